// Stand-in for the EaseUI library (not served): a one-to-one text chat screen built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    protected String toChatUsername;
    protected ListView messageList;
    protected EditText inputView;
    private final TextRowsAdapter adapter = new TextRowsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Only the user id is read from the arguments, so this stub treats every chat as
        // one-to-one; EaseUI's chat fragment also reads the chat type from its arguments.
        toChatUsername = args != null ? args.getString(EaseConstant.EXTRA_USER_ID) : null;

        // The screen is built in code as a plain list, an input box and a button, whereas EaseUI
        // inflates its own chat layout.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        messageList = new ListView(getActivity());
        messageList.setTag("ease_messages");
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        inputView = new EditText(getActivity());
        inputView.setTag("ease_input");
        root.addView(inputView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button send = new Button(getActivity());
        send.setTag("ease_send");
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        root.addView(send, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        refreshMessages();
        return root;
    }

    private void sendText() {
        String content = inputView.getText().toString();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        inputView.setText("");
        refreshMessages();
    }

    private void refreshMessages() {
        List<String> rows = new ArrayList<String>();
        if (!TextUtils.isEmpty(toChatUsername)) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, false);
            if (conversation != null) {
                for (EMMessage message : conversation.getAllMessages()) {
                    rows.add(message.getText());
                }
            }
        }
        adapter.setRows(rows);
    }
}
