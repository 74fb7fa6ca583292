/*
 * Binds the four views of InstallQueryHeader's inflated layout to its public fields, and later
 * clears them. bind looks up each id in source, fails if a view is missing, casts it to the
 * field's type and assigns it. The returned InnerUnbinder holds the header until unbind runs,
 * which nulls the same four fields and drops its reference, so calling unbind a second time
 * throws.
 */
package com.ralmemex.sd.presentation.installquery.view;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class InstallQueryHeader$$ViewBinder<T extends InstallQueryHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.passCount, "field 'passCount'");
    target.passCount = finder.castView(view, R.id.passCount, "field 'passCount'");
    view = finder.findRequiredView(source, R.id.unPassCount, "field 'unPassCount'");
    target.unPassCount = finder.castView(view, R.id.unPassCount, "field 'unPassCount'");
    view = finder.findRequiredView(source, R.id.inPassCount, "field 'inPassCount'");
    target.inPassCount = finder.castView(view, R.id.inPassCount, "field 'inPassCount'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InstallQueryHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind, so this check is what catches a repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the header stops holding its child views.
     */
    protected void unbind(T target) {
      target.passCount = null;
      target.unPassCount = null;
      target.inPassCount = null;
      target.searchView = null;
    }
  }
}
