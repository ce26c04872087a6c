/*
 * Extends the EaseUI conversation list so that tapping a conversation opens ChatActivity, passing
 * the conversation's user name under the "userId" extra.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.content.Intent;

import com.elrezo.medicalchatofsales.activity.ChatActivity;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

public class ConversationListFragment extends EaseConversationListFragment {

    @Override
    protected void initView() {
        super.initView();
        setConversationListItemClickListener(new EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", conversation.getUserName()));
            }
        });
    }
}
