// Stand-in for the EaseUI library (not served): a contact list built in code.
package com.hyphenate.easeui.ui;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseContactListFragment extends EaseListFragment<EaseUser> {

    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    private Map<String, EaseUser> contactsMap = new HashMap<String, EaseUser>();
    private EaseContactListItemClickListener listItemClickListener;

    public EaseContactListFragment() {
        super("ease_contacts");
    }

    public void setContactsMap(Map<String, EaseUser> map) {
        contactsMap = map != null ? map : new HashMap<String, EaseUser>();
    }

    @Override
    public void refresh() {
        List<EaseUser> contactList = new ArrayList<EaseUser>();
        for (EaseUser user : contactsMap.values()) {
            if (user != null) {
                contactList.add(user);
            }
        }
        // Contacts are sorted by user name only, unlike EaseUI, which sorts them by their initial
        // letter first.
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                return String.valueOf(a.getUsername()).compareTo(String.valueOf(b.getUsername()));
            }
        });
        List<String> rows = new ArrayList<String>();
        for (EaseUser user : contactList) {
            rows.add(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        }
        show(contactList, rows);
    }

    @Override
    void onItemClicked(EaseUser user) {
        if (listItemClickListener != null) {
            listItemClickListener.onListItemClicked(user);
        }
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        this.listItemClickListener = listener;
    }
}
