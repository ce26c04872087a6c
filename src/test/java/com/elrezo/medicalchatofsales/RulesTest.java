/*
 * Checks the app's validation helpers and error paths under Robolectric. It covers the mobile
 * number format and its masking, the password length rule with its toast, and the photo helpers
 * given input they cannot read. It also covers a login whose server is stopped and the sales
 * screen opened without its extra. Each test reads the outcome from return values, the latest
 * toast or the activity's state.
 */
package com.elrezo.medicalchatofsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.elrezo.medicalchat.domain.util.PhotoUtil;
import com.elrezo.medicalchat.domain.util.TextUtil;
import com.elrezo.medicalchat.domain.util.VerifyUtil;
import com.elrezo.medicalchatofsales.activity.LoginActivity;
import com.elrezo.medicalchatofsales.activity.SalesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The rules and error paths the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends AppTestCase {

    @Test
    public void mobileNumbersAreCheckedAndMasked() {
        assertTrue(TextUtil.isMobileNumber("13800138000"));
        // Ten digits fail, as do eleven digits starting with 12 and twelve digits, so the check
        // covers both length and prefix.
        assertFalse(TextUtil.isMobileNumber("1380013800"));
        assertFalse(TextUtil.isMobileNumber("12800138000"));
        assertFalse(TextUtil.isMobileNumber("138001380001"));
        // Masking keeps the first three and last four digits of an eleven-digit number with four
        // asterisks between; the five-character input below comes back unchanged.
        assertEquals("138****8000", TextUtil.getHiddenMobile("13800138000"));
        assertEquals("12345", TextUtil.getHiddenMobile("12345"));
    }

    @Test
    public void passwordNeedsSixCharacters() {
        // Five characters are rejected, and the helper itself raises the length-error toast
        // through the context it is given; six characters pass.
        assertFalse(VerifyUtil.isValidPassword(RuntimeEnvironment.getApplication(), "12345"));
        assertEquals(str(R.string.error_length_password), ShadowToast.getTextOfLatestToast());
        assertTrue(VerifyUtil.isValidPassword(RuntimeEnvironment.getApplication(), "123456"));
    }

    @Test
    public void unreadablePhotosGiveNothing() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.jpg");
        // An empty Intent carries no captured image, so the helper returns null and must not leave
        // the target file behind.
        assertNull(PhotoUtil.saveCaptureFromCamera(new Intent(), file));
        assertFalse(file.exists());
        // A pick whose URI points at a file that does not exist also yields null rather than
        // throwing.
        assertNull(PhotoUtil.saveCaptureFromPick(RuntimeEnvironment.getApplication(),
                new Intent().setData(Uri.fromFile(new File("/no/such/photo.png")))));
    }

    @Test
    public void unreachableServerShowsRequestFailure() throws Exception {
        // With the server inherited from AppTestCase stopped, the login request cannot connect;
        // the screen must show the request-failure toast and stay open.
        server.stop();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.btn_login).performClick();
        // The failure arrives after the click returns, so the test waits for the toast instead of
        // reading the latest one at once.
        waitForToast(str(R.string.request_failure));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void salesListWithoutDrugIdShowsError() {
        login();
        // Built with no Intent extra, the sales screen has no drug id and shows the data error
        // during setup, so the toast can be read right away.
        Robolectric.buildActivity(SalesActivity.class).setup();
        assertEquals(str(R.string.error_data), ShadowToast.getTextOfLatestToast());
    }
}
