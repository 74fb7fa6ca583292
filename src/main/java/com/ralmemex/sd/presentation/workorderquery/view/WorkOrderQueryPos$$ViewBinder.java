/*
 * Connects a WorkOrderQueryPos to its nine child views, from the label and price texts to the rate
 * button and its group, and disconnects it again. bind finds each id in the source, casts the view
 * to the field's type and assigns it. The returned InnerUnbinder nulls the same nine fields once
 * and then refuses further calls.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WorkOrderQueryPos$$ViewBinder<T extends com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryPos> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // If any lookup below throws, the caller never receives this unbinder, and the fields assigned
    // before the failure stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.posLabel, "field 'posLabel'");
    target.posLabel = finder.castView(view, R.id.posLabel, "field 'posLabel'");
    view = finder.findRequiredView(source, R.id.posCount, "field 'posCount'");
    target.posCount = finder.castView(view, R.id.posCount, "field 'posCount'");
    view = finder.findRequiredView(source, R.id.unitPriceLabel, "field 'unitPriceLabel'");
    target.unitPriceLabel = finder.castView(view, R.id.unitPriceLabel, "field 'unitPriceLabel'");
    view = finder.findRequiredView(source, R.id.unitPrice, "field 'unitPrice'");
    target.unitPrice = finder.castView(view, R.id.unitPrice, "field 'unitPrice'");
    view = finder.findRequiredView(source, R.id.allPrice, "field 'allPrice'");
    target.allPrice = finder.castView(view, R.id.allPrice, "field 'allPrice'");
    view = finder.findRequiredView(source, R.id.allPriceLabel, "field 'allPriceLabel'");
    target.allPriceLabel = finder.castView(view, R.id.allPriceLabel, "field 'allPriceLabel'");
    // saleType, rate and rg are package-private on the target, so this binder can assign them only
    // while it stays in the same package as WorkOrderQueryPos.
    view = finder.findRequiredView(source, R.id.saleType, "field 'saleType'");
    target.saleType = finder.castView(view, R.id.saleType, "field 'saleType'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryPos> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means unbind has already run, and repeating it throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Keep this list matching bind's assignments so that no child view stays referenced after
     * unbinding.
     */
    protected void unbind(T target) {
      target.posLabel = null;
      target.posCount = null;
      target.unitPriceLabel = null;
      target.unitPrice = null;
      target.allPrice = null;
      target.allPriceLabel = null;
      target.saleType = null;
      target.rate = null;
      target.rg = null;
    }
  }
}
