/*
 * Binds the toolbar of an SdInstallFinshFragment and wires the infoBtn view so a click calls
 * doInfo. The returned unbinder keeps infoBtn so it can remove that listener later. unbind clears
 * the toolbar field and the click listener, then drops the fragment. A second unbind throws.
 */
package com.ralmemex.sd.presentation.install;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SdInstallFinshFragment$$ViewBinder<T extends SdInstallFinshFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names the method rather than a field, because this view is only used for its
    // click handler.
    view = finder.findRequiredView(source, R.id.infoBtn, "method 'doInfo'");
    unbinder.infoBtn = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // dispatched, so a double tap calls doInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doInfo();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SdInstallFinshFragment> implements Unbinder {
    private T target;

    /**
     * Kept on the unbinder, not the fragment, since the fragment has no field for this button.
     */
    View infoBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;

      // Removing the listener drops the anonymous listener that captures target, so the button no
      // longer reaches the fragment.
      infoBtn.setOnClickListener(null);
    }
  }
}
