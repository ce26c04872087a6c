/*
 * Base list adapter that owns the backing list and turns a click on any row into onItemClick with
 * that row's position. Subclasses build row views in getConvertView and read items back through
 * getItem, casting them to their own type.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的描述: 列表数据适配器基类, 点击条目时调用 onItemClick
 */
public abstract class MyBaseAdapter extends BaseAdapter {
    /**
     * A raw List: each subclass decides the element type and relies on its own casts.
     */
    private List mList = new ArrayList();
    private LayoutInflater mLayoutInflater;

    public MyBaseAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List getList() {
        return mList;
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * 替换全部数据
     */
    public void updateList(List list) {
        // Copies the given list, so later changes to the caller's list do not show here; passing
        // null throws.
        mList = new ArrayList(list);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addList(List list) {
        // Appends to the adapter's own copy, leaving any list passed earlier to updateList
        // untouched.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = getConvertView(position, convertView, parent);
        // The listener is set again each time a view is bound, so a recycled view always reports
        // its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, position);
            }
        });
        return view;
    }

    protected abstract View getConvertView(int position, View convertView, ViewGroup parent);

    protected abstract void onItemClick(View v, int position);
}
