// Stand-in for the EaseUI library (not served): the list of chat conversations, built in code.
package com.hyphenate.easeui.ui;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends EaseListFragment<EMConversation> {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    private EaseConversationListItemClickListener listItemClickListener;

    public EaseConversationListFragment() {
        super("ease_conversations");
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void refresh() {
        // Conversations keep the map's order and empty ones are listed too, unlike EaseUI, which
        // skips conversations with no messages and sorts the rest by last message time.
        List<EMConversation> conversations = new ArrayList<EMConversation>(EMClient.getInstance().chatManager().getAllConversations().values());
        List<String> rows = new ArrayList<String>();
        for (EMConversation conversation : conversations) {
            EMMessage last = conversation.getLastMessage();
            rows.add(conversation.getUserName() + "\n" + (last != null ? last.getText() : ""));
        }
        show(conversations, rows);
    }

    @Override
    void onItemClicked(EMConversation conversation) {
        if (listItemClickListener != null) {
            listItemClickListener.onListItemClicked(conversation);
        }
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
