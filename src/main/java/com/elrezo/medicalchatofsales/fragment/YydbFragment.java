/*
 * Shows the user's agent contacts in an EaseUI contact list, reloaded on every onResume.
 * getFriendsFromServer calls getAgentFriends with the signed-in user id, builds the contact map
 * from the reply with HuanXinHelper.getContacts under the "agent_" prefix, passes it to
 * setContactsMap and refreshes. getFriendsFromHX instead builds the map from the user names the
 * Hyphenate contact manager returns, one EaseUser per name. Tapping a contact opens ChatActivity
 * with that user name as "userId".
 */
package com.elrezo.medicalchatofsales.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.elrezo.medicalchat.domain.entity.Contact;
import com.elrezo.medicalchat.domain.entity.ContactEntity;
import com.elrezo.medicalchat.domain.util.HuanXinHelper;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.activity.ChatActivity;
import com.elrezo.medicalchatofsales.module.net.Callback;
import com.elrezo.medicalchatofsales.module.net.NetModule;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YydbFragment extends EaseContactListFragment {

    private NetModule mNetModule;

    @Override
    protected void initView() {
        super.initView();
        setContactListItemClickListener(new EaseContactListItemClickListener() {
            @Override
            public void onListItemClicked(EaseUser easeUser) {
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", easeUser.getUsername()));
            }
        });
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // NetModule must exist before onResume calls getFriendsFromServer.
        mNetModule = new NetModule();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateContacts();
    }

    private void updateContacts() {
        getFriendsFromServer();
    }

    private void getFriendsFromServer() {
        String id = UserUtil.getUserId(getActivity());
        // With no stored user id no request is sent, and the list keeps its previous contents.
        if (!TextUtils.isEmpty(id))
            mNetModule.getNetService().getAgentFriends(id)
                    .enqueue(new Callback<ContactEntity>(getActivity(), true, false) {
                        @Override
                        public void onResponse(ContactEntity contactEntity) {
                            List<Contact> contacts = contactEntity.getData();
                            // Null data becomes an empty list before it is passed to getContacts.
                            if (contacts == null) contacts = new ArrayList<>();
                            setContactsMap(HuanXinHelper.getContacts("agent_", contacts));
                            refresh();
                        }
                    });
    }

    private void getFriendsFromHX() {
        // The callback runs when the contact manager replies. onError does nothing, so after an
        // error the list keeps what it showed.
        EMClient.getInstance().contactManager().aysncGetAllContactsFromServer(new EMValueCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> value) {
                setContactsMap(getContacts(value));
                YydbFragment.this.refresh();
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    private Map<String, EaseUser> getContacts(List<String> value) {
        // Each user name is its own key, so a repeated name gives only one entry; for example,
        // ["a", "b", "a"] yields two entries.
        Map<String, EaseUser> contactUsers = new HashMap<String, EaseUser>();
        for (String contact : value) {
            contactUsers.put(contact, new EaseUser(contact));
        }

        return contactUsers;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void refresh() {
        super.refresh();
    }
}
