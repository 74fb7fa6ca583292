/*
 * Connects a BusinessHeader's annotated view fields to views in its inflated layout, and later
 * disconnects them. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on the target. It then returns an InnerUnbinder holding that target,
 * and calling unbind on it nulls the same six fields. bind must run after the layout containing
 * these ids exists, and the unbinder can be used only once.
 */
package com.ralmemex.sd.presentation.business.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class BusinessHeader$$ViewBinder<T extends BusinessHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, findRequiredView
    // throws, so no unbinder is returned and the fields set so far stay assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.passCount, "field 'passCount'");
    target.passCount = finder.castView(view, R.id.passCount, "field 'passCount'");
    view = finder.findRequiredView(source, R.id.inPassCount, "field 'inPassCount'");
    target.inPassCount = finder.castView(view, R.id.inPassCount, "field 'inPassCount'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.unPassCount, "field 'unPassCount'");
    target.unPassCount = finder.castView(view, R.id.unPassCount, "field 'unPassCount'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BusinessHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call fail here instead of silently
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.passCount = null;
      target.inPassCount = null;
      target.space = null;
      target.detailLabel = null;
      target.searchView = null;
      target.unPassCount = null;
    }
  }
}
