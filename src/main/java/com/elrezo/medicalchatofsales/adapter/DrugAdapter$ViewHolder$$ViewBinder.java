/*
 * Binds the three views of a drug list row into a DrugAdapter.ViewHolder and returns an Unbinder
 * that clears them again. bind looks up each id in source, casts the view and stores it in the
 * holder field. The returned InnerUnbinder keeps the holder until one unbind call nulls those same
 * fields.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class DrugAdapter$ViewHolder$$ViewBinder<T extends DrugAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the target from the start.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If an id is missing from the row layout, findRequiredView fails and names the quoted field
    // in its message.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DrugAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A subclass can override this to clear more fields, but it must null the same three fields
     * that bind set.
     */
    protected void unbind(T target) {
      target.mIvPic = null;
      target.mTvName = null;
      target.mTvPrice = null;
    }
  }
}
