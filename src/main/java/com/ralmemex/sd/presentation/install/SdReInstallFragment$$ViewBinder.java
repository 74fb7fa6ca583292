/*
 * Binds the fragment's toolbar and header fields to the views with matching ids in the given
 * source, then returns an unbinder that sets both fields back to null. Each lookup goes through
 * findRequiredView, so a missing view stops binding at that point. The returned unbinder can be
 * used only once.
 */
package com.ralmemex.sd.presentation.install;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.install.view.SdInstallHeader;

public class SdReInstallFragment$$ViewBinder<T extends SdReInstallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description is only used in the error raised when the id is absent. If the header
    // lookup fails, the toolbar has already been assigned.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sdInstallHeader, "field 'header'");
    target.header = finder.castView(view, R.id.sdInstallHeader, "field 'header'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SdReInstallFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The second and any later call throw, because the target is nulled below after the first
      // clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected and marks the bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.header = null;
    }
  }
}
