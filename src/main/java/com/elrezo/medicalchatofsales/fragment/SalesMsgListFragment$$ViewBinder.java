/*
 * Extends BaseSwipeFragment's binder so SalesMsgListFragment gets the base bindings plus its own
 * two add views. bind first lets the parent bind its views and produce the unbinder, then binds
 * tv_add and iv_add and sends their clicks to onClick. The nested InnerUnbinder releases the
 * parent's bindings before its own.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elrezo.medicalchatofsales.R;

@SuppressWarnings({"unchecked", "raw"})
public class SalesMsgListFragment$$ViewBinder<T extends SalesMsgListFragment> extends BaseSwipeFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast relies on the parent's bind returning the instance built by createUnbinder,
        // which is overridden below to return this class's InnerUnbinder.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
        View view1;
        view1 = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = finder.castView(view1, R.id.tv_add, "field 'mTvAdd'");
        // The view is stored so unbind can detach its listener later.
        unbinder.tvAddView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2;
        view2 = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = finder.castView(view2, R.id.iv_add, "field 'mIvAdd'");
        unbinder.ivAddView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        // This override makes the parent's unbinder an instance that also has the tvAddView and
        // ivAddView slots.
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SalesMsgListFragment> extends BaseSwipeFragment$$ViewBinder.InnerUnbinder<T> {
        View tvAddView;

        View ivAddView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // The parent's bindings are released first, then this class's listeners and fields.
            super.unbind(target);
            tvAddView.setOnClickListener(null);
            target.mTvAdd = null;
            ivAddView.setOnClickListener(null);
            target.mIvAdd = null;
        }
    }
}
