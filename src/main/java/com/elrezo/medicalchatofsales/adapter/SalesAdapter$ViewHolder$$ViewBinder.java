/*
 * Binds the four views of a sales row into a SalesAdapter.ViewHolder and returns an Unbinder that
 * clears them. bind finds each id in source, casts the view to the field's type and assigns it.
 * The InnerUnbinder holds the holder until one unbind call nulls the same four fields; a second
 * call throws.
 */
package com.elrezo.medicalchatofsales.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SalesAdapter$ViewHolder$$ViewBinder<T extends SalesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'mIvPic'");
    // castView casts to the declared field type, so mIvPic gets a CircleImageView and mCbChecked
    // an ImageView. A layout with another view type at either id makes the bind fail.
    target.mIvPic = finder.castView(view, R.id.iv_pic, "field 'mIvPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // cb_checked must exist in the row layout; otherwise findRequiredView fails and names
    // mCbChecked.
    view = finder.findRequiredView(source, R.id.cb_checked, "field 'mCbChecked'");
    target.mCbChecked = finder.castView(view, R.id.cb_checked, "field 'mCbChecked'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SalesAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes a repeated unbind throw instead of running twice.
      target = null;
    }

    /**
     * This is an overridable hook; keep it in step with the fields that bind assigns.
     */
    protected void unbind(T target) {
      target.mIvPic = null;
      target.mTvName = null;
      target.mTvPhone = null;
      target.mCbChecked = null;
    }
  }
}
