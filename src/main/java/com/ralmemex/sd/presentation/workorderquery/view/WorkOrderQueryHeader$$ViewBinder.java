/*
 * Connects a WorkOrderQueryHeader to its twelve child views and later disconnects it. bind looks
 * up each view id in the source through the Finder, casts the view to the field's declared type
 * and stores it on the target, then returns an InnerUnbinder holding that same target. Calling
 * unbind on that object nulls every field bind set and drops the target reference, so a second
 * unbind call fails.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WorkOrderQueryHeader$$ViewBinder<T extends com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup but is returned only after all twelve views are found;
    // if a required view is missing the Finder throws, no unbinder reaches the caller, and fields
    // assigned earlier stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // when the view is not of the field's type, so a layout change must keep both the ids and the
    // widget types in step with the fields.
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.newOrder, "field 'newOrder'");
    target.newOrder = finder.castView(view, R.id.newOrder, "field 'newOrder'");
    view = finder.findRequiredView(source, R.id.newOrderLayer, "field 'newOrderLayer'");
    target.newOrderLayer = finder.castView(view, R.id.newOrderLayer, "field 'newOrderLayer'");
    view = finder.findRequiredView(source, R.id.finishOrder, "field 'finishOrder'");
    target.finishOrder = finder.castView(view, R.id.finishOrder, "field 'finishOrder'");
    view = finder.findRequiredView(source, R.id.finishOrderLayer, "field 'finishOrderLayer'");
    target.finishOrderLayer = finder.castView(view, R.id.finishOrderLayer, "field 'finishOrderLayer'");
    view = finder.findRequiredView(source, R.id.resetOrder, "field 'resetOrder'");
    target.resetOrder = finder.castView(view, R.id.resetOrder, "field 'resetOrder'");
    view = finder.findRequiredView(source, R.id.resetOrderLayer, "field 'resetOrderLayer'");
    target.resetOrderLayer = finder.castView(view, R.id.resetOrderLayer, "field 'resetOrderLayer'");
    view = finder.findRequiredView(source, R.id.waitOrder, "field 'waitOrder'");
    target.waitOrder = finder.castView(view, R.id.waitOrder, "field 'waitOrder'");
    view = finder.findRequiredView(source, R.id.waitOrderLayer, "field 'waitOrderLayer'");
    target.waitOrderLayer = finder.castView(view, R.id.waitOrderLayer, "field 'waitOrderLayer'");
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind; a field added there but not here would keep
     * its view referenced after unbinding.
     */
    protected void unbind(T target) {
      target.searchView = null;
      target.time = null;
      target.inputLayer = null;
      target.space = null;
      target.newOrder = null;
      target.newOrderLayer = null;
      target.finishOrder = null;
      target.finishOrderLayer = null;
      target.resetOrder = null;
      target.resetOrderLayer = null;
      target.waitOrder = null;
      target.waitOrderLayer = null;
    }
  }
}
