/*
 * Base for Robolectric tests that drive the app's screens against a local ApiServer. Before each
 * test it starts the server once per JVM, points the app's API base at it through a system
 * property, and clears the stored preferences and the session token; after each test it waits for
 * the app's HTTP calls to finish. The helpers cover set-up calls made straight to the server,
 * waits that idle the main looper, and screen actions such as launching, typing, clicking and
 * signing in.
 */
package com.elbelix.tgl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbelix.tgl.activity.LoginActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.baseclass.MyApplication;
import com.elbelix.tgl.utility.MyPrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Starts the API stand-in once per JVM, points the app at it and clears the stored session. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Shared by every test in the JVM and created lazily under the class lock in startBackend.
     */
    private static ApiServer server;
    private static final AtomicInteger SEQ = new AtomicInteger();
    protected Application app;

    @Before
    public void startBackend() {
        synchronized (AppTestBase.class) {
            // Port 0 is passed to start, and base() always asks server.port() for the port
            // actually in use.
            if (server == null) server = ApiServer.start(0);
        }
        // Set before the test launches any screen, so the value is in place whenever the app reads
        // it.
        System.setProperty("tgl.api.base", base());
        app = RuntimeEnvironment.getApplication();
        // Resetting the preferences and emptying the token keeps a session from carrying over from
        // the previous test.
        MyPrefs.getInstance(app).reset();
        MyApplication.setToken("");
    }

    /** Lets the calls a test leaves running answer to its own screens, not in the next test's set-up. */
    @After
    public void finishCalls() {
        Dispatcher calls = ((OkHttpClient) MyApplication.getRetrofitInstance().callFactory()).dispatcher();
        // Counts both running and queued calls, since a queued call would still run and deliver
        // its answer later.
        waitFor("calls still running", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // One more idle runs the main-thread callbacks that those calls posted, before the test
        // ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static ApiServer server() {
        return server;
    }

    protected static String base() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    protected static String uniqueEmail() {
        // nanoTime plus a counter keeps addresses apart even when two calls get the same clock
        // reading.
        return "member" + System.nanoTime() + "_" + SEQ.incrementAndGet() + "@mail.test";
    }

    /** Calls the stand-in directly (test set-up only): form POST, answers the JSON body. */
    protected static JsonObject post(String path, String token, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + "api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("Authorization", token);
            StringBuilder body = new StringBuilder();
            // form alternates keys and values, and a trailing key with no value is skipped. Values
            // are URL-encoded and keys are not, so ("name", "A B") becomes name=A+B.
            for (int i = 0; i + 1 < form.length; i += 2) {
                if (body.length() > 0) body.append('&');
                body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Error statuses are read from the error stream, so a JSON error body is still
            // returned instead of an exception being thrown.
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a member on the stand-in and answers its bearer token. */
    protected static String registerMember(String email, String password, String name) {
        JsonObject r = post("register", null, "full_name", name, "email", email, "password", password,
                "device_type", "android", "device_token", "t");
        // The server's Authorization value gets the Bearer prefix, ready to pass as post's token
        // argument.
        return "Bearer " + r.get("Authorization").getAsString();
    }

    /** Registers a member and subscribes them on the stand-in (set-up only); answers the bearer token. */
    protected static String registerPaidMember(String email, String name) {
        String token = registerMember(email, "secret12", name);
        // Uses the token from registration, so the subscription is made for that same member.
        post("subscribe", token, "card_token", "tok_test");
        return token;
    }

    /** Idles the main looper until the condition holds, or fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        // Each round idles the looper, checks the condition and sleeps 20 ms, so at most about 500
        // rounds fit within the ten seconds.
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the next activity start and answers it. */
    protected Intent waitForStart(Class<? extends Activity> type) {
        Intent[] seen = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            Intent i;
            // Drains the started intents: non-matching ones are consumed and lost, so a later wait
            // cannot see them.
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    seen[0] = i;
                    return true;
                }
            }
            return false;
        });
        return seen[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        // setup runs create, start and resume, so the returned activity is visible and ready for
        // clicks.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // Fails with the view id when the view is missing, instead of a NullPointerException on
        // the click.
        assertNotNull("view " + id, v);
        v.performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar shown in the window of the given view, or null when none shows. */
    protected static String snackbar(View inWindow) {
        // Idles first so that a snackbar posted by a callback is showing before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TextView t = inWindow.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Binds the given positions one after another into one row, as a list does when it reuses a row. */
    protected static View bindInOneRow(RecyclerView.Adapter a, int... positions) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // View type 0 is used, and the single holder is rebound for each position in turn, so the
        // returned view shows what the last binding left, including any state the earlier bindings
        // set and the later ones did not reset.
        RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
        for (int p : positions) a.bindViewHolder(h, p);
        return h.itemView;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Fragment fragment(FragmentActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the screen's speed dial and taps the item with the given title. */
    protected static void pickSpeedDial(Activity a, String title) {
        android.view.ViewGroup dial = a.findViewById(R.id.act_fab);
        // Relies on FabSpeedDial's child order: index 1 is the main button, whose click opens the
        // menu, and index 0 holds one row per visible item with its label first.
        dial.getChildAt(1).performClick();
        android.view.ViewGroup rows = (android.view.ViewGroup) dial.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(i);
            if (title.equals(((TextView) row.getChildAt(0)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no speed-dial row " + title);
    }

    /** Signs in through the real login screen; answers the home screen that it opens. */
    protected MainActivity signIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.act_ed_email, email);
        type(login, R.id.act_ed_pass, password);
        click(login, R.id.act_btn_login);
        // The login screen only requests the home screen, so the test builds MainActivity from the
        // captured intent to give it the same extras.
        Intent home = waitForStart(MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    /** A fresh member, registered on the stand-in and signed in through the app. */
    protected MainActivity signInNewMember() {
        String email = uniqueEmail();
        // Registers with the same password that signIn then types.
        registerMember(email, "secret12", "Test Member");
        return signIn(email, "secret12");
    }
}
