/*
 * Shows the signed-in user's doctor contacts in an EaseUI contact list. Each onResume fetches the
 * friends list from the server through NetModule, turns the reply into a contact map with
 * HuanXinHelper.getContacts under the "doctor_" prefix, and refreshes the list. Tapping a contact
 * opens ChatActivity with that contact's user name as "userId". mNetModule is created in
 * setUpView, which must run before the first fetch in onResume.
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
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;

import java.util.ArrayList;
import java.util.List;

public class PatientFragment extends EaseContactListFragment {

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
        // It is created here so that updateContacts, which runs from onResume, finds it ready.
        mNetModule = new NetModule();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateContacts();
    }

    private void updateContacts() {
        String id = UserUtil.getUserId(getActivity());
        // With no stored user id no request is sent, and the list keeps whatever it showed before.
        if (!TextUtils.isEmpty(id))
            mNetModule.getNetService().getDoctorFriendsList(id)
                    .enqueue(new Callback<ContactEntity>(getActivity(), true, false) {
                        @Override
                        public void onResponse(ContactEntity contactEntity) {
                            List<Contact> contacts = contactEntity.getData();
                            // Null data is replaced by an empty list, so getContacts is never
                            // passed null.
                            if (contacts == null) contacts = new ArrayList<>();
                            setContactsMap(HuanXinHelper.getContacts("doctor_", contacts));
                            // refresh runs after setContactsMap so the new map reaches the screen.
                            refresh();
                        }
                    });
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
