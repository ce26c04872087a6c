/*
 * Base fragment that inflates the subclass's layout, binds its annotated views, and then calls
 * initView and initData in that order. A NetModule is created between those two calls. It also
 * offers helpers to start an activity with optional extras and to show toasts through the host
 * activity.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.elrezo.medicalchat.domain.util.ToastUtil;
import com.elrezo.medicalchatofsales.module.net.NetModule;
import com.elrezo.medicalchatofsales.module.net.NetService;

/**
 * 类的描述: 基类Fragment
 */
public abstract class BaseFragment extends Fragment {
    private NetModule mNetModule;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View containerView = inflater.inflate(getLayoutId(), null);
        // Binding happens before initView, so subclasses can use their @BindView fields there.
        ButterKnife.bind(this, containerView);
        initView(containerView);
        // mNetModule is assigned only after initView returns, so on first creation getNetModule
        // must not be called from initView.
        mNetModule = new NetModule();
        initData();
        return containerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取布局id
     *
     * @return id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     *
     * @param view view
     */
    protected abstract void initView(View view);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void intentActivity(Class clz) {
        intentActivity(clz, null);
    }

    protected void intentActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        // A null bundle adds no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void showToast(int res) {
        ToastUtil.showToast(getActivity(), res);
    }

    protected void showToast(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Returns the service held by the module, not the module itself. Calling it before the first
     * onCreateView fails, because mNetModule is still null then.
     */
    public NetService getNetModule() {
        return mNetModule.getNetService();
    }
}
