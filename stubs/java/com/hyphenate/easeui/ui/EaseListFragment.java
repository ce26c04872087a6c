// Stand-in for the EaseUI library (not served): the list shared by the contact and conversation lists, built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

abstract class EaseListFragment<T> extends Fragment {

    protected ListView listView;
    private TextRowsAdapter adapter;
    private final List<T> items = new ArrayList<T>();
    private final String tag;

    EaseListFragment(String tag) {
        this.tag = tag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setTag(tag);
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
                if (position >= 0 && position < items.size()) {
                    onItemClicked(items.get(position));
                }
            }
        });
        refresh();
    }

    public abstract void refresh();

    abstract void onItemClicked(T item);

    /** Shows the items, a row each; does nothing before the view is set up. */
    void show(List<T> newItems, List<String> rows) {
        if (adapter == null) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        adapter.setRows(rows);
    }
}
