/*
 * Adds a sort menu to the swipe list: the tv_left text view opens a drop-down popup listing the
 * subclass's sort labels. Choosing an entry stores its index as sort, reloads the list from page
 * one and then calls onSort. sort starts at -1, meaning nothing is chosen yet. Subclasses turn an
 * index into a request value through convertSort. The popup is built on first use and reused after
 * that.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrezo.medicalchatofsales.R;

public abstract class BaseSortSwipeFragment extends BaseSwipeFragment {
    private TextView mTvSort;
    /**
     * An index into getSortString(). It stays -1 until the user picks an entry, and since no row
     * matches -1, no row is highlighted.
     */
    private int sort = -1;
    private PopupWindow mPopupWindow;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Passes the raw index, including -1, to convertSort, so subclasses must handle the case where
     * nothing is chosen.
     */
    public String getConvertSort() {
        return convertSort(sort);
    }

    protected abstract String convertSort(int sort);

    @Override
    protected void initView(View view) {
        // super.initView sets up the list, footer and refresh layout before the sort button is
        // shown.
        super.initView(view);

        mTvSort = (TextView) view.findViewById(R.id.tv_left);
        mTvSort.setVisibility(View.VISIBLE);
        mTvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortList();
            }
        });

    }

    private boolean dismissPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return true;
        }
        return false;
    }


    /**
     * 显示排序popup
     */
    protected void showSortList() {
        // Because the popup is created lazily, getSortString is read only once; later label
        // changes do not reach the popup.
        if (mPopupWindow == null) {
            mPopupWindow = getSortPopup();
        }
        // A second tap on the sort button closes the open popup.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {

            mPopupWindow.showAsDropDown(mTvSort, 0, 0);
        }
    }

    /**
     * 获取排序popup
     *
     * @return popup
     */
    protected PopupWindow getSortPopup() {
        View popView = getActivity().getLayoutInflater().inflate(R.layout.popup_sort, null);
        // The popup spans the full width and is as tall as its content.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) popupWindow.getContentView().findViewById(R.id.listview);

        final String[] sortStrings = getSortString();
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return sortStrings.length;
            }

            @Override
            public Object getItem(int position) {
                return sortStrings[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_simple, null);
                TextView textView = (TextView) view.findViewById(R.id.textview);
                textView.setText(sortStrings[position]);
                // Only the selected index is recolored. Each row is inflated fresh and never
                // reused, so every other row keeps its default color.
                if (sort == position)
                    textView.setTextColor(getResources().getColor(R.color.home_text_sel));

                return textView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first. setSort runs before refreshList, so the refresh sees the
                // new index through getSort, and onSort comes after the reload has started.
                mPopupWindow.dismiss();
                setSort(position);
                refreshList();
                onSort(position);
            }
        });

        // 点击外部可关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // On older platform versions, outside touches dismiss a popup only when it has a
        // background, which is why an empty drawable is set just above.
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }

    /**
     * Called after the list reload has been started for the newly chosen index.
     */
    protected abstract void onSort(int position);

    /**
     * 获取排序条目
     *
     * @return 排序条目
     */
    protected abstract String[] getSortString();
}
