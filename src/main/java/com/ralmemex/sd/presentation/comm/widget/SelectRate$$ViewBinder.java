/*
 * Wires a SelectRate to the four views of its layout and clears them again. bind finds each id in
 * source, casts the view to the field's type and stores it in target's public field. It returns an
 * unbinder that nulls the same four fields once, and a second unbind throws.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SelectRate$$ViewBinder<T extends SelectRate> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rateName, "field 'rateName'");
    target.rateName = finder.castView(view, R.id.rateName, "field 'rateName'");
    view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
    target.plus = finder.castView(view, R.id.plus, "field 'plus'");
    view = finder.findRequiredView(source, R.id.rateCenter, "field 'rateCenter'");
    target.rateCenter = finder.castView(view, R.id.rateCenter, "field 'rateCenter'");
    view = finder.findRequiredView(source, R.id.minus, "field 'minus'");
    target.minus = finder.castView(view, R.id.minus, "field 'minus'");
    return unbinder;
  }

  /**
   * Overridable hook for supplying an unbinder subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectRate> implements Unbinder {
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

    protected void unbind(T target) {
      target.rateName = null;
      target.plus = null;
      target.rateCenter = null;
      target.minus = null;
    }
  }
}
