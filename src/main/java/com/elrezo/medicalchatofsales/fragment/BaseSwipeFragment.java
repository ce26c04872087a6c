/*
 * Builds a pull-to-refresh list with paging. Pulling down, or calling refreshList, resets to page
 * 1 and calls refresh. Swiping up, or tapping the footer's more text, shows progress and calls
 * load. Subclasses report each fetched page through ifNeedLoadMore, which ends the loading state,
 * decides from the page size whether more can be loaded and advances page when it can. Loading
 * stays disabled, with the footer hidden, until a full page arrives.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.adapter.MyBaseAdapter;
import com.demievil.library.RefreshLayout;

import java.util.List;

public abstract class BaseSwipeFragment extends BaseFragment {
    @BindView(R.id.listview)
    ListView mListview;
    View mFooterView;
    TextView mTextMore;
    ProgressBar mProgressBar;
    @BindView(R.id.swiperefreshlayout)
    RefreshLayout mSwiperefreshlayout;
    /**
     * Created by initAdapter on each initView call and set as the list's adapter.
     */
    private MyBaseAdapter mAdapter;

    /**
     * The one-based page number that getPage exposes as a string. Only ifNeedLoadMore advances it,
     * and resetPage sets it back to 1.
     */
    private int page = 1;
    /**
     * The expected page size; a shorter page means the end of the data.
     */
    private final int loadnum = 10;

    @Override
    protected void initView(View containerView) {
        mAdapter = initAdapter();
        mListview.setAdapter(mAdapter);

        // The footer is inflated here rather than bound, so its views are found by id. It is then
        // added to the list and hidden until a full page arrives.
        mFooterView = getActivity().getLayoutInflater().inflate(R.layout.listview_footer, null);
        mTextMore = (TextView) mFooterView.findViewById(R.id.text_more);
        mProgressBar = (ProgressBar) mFooterView.findViewById(R.id.load_progress_bar);

        // Tapping the more text and swiping up do the same thing: show the progress bar, then
        // load.
        mTextMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击更多
                loading();
                //加载数据
                load();
            }
        });

        // 添加底部加载更多布局
        mListview.addFooterView(mFooterView);

        // 设置下拉容器所绑定ListView对象
        mSwiperefreshlayout.setChildView(mListview);

        // 设置无法加载数据
        setLoadable(false);

        //设置刷新样式
        mSwiperefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // 设置下拉容器刷新监听器
        mSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行刷新动作
                refreshList();
            }
        });

        // 设置下拉容器加载数据监听器
        mSwiperefreshlayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                //点击更多
                loading();
                //加载数据
                load();
            }
        });
    }

    protected abstract MyBaseAdapter initAdapter();

    protected abstract void load();

    protected abstract void refresh();

    @Override
    protected void initData() {
        // The first load goes through refresh with the spinner already showing; subclasses end the
        // spinner with refreshFinished.
        setRefreshing();
        refresh();
    }

    /**
     * The page is reset before refresh so the request uses page 1. Load-more stays disabled until
     * the new first page reports back through ifNeedLoadMore.
     */
    protected void refreshList() {
        resetPage();
        setLoadable(false);
        mSwiperefreshlayout.setLoading(false);
        refresh();
    }

    public ListView getListview() {
        return mListview;
    }

    public MyBaseAdapter getAdapter() {
        return mAdapter;
    }

    public String getPage() {
        return String.valueOf(page);
    }

    protected void resetPage() {
        page = 1;
    }

    /**
     * Example with loadnum 10: a page of 10 items advances page from 1 to 2 and enables loading,
     * while 7 items or null disable it and leave page unchanged. A last page of exactly 10 items
     * therefore allows one more load, which returns fewer.
     */
    protected boolean ifNeedLoadMore(List list) {
        loadFinished();
        if (list == null || list.size() < loadnum) {
            setLoadable(false);
            return false;
        } else {
            page++;
            setLoadable(true);
            return true;
        }
    }

    /**
     * Only the pull spinner stops here; loadFinished resets the footer state.
     */
    public void refreshFinished() {
        mSwiperefreshlayout.setRefreshing(false);
    }

    public void loadFinished() {
        mTextMore.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mSwiperefreshlayout.setLoading(false);
    }

    /**
     * Swaps the more text for the progress bar until loadFinished swaps them back.
     */
    private void loading() {
        mTextMore.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Footer visibility follows the loadable flag, so the more text shows only while another page
     * may exist.
     */
    protected void setLoadable(boolean loadable) {
        mSwiperefreshlayout.setLoadable(loadable);
        mFooterView.setVisibility(loadable ? View.VISIBLE : View.GONE);
    }

    protected void setRefreshing() {
        mSwiperefreshlayout.setRefreshing(true);
    }
}
