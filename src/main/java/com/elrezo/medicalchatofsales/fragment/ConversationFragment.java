/*
 * Shows the conversation list inside its own frame and opens SettingActivity from a settings view.
 * initView attaches a new ConversationListFragment to R.id.fragment_conversation through the
 * activity's fragment manager, then wires the settings click by hand instead of through
 * ButterKnife.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.view.View;

import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.SettingActivity;

public class ConversationFragment extends BaseFragment {

    ConversationListFragment mConversationListFragment;

    @Override
    protected void initView(View containerView) {
        mConversationListFragment = new ConversationListFragment();
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_conversation, mConversationListFragment)
                .show(mConversationListFragment)
                .commit();
        // The view is looked up in the inflated container, so this throws if the layout has no
        // R.id.setting.
        containerView.findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentActivity(SettingActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }
}
