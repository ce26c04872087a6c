/*
 * Opens a one-to-one chat screen. It reads the user id from the launching Intent, shows that id as
 * the title and hosts an EaseChatFragment in chat_container. The same id is passed to the fragment
 * as its argument.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;

import com.elrezo.medicalchatofsales.R;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * 聊天: 与 "userId" 指定的用户单聊
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected int setTitleName() {
        return R.string.chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String userId = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        // Overrides the resource title from setTitleName with the raw user id.
        setTitleName(userId);
        EaseChatFragment chatFragment = new EaseChatFragment();
        Bundle args = new Bundle();
        args.putString(EaseConstant.EXTRA_USER_ID, userId);
        // The arguments must be set before the transaction commits, because the fragment reads the
        // user id from them when it attaches.
        chatFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
    }
}
