/*
 * Binds NavFragment's navImage for ButterKnife and routes its clicks, through a debouncing
 * listener, to doNavImage. The unbinder keeps the clicked view so unbind can detach the listener
 * before clearing the field, and the binding can be cleared only once.
 */
package com.ralmemex.sd.presentation.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class NavFragment$$ViewBinder<T extends NavFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with the quoted description when the inflated layout lacks navImage.
    view = finder.findRequiredView(source, R.id.navImage, "field 'navImage' and method 'doNavImage'");
    target.navImage = finder.castView(view, R.id.navImage, "field 'navImage'");
    unbinder.navImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNavImage();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NavFragment> implements Unbinder {
    private T target;

    View navImageView;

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
     * Removes the listener first, so a late click cannot call doNavImage on a fragment whose view
     * has been released.
     */
    protected void unbind(T target) {
      navImageView.setOnClickListener(null);
      target.navImage = null;
    }
  }
}
