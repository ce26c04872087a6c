/*
 * Logs the user out. It clears the stored user and broadcasts relogin, which makes other open
 * screens react. Then it opens LoginActivity and closes itself.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.view.View;

import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.broadcast.BroadcastHelper;

/**
 * 设置: 退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int setTitleName() {
        return R.string.setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is cleared before the broadcast goes out. The relogin broadcast then
                // finishes other open screens such as MainActivity, as MainScreenTest checks.
                UserUtil.setUserExit(SettingActivity.this);
                BroadcastHelper.sendReloginBroadcast(SettingActivity.this);
                intentActivity(LoginActivity.class);
                finish();
            }
        });
    }
}
