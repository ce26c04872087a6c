/*
 * Shows a doctor's profile as read-only fields. The doctor id comes from the launching intent, a
 * single network request fetches the record, and the reply fills an avatar image and seven text
 * views. The views are bound through Butter Knife annotations, and the two overrides give
 * BaseActivity the layout and title resource ids.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elrezo.medicalchat.domain.entity.DoctorInfo;
import com.elrezo.medicalchat.domain.entity.DoctorInfoEntity;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.module.net.Callback;

public class DoctorInfoActivity extends BaseActivity {
    @BindView(R.id.iv_avator)
    ImageView mIvAvator;
    @BindView(R.id.et_real_name)
    TextView mEtRealName;
    @BindView(R.id.et_honour)
    TextView mEtHonour;
    @BindView(R.id.et_hospital)
    TextView mEtHospital;
    @BindView(R.id.et_depatment)
    TextView mEtDepatment;
    @BindView(R.id.et_career_path)
    TextView mEtCareerPath;
    @BindView(R.id.et_work_time)
    TextView mEtWorkTime;
    @BindView(R.id.et_introduce)
    TextView mEtIntroduce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_info;
    }

    @Override
    protected int setTitleName() {
        return R.string.doctor_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The key must match the one the launching screen puts in the intent. A missing or empty
        // extra shows an error toast and sends no request.
        String doctorId = getIntent().getStringExtra("INTENT_DOCTORID");
        if (TextUtils.isEmpty(doctorId)) {
            showToast(R.string.error_data);
            return;
        }

        // The request runs asynchronously, and only onResponse is overridden here, so onResponse
        // is where the views get filled.
        getNetModule().getSelectFriends(doctorId).enqueue(new Callback<DoctorInfoEntity>(this) {
            @Override
            public void onResponse(DoctorInfoEntity response) {
                showInfo(response.getData());
            }
        });

    }

    /**
     * Glide loads the photo value into the avatar asynchronously. Each text view takes one
     * property of the record; for example, the treatment direction goes into the career path view.
     */
    private void showInfo(DoctorInfo data) {
        Glide.with(this).load(data.getPhoto()).into(mIvAvator);
        mEtRealName.setText(data.getName());
        mEtHonour.setText(data.getHonour());
        mEtHospital.setText(data.getHospital_name());
        mEtDepatment.setText(data.getDepartment());
        mEtCareerPath.setText(data.getTreatment_direction());
        mEtWorkTime.setText(data.getWork_time());
        mEtIntroduce.setText(data.getAbstractString());
    }
}
