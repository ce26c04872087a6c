// Stand-in for the demievil RefreshLayout library (not served): pull to refresh plus load-more at the list end.
package com.demievil.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    private ListView childView;
    private OnLoadListener onLoadListener;
    private boolean loadable;
    private boolean loading;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildView(ListView listView) {
        childView = listView;
        childView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && loadable && !loading && onLoadListener != null) {
                    setLoading(true);
                    onLoadListener.onLoad();
                }
            }
        });
    }

    public void setLoadable(boolean loadable) {
        this.loadable = loadable;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }
}
