/*
 * Common base for screens. onCreate asks checkLogined and finishes straight away if it says no.
 * Otherwise it inflates the subclass layout, fills the title bar, wires the back button, creates
 * the network module, binds Butter Knife fields and registers a relogin receiver. It calls the
 * subclass's init last, so views, title bar and network are all ready there. The remaining methods
 * wrap the progress dialog, toasts, navigation and input checks.
 */
package com.elrezo.medicalchatofsales.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrezo.medicalchat.domain.util.Logger;
import com.elrezo.medicalchat.domain.util.NetworkUtils;
import com.elrezo.medicalchat.domain.util.ToastUtil;
import com.elrezo.medicalchat.domain.widget.TitleBar;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.broadcast.BroadcastHelper;
import com.elrezo.medicalchatofsales.module.net.NetModule;
import com.elrezo.medicalchatofsales.module.net.NetService;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Created on the first showProgress and reused, so every request in a screen shares one
     * dialog.
     */
    private ProgressDialog mProgressDialog;
    private TitleBar mTitleBar;
    private BroadcastReceiver mActivityReceiver;

    protected abstract int getLayoutId();

    protected abstract int setTitleName();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * One per activity. It is set only in the logged-in branch of onCreate, so getNetModule
     * depends on that branch having run.
     */
    private NetModule mNetModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is false, no layout, receiver or module is set up.
        if (!checkLogined()) {
            finish();
        } else {
            setContentView(getLayoutId());
            mTitleBar = (TitleBar) findViewById(R.id.title_bar);
            mTitleBar.setTitlename(getString(setTitleName()));
            mTitleBar.setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            mNetModule = new NetModule();
            // Done before init so @BindView fields are filled when the subclass first touches
            // them.
            ButterKnife.bind(this);
            mActivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Logger.logE("收到退出界面广播");
                    // Subclasses may override reLogin; by default the screen just closes.
                    reLogin();
                }
            };
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(BroadcastHelper.ACTION_RELOGIN);
            // Paired with the unregister in onDestroy; every screen listens for the relogin action
            // while it is alive.
            registerReceiver(mActivityReceiver,mFilter);
            // Called last, after every piece of shared setup above.
            init(savedInstanceState);
        }
    }

    protected void reLogin() {
        finish();
    }

    @Override
    protected void onDestroy() {
        Logger.logE("退出界面");
        unregisterReceiver(mActivityReceiver);
        super.onDestroy();
    }

    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.progress_waiting));
        }
        // Repeat calls while the dialog is visible do nothing, so nested requests do not stack
        // dialogs.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void setTitleName(String name) {
        mTitleBar.setTitlename(name);
    }

    /**
     * 获取右边的文本
     */
    protected TextView getTextRight() {
        return mTitleBar.getTextRight();
    }

    protected void setTextRight(String name, View.OnClickListener listener) {
        mTitleBar.setTextRight(name, listener);
    }

    protected void setImageRight(View.OnClickListener listener) {
        mTitleBar.setImageRight(listener);
    }

    protected void setTitleBarVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden title bar takes no layout space.
        int visible = View.GONE;
        if (isVisible) {
            visible = View.VISIBLE;
        }
        mTitleBar.setVisibility(visible);
    }

    protected void setBackVisible(boolean visible) {
        mTitleBar.setBackVisible(visible);
    }

    protected void intentActivity(Class activity) {
        intentActivity(activity, null);
    }

    protected void intentActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        // A null bundle starts the activity with no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(int resId) {
        ToastUtil.showToast(this, resId);

    }

    public void showToast(String info) {
        ToastUtil.showToast(this, info);
    }


    /**
     * Returns true when there is no network and shows an error toast, so callers proceed only on
     * false.
     */
    protected boolean isNetworkInavailable() {
        boolean result = false;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(R.string.error_network);
            result = true;
        }
        return result;
    }

    /**
     * Returns true and shows a data error toast for a null response object.
     */
    protected boolean checkRespInvalid(Object object) {
        boolean result = false;
        if (object == null) {
            showToast(R.string.error_data);
            result = true;
        }
        return result;
    }

    /**
     * True for both null and empty input.
     */
    protected boolean checkInputInvalid(String input) {
        return TextUtils.isEmpty(input);
    }

    /**
     * 检查是否已经登录
     *
     * @return true 表示已经登录
     */
    protected boolean checkLogined() {
        // Always true here, so onCreate always takes the setup branch unless a subclass overrides
        // this.
        return true;
    }

    /**
     * Hands out the service built by this activity's NetModule in onCreate.
     */
    public NetService getNetModule() {
        return mNetModule.getNetService();
    }
}
