/*
 * Looks up each view that SaleCardFragment declares from the given source, stores it in the
 * matching fragment field, and returns an unbinder that later nulls those same fields. The bind
 * method fills the fields one after another, and a missing or wrongly typed view stops it partway
 * through. The returned InnerUnbinder holds the fragment until unbind is called once, and a second
 * call throws.
 */
package com.ralmemex.sd.presentation.salecard;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SaleCardFragment$$ViewBinder<T extends SaleCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup and returned at the end; it keeps a reference to target until
    // unbind is called.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id, then castView converts it to the field's type; the quoted
    // text names the field in the error raised when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
    view = finder.findRequiredView(source, R.id.cardTriangle, "field 'cardTriangle'");
    target.cardTriangle = finder.castView(view, R.id.cardTriangle, "field 'cardTriangle'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'coupon'");
    target.coupon = finder.castView(view, R.id.coupon, "field 'coupon'");
    view = finder.findRequiredView(source, R.id.couponTriangle, "field 'couponTriangle'");
    target.couponTriangle = finder.castView(view, R.id.couponTriangle, "field 'couponTriangle'");
    view = finder.findRequiredView(source, R.id.labelLayer, "field 'labelLayer'");
    target.labelLayer = finder.castView(view, R.id.labelLayer, "field 'labelLayer'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.cardImg, "field 'cardImg'");
    target.cardImg = finder.castView(view, R.id.cardImg, "field 'cardImg'");
    view = finder.findRequiredView(source, R.id.couponImg, "field 'couponImg'");
    target.couponImg = finder.castView(view, R.id.couponImg, "field 'couponImg'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SaleCardFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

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
     * Clears the same nine fields that bind set, so the fragment holds no references to the old
     * views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.card = null;
      target.cardTriangle = null;
      target.coupon = null;
      target.couponTriangle = null;
      target.labelLayer = null;
      target.container = null;
      target.cardImg = null;
      target.couponImg = null;
    }
  }
}
