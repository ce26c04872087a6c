/*
 * Binds the eight view fields of a DoctorInfoActivity to views found by id in a source object, and
 * returns an unbinder that later clears them. bind looks up each required view, casts it to the
 * field's type and stores it on the target. The returned InnerUnbinder keeps the target so that
 * its unbind can null the same eight fields. A second unbind call throws, because the target
 * reference is dropped after the first call.
 */
package com.elrezo.medicalchatofsales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class DoctorInfoActivity$$ViewBinder<T extends DoctorInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error Butter Knife raises when the id is missing from
    // the source.
    view = finder.findRequiredView(source, R.id.iv_avator, "field 'mIvAvator'");
    target.mIvAvator = finder.castView(view, R.id.iv_avator, "field 'mIvAvator'");
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'mEtRealName'");
    target.mEtRealName = finder.castView(view, R.id.et_real_name, "field 'mEtRealName'");
    view = finder.findRequiredView(source, R.id.et_honour, "field 'mEtHonour'");
    target.mEtHonour = finder.castView(view, R.id.et_honour, "field 'mEtHonour'");
    view = finder.findRequiredView(source, R.id.et_hospital, "field 'mEtHospital'");
    target.mEtHospital = finder.castView(view, R.id.et_hospital, "field 'mEtHospital'");
    view = finder.findRequiredView(source, R.id.et_depatment, "field 'mEtDepatment'");
    target.mEtDepatment = finder.castView(view, R.id.et_depatment, "field 'mEtDepatment'");
    view = finder.findRequiredView(source, R.id.et_career_path, "field 'mEtCareerPath'");
    target.mEtCareerPath = finder.castView(view, R.id.et_career_path, "field 'mEtCareerPath'");
    view = finder.findRequiredView(source, R.id.et_work_time, "field 'mEtWorkTime'");
    target.mEtWorkTime = finder.castView(view, R.id.et_work_time, "field 'mEtWorkTime'");
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'mEtIntroduce'");
    target.mEtIntroduce = finder.castView(view, R.id.et_introduce, "field 'mEtIntroduce'");
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder may return a subclass of InnerUnbinder
   * that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DoctorInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a repeat call ends here and throws instead
      // of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the activity no longer holds the views after unbinding.
     */
    protected void unbind(T target) {
      target.mIvAvator = null;
      target.mEtRealName = null;
      target.mEtHonour = null;
      target.mEtHospital = null;
      target.mEtDepatment = null;
      target.mEtCareerPath = null;
      target.mEtWorkTime = null;
      target.mEtIntroduce = null;
    }
  }
}
