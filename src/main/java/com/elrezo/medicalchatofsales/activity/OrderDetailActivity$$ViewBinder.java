/*
 * Binds the eleven text views of the order detail screen to the fields of an OrderDetailActivity
 * and clears them again later. bind creates the unbinder first, then for each field looks up the
 * required view by id in the source, casts it to TextView and stores it in the target. The
 * returned InnerUnbinder keeps the target and, on its single allowed unbind call, sets every one
 * of those fields back to null.
 */
package com.elrezo.medicalchatofsales.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only holds the target, so creating it before the lookups has no effect on
        // them; a missing view makes findRequiredView throw before anything is returned.
        Unbinder unbinder = createUnbinder(target);
        View viewById = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        // The description string names the field, so a missing id or a view of the wrong type
        // produces an error that points at mTvName rather than just a numeric id.
        target.mTvName = (TextView) finder.castView(viewById, R.id.tv_name, "field 'mTvName'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
        target.mTvSex = (TextView) finder.castView(viewById, R.id.tv_sex, "field 'mTvSex'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
        target.mTvAge = (TextView) finder.castView(viewById, R.id.tv_age, "field 'mTvAge'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = (TextView) finder.castView(viewById, R.id.tv_phone, "field 'mTvPhone'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_judgement, "field 'mTvJudgement'");
        target.mTvJudgement = (TextView) finder.castView(viewById, R.id.tv_judgement, "field 'mTvJudgement'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_medicine, "field 'mTvMedicine'");
        target.mTvMedicine = (TextView) finder.castView(viewById, R.id.tv_medicine, "field 'mTvMedicine'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_usage, "field 'mTvUsage'");
        target.mTvUsage = (TextView) finder.castView(viewById, R.id.tv_usage, "field 'mTvUsage'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
        target.mTvAmount = (TextView) finder.castView(viewById, R.id.tv_amount, "field 'mTvAmount'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_date_revisit, "field 'mTvDateRevisit'");
        target.mTvDateRevisit = (TextView) finder.castView(viewById, R.id.tv_date_revisit, "field 'mTvDateRevisit'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_price_total, "field 'mTvPriceTotal'");
        target.mTvPriceTotal = (TextView) finder.castView(viewById, R.id.tv_price_total, "field 'mTvPriceTotal'");
        viewById = (View) finder.findRequiredView(source, R.id.tv_time_order, "field 'mTvTimeOrder'");
        target.mTvTimeOrder = (TextView) finder.castView(viewById, R.id.tv_time_order, "field 'mTvTimeOrder'");

        return unbinder;
    }

    /**
     * Protected so that a binder for a subclass of the activity can return its own unbinder that
     * also clears its extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target doubles as a flag: after the first unbind it is null, so a second call
            // fails loudly instead of silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the reference also stops the unbinder from keeping the activity reachable
            // after its views are released.
            target = null;
        }

        /**
         * Clears the same eleven fields that bind assigned, leaving the activity with no
         * references to its views.
         */
        protected void unbind(T target) {
            target.mTvName = null;
            target.mTvSex = null;
            target.mTvAge = null;
            target.mTvPhone = null;
            target.mTvJudgement = null;
            target.mTvMedicine = null;
            target.mTvUsage = null;
            target.mTvAmount = null;
            target.mTvDateRevisit = null;
            target.mTvPriceTotal = null;
            target.mTvTimeOrder = null;
        }
    }
}
