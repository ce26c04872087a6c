// Stand-in for the EaseUI library (not served): a contact list built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseContactListFragment extends Fragment {

    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    protected ListView listView;
    private TextRowsAdapter adapter;
    private Map<String, EaseUser> contactsMap = new HashMap<String, EaseUser>();
    private final List<EaseUser> contactList = new ArrayList<EaseUser>();
    private EaseContactListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setTag("ease_contacts");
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
                if (listItemClickListener != null && position >= 0 && position < contactList.size()) {
                    listItemClickListener.onListItemClicked(contactList.get(position));
                }
            }
        });
        refresh();
    }

    public void setContactsMap(Map<String, EaseUser> map) {
        contactsMap = map != null ? map : new HashMap<String, EaseUser>();
    }

    public void refresh() {
        contactList.clear();
        for (EaseUser user : contactsMap.values()) {
            if (user != null) {
                contactList.add(user);
            }
        }
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                return String.valueOf(a.getUsername()).compareTo(String.valueOf(b.getUsername()));
            }
        });
        if (adapter == null) {
            return;
        }
        List<String> rows = new ArrayList<String>();
        for (EaseUser user : contactList) {
            rows.add(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        }
        adapter.setRows(rows);
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
