/*
 * Connects each view field of an SdInstallHeader to the view with the matching id under a given
 * source, and hands back an object that later clears those same fields. `bind` walks the fields in
 * a fixed order, each time finding the view through the Finder and casting it to the field's
 * declared type before assigning it on the target. It creates the unbinder before any lookup, so
 * the returned unbinder is tied to the same target the fields were written on. The unbinder may be
 * used only once. Its `unbind` nulls every field that `bind` assigned and then forgets the target.
 */
package com.ralmemex.sd.presentation.install.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.SelectRate;

/**
 * The type parameter is bounded by SdInstallHeader, so a subclass of the header can be bound with
 * this same class and still get its fields typed as the subclass.
 */
public class SdInstallHeader$$ViewBinder<T extends SdInstallHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created through the protected factory rather than directly, so a subclass binder can supply
    // its own unbinder that also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single local is reused for every lookup; it only carries the found view from the lookup to
    // the cast on the next line.
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the source, so every view listed here must exist in the inflated layout. castView then casts
    // to the field's type, and a view of the wrong class also ends binding with an exception that
    // carries the same description.
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.merContactLabel, "field 'merContactLabel'");
    target.merContactLabel = finder.castView(view, R.id.merContactLabel, "field 'merContactLabel'");
    view = finder.findRequiredView(source, R.id.merContact, "field 'merContact'");
    target.merContact = finder.castView(view, R.id.merContact, "field 'merContact'");
    view = finder.findRequiredView(source, R.id.merPhoneLabel, "field 'merPhoneLabel'");
    target.merPhoneLabel = finder.castView(view, R.id.merPhoneLabel, "field 'merPhoneLabel'");
    view = finder.findRequiredView(source, R.id.merPhone, "field 'merPhone'");
    target.merPhone = finder.castView(view, R.id.merPhone, "field 'merPhone'");
    view = finder.findRequiredView(source, R.id.merConactTypeLabel, "field 'merConactTypeLabel'");
    target.merConactTypeLabel = finder.castView(view, R.id.merConactTypeLabel, "field 'merConactTypeLabel'");
    view = finder.findRequiredView(source, R.id.merConactTypeSpinner, "field 'merConactTypeSpinner'");
    target.merConactTypeSpinner = finder.castView(view, R.id.merConactTypeSpinner, "field 'merConactTypeSpinner'");
    view = finder.findRequiredView(source, R.id.merOutNameLabel, "field 'merOutNameLabel'");
    target.merOutNameLabel = finder.castView(view, R.id.merOutNameLabel, "field 'merOutNameLabel'");
    view = finder.findRequiredView(source, R.id.merOutName, "field 'merOutName'");
    target.merOutName = finder.castView(view, R.id.merOutName, "field 'merOutName'");
    view = finder.findRequiredView(source, R.id.merAddrLabel, "field 'merAddrLabel'");
    target.merAddrLabel = finder.castView(view, R.id.merAddrLabel, "field 'merAddrLabel'");
    view = finder.findRequiredView(source, R.id.merAddr, "field 'merAddr'");
    target.merAddr = finder.castView(view, R.id.merAddr, "field 'merAddr'");
    // The same lookup and cast pattern covers container types such as this CardView; the cast
    // target comes from the field declaration, not from the id.
    view = finder.findRequiredView(source, R.id.zxing, "field 'zxing'");
    target.zxing = finder.castView(view, R.id.zxing, "field 'zxing'");
    view = finder.findRequiredView(source, R.id.merNameLabel, "field 'merNameLabel'");
    target.merNameLabel = finder.castView(view, R.id.merNameLabel, "field 'merNameLabel'");
    view = finder.findRequiredView(source, R.id.merName, "field 'merName'");
    target.merName = finder.castView(view, R.id.merName, "field 'merName'");
    view = finder.findRequiredView(source, R.id.licenseNoLabel, "field 'licenseNoLabel'");
    target.licenseNoLabel = finder.castView(view, R.id.licenseNoLabel, "field 'licenseNoLabel'");
    view = finder.findRequiredView(source, R.id.licenseNo, "field 'licenseNo'");
    target.licenseNo = finder.castView(view, R.id.licenseNo, "field 'licenseNo'");
    view = finder.findRequiredView(source, R.id.personNameLabel, "field 'personNameLabel'");
    target.personNameLabel = finder.castView(view, R.id.personNameLabel, "field 'personNameLabel'");
    view = finder.findRequiredView(source, R.id.personName, "field 'personName'");
    target.personName = finder.castView(view, R.id.personName, "field 'personName'");
    view = finder.findRequiredView(source, R.id.personIdLabel, "field 'personIdLabel'");
    target.personIdLabel = finder.castView(view, R.id.personIdLabel, "field 'personIdLabel'");
    view = finder.findRequiredView(source, R.id.personId, "field 'personId'");
    target.personId = finder.castView(view, R.id.personId, "field 'personId'");
    view = finder.findRequiredView(source, R.id.merTypeLabel, "field 'merTypeLabel'");
    target.merTypeLabel = finder.castView(view, R.id.merTypeLabel, "field 'merTypeLabel'");
    view = finder.findRequiredView(source, R.id.merTypeSpinner, "field 'merTypeSpinner'");
    target.merTypeSpinner = finder.castView(view, R.id.merTypeSpinner, "field 'merTypeSpinner'");
    view = finder.findRequiredView(source, R.id.licenseAddrType, "field 'licenseAddrType'");
    target.licenseAddrType = finder.castView(view, R.id.licenseAddrType, "field 'licenseAddrType'");
    view = finder.findRequiredView(source, R.id.licenseAddr, "field 'licenseAddr'");
    target.licenseAddr = finder.castView(view, R.id.licenseAddr, "field 'licenseAddr'");
    view = finder.findRequiredView(source, R.id.mccLabel, "field 'mccLabel'");
    target.mccLabel = finder.castView(view, R.id.mccLabel, "field 'mccLabel'");
    view = finder.findRequiredView(source, R.id.mccSpinner, "field 'mccSpinner'");
    target.mccSpinner = finder.castView(view, R.id.mccSpinner, "field 'mccSpinner'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.areaSpinner, "field 'areaSpinner'");
    target.areaSpinner = finder.castView(view, R.id.areaSpinner, "field 'areaSpinner'");
    // Custom widgets like SelectRate are found and cast exactly like platform views, so the layout
    // must declare this id with that widget class or a subclass of it.
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.d0SwitchLabel, "field 'd0SwitchLabel'");
    target.d0SwitchLabel = finder.castView(view, R.id.d0SwitchLabel, "field 'd0SwitchLabel'");
    view = finder.findRequiredView(source, R.id.d0Switch, "field 'd0Switch'");
    target.d0Switch = finder.castView(view, R.id.d0Switch, "field 'd0Switch'");
    view = finder.findRequiredView(source, R.id.d0Rate, "field 'd0Rate'");
    target.d0Rate = finder.castView(view, R.id.d0Rate, "field 'd0Rate'");
    view = finder.findRequiredView(source, R.id.d0Layer, "field 'd0Layer'");
    target.d0Layer = finder.castView(view, R.id.d0Layer, "field 'd0Layer'");
    view = finder.findRequiredView(source, R.id.deviceLayer, "field 'deviceLayer'");
    target.deviceLayer = finder.castView(view, R.id.deviceLayer, "field 'deviceLayer'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    view = finder.findRequiredView(source, R.id.certTypeLabel, "field 'certTypeLabel'");
    target.certTypeLabel = finder.castView(view, R.id.certTypeLabel, "field 'certTypeLabel'");
    view = finder.findRequiredView(source, R.id.certTypeSpinner, "field 'certTypeSpinner'");
    target.certTypeSpinner = finder.castView(view, R.id.certTypeSpinner, "field 'certTypeSpinner'");
    // If any lookup above throws, the method never returns and no unbinder reaches the caller,
    // even though some fields may already be set.
    return unbinder;
  }

  /**
   * Overridable hook; the default keeps only the target so that unbind can later null its fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbinding. The target reference doubles as the "still bound"
   * flag.
   */
  protected static class InnerUnbinder<T extends SdInstallHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the one-shot check. A second call finds target null and
     * throws IllegalStateException instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the unbinder as used and stops it from keeping the header
      // reachable.
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns. A field added to bind but not here stays
     * pointing at its view after unbinding. Subclasses override this to clear more fields and
     * should call through to it.
     */
    protected void unbind(T target) {
      // Only the target's references are cleared; the views themselves are not detached or
      // changed.
      target.error = null;
      target.merContactLabel = null;
      target.merContact = null;
      target.merPhoneLabel = null;
      target.merPhone = null;
      target.merConactTypeLabel = null;
      target.merConactTypeSpinner = null;
      target.merOutNameLabel = null;
      target.merOutName = null;
      target.merAddrLabel = null;
      target.merAddr = null;
      target.zxing = null;
      target.merNameLabel = null;
      target.merName = null;
      target.licenseNoLabel = null;
      target.licenseNo = null;
      target.personNameLabel = null;
      target.personName = null;
      target.personIdLabel = null;
      target.personId = null;
      target.merTypeLabel = null;
      target.merTypeSpinner = null;
      target.licenseAddrType = null;
      target.licenseAddr = null;
      target.mccLabel = null;
      target.mccSpinner = null;
      target.area = null;
      target.areaSpinner = null;
      target.rate = null;
      target.d0SwitchLabel = null;
      target.d0Switch = null;
      target.d0Rate = null;
      target.d0Layer = null;
      target.deviceLayer = null;
      target.doSave = null;
      target.certTypeLabel = null;
      target.certTypeSpinner = null;
    }
  }
}
