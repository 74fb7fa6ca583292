/*
 * Connects each view field of an InstallTermHeader to its view in a layout, and later clears those
 * fields. bind looks up each id through the ButterKnife Finder, casts the view to the field's type
 * and stores it on the target. It then returns an InnerUnbinder made by createUnbinder. Calling
 * unbind on that object sets every bound field back to null and drops the target, so a second call
 * fails with IllegalStateException.
 */
package com.ralmemex.sd.presentation.install.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.PosSwitch;
import com.ralmemex.sd.presentation.comm.widget.SelectPos;

/**
 * Holds no state of its own, so one instance can bind any number of targets; all per-binding state
 * lives in the unbinder it returns.
 */
public class InstallTermHeader$$ViewBinder<T extends InstallTermHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
    // supply one that also clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. A layout lacking any of these twenty ids stops binding at that point, with
    // the fields assigned before it already set.
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    // castView takes its result type from the field being assigned: TextView here, and PosSwitch,
    // SelectPos, BuyedPos, LinearLayout or Button further down. A view of the wrong type is
    // reported with the same field description.
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.peopleLabel, "field 'peopleLabel'");
    target.peopleLabel = finder.castView(view, R.id.peopleLabel, "field 'peopleLabel'");
    view = finder.findRequiredView(source, R.id.people, "field 'people'");
    target.people = finder.castView(view, R.id.people, "field 'people'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.posSwitch1, "field 'posSwitch1'");
    target.posSwitch1 = finder.castView(view, R.id.posSwitch1, "field 'posSwitch1'");
    view = finder.findRequiredView(source, R.id.posSwitch2, "field 'posSwitch2'");
    target.posSwitch2 = finder.castView(view, R.id.posSwitch2, "field 'posSwitch2'");
    view = finder.findRequiredView(source, R.id.selectPos1, "field 'selectPos1'");
    target.selectPos1 = finder.castView(view, R.id.selectPos1, "field 'selectPos1'");
    view = finder.findRequiredView(source, R.id.selectPos2, "field 'selectPos2'");
    target.selectPos2 = finder.castView(view, R.id.selectPos2, "field 'selectPos2'");
    view = finder.findRequiredView(source, R.id.selectPos3, "field 'selectPos3'");
    target.selectPos3 = finder.castView(view, R.id.selectPos3, "field 'selectPos3'");
    view = finder.findRequiredView(source, R.id.buyedPos1, "field 'buyedPos1'");
    target.buyedPos1 = finder.castView(view, R.id.buyedPos1, "field 'buyedPos1'");
    view = finder.findRequiredView(source, R.id.buyedPos2, "field 'buyedPos2'");
    target.buyedPos2 = finder.castView(view, R.id.buyedPos2, "field 'buyedPos2'");
    view = finder.findRequiredView(source, R.id.buyedPos3, "field 'buyedPos3'");
    target.buyedPos3 = finder.castView(view, R.id.buyedPos3, "field 'buyedPos3'");
    view = finder.findRequiredView(source, R.id.mobileFee, "field 'mobileFee'");
    target.mobileFee = finder.castView(view, R.id.mobileFee, "field 'mobileFee'");
    view = finder.findRequiredView(source, R.id.smartFee, "field 'smartFee'");
    target.smartFee = finder.castView(view, R.id.smartFee, "field 'smartFee'");
    view = finder.findRequiredView(source, R.id.detailLayer, "field 'detailLayer'");
    target.detailLayer = finder.castView(view, R.id.detailLayer, "field 'detailLayer'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.totalLabel, "field 'totalLabel'");
    target.totalLabel = finder.castView(view, R.id.totalLabel, "field 'totalLabel'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    return unbinder;
  }

  /**
   * Simplest unbinder that just nullifies views.
   */
  protected static class InnerUnbinder<T extends InstallTermHeader> implements Unbinder {
    /**
     * Non-null only until the first unbind; null here marks the bindings as already released.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise pass null into unbind(T) and fail
      // there.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while the target reference is still held; only afterwards is the
      // reference dropped.
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that nulls exactly the twenty fields bind assigned, so the header no longer
     * references those views.
     */
    protected void unbind(T target) {
      target.nameLabel = null;
      target.name = null;
      target.peopleLabel = null;
      target.people = null;
      target.phoneLabel = null;
      target.phone = null;
      target.posSwitch1 = null;
      target.posSwitch2 = null;
      target.selectPos1 = null;
      target.selectPos2 = null;
      target.selectPos3 = null;
      target.buyedPos1 = null;
      target.buyedPos2 = null;
      target.buyedPos3 = null;
      target.mobileFee = null;
      target.smartFee = null;
      target.detailLayer = null;
      target.total = null;
      target.totalLabel = null;
      target.doSave = null;
    }
  }

  /**
   * Factory used by bind; override it to return an InnerUnbinder subclass whose unbind(T) also
   * clears a subclass's own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
