/*
 * Lists the drugs tied to the signed-in user in a ListView. The adapter is attached before any
 * data arrives, so the list starts empty and is filled when the drug request answers.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.elrezo.medicalchat.domain.entity.Drug;
import com.elrezo.medicalchat.domain.entity.DrugEntity;
import com.elrezo.medicalchat.domain.util.ListUtil;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.adapter.DrugAdapter;
import com.elrezo.medicalchatofsales.adapter.MyBaseAdapter;
import com.elrezo.medicalchatofsales.module.net.Callback;

import java.util.List;

public class DrugListActivity extends BaseActivity {

    /**
     * This field is typed as MyBaseAdapter so the callback can call updateList; the concrete
     * instance is a DrugAdapter.
     */
    private MyBaseAdapter mAdapter;
    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int setTitleName() {
        return R.string.choose_drug;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mListView = (ListView) findViewById(R.id.listview);
        mAdapter = new DrugAdapter(this);
        mListView.setAdapter(mAdapter);

        // With no stored user id, no request is sent and the empty adapter stays on screen.
        String id = UserUtil.getUserId(this);
        if (TextUtils.isEmpty(id)) {
            return;
        }

        getNetModule().getDrugs(id).enqueue(new Callback<DrugEntity>(this) {
            @Override
            public void onResponse(DrugEntity entity) {
                List<Drug> list = entity.getData();
                // When ListUtil reports the list as empty, updateList is skipped and the adapter
                // keeps the rows it already has.
                if (!ListUtil.isEmpty(list)) {
                    mAdapter.updateList(list);
                }
            }
        });
    }


}
