/*
 * Binds the title bar, view pager and dot container of the splash screen to a SplashActivity and
 * clears them afterwards. bind builds the unbinder, then finds each required view by id in the
 * source, casts it to the field's type and assigns it. The InnerUnbinder holds the target until
 * its single permitted unbind call, which sets those three fields to null.
 */
package com.elrezo.medicalchatofsales.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchat.domain.widget.TitleBar;
import com.elrezo.medicalchatofsales.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Creating the unbinder first only stores the target; a failed lookup throws before it is
        // returned.
        Unbinder unbinder = createUnbinder(target);
        View viewById = (View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = (TitleBar) finder.castView(viewById, R.id.title_bar, "field 'mTitleBar'");
        viewById = (View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
        target.mViewpager = (ViewPager) finder.castView(viewById, R.id.viewpager, "field 'mViewpager'");
        viewById = (View) finder.findRequiredView(source, R.id.layout_points, "field 'mLayoutPoints'");
        // castView checks the found view against LinearLayout, so a layout that uses another view
        // type for layout_points fails here with the field named.
        target.mLayoutPoints = (LinearLayout) finder.castView(viewById, R.id.layout_points, "field 'mLayoutPoints'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Generic on the activity type so subclass binders can extend it and clear further fields.
     */
    protected static class InnerUnbinder<T extends SplashActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so repeating unbind is
            // treated as an error.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Releasing the target both marks the unbinder as used and lets the activity be
            // collected.
            target = null;
        }

        protected void unbind(T target) {
            target.mTitleBar = null;
            target.mViewpager = null;
            target.mLayoutPoints = null;
        }
    }
}
