/*
 * Converts a failed Retrofit response's error body into an ErrorModel, using the converter
 * registered on the app's shared Retrofit instance. An IOException during conversion yields an
 * empty ErrorModel with a null message instead of propagating.
 */
package com.elbelix.tgl.retrofit;

import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.model.error.ErrorModel;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    public static ErrorModel parseError(Response<?> response) {

        Converter<ResponseBody, ErrorModel> converter =
                MyApplication.getRetrofitInstance().responseBodyConverter(ErrorModel.class, new Annotation[0]);

        ErrorModel error;
        try {

            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            error = new ErrorModel();
        }

        return error;
    }
}
