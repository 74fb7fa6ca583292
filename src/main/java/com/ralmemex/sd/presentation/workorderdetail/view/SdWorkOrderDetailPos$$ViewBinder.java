/*
 * Connects each of the ten widget fields of an SdWorkOrderDetailPos to the view with the matching
 * id inside a source, then returns an unbinder that clears those same fields. bind looks up each
 * id as a required view and casts it to the field's declared type, TextView or EditText.
 * createUnbinder supplies the object that later nulls the fields, and that object accepts a single
 * unbind call.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SdWorkOrderDetailPos$$ViewBinder<T extends SdWorkOrderDetailPos> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all ten fields are set.
    SdWorkOrderDetailPos$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, naming the field in its
    // message, so a layout missing any id stops binding partway.
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.nameInfo, "field 'nameInfo'");
    target.nameInfo = finder.castView(view, R.id.nameInfo, "field 'nameInfo'");
    view = finder.findRequiredView(source, R.id.deviceNoLabel, "field 'deviceNoLabel'");
    target.deviceNoLabel = finder.castView(view, R.id.deviceNoLabel, "field 'deviceNoLabel'");
    view = finder.findRequiredView(source, R.id.deviceNo, "field 'deviceNo'");
    target.deviceNo = finder.castView(view, R.id.deviceNo, "field 'deviceNo'");
    view = finder.findRequiredView(source, R.id.deviceSnLabel, "field 'deviceSnLabel'");
    target.deviceSnLabel = finder.castView(view, R.id.deviceSnLabel, "field 'deviceSnLabel'");
    view = finder.findRequiredView(source, R.id.deviceSn, "field 'deviceSn'");
    target.deviceSn = finder.castView(view, R.id.deviceSn, "field 'deviceSn'");
    view = finder.findRequiredView(source, R.id.smLabel, "field 'smLabel'");
    target.smLabel = finder.castView(view, R.id.smLabel, "field 'smLabel'");
    view = finder.findRequiredView(source, R.id.sm, "field 'sm'");
    target.sm = finder.castView(view, R.id.sm, "field 'sm'");
    view = finder.findRequiredView(source, R.id.moneyLabel, "field 'moneyLabel'");
    target.moneyLabel = finder.castView(view, R.id.moneyLabel, "field 'moneyLabel'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return its own unbinder, for example one overriding
   * unbind(T) to clear more fields.
   */
  protected SdWorkOrderDetailPos$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SdWorkOrderDetailPos$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SdWorkOrderDetailPos> implements Unbinder {
    /**
     * Set to null by unbind() and then serves as the already-unbound marker.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the fields and drops the target; any later call finds target null and
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the ten fields that bind assigned, dropping the target's references to the
     * inflated widgets.
     */
    protected void unbind(T target) {
      target.nameLabel = null;
      target.nameInfo = null;
      target.deviceNoLabel = null;
      target.deviceNo = null;
      target.deviceSnLabel = null;
      target.deviceSn = null;
      target.smLabel = null;
      target.sm = null;
      target.moneyLabel = null;
      target.money = null;
    }
  }
}
