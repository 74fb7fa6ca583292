/*
 * Binds a SdInstallFragment's toolbar and header fields to views in the inflated layout, and
 * returns an Unbinder that clears those same fields once. Each view is looked up with
 * findRequiredView, so a layout missing either id fails during bind.
 */
package com.ralmemex.sd.presentation.install;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.install.view.SdInstallHeader;

public class SdInstallFragment$$ViewBinder<T extends SdInstallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, and createUnbinder is protected, so a subclass
    // can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sdInstallHeader, "field 'header'");
    target.header = finder.castView(view, R.id.sdInstallHeader, "field 'header'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SdInstallFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding clears target to null, so a second call throws instead of nulling the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null every field that bind assigns, so a field added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.header = null;
    }
  }
}
