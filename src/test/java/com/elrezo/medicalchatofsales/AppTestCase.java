/*
 * Shared Robolectric test base. Before each test it starts a SalesServer and sets the
 * medicalchat.url system property to that server's address. After each test it clears the property
 * and stops the server. Helpers store a logged-in user, run the main looper until a condition
 * holds, and read strings, toasts and the next started Intent.
 */
package com.elrezo.medicalchatofsales;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.module.net.NetModule;

import backend.SalesServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Starts a fresh back-end stand-in for each test and points the app at it.
 */
public abstract class AppTestCase {
    /**
     * Recreated for every test, so data changed by one test does not carry into the next.
     */
    protected SalesServer server;

    @Before
    public void startServer() throws Exception {
        // The address is read back from the started server rather than built from the 0 passed in.
        server = SalesServer.start(0);
        System.setProperty(NetModule.PROPERTY_URL, server.baseUrl());
    }

    @After
    public void stopServer() {
        // System properties are JVM-wide, so this clear stops one test's server address from
        // reaching the next test.
        System.clearProperty(NetModule.PROPERTY_URL);
        server.stop();
    }

    /** Stores the starting data's sales user as logged in. */
    protected static void login() {
        Bundle user = new Bundle();
        // Id 1 and this phone match the starting data; a real login in LoginTest also stores id 1.
        user.putString(UserUtil.USER_ID, "1");
        user.putString(UserUtil.USER_TELPHONE, "13800138000");
        UserUtil.setUserData(RuntimeEnvironment.getApplication(), user);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive there), at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // HTTP replies are posted to the main looper, which Robolectric runs only when idled;
            // each pass runs the tasks queued so far.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // A short sleep lets the network thread make progress between idles.
            Thread.sleep(20);
        }
        // After 10000 ms without success the test fails, for example when an expected toast never
        // appears.
        fail("condition not met in time");
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call removes the Intent it returns, so two calls in a row return different
        // activities or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
