/*
 * Finds the toolbar, recyclerview and navTitle views by id in the fragment's inflated root, casts
 * them to the field types and assigns them. It returns an unbinder that sets the same three fields
 * to null. ProfitDetailFragment reaches it through ButterKnife.bind in onCreateView.
 */
package com.ralmemex.sd.presentation.profitdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;

public class ProfitDetailFragment$$ViewBinder<T extends ProfitDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup throws when frg_my_business lacks the id, so after a successful bind the
    // fragment's calls on these fields never meet null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.navTitle, "field 'navTitle'");
    target.navTitle = finder.castView(view, R.id.navTitle, "field 'navTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProfitDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.toolbar = null;
      target.recyclerview = null;
      target.navTitle = null;
    }
  }
}
