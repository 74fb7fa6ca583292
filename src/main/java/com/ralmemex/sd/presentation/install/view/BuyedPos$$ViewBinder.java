/*
 * Binds the four text-view fields of a BuyedPos to child views found by resource id in the source
 * object and returns an unbinder that later clears them. Each field is filled by a required lookup
 * followed by a cast to the field's declared type.
 */
package com.ralmemex.sd.presentation.install.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class BuyedPos$$ViewBinder<T extends BuyedPos> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype that
    // clears extra fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.posLabel, "field 'posLabel'");
    target.posLabel = finder.castView(view, R.id.posLabel, "field 'posLabel'");
    view = finder.findRequiredView(source, R.id.posCount, "field 'posCount'");
    target.posCount = finder.castView(view, R.id.posCount, "field 'posCount'");
    view = finder.findRequiredView(source, R.id.allPrice, "field 'allPrice'");
    target.allPrice = finder.castView(view, R.id.allPrice, "field 'allPrice'");
    view = finder.findRequiredView(source, R.id.allPriceLabel, "field 'allPriceLabel'");
    target.allPriceLabel = finder.castView(view, R.id.allPriceLabel, "field 'allPriceLabel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyedPos> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so calling unbind twice throws here rather than
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the target no longer holds its child views.
     */
    protected void unbind(T target) {
      target.posLabel = null;
      target.posCount = null;
      target.allPrice = null;
      target.allPriceLabel = null;
    }
  }
}
