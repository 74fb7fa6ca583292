/*
 * Fills the view fields of BusinessAdapter.ViewHolder from an item view and clears them again.
 * bind looks up each id in the source through the Finder, casts the view to the field's type and
 * stores it on the target. It then returns an InnerUnbinder that holds the same target, and whose
 * unbind nulls the same nineteen fields in the same order. Any field added to ViewHolder needs a
 * matching pair of lines in bind and a null assignment in unbind(T).
 */
package com.ralmemex.sd.presentation.business.adapter;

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

@SuppressWarnings("ALL")
public class BusinessAdapter$ViewHolder$$ViewBinder<T extends BusinessAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder wraps this same target, so the Unbinder returned below clears exactly the
    // fields this call assigns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single scratch reference is reused for every lookup, and only the cast result is kept on
    // the target.
    View view;
    view = finder.findRequiredView(source, R.id.transactionTime, "field 'transactionTime'");
    target.transactionTime = finder.castView(view, R.id.transactionTime, "field 'transactionTime'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.stateCardView, "field 'stateCardView'");
    target.stateCardView = finder.castView(view, R.id.stateCardView, "field 'stateCardView'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.layer1, "field 'layer1'");
    target.layer1 = finder.castView(view, R.id.layer1, "field 'layer1'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.bName, "field 'bName'");
    target.bName = finder.castView(view, R.id.bName, "field 'bName'");
    view = finder.findRequiredView(source, R.id.layer2, "field 'layer2'");
    target.layer2 = finder.castView(view, R.id.layer2, "field 'layer2'");
    view = finder.findRequiredView(source, R.id.peopleLabel, "field 'peopleLabel'");
    target.peopleLabel = finder.castView(view, R.id.peopleLabel, "field 'peopleLabel'");
    view = finder.findRequiredView(source, R.id.pName, "field 'pName'");
    target.pName = finder.castView(view, R.id.pName, "field 'pName'");
    view = finder.findRequiredView(source, R.id.layer3, "field 'layer3'");
    target.layer3 = finder.castView(view, R.id.layer3, "field 'layer3'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.layer4, "field 'layer4'");
    target.layer4 = finder.castView(view, R.id.layer4, "field 'layer4'");
    view = finder.findRequiredView(source, R.id.adBtn, "field 'adBtn'");
    target.adBtn = finder.castView(view, R.id.adBtn, "field 'adBtn'");
    view = finder.findRequiredView(source, R.id.layer5, "field 'layer5'");
    target.layer5 = finder.castView(view, R.id.layer5, "field 'layer5'");
    view = finder.findRequiredView(source, R.id.layerChild, "field 'layerChild'");
    target.layerChild = finder.castView(view, R.id.layerChild, "field 'layerChild'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.triangle, "field 'triangle'");
    target.triangle = finder.castView(view, R.id.triangle, "field 'triangle'");
    // The caller gets no other handle for releasing these view references.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder, overriding unbind(T) to
   * clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BusinessAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder reference also works as a flag: it is non-null until the first unbind and null
     * afterwards.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once. A second call finds target null and throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the holder and its views be collected, and arms
      // the check above.
      target = null;
    }

    /**
     * This must null every field that bind assigns. A field left out here keeps its view reachable
     * after unbinding.
     */
    protected void unbind(T target) {
      target.transactionTime = null;
      target.name = null;
      target.stateCardView = null;
      target.state = null;
      target.layer1 = null;
      target.nameLabel = null;
      target.bName = null;
      target.layer2 = null;
      target.peopleLabel = null;
      target.pName = null;
      target.layer3 = null;
      target.phoneLabel = null;
      target.phone = null;
      target.layer4 = null;
      target.adBtn = null;
      target.layer5 = null;
      target.layerChild = null;
      target.line = null;
      target.triangle = null;
    }
  }
}
