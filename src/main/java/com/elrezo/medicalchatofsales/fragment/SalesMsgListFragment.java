/*
 * Lists the signed-in user's sales messages with pull-to-refresh, paging and a time-range sort.
 * refresh goes back to the first page and replaces the adapter's contents, while load fetches the
 * current page and appends it. Both send the user id, the page and the converted sort to
 * getSellList, and ifNeedLoadMore judges each reply to decide whether more pages are wanted.
 * onResume starts a refresh on every return to the screen. The four sort options map by position
 * to the strings the request carries.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrezo.medicalchat.domain.entity.SellMsg;
import com.elrezo.medicalchat.domain.entity.SellMsgEntity;
import com.elrezo.medicalchat.domain.util.ListUtil;
import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.InfoActivity;
import com.elrezo.medicalchatofsales.adapter.MyBaseAdapter;
import com.elrezo.medicalchatofsales.adapter.SellMsgAdapter;
import com.elrezo.medicalchatofsales.module.net.Callback;

import java.util.ArrayList;
import java.util.List;

public class SalesMsgListFragment extends BaseSortSwipeFragment {

    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;

    @Override
    protected void refresh() {
        // The page is reset before the request, so it asks for page 1 rather than the page that
        // load last reached.
        resetPage();
        setRefreshing();
        String id = UserUtil.getUserId(getActivity());
        // Without a stored user id no request is sent.
        if (!TextUtils.isEmpty(id))
            getNetModule().getSellList(id, getPage(), getConvertSort())
                    .enqueue(new Callback<SellMsgEntity>(this, true) {
                        @Override
                        public void onResponse(SellMsgEntity sellMsgEntity) {
                            List<SellMsg> data = sellMsgEntity.getData();
                            // A refresh reply is always page 1, even when two refreshes overlap
                            // (initData and onResume). Called before the list is shown so paging
                            // knows whether this page was the last one.
                            resetPage();
                            ifNeedLoadMore(data);
                            showList(data);
                        }
                    });
    }

    private void showList(List<SellMsg> list) {
        // Null data shows as an empty list instead of leaving the old rows in place.
        if (list == null) list = new ArrayList<>();
        getAdapter().updateList(list);
    }

    @Override
    protected void load() {
        // Unlike refresh, this does not reset the page, so it asks for whatever page the base
        // class's paging state holds.
        String id = UserUtil.getUserId(getActivity());
        if (!TextUtils.isEmpty(id))
            getNetModule().getSellList(id, getPage(), getConvertSort())
                    .enqueue(new Callback<SellMsgEntity>(this, false) {
                        @Override
                        public void onResponse(SellMsgEntity sellMsgEntity) {
                            List<SellMsg> data = sellMsgEntity.getData();
                            ifNeedLoadMore(data);
                            // A null or empty page appends nothing, but ifNeedLoadMore has already
                            // seen it above, so paging can stop.
                            if (!ListUtil.isEmpty(data))
                                getAdapter().addList(data);
                        }
                    });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs on every resume, so returning from InfoActivity reloads the list.
        refresh();
    }

    @Override
    protected MyBaseAdapter initAdapter() {
        return new SellMsgAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @OnClick({R.id.tv_add, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                intentActivity(InfoActivity.class);
                break;
            case R.id.iv_add:
                break;
        }
    }

    @Override
    protected String[] getSortString() {
        // The label order must match the cases in convertSort: index 0 is today, 1 this week, 2
        // this month and 3 all.
        return new String[]{getString(R.string.today), getString(R.string.this_week), getString(R.string.this_month), getString(R.string.all)};
    }

    @Override
    protected void onSort(int sort) {

    }

    @Override
    protected String convertSort(int sort) {
        String sortString = "";
        // For example, sort 1 sends "week", while sort 3, or any index outside 0 to 3, sends an
        // empty string.
        switch (sort) {
            case 0:
                sortString = "today";
                break;
            case 1:
                sortString = "week";
                break;
            case 2:
                sortString = "month";
                break;
            case 3:
                sortString = "";
                break;
        }
        return sortString;
    }

}
