/*
 * Application class that sets up the image loader and the permission dialog at start and builds a
 * single Retrofit client for the whole app. Every request passes through an interceptor that can
 * redirect it to another scheme, host and port, and that adds an Authorization header from stored
 * preferences when the request has none.
 */
package com.elbelix.tgl.baseclass;

import android.app.Application;

import com.elbelix.tgl.retrofit.WebAPI;
import com.elbelix.tgl.utility.MyPrefs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quarivio.utillib.AlertPermissionDialog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {

    /**
     * Read by the interceptor only while no application instance exists; once onCreate runs, the
     * token comes from preferences instead.
     */
    private static String token;
    private static Retrofit retrofit;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        AlertPermissionDialog.register(this);
    }

    public static void setToken(String token) {
        MyApplication.token = token;
    }

    /**
     * Synchronized so concurrent first calls build only one client; later calls return the cached
     * one.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Request.Builder builder = request.newBuilder();
                            String base = System.getProperty("tgl.api.base");
                            // When the system property is set, only scheme, host and port are
                            // swapped, so a request to base/path keeps its path and query on the
                            // new server.
                            if (base != null) {
                                HttpUrl baseUrl = HttpUrl.get(base);
                                builder.url(request.url().newBuilder()
                                        .scheme(baseUrl.scheme())
                                        .host(baseUrl.host())
                                        .port(baseUrl.port())
                                        .build());
                            }
                            String stored = instance == null ? token : MyPrefs.getInstance(instance).get(MyPrefs.keys.TOKEN);
                            // An empty token is skipped, and a header already set on the request
                            // wins over the stored one.
                            if (stored != null && stored.length() > 0 && request.header("Authorization") == null) {
                                builder.header("Authorization", stored);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(WebAPI.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
