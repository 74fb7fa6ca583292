/*
 * Copies view references out of an inflated layout into the public fields of a
 * WorkOrderDetailHeader, and later clears them. bind looks up each of the seventeen ids, casts the
 * found view to the field's type and stores it, then returns an unbinder that holds the target.
 * That unbinder's unbind nulls the same seventeen fields once and refuses a second call.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.UpdateInfoCell;

/**
 * The type bound lets the binder serve WorkOrderDetailHeader or any subclass, since only the
 * inherited public fields are touched.
 */
public class WorkOrderDetailHeader$$ViewBinder<T extends WorkOrderDetailHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; if a later lookup throws, it is never returned
    // and the fields already assigned stay set on the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, because each found view is needed only until it has
    // been cast into its field.
    View view;
    // Each pair follows one rule: findRequiredView fails when the id is absent from source, and
    // castView fails when the view is not of the field's type; the quoted text names the field in
    // either error.
    view = finder.findRequiredView(source, R.id.merchantNoLabel, "field 'merchantNoLabel'");
    target.merchantNoLabel = finder.castView(view, R.id.merchantNoLabel, "field 'merchantNoLabel'");
    view = finder.findRequiredView(source, R.id.merchantNo, "field 'merchantNo'");
    target.merchantNo = finder.castView(view, R.id.merchantNo, "field 'merchantNo'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.label1, "field 'label1'");
    target.label1 = finder.castView(view, R.id.label1, "field 'label1'");
    view = finder.findRequiredView(source, R.id.label1Star, "field 'label1Star'");
    target.label1Star = finder.castView(view, R.id.label1Star, "field 'label1Star'");
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.tax, "field 'tax'");
    target.tax = finder.castView(view, R.id.tax, "field 'tax'");
    view = finder.findRequiredView(source, R.id.bl, "field 'bl'");
    target.bl = finder.castView(view, R.id.bl, "field 'bl'");
    view = finder.findRequiredView(source, R.id.lpPositive, "field 'lpPositive'");
    target.lpPositive = finder.castView(view, R.id.lpPositive, "field 'lpPositive'");
    view = finder.findRequiredView(source, R.id.lpSide, "field 'lpSide'");
    target.lpSide = finder.castView(view, R.id.lpSide, "field 'lpSide'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.protocolPic, "field 'protocolPic'");
    target.protocolPic = finder.castView(view, R.id.protocolPic, "field 'protocolPic'");
    view = finder.findRequiredView(source, R.id.doorPic, "field 'doorPic'");
    target.doorPic = finder.castView(view, R.id.doorPic, "field 'doorPic'");
    view = finder.findRequiredView(source, R.id.addressPic, "field 'addressPic'");
    target.addressPic = finder.castView(view, R.id.addressPic, "field 'addressPic'");
    view = finder.findRequiredView(source, R.id.contentPic, "field 'contentPic'");
    target.contentPic = finder.castView(view, R.id.contentPic, "field 'contentPic'");
    view = finder.findRequiredView(source, R.id.fapiaoPic, "field 'fapiaoPic'");
    target.fapiaoPic = finder.castView(view, R.id.fapiaoPic, "field 'fapiaoPic'");
    // The last binding; after it every field that unbind clears has been assigned.
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkOrderDetailHeader> implements Unbinder {
    /**
     * Non-null until the first unbind; null is the only marker that the bindings were cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing keeps this unbinder from holding the header alive.
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns; a field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.merchantNoLabel = null;
      target.merchantNo = null;
      target.content = null;
      target.label1 = null;
      target.label1Star = null;
      target.nameEditText = null;
      target.tax = null;
      target.bl = null;
      target.lpPositive = null;
      target.lpSide = null;
      target.group = null;
      target.protocolPic = null;
      target.doorPic = null;
      target.addressPic = null;
      target.contentPic = null;
      target.fapiaoPic = null;
      target.doSave = null;
    }
  }
}
