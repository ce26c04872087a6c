/*
 * Splash screen that routes the user after launch. init calls initSplash, which posts a task to a
 * Handler created on the calling thread. When that task runs, a logged-in user is sent to
 * MainActivity. In both outcomes the splash finishes, so the user never stays on it.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchat.domain.widget.TitleBar;
import com.elrezo.medicalchatofsales.R;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.layout_points)
    LinearLayout mLayoutPoints;
    private View[] mViews;
    private ImageView[] mDots;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int setTitleName() {
        return R.string.splash;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 初始化停留页
        initSplash();
    }

    private void initSplash() {
        // Posting defers the login check until init and the rest of the current message have
        // returned, so navigation and finish happen outside screen setup.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // 判断用户登录状态
                if (UserUtil.isUserLogin(SplashActivity.this)) {
                    intentActivity(MainActivity.class);
                    // Finishing after starting MainActivity removes the splash from the back
                    // stack, so pressing back does not return to it.
                    finish();
                } else {
                    // Without a login isUserLogin has already opened LoginActivity; this screen closes.
                    finish();
                }
            }
        });
    }

    private boolean isFirstTime = false;
}
