/*
 * Connects an IncomeHeader to its child views and later disconnects them. bind looks up each of
 * nine required views by id in the source, casts it to the type of the matching field and stores
 * it on the target. It then returns an unbinder that holds the target. Calling unbind on that
 * object sets the same nine fields back to null and drops the target, so it works once per bind.
 */
package com.ralmemex.sd.presentation.income.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

public class IncomeHeader$$ViewBinder<T extends IncomeHeader> implements ViewBinder<T> {
  /**
   * With ButterKnife's Finder, findRequiredView throws an exception naming the field when the id
   * is absent, and castView throws when the view has another type. A layout missing any of these
   * ids therefore stops binding partway, and fields assigned before the failure stay set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.yesterday, "field 'yesterday'");
    target.yesterday = finder.castView(view, R.id.yesterday, "field 'yesterday'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard'");
    target.inputCard = finder.castView(view, R.id.inputCard, "field 'inputCard'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IncomeHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws here instead of
      // touching the view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected and not final, so a subclass can override it to clear more fields; it is only
     * reached with a non-null target.
     */
    protected void unbind(T target) {
      target.inputHead = null;
      target.money = null;
      target.yesterday = null;
      target.inputLayer = null;
      target.inputCard = null;
      target.editText = null;
      target.time = null;
      target.space = null;
      target.detailLabel = null;
    }
  }
}
