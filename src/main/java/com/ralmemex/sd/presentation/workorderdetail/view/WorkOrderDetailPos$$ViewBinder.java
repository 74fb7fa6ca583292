/*
 * Binds the eight annotated fields of a WorkOrderDetailPos to the views with matching ids in a
 * source, then returns an unbinder that later nulls them. Each field is fetched as a required view
 * and cast to its declared type: TextView, EditText or ImageView. A missing id throws before any
 * unbinder is handed back, and the unbinder accepts only one unbind call.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WorkOrderDetailPos$$ViewBinder<T extends WorkOrderDetailPos> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WorkOrderDetailPos$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.posLabel, "field 'posLabel'");
    target.posLabel = finder.castView(view, R.id.posLabel, "field 'posLabel'");
    view = finder.findRequiredView(source, R.id.posNo, "field 'posNo'");
    target.posNo = finder.castView(view, R.id.posNo, "field 'posNo'");
    view = finder.findRequiredView(source, R.id.sim, "field 'sim'");
    target.sim = finder.castView(view, R.id.sim, "field 'sim'");
    // simLine above and simline here are separate ids and separate fields, told apart only by the
    // case of the letter L.
    view = finder.findRequiredView(source, R.id.simLine, "field 'simLine'");
    target.simLine = finder.castView(view, R.id.simLine, "field 'simLine'");
    view = finder.findRequiredView(source, R.id.sn, "field 'sn'");
    target.sn = finder.castView(view, R.id.sn, "field 'sn'");
    view = finder.findRequiredView(source, R.id.snLine, "field 'snLine'");
    target.snLine = finder.castView(view, R.id.snLine, "field 'snLine'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.simline, "field 'simline'");
    target.simline = finder.castView(view, R.id.simline, "field 'simline'");
    // Reached only after all eight lookups succeed.
    return unbinder;
  }

  protected WorkOrderDetailPos$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new WorkOrderDetailPos$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkOrderDetailPos> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Refuses a second unbind, since target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eight fields bind assigned, including both simLine and simline.
     */
    protected void unbind(T target) {
      target.posLabel = null;
      target.posNo = null;
      target.sim = null;
      target.simLine = null;
      target.sn = null;
      target.snLine = null;
      target.address = null;
      target.simline = null;
    }
  }
}
