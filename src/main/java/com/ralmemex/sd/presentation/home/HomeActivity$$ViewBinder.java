/*
 * Binds HomeActivity's three tab radio buttons, the bottom radio group and the content frame by
 * id, and returns an unbinder that nulls all five fields. The unbinder works only once and throws
 * if it is called again.
 */
package com.ralmemex.sd.presentation.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.home, "field 'home'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    view = finder.findRequiredView(source, R.id.profitDetail, "field 'profitDetail'");
    target.profitDetail = finder.castView(view, R.id.profitDetail, "field 'profitDetail'");
    view = finder.findRequiredView(source, R.id.mine, "field 'mine'");
    target.mine = finder.castView(view, R.id.mine, "field 'mine'");
    // The resource id is rg_bottom while the field is rgBottom; the description string uses the
    // field name.
    view = finder.findRequiredView(source, R.id.rg_bottom, "field 'rgBottom'");
    target.rgBottom = finder.castView(view, R.id.rg_bottom, "field 'rgBottom'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so any later call fails with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.home = null;
      target.profitDetail = null;
      target.mine = null;
      target.rgBottom = null;
      target.content = null;
    }
  }
}
