/*
 * Binds the list view and the refresh layout of a BaseSwipeFragment and returns an Unbinder that
 * nulls both again. Binding fails when either id is missing from the fragment's layout. The
 * unbinder clears the fields once, and a second unbind throws.
 */
package com.elrezo.medicalchatofsales.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elrezo.medicalchatofsales.R;
import com.demievil.library.RefreshLayout;

public class BaseSwipeFragment$$ViewBinder<T extends BaseSwipeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    // The fields are assigned directly, so they need to stay visible within the package.
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'");
    target.mSwiperefreshlayout = finder.castView(view, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BaseSwipeFragment> implements Unbinder {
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
     * The footer and its views are not cleared here, because the fragment looks them up by hand
     * instead of binding them.
     */
    protected void unbind(T target) {
      target.mListview = null;
      target.mSwiperefreshlayout = null;
    }
  }
}
