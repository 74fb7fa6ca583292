/*
 * Fills the view fields of a WorkOrderQueryAdapter.ViewHolder from an inflated item view, and
 * later clears them. bind looks up one layout id at a time in source through the Finder, casts the
 * found view to the field's declared type and assigns it, then returns an InnerUnbinder that holds
 * the same holder. The fields stay set until unbind is called on that unbinder; it nulls every
 * field that bind assigned and drops its own reference to the holder, so it works once per bind. A
 * field whose type or id changes in ViewHolder has to change here in step, or binding fails when
 * the holder is built.
 */
package com.ralmemex.sd.presentation.workorderquery.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

/**
 * T is bounded by ViewHolder, so a holder subclass can reuse this binder; the binder has no fields
 * of its own, so one instance carries no state between bind calls.
 */
public class WorkOrderQueryAdapter$ViewHolder$$ViewBinder<T extends WorkOrderQueryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup; if a later lookup throws, the holder keeps the
    // fields already assigned and no unbinder reaches the caller.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    // One scratch variable is reused for every lookup; each value is needed only until the cast on
    // the following line.
    View view;
    // Each id is handled by a lookup and then a cast; findRequiredView fails with an error that
    // names the quoted field when source has no view with that id, so every id listed here must
    // exist in the item layout.
    view = finder.findRequiredView(source, R.id.workOrderNo, "field 'workOrderNo'");
    // The cast target is inferred from the field's declared type, so a view of another class fails
    // here at bind time rather than later when the field is used.
    target.workOrderNo = finder.castView(view, R.id.workOrderNo, "field 'workOrderNo'");
    view = finder.findRequiredView(source, R.id.workOrderDesc, "field 'workOrderDesc'");
    target.workOrderDesc = finder.castView(view, R.id.workOrderDesc, "field 'workOrderDesc'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.stateCardView, "field 'stateCardView'");
    target.stateCardView = finder.castView(view, R.id.stateCardView, "field 'stateCardView'");
    view = finder.findRequiredView(source, R.id.stateLayer, "field 'stateLayer'");
    target.stateLayer = finder.castView(view, R.id.stateLayer, "field 'stateLayer'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.titleLayer, "field 'titleLayer'");
    target.titleLayer = finder.castView(view, R.id.titleLayer, "field 'titleLayer'");
    view = finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'");
    target.addressLabel = finder.castView(view, R.id.addressLabel, "field 'addressLabel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.peopleLabel, "field 'peopleLabel'");
    target.peopleLabel = finder.castView(view, R.id.peopleLabel, "field 'peopleLabel'");
    view = finder.findRequiredView(source, R.id.people, "field 'people'");
    target.people = finder.castView(view, R.id.people, "field 'people'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.rateLabel, "field 'rateLabel'");
    target.rateLabel = finder.castView(view, R.id.rateLabel, "field 'rateLabel'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    // The lookups follow the declaration order of ViewHolder's fields, and unbind clears them in
    // that same order, which makes a missing or extra entry easy to spot when the three lists are
    // compared.
    view = finder.findRequiredView(source, R.id.hide1, "field 'hide1'");
    target.hide1 = finder.castView(view, R.id.hide1, "field 'hide1'");
    view = finder.findRequiredView(source, R.id.hide2, "field 'hide2'");
    target.hide2 = finder.castView(view, R.id.hide2, "field 'hide2'");
    // The rate detail rows come in groups of three, a name view, a rate view and the row's
    // container, for the dj, jj, net and d0 rows in turn.
    view = finder.findRequiredView(source, R.id.djCard, "field 'djCard'");
    target.djCard = finder.castView(view, R.id.djCard, "field 'djCard'");
    view = finder.findRequiredView(source, R.id.djCardRate, "field 'djCardRate'");
    target.djCardRate = finder.castView(view, R.id.djCardRate, "field 'djCardRate'");
    view = finder.findRequiredView(source, R.id.creditLayer, "field 'creditLayer'");
    target.creditLayer = finder.castView(view, R.id.creditLayer, "field 'creditLayer'");
    view = finder.findRequiredView(source, R.id.jjCard, "field 'jjCard'");
    target.jjCard = finder.castView(view, R.id.jjCard, "field 'jjCard'");
    view = finder.findRequiredView(source, R.id.jjCardRate, "field 'jjCardRate'");
    target.jjCardRate = finder.castView(view, R.id.jjCardRate, "field 'jjCardRate'");
    view = finder.findRequiredView(source, R.id.debitLayer, "field 'debitLayer'");
    target.debitLayer = finder.castView(view, R.id.debitLayer, "field 'debitLayer'");
    view = finder.findRequiredView(source, R.id.netCard, "field 'netCard'");
    target.netCard = finder.castView(view, R.id.netCard, "field 'netCard'");
    view = finder.findRequiredView(source, R.id.netCardRate, "field 'netCardRate'");
    target.netCardRate = finder.castView(view, R.id.netCardRate, "field 'netCardRate'");
    view = finder.findRequiredView(source, R.id.smfLayer, "field 'smfLayer'");
    target.smfLayer = finder.castView(view, R.id.smfLayer, "field 'smfLayer'");
    view = finder.findRequiredView(source, R.id.d0CArd, "field 'd0CArd'");
    target.d0CArd = finder.castView(view, R.id.d0CArd, "field 'd0CArd'");
    view = finder.findRequiredView(source, R.id.d0Rate, "field 'd0Rate'");
    target.d0Rate = finder.castView(view, R.id.d0Rate, "field 'd0Rate'");
    view = finder.findRequiredView(source, R.id.d0Layer, "field 'd0Layer'");
    target.d0Layer = finder.castView(view, R.id.d0Layer, "field 'd0Layer'");
    // The hide ids jump from hide3 to hide5; there is no hide4 field here or in ViewHolder, so
    // adding one means adding a lookup here and a clearing line in unbind.
    view = finder.findRequiredView(source, R.id.hide3, "field 'hide3'");
    target.hide3 = finder.castView(view, R.id.hide3, "field 'hide3'");
    view = finder.findRequiredView(source, R.id.hide5, "field 'hide5'");
    target.hide5 = finder.castView(view, R.id.hide5, "field 'hide5'");
    view = finder.findRequiredView(source, R.id.hide6, "field 'hide6'");
    target.hide6 = finder.castView(view, R.id.hide6, "field 'hide6'");
    view = finder.findRequiredView(source, R.id.hide7, "field 'hide7'");
    target.hide7 = finder.castView(view, R.id.hide7, "field 'hide7'");
    view = finder.findRequiredView(source, R.id.hide8, "field 'hide8'");
    target.hide8 = finder.castView(view, R.id.hide8, "field 'hide8'");
    view = finder.findRequiredView(source, R.id.posLayer, "field 'posLayer'");
    target.posLayer = finder.castView(view, R.id.posLayer, "field 'posLayer'");
    view = finder.findRequiredView(source, R.id.hide9, "field 'hide9'");
    target.hide9 = finder.castView(view, R.id.hide9, "field 'hide9'");
    view = finder.findRequiredView(source, R.id.totalLabel, "field 'totalLabel'");
    target.totalLabel = finder.castView(view, R.id.totalLabel, "field 'totalLabel'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.companyPhoneLabel, "field 'companyPhoneLabel'");
    target.companyPhoneLabel = finder.castView(view, R.id.companyPhoneLabel, "field 'companyPhoneLabel'");
    view = finder.findRequiredView(source, R.id.companyPhone, "field 'companyPhone'");
    target.companyPhone = finder.castView(view, R.id.companyPhone, "field 'companyPhone'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.markLabel, "field 'markLabel'");
    target.markLabel = finder.castView(view, R.id.markLabel, "field 'markLabel'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    // makeUpBtn is the only field cast to Button; it must stay a Button in the layout.
    view = finder.findRequiredView(source, R.id.makeUpBtn, "field 'makeUpBtn'");
    target.makeUpBtn = finder.castView(view, R.id.makeUpBtn, "field 'makeUpBtn'");
    view = finder.findRequiredView(source, R.id.layer5, "field 'layer5'");
    target.layer5 = finder.castView(view, R.id.layer5, "field 'layer5'");
    view = finder.findRequiredView(source, R.id.expandLayer, "field 'expandLayer'");
    target.expandLayer = finder.castView(view, R.id.expandLayer, "field 'expandLayer'");
    // The caller has to keep this unbinder to clear the fields later; bind itself keeps no
    // reference to it or to the holder.
    return viewBinding;
  }

  /**
   * A subclass can override this hook to return its own InnerUnbinder subclass, for example one
   * whose unbind(T) also clears extra fields of a holder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Being static, the unbinder holds only the holder and no reference to the binder that made it.
   */
  protected static class InnerUnbinder<T extends WorkOrderQueryAdapter.ViewHolder> implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind(); a null value marks that the bindings are
     * already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call finds target null and throws IllegalStateException instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing goes through the overridable unbind(T) while the reference is still set, and only
      // afterwards is the reference dropped.
      unbind(target);
      // Dropping the reference lets the holder and its views be collected even if this unbinder is
      // still kept.
      target = null;
    }

    /**
     * Sets to null each field that bind assigned, so the holder no longer keeps the item's views
     * reachable.
     */
    protected void unbind(T target) {
      target.workOrderNo = null;
      target.workOrderDesc = null;
      target.state = null;
      target.stateCardView = null;
      target.stateLayer = null;
      target.nameLabel = null;
      target.name = null;
      target.titleLayer = null;
      target.addressLabel = null;
      target.address = null;
      target.peopleLabel = null;
      target.people = null;
      target.phoneLabel = null;
      target.phone = null;
      target.rateLabel = null;
      target.rate = null;
      target.hide1 = null;
      target.hide2 = null;
      target.djCard = null;
      target.djCardRate = null;
      target.creditLayer = null;
      target.jjCard = null;
      target.jjCardRate = null;
      target.debitLayer = null;
      target.netCard = null;
      target.netCardRate = null;
      target.smfLayer = null;
      target.d0CArd = null;
      target.d0Rate = null;
      target.d0Layer = null;
      target.hide3 = null;
      target.hide5 = null;
      target.hide6 = null;
      target.hide7 = null;
      target.hide8 = null;
      target.posLayer = null;
      target.hide9 = null;
      target.totalLabel = null;
      target.total = null;
      target.companyPhoneLabel = null;
      target.companyPhone = null;
      target.imageView3 = null;
      target.markLabel = null;
      target.mark = null;
      target.makeUpBtn = null;
      target.layer5 = null;
      target.expandLayer = null;
    }
  }
}
