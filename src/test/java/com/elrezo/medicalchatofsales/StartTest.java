/*
 * Checks where the launcher screen sends the user: to login when no user is stored, and to the
 * main screen after login(). The looper is idled before the started Intent is read, since the
 * splash starts nothing during setup alone.
 */
package com.elrezo.medicalchatofsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrezo.medicalchatofsales.activity.LoginActivity;
import com.elrezo.medicalchatofsales.activity.MainActivity;
import com.elrezo.medicalchatofsales.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher activity decides where to go.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensLoginWithoutStoredUser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // After starting login, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherOpensMainWithStoredUser() {
        // Calling login() before the splash is built is the only difference from the previous
        // test.
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
