/*
 * Shows the signed-in sales user's own photo and name, fetched by user id, and adds a right-hand
 * title action that opens the editing screen. The fetch is asynchronous and fills the two bound
 * views when its reply arrives.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elrezo.medicalchat.domain.entity.Sales;
import com.elrezo.medicalchat.domain.entity.SalesInfoEntity;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.module.net.Callback;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.et_real_name)
    TextView mEtRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected int setTitleName() {
        return R.string.info_person;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // With no stored id the method returns early, so neither the request nor the edit action
        // is set up.
        String id = UserUtil.getUserId(this);
        if (TextUtils.isEmpty(id)) {
            return;
        }

        getNetModule().getSalesInfo(id).enqueue(new Callback<SalesInfoEntity>(this) {
            @Override
            public void onResponse(SalesInfoEntity entity) {
                showInfo(entity.getData());
            }
        });

        // This screen finishes after opening the editor, so leaving the editor does not return to
        // this screen's older data.
        setTextRight(getString(R.string.alter_info), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentActivity(InfoEditActivity.class);
                finish();
            }
        });
    }

    private void showInfo(Sales data) {
        Glide.with(this).load(data.getPhoto()).into(mIvAvator);
        mEtRealName.setText(data.getName());
    }
}
