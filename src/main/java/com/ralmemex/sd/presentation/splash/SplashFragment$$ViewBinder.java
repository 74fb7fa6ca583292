/*
 * Looks up the splash image and view pager by resource id in the given source, casts them and
 * stores them in the fragment's fields, then returns an unbinder that holds the fragment. Calling
 * unbind nulls both fields and drops the fragment reference, so a second call throws.
 */
package com.ralmemex.sd.presentation.splash;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is the text used in the error raised when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.splashImage, "field 'splashImage'");
    target.splashImage = finder.castView(view, R.id.splashImage, "field 'splashImage'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass binder can return an unbinder that also clears its
   * own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SplashFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so any repeat call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.splashImage = null;
      target.viewPager = null;
    }
  }
}
