/*
 * Binds InstallOneFragment's toolbar and header fields from its root view and clears them on
 * unbind. The header field is bound from the installOneHeader id. bind throws if either id is
 * missing or has the wrong view type. The returned unbinder works once; a second unbind throws
 * because the target has been dropped.
 */
package com.ralmemex.sd.presentation.install;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.install.view.InstallOneHeader;

public class InstallOneFragment$$ViewBinder<T extends InstallOneFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.installOneHeader, "field 'header'");
    target.header = finder.castView(view, R.id.installOneHeader, "field 'header'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InstallOneFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on repeat use instead of clearing fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.header = null;
    }
  }
}
