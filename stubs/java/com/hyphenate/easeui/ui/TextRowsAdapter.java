// Stand-in for the EaseUI library (not served): list adapter whose rows are plain TextViews built in code.
package com.hyphenate.easeui.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class TextRowsAdapter extends BaseAdapter {
    private final List<String> rows = new ArrayList<String>();

    void setRows(List<String> newRows) {
        rows.clear();
        rows.addAll(newRows);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setText(rows.get(position));
        return row;
    }
}
