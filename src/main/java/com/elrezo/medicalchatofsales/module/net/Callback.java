/*
 * Wraps a Retrofit callback so that every request manages its own progress UI and error toasts,
 * and subclasses only see successful bodies. The constructors choose the mode. Activity
 * constructors show a BaseActivity progress dialog at once, so the callback should be created
 * right when the call is enqueued. Fragment constructors never show the dialog; they only end the
 * BaseSwipeFragment's pull-to-refresh or load-more indicator. Both onResponse and onFailure close
 * the indicators first. Only then does a validated body reach onResponse(T); anything else becomes
 * a toast.
 */
package com.elrezo.medicalchatofsales.module.net;

import android.content.Context;
import android.widget.Toast;

import com.elrezo.medicalchat.domain.entity.Entity;
import com.elrezo.medicalchatofsales.R;
import com.elrezo.medicalchatofsales.activity.BaseActivity;
import com.elrezo.medicalchatofsales.fragment.BaseSwipeFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit 回调在 UI 线程
 */
public abstract class Callback<T extends Entity> implements retrofit2.Callback<T> {

	private Context context;
	private boolean autoShowInfo = true;// 是否自动显示错误信息
	private boolean showProgress = true;// 是否显示进度影藏进度条

	private BaseSwipeFragment baseSwipeFragment;
	private boolean refreshOrLoad; // 请求获取数据操作, 刷新/加载更多

	public Callback(Context context, boolean autoShowInfo, boolean showProgress) {
		this.context = context;
		this.autoShowInfo = autoShowInfo;
		this.showProgress = showProgress;
		// The instanceof guard here matches the one in both callbacks, so a dialog is dismissed
		// only if it could have been shown.
		if (this.showProgress && context instanceof BaseActivity) {
			((BaseActivity) context).showProgress();
		}
	}

	public Callback(Context context) {
		this(context, true, true);
	}

	public Callback(Context context, boolean autoShowInfo) {
		this(context, autoShowInfo, true);
	}

	public Callback(BaseSwipeFragment baseSwipeFragment, boolean refreshOrLoad) {
		this(baseSwipeFragment, refreshOrLoad, true);
	}

	public Callback(BaseSwipeFragment baseSwipeFragment, boolean refreshOrLoad, boolean autoShowInfo) {
		// Passes showProgress false, so no dialog appears and the fragment's activity serves only
		// as the toast context. The autoShowInfo value of true is overwritten just below with the
		// caller's choice.
		this(baseSwipeFragment.getActivity(), true, false);
		this.baseSwipeFragment = baseSwipeFragment;
		this.refreshOrLoad = refreshOrLoad;
		this.autoShowInfo = autoShowInfo;
	}

	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		if (showProgress && context instanceof BaseActivity) {
			((BaseActivity) context).dismissProgress();
		}

		// 刷新进度时关闭下拉进度
		if (baseSwipeFragment != null) {
			// true means the request was a pull-to-refresh; false means load-more.
			if (refreshOrLoad) {
				baseSwipeFragment.refreshFinished();
			} else {
				baseSwipeFragment.loadFinished();
			}
		}

		// A missing body fails validation here, so an HTTP error without a body falls through to
		// the generic toast. A body whose isOk() is false shows the server's own message instead.
		if (ResponseValidator.isSucceedResponse(response.body())) {
			onResponse(response.body());
		} else {
			if (autoShowInfo) {
				if (response.body() != null) {
					Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
				} else {
					// 无响应体(如 HTTP 错误)时显示通用失败提示
					Toast.makeText(context, R.string.request_failure, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onFailure(Call call, Throwable t) {
		if (showProgress && context instanceof BaseActivity) {
			((BaseActivity) context).dismissProgress();
		}

		// 刷新进度时关闭下拉进度
		if (baseSwipeFragment != null) {
			if (refreshOrLoad) {
				baseSwipeFragment.refreshFinished();
			} else {
				baseSwipeFragment.loadFinished();
			}
		}
		// Transport failures always toast, whatever autoShowInfo is.
		Toast.makeText(context, R.string.request_failure, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 已经是成功情况,具体业务由子类实现
	 *
	 * @param response 服务器响应的实体类
	 */
	public abstract void onResponse(T response);
}
