/*
 * Drives LoginActivity and AlterPsActivity through Robolectric against the SalesServer from
 * AppTestCase, checking both the screens and what the server records. Login tests type into the
 * fields, click, and then wait until the activity finishes and MainActivity is its next started
 * Intent. Reset tests first request a code, read the code back from the server with lastCaptcha,
 * and then confirm with it. Failure cases check that server messages reach a toast, that local
 * check failures send nothing, and that an HTTP error re-enables the code button.
 */
package com.elrezo.medicalchatofsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.activity.AlterPsActivity;
import com.elrezo.medicalchatofsales.activity.LoginActivity;
import com.elrezo.medicalchatofsales.activity.MainActivity;
import com.elrezo.medicalchatofsales.module.net.NetModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Logging in and resetting the password against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {
    /**
     * The phone of the starting data's user, whose password there is 123456, as the first test
     * shows.
     */
    private static final String PHONE = "13800138000";

    private static LoginActivity typeLogin(String phone, String password) {
        // setup takes the activity through create, start and resume, so its views and listeners
        // exist before typing.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // With valid input the click starts an asynchronous request, so callers must wait for the
        // result.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /**
     * Success means this screen finishing and MainActivity being the next Intent it started.
     */
    private static void waitForMain(final LoginActivity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void loginOpensMainAndStoresUser() throws Exception {
        waitForMain(typeLogin(PHONE, "123456"));
        // The stored id comes from the server's reply, which shows that UserUtil.setUserData ran.
        assertEquals("1", UserUtil.getUserId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        LoginActivity activity = typeLogin(PHONE, "654321");
        // The toast text is the server's own message, not an app string resource.
        waitForToast("手机号或密码错误");
        assertFalse(activity.isFinishing());
        // The stored user id stays empty, so no user was saved.
        assertEquals("", UserUtil.getUserId(activity));
    }

    @Test
    public void emptyPhoneSendsNothing() {
        typeLogin("", "123456");
        // Validation fails locally, so the latest toast is the app's own empty-phone message.
        assertEquals(str(R.string.error_empty_phone), ShadowToast.getTextOfLatestToast());
        // No dialog was shown, which this test takes to mean that no request was made.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Requests a verification code for PHONE and returns once the server has issued one.
     */
    private AlterPsActivity requestCode() throws Exception {
        final AlterPsActivity activity = Robolectric.buildActivity(AlterPsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        TextView verify = (TextView) activity.findViewById(R.id.btn_verify);
        verify.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends once the server reports a code for PHONE.
                return server.lastCaptcha(PHONE) != null;
            }
        });
        // After sending, the button is disabled and shows the countdown starting at 60.
        assertFalse(verify.isEnabled());
        assertEquals("60", verify.getText().toString());
        return activity;
    }

    private static void confirm(AlterPsActivity activity, String code, String password) {
        ((EditText) activity.findViewById(R.id.et_verify)).setText(code);
        ((EditText) activity.findViewById(R.id.et_password_reset)).setText(password);
        ((EditText) activity.findViewById(R.id.et_password_confirm)).setText(password);
        // Both password fields get the same value, so only the code decides the outcome.
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void resetPasswordWithSentCode() throws Exception {
        // The login screen's "forgot password" link leads here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        // The forgot-password link must start AlterPsActivity before this test goes on to use it
        // directly.
        assertEquals(AlterPsActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        final AlterPsActivity activity = requestCode();
        // Confirms with the exact code the server issued, read straight from the server.
        confirm(activity, server.lastCaptcha(PHONE), "abcdef");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // Success shows the upadtepsw_succeed toast and hands over to LoginActivity.
        assertTrue(ShadowToast.showedToast(str(R.string.upadtepsw_succeed)));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Logging in with the new password shows that the server stored it.
        waitForMain(typeLogin(PHONE, "abcdef"));
    }

    @Test
    public void codeRequestAnsweredWithHttpErrorResetsButton() throws Exception {
        // Under /files/ the stand-in answers every unknown path with 404 and no JSON body.
        System.setProperty(NetModule.PROPERTY_URL, server.baseUrl() + "files/");
        // The activity is built after the property is set, because the address is read when the
        // service is first built.
        AlterPsActivity activity = Robolectric.buildActivity(AlterPsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        final TextView verify = (TextView) activity.findViewById(R.id.btn_verify);
        verify.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The failed request must make the button clickable again; the wait ends when that
                // happens.
                return verify.isEnabled();
            }
        });
        // The label returns to verify_send instead of a countdown number.
        assertEquals(str(R.string.verify_send), verify.getText().toString());
    }

    @Test
    public void resetPasswordWithWrongCodeIsRefused() throws Exception {
        AlterPsActivity activity = requestCode();
        // Picks a six-digit code that cannot match: 111111 if the server sent 000000, otherwise
        // 000000.
        String wrong = server.lastCaptcha(PHONE).equals("000000") ? "111111" : "000000";
        confirm(activity, wrong, "abcdef");
        // The server refuses the code, and its message appears as a toast.
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
    }
}
