/*
 * Binds RecommendFragment's five views and sends taps on the recommand and all views to
 * doRecommand and doAll. The click handlers are DebouncingOnClickListener instances, which
 * suppress rapid repeated clicks. The returned unbinder keeps the fragment and the two clickable
 * views, so unbind can remove those listeners as well as null every field. A second unbind throws.
 */
package com.ralmemex.sd.presentation.location;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.recommand, "field 'recommand' and method 'doRecommand'");
    target.recommand = finder.castView(view, R.id.recommand, "field 'recommand'");
    // Kept so unbind can clear the listener on the same view it was set on.
    unbinder.recommandView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable from the view
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRecommand();
      }
    });
    // Same pattern as recommand: required lookup, field assignment, kept view and debounced click
    // to doAll.
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'doAll'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    unbinder.allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAll();
      }
    });
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Besides the target, it keeps the two clickable views so unbind can remove their listeners as
   * well as null the fields.
   */
  protected static class InnerUnbinder<T extends RecommendFragment> implements Unbinder {
    private T target;

    View recommandView;

    View allView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.recyclerview = null;
      // Removing the listeners drops the views' references to the fragment held through the click
      // lambdas.
      recommandView.setOnClickListener(null);
      target.recommand = null;
      allView.setOnClickListener(null);
      target.all = null;
      target.detailLabel = null;
    }
  }
}
