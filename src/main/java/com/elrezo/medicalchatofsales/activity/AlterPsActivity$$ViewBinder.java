/*
 * Butter Knife view binder for AlterPsActivity. It looks up each required view by id, casts it
 * into the matching activity field, and attaches debounced click listeners on the verify and
 * confirm buttons that forward to the activity's onClick. The returned unbinder keeps those two
 * clickable views so it can later detach their listeners and null every bound field. Calling it a
 * second time throws.
 */
package com.elrezo.medicalchatofsales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class AlterPsActivity$$ViewBinder<T extends AlterPsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the id is absent from the layout, so
    // a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'onClick'");
    target.mBtnVerify = finder.castView(view, R.id.btn_verify, "field 'mBtnVerify'");
    // Kept so unbind can detach this listener even after the activity field has been nulled.
    unbinder.btnVerifyView = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the previous
    // one is handled, so a rapid double tap on verify does not restart the countdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener, so the unbinder needs no reference to these views.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_verify, "field 'mEtVerify'");
    target.mEtVerify = finder.castView(view, R.id.et_verify, "field 'mEtVerify'");
    view = finder.findRequiredView(source, R.id.cb_password_reset, "field 'mCbPasswordReset'");
    target.mCbPasswordReset = finder.castView(view, R.id.cb_password_reset, "field 'mCbPasswordReset'");
    view = finder.findRequiredView(source, R.id.et_password_reset, "field 'mEtPasswordReset'");
    target.mEtPasswordReset = finder.castView(view, R.id.et_password_reset, "field 'mEtPasswordReset'");
    view = finder.findRequiredView(source, R.id.cb_password_confirm, "field 'mCbPasswordConfirm'");
    target.mCbPasswordConfirm = finder.castView(view, R.id.cb_password_confirm, "field 'mCbPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.et_password_confirm, "field 'mEtPasswordConfirm'");
    target.mEtPasswordConfirm = finder.castView(view, R.id.et_password_confirm, "field 'mEtPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    unbinder.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a binder for a subclass can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AlterPsActivity> implements Unbinder {
    private T target;

    View btnVerifyView;

    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind turns any repeat call into this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling its field, so a detached button cannot call back into an
     * activity whose views are gone.
     */
    protected void unbind(T target) {
      btnVerifyView.setOnClickListener(null);
      target.mBtnVerify = null;
      target.mEtPhone = null;
      target.mEtVerify = null;
      target.mCbPasswordReset = null;
      target.mEtPasswordReset = null;
      target.mCbPasswordConfirm = null;
      target.mEtPasswordConfirm = null;
      btnConfirmView.setOnClickListener(null);
      target.mBtnConfirm = null;
    }
  }
}
