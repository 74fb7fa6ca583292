/*
 * Wires the fourteen views of a list-row holder to resource ids: eight text views, three linear
 * layouts, a relative child layout and two images. It returns an unbinder that clears them again.
 * bind looks up each id in the source as a required view and casts it to the field's declared
 * type, and unbind sets the same fields to null once.
 */
package com.ralmemex.sd.presentation.economicman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class EconomicManAdapter$ViewHolder$$ViewBinder<T extends EconomicManAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it holds the target from the start; it is returned only after every lookup
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up and then cast, and the quoted field name labels the failure when the
    // id is missing or the view has another type.
    view = finder.findRequiredView(source, R.id.transactionTime, "field 'transactionTime'");
    target.transactionTime = finder.castView(view, R.id.transactionTime, "field 'transactionTime'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // Container layouts are bound the same way as the text fields, and each is cast to the field's
    // own type, here LinearLayout.
    view = finder.findRequiredView(source, R.id.layer1, "field 'layer1'");
    target.layer1 = finder.castView(view, R.id.layer1, "field 'layer1'");
    view = finder.findRequiredView(source, R.id.noTopLabel, "field 'noTopLabel'");
    target.noTopLabel = finder.castView(view, R.id.noTopLabel, "field 'noTopLabel'");
    view = finder.findRequiredView(source, R.id.noTopTotal, "field 'noTopTotal'");
    target.noTopTotal = finder.castView(view, R.id.noTopTotal, "field 'noTopTotal'");
    view = finder.findRequiredView(source, R.id.layer2, "field 'layer2'");
    target.layer2 = finder.castView(view, R.id.layer2, "field 'layer2'");
    view = finder.findRequiredView(source, R.id.topLabel, "field 'topLabel'");
    target.topLabel = finder.castView(view, R.id.topLabel, "field 'topLabel'");
    view = finder.findRequiredView(source, R.id.topTotal, "field 'topTotal'");
    target.topTotal = finder.castView(view, R.id.topTotal, "field 'topTotal'");
    view = finder.findRequiredView(source, R.id.layer3, "field 'layer3'");
    target.layer3 = finder.castView(view, R.id.layer3, "field 'layer3'");
    // layerChild and triangle are the two views that the adapter shows or hides for each row.
    view = finder.findRequiredView(source, R.id.layerChild, "field 'layerChild'");
    target.layerChild = finder.castView(view, R.id.layerChild, "field 'layerChild'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.triangle, "field 'triangle'");
    target.triangle = finder.castView(view, R.id.triangle, "field 'triangle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EconomicManAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Stops a second unbind from clearing fields on a holder that has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind sets, so a field added to the holder needs a line in
     * both methods.
     */
    protected void unbind(T target) {
      target.transactionTime = null;
      target.phone = null;
      target.total = null;
      target.money = null;
      target.layer1 = null;
      target.noTopLabel = null;
      target.noTopTotal = null;
      target.layer2 = null;
      target.topLabel = null;
      target.topTotal = null;
      target.layer3 = null;
      target.layerChild = null;
      target.line = null;
      target.triangle = null;
    }
  }
}
