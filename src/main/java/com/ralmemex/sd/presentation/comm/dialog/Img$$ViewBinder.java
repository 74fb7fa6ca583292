/*
 * Binds the Img dialog's zoomable image field and makes a click on that view call the dialog's
 * doImg. bind stores the found view both on the target and in the unbinder, so unbind can remove
 * the click listener before it nulls the field.
 */
package com.ralmemex.sd.presentation.comm.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class Img$$ViewBinder<T extends Img> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'doImg'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    unbinder.imgView = view;
    // The debouncing listener drops a further click that arrives while one is still being handled,
    // so a double tap does not run doImg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doImg();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Img> implements Unbinder {
    private T target;

    View imgView;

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
      // The listener must be removed because the anonymous listener captures target, and leaving
      // it attached would keep the dialog referenced from the view.
      imgView.setOnClickListener(null);
      target.img = null;
    }
  }
}
