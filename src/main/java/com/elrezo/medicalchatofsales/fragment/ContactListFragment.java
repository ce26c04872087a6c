/*
 * Hosts two contact lists in one frame and toggles between them with a pair of tab buttons.
 * initView adds both child fragments to R.id.fragment once, shows the YydbFragment list and hides
 * PatientFragment. onClick then swaps which list is visible without recreating either one. The
 * disabled button marks the tab on screen, so only the other tab can switch. Tapping the
 * right-hand layout opens AddDoctorActivity instead.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.AddDoctorActivity;

public class ContactListFragment extends BaseFragment {

    @BindView(R.id.right_layout)
    RelativeLayout mRightLayout;
    @BindView(R.id.btn_rigth)
    Button mBtnRigth;
    @BindView(R.id.btn_left)
    Button mBtnLeft;
    @BindView(R.id.fragment)
    FrameLayout mFragment;
    PatientFragment mPatientFragment;
    YydbFragment mYydbFragment;

    @Override
    protected void initView(View containerView) {
        mYydbFragment = new YydbFragment();
        mPatientFragment = new PatientFragment();
        // Both lists go through the activity's fragment manager, not a child manager, and are
        // placed inside this fragment's R.id.fragment frame.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, mYydbFragment)
                .add(R.id.fragment, mPatientFragment)
                .show(mYydbFragment)
                .hide(mPatientFragment)
                .commit();
        // The left tab starts disabled because the YydbFragment list it stands for is the one
        // shown first.
        mBtnLeft.setEnabled(false);
        mBtnRigth.setEnabled(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @OnClick({R.id.right_layout, R.id.btn_rigth, R.id.btn_left})
    public void onClick(View view) {
        // These ids match the three views that the binder gives listeners; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.right_layout:
                intentActivity(AddDoctorActivity.class);
                break;
            case R.id.btn_left:
                mBtnLeft.setEnabled(false);
                mBtnRigth.setEnabled(true);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .show(mYydbFragment)
                        .hide(mPatientFragment)
                        .commit();
                break;
            case R.id.btn_rigth:
                mBtnRigth.setEnabled(false);
                mBtnLeft.setEnabled(true);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .show(mPatientFragment)
                        .hide(mYydbFragment)
                        .commit();
                break;
        }
    }

}
