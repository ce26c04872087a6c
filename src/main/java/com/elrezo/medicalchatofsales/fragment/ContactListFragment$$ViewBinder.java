/*
 * Binds ContactListFragment's views with ButterKnife. bind looks up the two tab buttons, the frame
 * container and the right-hand layout in source, stores each view in the matching target field,
 * and sends clicks on three of them to the fragment's single onClick. The views that get a
 * listener are kept in an InnerUnbinder, so that unbind can later detach those listeners and null
 * every bound field. createUnbinder is the hook a subclass can override to supply its own unbinder
 * type.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;

@SuppressWarnings({"unchecked", "raw"})
public class ContactListFragment$$ViewBinder<T extends ContactListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view1;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // is what that error reports.
        view1 = finder.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = finder.castView(view1, R.id.btn_left, "field 'mBtnLeft'");
        // The view is kept here because unbind detaches the listener through this reference, not
        // through the target field.
        unbinder.btnLeftView = view1;
        // DebouncingOnClickListener coalesces rapid repeated taps, so a quick double tap reaches
        // onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2;
        view2 = finder.findRequiredView(source, R.id.btn_rigth, "field 'mBtnRigth' and method 'onClick'");
        target.mBtnRigth = finder.castView(view2, R.id.btn_rigth, "field 'mBtnRigth'");
        unbinder.btnRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3;
        // The frame is only stored in a field and gets no listener, so the unbinder keeps no
        // reference to it.
        view3 = finder.findRequiredView(source, R.id.fragment, "field 'mFragment'");
        target.mFragment = finder.castView(view3, R.id.fragment, "field 'mFragment'");
        View view4;
        view4 = finder.findRequiredView(source, R.id.right_layout, "field 'mRightLayout' and method 'onClick'");
        target.mRightLayout = finder.castView(view4, R.id.right_layout, "field 'mRightLayout'");
        unbinder.rightLayoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ContactListFragment> implements Unbinder {
        private T target;

        View btnLeftView;

        View btnRightView;

        View rightLayoutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws here instead
            // of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed through the stored view before the matching field is nulled, so
         * no click can reach the fragment after unbinding.
         */
        protected void unbind(T target) {
            btnLeftView.setOnClickListener(null);
            target.mBtnLeft = null;
            btnRightView.setOnClickListener(null);
            target.mBtnRigth = null;
            target.mFragment = null;
            rightLayoutView.setOnClickListener(null);
            target.mRightLayout = null;
        }
    }
}
