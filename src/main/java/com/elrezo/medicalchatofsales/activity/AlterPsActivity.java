/*
 * Password reset screen. The verify button checks the phone number, starts a 60-second countdown
 * on a main-thread Handler and requests a code; a failed or unsuccessful response cancels the
 * countdown and restores the button. Confirm, from the button or the title bar, checks the phone,
 * code, password and confirmation in that order, stopping at the first failure, then submits the
 * reset. On success it clears the stored login, broadcasts a relogin, opens LoginActivity and
 * finishes.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchat.domain.util.CheckBoxUtil;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchat.domain.util.VerifyUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.broadcast.BroadcastHelper;
import com.elrezo.medicalchatofsales.module.net.Callback;
import com.elrezo.medicalchatofsales.module.net.NetService;
import com.elrezo.medicalchatofsales.module.net.ResponseValidator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 密码重置
 */
public class AlterPsActivity extends BaseActivity {
    @BindView(R.id.btn_verify)
    TextView mBtnVerify;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verify)
    EditText mEtVerify;
    @BindView(R.id.cb_password_reset)
    CheckBox mCbPasswordReset;
    @BindView(R.id.et_password_reset)
    EditText mEtPasswordReset;
    @BindView(R.id.cb_password_confirm)
    CheckBox mCbPasswordConfirm;
    @BindView(R.id.et_password_confirm)
    EditText mEtPasswordConfirm;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Seconds left on the verify countdown, shown on the button and decremented once per tick.
     */
    private int mCount;
    /**
     * Carries the countdown ticks; every pending tick is removed from it on failure and in
     * onDestroy.
     */
    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alertps;
    }

    @Override
    protected int setTitleName() {
        return R.string.password_reset;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must exist before onVerify runs. It is created on the main thread, so the ticks may
        // safely touch views.
        mHandler = new Handler();

        // Both toggles start unchecked. The listeners are attached afterwards, so these calls do
        // not trigger them.
        mCbPasswordReset.setChecked(false);
        mCbPasswordConfirm.setChecked(false);
        mCbPasswordReset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckBoxUtil.setPasswordVisible(isChecked, mEtPasswordReset);
            }
        });
        mCbPasswordConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckBoxUtil.setPasswordVisible(isChecked, mEtPasswordConfirm);
            }
        });
        // The title bar's right text performs the same confirm as the confirm button.
        setTextRight(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    @OnClick({R.id.btn_verify, R.id.btn_confirm})
    public void onClick(View view) {
        // Only the two bound ids are expected, and any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_verify:
                onVerify();
                break;
            case R.id.btn_confirm:
                onConfirm();
                break;
        }
    }

    private void onConfirm() {
        String username = mEtPhone.getText().toString();
        // Each check returns early, so no request is sent until all four inputs pass.
        if (!VerifyUtil.isValidPhone(this, username)) {
            return;
        }
        String code = mEtVerify.getText().toString();
        if (!VerifyUtil.isValidVerifyCode(this, code)) {
            return;
        }
        String password = mEtPasswordReset.getText().toString();
        if (!VerifyUtil.isValidPassword(this, password)) {
            return;
        }
        String confirm = mEtPasswordConfirm.getText().toString();
        if (!isPasswordConfirmValid(password, confirm)) {
            return;
        }
        // The confirmation is sent along with the password even though it was already compared
        // locally.
        getNetModule().getUpdatePwd(username, password, confirm, code)
                .enqueue(new Callback<Entity>(this) {
                    @Override
                    public void onResponse(Entity entity) {
                        showToast(R.string.upadtepsw_succeed);
                        // Clears the stored user before the relogin broadcast. Every open
                        // BaseActivity, this one included, receives that broadcast and finishes,
                        // and login opens next.
                        UserUtil.setUserExit(AlterPsActivity.this);
                        BroadcastHelper.sendReloginBroadcast(AlterPsActivity.this);
                        intentActivity(LoginActivity.class);
                        finish();
                    }
                });


    }


    /**
     * Empty input is reported before a mismatch. For example, password "abc12" with confirm
     * "abc13" shows the mismatch toast and returns false.
     */
    private boolean isPasswordConfirmValid(String password, String confirm) {
        boolean isValid = false;
        if (TextUtils.isEmpty(confirm)) {
            showToast(R.string.error_empty_password);
        } else if (!password.equals(confirm)) {
            showToast(R.string.error_confirmPassword);
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The button is disabled and the countdown starts before the request is sent, which blocks
     * repeat requests while one is pending.
     */
    private void onVerify() {
        String username = mEtPhone.getText().toString();
        if (!VerifyUtil.isValidPhone(this, username)) {
            return;
        }
        mBtnVerify.setEnabled(false);
        // Trace: the first post runs at once and shows "60", and each later tick shows one less.
        // After "1", the next tick finds 0 and re-enables the button, about 60 seconds in all.
        mCount = 60;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCount == 0) {
                    resetVerifyBtn();
                } else {
                    // Post-decrement: the current value is displayed, then reduced for the next
                    // tick.
                    mBtnVerify.setText(String.valueOf(mCount--));
                    mHandler.postDelayed(this, 1000);
                }
            }
        });
        getNetModule().getSavePwdCaptcha(NetService.REQUEST_TYPE_CAPTCHA_REGISTER, username)
                .enqueue(new Callback<Entity>(this) {
                    @Override
                    public void onResponse(Entity verifyEntity) {
                    }

                    @Override
                    public void onResponse(Call<Entity> call, Response<Entity> response) {
                        super.onResponse(call, response);
                        // A response with no body, such as from an HTTP error status, counts as refused.
                        if (!ResponseValidator.isSucceedResponse(response.body())) {
                            // With a null token, every pending runnable on this handler is
                            // removed, which is only the countdown here.
                            mHandler.removeCallbacksAndMessages(null);
                            resetVerifyBtn();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                        mHandler.removeCallbacksAndMessages(null);
                        resetVerifyBtn();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // 停止倒计时, 不再更新已关闭界面的按钮
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Restores the state from before onVerify: clickable, with the send label in place of the
     * number.
     */
    private void resetVerifyBtn() {
        mBtnVerify.setEnabled(true);
        mBtnVerify.setText(getString(R.string.verify_send));
    }
}
