/*
 * Fills each view field of an install-query row holder with the view found under its id in a
 * source, and returns an unbinder that later clears those same fields. bind looks up and casts one
 * field at a time, then returns the unbinder made by createUnbinder. The unbinder keeps the holder
 * only until its first unbind call, and a second call throws.
 */
package com.ralmemex.sd.presentation.installquery.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class InstallQueryAdapter$ViewHolder$$ViewBinder<T extends InstallQueryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup through an overridable hook, so a subclass can return its own
    // unbinder; it holds the target from this point on.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails when the id is absent from source, and the quoted text names the
    // field in that error, so a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    // castView converts to the field's declared type, here LinearLayout; an id pointing at a view
    // of another type fails at this point instead of at first use.
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    view = finder.findRequiredView(source, R.id.transactionTime, "field 'transactionTime'");
    target.transactionTime = finder.castView(view, R.id.transactionTime, "field 'transactionTime'");
    view = finder.findRequiredView(source, R.id.merName, "field 'merName'");
    target.merName = finder.castView(view, R.id.merName, "field 'merName'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.stateCardView, "field 'stateCardView'");
    target.stateCardView = finder.castView(view, R.id.stateCardView, "field 'stateCardView'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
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
    view = finder.findRequiredView(source, R.id.hide7, "field 'hide7'");
    target.hide7 = finder.castView(view, R.id.hide7, "field 'hide7'");
    view = finder.findRequiredView(source, R.id.deviceLayer, "field 'deviceLayer'");
    target.deviceLayer = finder.castView(view, R.id.deviceLayer, "field 'deviceLayer'");
    view = finder.findRequiredView(source, R.id.adBtn, "field 'adBtn'");
    target.adBtn = finder.castView(view, R.id.adBtn, "field 'adBtn'");
    view = finder.findRequiredView(source, R.id.layer5, "field 'layer5'");
    target.layer5 = finder.castView(view, R.id.layer5, "field 'layer5'");
    view = finder.findRequiredView(source, R.id.expandLayer, "field 'expandLayer'");
    target.expandLayer = finder.castView(view, R.id.expandLayer, "field 'expandLayer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target so its fields can be cleared once; bind and unbind must cover the same
   * set of fields, or a field keeps its view after unbinding.
   */
  protected static class InnerUnbinder<T extends InstallQueryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the holder and arms the check above for any later call.
      target = null;
    }

    /**
     * Clears every field set in bind, in the same order; a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.detailLabel = null;
      target.transactionTime = null;
      target.merName = null;
      target.state = null;
      target.stateCardView = null;
      target.nameLabel = null;
      target.name = null;
      target.peopleLabel = null;
      target.people = null;
      target.phoneLabel = null;
      target.phone = null;
      target.hide7 = null;
      target.deviceLayer = null;
      target.adBtn = null;
      target.layer5 = null;
      target.expandLayer = null;
    }
  }
}
