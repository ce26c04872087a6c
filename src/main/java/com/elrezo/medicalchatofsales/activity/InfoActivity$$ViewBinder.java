/*
 * Binds the avatar image and name text view of an InfoActivity by resource id and returns an
 * unbinder that clears both fields. The InnerUnbinder holds the target until its first unbind; a
 * later call finds it null and throws IllegalStateException.
 */
package com.elrezo.medicalchatofsales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is paired with a cast to the field's declared type, and the quoted text
    // describes the field if either step fails.
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'mEtRealName'");
    target.mEtRealName = finder.castView(view, R.id.et_real_name, "field 'mEtRealName'");
    view = finder.findRequiredView(source, R.id.iv_avator, "field 'mIvAvator'");
    target.mIvAvator = finder.castView(view, R.id.iv_avator, "field 'mIvAvator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null the same two fields that bind assigned, so the views are released together
     * with the binding.
     */
    protected void unbind(T target) {
      target.mEtRealName = null;
      target.mIvAvator = null;
    }
  }
}
