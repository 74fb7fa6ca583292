/*
 * Binds each view field of SdWorkOrderQueryAdapter.ViewHolder to the view with the matching id
 * inside the item view, using ButterKnife's Finder. It returns an Unbinder that later nulls those
 * same fields. bind looks up each id with findRequiredView, which fails if the id is absent from
 * the view tree. castView then checks that the found view has the field's type before it is
 * assigned. createUnbinder is the one place that makes the unbinder, and that unbinder may be used
 * only once.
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
 * T is bounded to the holder so the binder can write its package-private fields directly, and the
 * same binder also serves subclasses of the holder.
 */
public class SdWorkOrderQueryAdapter$ViewHolder$$ViewBinder<T extends SdWorkOrderQueryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup but returned only after all of them succeed. A
    // missing or mistyped view throws before the caller gets an Unbinder, though fields assigned
    // earlier in this method stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Scratch variable reused for every lookup; each found view is cast and stored in its own
    // field right after the lookup.
    View view;
    // The quoted field name is used only in the error message when the lookup or cast fails, so it
    // should stay in step with the field actually assigned.
    view = finder.findRequiredView(source, R.id.workOrderNo, "field 'workOrderNo'");

    target.workOrderNo = (TextView) finder.castView(view, R.id.workOrderNo, "field 'workOrderNo'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");

    target.state = (TextView) finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.stateCardView, "field 'stateCardView'");

    target.stateCardView = (CardView) finder.castView(view, R.id.stateCardView, "field 'stateCardView'");
    view = finder.findRequiredView(source, R.id.stateLayer, "field 'stateLayer'");

    target.stateLayer = (RelativeLayout) finder.castView(view, R.id.stateLayer, "field 'stateLayer'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");

    target.nameLabel = (TextView) finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");

    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.titleLayer, "field 'titleLayer'");

    target.titleLayer = (RelativeLayout) finder.castView(view, R.id.titleLayer, "field 'titleLayer'");
    view = finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'");

    target.addressLabel = (TextView) finder.castView(view, R.id.addressLabel, "field 'addressLabel'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");

    target.address = (TextView) finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.peopleLabel, "field 'peopleLabel'");

    target.peopleLabel = (TextView) finder.castView(view, R.id.peopleLabel, "field 'peopleLabel'");
    view = finder.findRequiredView(source, R.id.people, "field 'people'");

    target.people = (TextView) finder.castView(view, R.id.people, "field 'people'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");

    target.phoneLabel = (TextView) finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");

    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.rateLabel, "field 'rateLabel'");

    target.rateLabel = (TextView) finder.castView(view, R.id.rateLabel, "field 'rateLabel'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");

    target.rate = (TextView) finder.castView(view, R.id.rate, "field 'rate'");
    // The hide, layer and other oddly named fields follow the same find-then-cast pair. Renaming a
    // layout id means changing the R.id in both calls of the pair.
    view = finder.findRequiredView(source, R.id.hide1, "field 'hide1'");

    target.hide1 = (RelativeLayout) finder.castView(view, R.id.hide1, "field 'hide1'");
    view = finder.findRequiredView(source, R.id.merLabel, "field 'merLabel'");

    target.merLabel = (TextView) finder.castView(view, R.id.merLabel, "field 'merLabel'");
    view = finder.findRequiredView(source, R.id.mer, "field 'mer'");

    target.mer = (TextView) finder.castView(view, R.id.mer, "field 'mer'");
    view = finder.findRequiredView(source, R.id.hide9, "field 'hide9'");

    target.hide9 = (RelativeLayout) finder.castView(view, R.id.hide9, "field 'hide9'");
    view = finder.findRequiredView(source, R.id.hide10, "field 'hide10'");

    target.hide10 = (LinearLayout) finder.castView(view, R.id.hide10, "field 'hide10'");
    view = finder.findRequiredView(source, R.id.hide5, "field 'hide5'");

    target.hide5 = (ImageView) finder.castView(view, R.id.hide5, "field 'hide5'");
    view = finder.findRequiredView(source, R.id.hide6, "field 'hide6'");

    target.hide6 = (ImageView) finder.castView(view, R.id.hide6, "field 'hide6'");
    view = finder.findRequiredView(source, R.id.hide7, "field 'hide7'");

    target.hide7 = (TextView) finder.castView(view, R.id.hide7, "field 'hide7'");
    view = finder.findRequiredView(source, R.id.hide8, "field 'hide8'");

    target.hide8 = (ImageView) finder.castView(view, R.id.hide8, "field 'hide8'");
    view = finder.findRequiredView(source, R.id.posLayer, "field 'posLayer'");

    target.posLayer = (LinearLayout) finder.castView(view, R.id.posLayer, "field 'posLayer'");
    view = finder.findRequiredView(source, R.id.companyPhoneLabel, "field 'companyPhoneLabel'");

    target.companyPhoneLabel = (TextView) finder.castView(view, R.id.companyPhoneLabel, "field 'companyPhoneLabel'");
    view = finder.findRequiredView(source, R.id.companyPhone, "field 'companyPhone'");

    target.companyPhone = (TextView) finder.castView(view, R.id.companyPhone, "field 'companyPhone'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");

    target.imageView3 = (ImageView) finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.markLabel, "field 'markLabel'");

    target.markLabel = (TextView) finder.castView(view, R.id.markLabel, "field 'markLabel'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");

    target.mark = (TextView) finder.castView(view, R.id.mark, "field 'mark'");
    // If the layout element with this id is not a Button, castView fails here and binding stops
    // for the whole holder.
    view = finder.findRequiredView(source, R.id.makeUpBtn, "field 'makeUpBtn'");

    target.makeUpBtn = (Button) finder.castView(view, R.id.makeUpBtn, "field 'makeUpBtn'");
    view = finder.findRequiredView(source, R.id.layer5, "field 'layer5'");

    target.layer5 = (LinearLayout) finder.castView(view, R.id.layer5, "field 'layer5'");
    view = finder.findRequiredView(source, R.id.expandLayer, "field 'expandLayer'");

    target.expandLayer = (LinearLayout) finder.castView(view, R.id.expandLayer, "field 'expandLayer'");
    // By this point every field listed in InnerUnbinder.unbind has been assigned.
    return unbinder;
  }

  /**
   * Overridable factory: a subclass of this binder can return an InnerUnbinder subclass whose
   * unbind(T) clears extra fields and then calls super.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static, so it keeps a reference only to the target and none to the binder that created it.
   */
  protected static class InnerUnbinder<T extends SdWorkOrderQueryAdapter.ViewHolder> implements Unbinder {
    /**
     * Set once by the constructor and nulled after unbinding; null marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and arms the guard for any repeated
      // call.
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned, one for one. A field added to bind must be added
     * here too, or the holder keeps that view after unbind.
     */
    protected void unbind(T target) {
      target.workOrderNo = null;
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
      target.merLabel = null;
      target.mer = null;
      target.hide9 = null;
      target.hide10 = null;
      target.hide5 = null;
      target.hide6 = null;
      target.hide7 = null;
      target.hide8 = null;
      target.posLayer = null;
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
