// Stand-in for the EaseUI library (not served): the list of chat conversations, built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    protected ListView listView;
    private TextRowsAdapter adapter;
    private final List<EMConversation> conversationList = new ArrayList<EMConversation>();
    private EaseConversationListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setTag("ease_conversations");
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        adapter = new TextRowsAdapter();
        listView.setAdapter(adapter);
    }

    protected void setUpView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null && position >= 0 && position < conversationList.size()) {
                    listItemClickListener.onListItemClicked(conversationList.get(position));
                }
            }
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        List<String> rows = new ArrayList<String>();
        for (EMConversation conversation : conversationList) {
            EMMessage last = conversation.getLastMessage();
            rows.add(conversation.getUserName() + "\n" + (last != null ? last.getText() : ""));
        }
        adapter.setRows(rows);
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
