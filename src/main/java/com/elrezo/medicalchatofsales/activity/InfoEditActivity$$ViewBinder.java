/*
 * Binds the name field and avatar of an InfoEditActivity and routes avatar clicks to the
 * activity's onClick method. The avatar view is kept on the unbinder so that unbind can remove the
 * click listener as well as null the two fields. unbind works once and throws if called again.
 */
package com.elrezo.medicalchatofsales.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class InfoEditActivity$$ViewBinder<T extends InfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'mEtRealName'");
    target.mEtRealName = finder.castView(view, R.id.et_real_name, "field 'mEtRealName'");
    // The description names both the field and the click method, since this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_avator, "field 'mIvAvator' and method 'onClick'");
    target.mIvAvator = finder.castView(view, R.id.iv_avator, "field 'mIvAvator'");
    unbinder.avatorView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InfoEditActivity> implements Unbinder {
    private T target;

    /**
     * This is set during bind and read in unbind. It is held separately because the target's
     * avatar field is nulled in the same unbind step.
     */
    View avatorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtRealName = null;
      // Removing the listener drops the anonymous listener's hold on the target activity.
      avatorView.setOnClickListener(null);
      target.mIvAvator = null;
    }
  }
}
