/*
 * Wires the seven view fields of a ProfitDetailHeader to views found by id in the given source,
 * and returns an unbinder that nulls them again. bind looks up each id with findRequiredView,
 * which fails when the id is absent, then casts the view to the field's declared type. The
 * unbinder holds the target until unbind runs once.
 */
package com.ralmemex.sd.presentation.profitdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

public class ProfitDetailHeader$$ViewBinder<T extends ProfitDetailHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so it already holds the target, and createUnbinder
    // lets a subclass supply its own.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.cash, "field 'cash'");
    target.cash = finder.castView(view, R.id.cash, "field 'cash'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProfitDetailHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already cleared and throws, so each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Fields are nulled in the same order they were bound, and the views themselves are left as
      // they are.
      target.money = null;
      target.balance = null;
      target.cash = null;
      target.inputLayer = null;
      target.time = null;
      target.space = null;
      target.detailLabel = null;
    }
  }
}
