/*
 * Logs a user in with phone and password and links to password reset. login checks the phone first
 * and then the password, and it stops at the first failure before any request is sent. A reply
 * handed to onResponse stores the user, opens MainActivity and closes this screen.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elrezo.medicalchat.domain.entity.UserInfoEntity;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchat.domain.util.VerifyUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.module.net.Callback;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int setTitleName() {
        return R.string.login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setBackVisible(false);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // The forgot-password link opens AlterPsActivity and keeps this screen open underneath it.
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentActivity(AlterPsActivity.class);
            }
        });
    }

    private void login() {
        String phone = mEtPhone.getText().toString();
        // VerifyUtil reports problems itself: an empty phone, for instance, shows the
        // error_empty_phone toast and sends nothing, as LoginTest checks.
        if (!VerifyUtil.isValidPhone(this, phone)) {
            return;
        }
        String password = mEtPassword.getText().toString();
        if (!VerifyUtil.isValidPassword(this, password)) {
            return;
        }
        // Phone and password are sent exactly as typed, with no trimming.
        getNetModule().getLoginDoctor(phone, password).enqueue(new Callback<UserInfoEntity>(this) {
            @Override
            public void onResponse(UserInfoEntity entity) {
                // The user is stored before MainActivity starts. finish then closes this screen,
                // so Back does not return to it.
                UserUtil.setUserData(LoginActivity.this, entity.getData());
                intentActivity(MainActivity.class);
                finish();
            }
        });
    }

    /**
     * 登录页本身是重新登录的去处, 收到重新登录广播时保持打开
     */
    @Override
    protected void reLogin() {
    }
}
