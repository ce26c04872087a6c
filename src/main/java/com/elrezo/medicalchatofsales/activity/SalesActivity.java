/*
 * Lists sales records for the agent whose id arrives in the intent. init rejects a missing id with
 * a toast, otherwise attaches a SalesAdapter built with that id to the list view. It then requests
 * the sales of the logged-in user through the network module. The Callback delivers the response
 * later, and a non-empty list is pushed into the adapter.
 */
package com.elrezo.medicalchatofsales.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.elrezo.medicalchat.domain.entity.Sales;
import com.elrezo.medicalchat.domain.entity.SalesEntity;
import com.elrezo.medicalchat.domain.util.ListUtil;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.adapter.MyBaseAdapter;
import com.elrezo.medicalchatofsales.adapter.SalesAdapter;
import com.elrezo.medicalchatofsales.module.net.Callback;

import java.util.List;

public class SalesActivity extends BaseActivity {
    private ListView mListView;
    private MyBaseAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int setTitleName() {
        return R.string.sales_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String proxy_id = getIntent().getStringExtra("INTENT_PROXY");    // 获取代理商id
        // A missing or empty id shows an error instead of loading.
        if (TextUtils.isEmpty(proxy_id)) {
            showToast(R.string.error_data);
        } else {
            mListView = (ListView) findViewById(R.id.listview);
            // The adapter is attached before the request so the list shows empty until the
            // response arrives.
            mAdapter = new SalesAdapter(this, proxy_id);
            mListView.setAdapter(mAdapter);
            String userId = UserUtil.getUserId(this);
            // With no stored user id no request is sent and the list stays empty.
            if (!TextUtils.isEmpty(userId)) {
                getNetModule().getSales(userId).enqueue(new Callback<SalesEntity>(this) {
                    @Override
                    public void onResponse(SalesEntity data) {
                        List<Sales> datas = data.getData();
                        // A null or empty result keeps the adapter's current contents instead of
                        // clearing them.
                        if (!ListUtil.isEmpty(datas)) {
                            mAdapter.updateList(datas);
                        }
                    }
                });
            }
        }
    }
}
