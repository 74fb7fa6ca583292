/*
 * Binds each view in an InstallTwoHeader's inflated layout to its matching public field by
 * resource id, and returns an unbinder that later nulls those same fields. bind looks up every id
 * with findRequiredView and casts it with castView, so a missing id or a view of the wrong class
 * fails during binding rather than at first use. The quoted field names are passed only as
 * descriptions for those failures. InnerUnbinder holds the target from bind until its single
 * allowed unbind call.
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
import com.ralmemex.sd.presentation.comm.widget.SelectRate;

/**
 * The type parameter lets the same binder fill any InstallTwoHeader subclass, since every field it
 * assigns is declared on InstallTwoHeader itself.
 */
public class InstallTwoHeader$$ViewBinder<T extends InstallTwoHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and wraps the same target whose fields are filled
    // below; createUnbinder is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One View variable is reused for every lookup, and each result is cast straight into its
    // field, so nothing else keeps the views.
    View view;
    view = finder.findRequiredView(source, R.id.selectRate1, "field 'selectRate1'");
    target.selectRate1 = (SelectRate) finder.castView(view, R.id.selectRate1, "field 'selectRate1'");
    view = finder.findRequiredView(source, R.id.selectRate2, "field 'selectRate2'");
    target.selectRate2 = (SelectRate) finder.castView(view, R.id.selectRate2, "field 'selectRate2'");
    view = finder.findRequiredView(source, R.id.selectRate3, "field 'selectRate3'");
    target.selectRate3 = (SelectRate) finder.castView(view, R.id.selectRate3, "field 'selectRate3'");
    view = finder.findRequiredView(source, R.id.posSwitch1, "field 'posSwitch1'");
    target.posSwitch1 = (PosSwitch) finder.castView(view, R.id.posSwitch1, "field 'posSwitch1'");
    view = finder.findRequiredView(source, R.id.posSwitch2, "field 'posSwitch2'");
    target.posSwitch2 = (PosSwitch) finder.castView(view, R.id.posSwitch2, "field 'posSwitch2'");
    view = finder.findRequiredView(source, R.id.selectPos1, "field 'selectPos1'");
    target.selectPos1 = (SelectPos) finder.castView(view, R.id.selectPos1, "field 'selectPos1'");
    view = finder.findRequiredView(source, R.id.selectPos2, "field 'selectPos2'");
    target.selectPos2 = (SelectPos) finder.castView(view, R.id.selectPos2, "field 'selectPos2'");
    view = finder.findRequiredView(source, R.id.selectPos3, "field 'selectPos3'");
    target.selectPos3 = (SelectPos) finder.castView(view, R.id.selectPos3, "field 'selectPos3'");
    view = finder.findRequiredView(source, R.id.buyedPos1, "field 'buyedPos1'");
    // BuyedPos needs no import because it shares this package; mobileFee and smartFee are also
    // cast to BuyedPos, so their views in the layout must be that class.
    target.buyedPos1 = (BuyedPos) finder.castView(view, R.id.buyedPos1, "field 'buyedPos1'");
    view = finder.findRequiredView(source, R.id.buyedPos2, "field 'buyedPos2'");
    target.buyedPos2 = (BuyedPos) finder.castView(view, R.id.buyedPos2, "field 'buyedPos2'");
    view = finder.findRequiredView(source, R.id.buyedPos3, "field 'buyedPos3'");
    target.buyedPos3 = (BuyedPos) finder.castView(view, R.id.buyedPos3, "field 'buyedPos3'");
    view = finder.findRequiredView(source, R.id.mobileFee, "field 'mobileFee'");
    target.mobileFee = (BuyedPos) finder.castView(view, R.id.mobileFee, "field 'mobileFee'");
    view = finder.findRequiredView(source, R.id.smartFee, "field 'smartFee'");
    target.smartFee = (BuyedPos) finder.castView(view, R.id.smartFee, "field 'smartFee'");
    view = finder.findRequiredView(source, R.id.detailLayer, "field 'detailLayer'");
    target.detailLayer = (LinearLayout) finder.castView(view, R.id.detailLayer, "field 'detailLayer'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = (TextView) finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.totalLabel, "field 'totalLabel'");
    target.totalLabel = (TextView) finder.castView(view, R.id.totalLabel, "field 'totalLabel'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = (Button) finder.castView(view, R.id.doSave, "field 'doSave'");
    view = finder.findRequiredView(source, R.id.topLayer, "field 'topLayer'");
    target.topLayer = (LinearLayout) finder.castView(view, R.id.topLayer, "field 'topLayer'");
    // Every field is assigned before the unbinder is returned, so the target is fully bound once
    // this call completes.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Static nested class, so it keeps no reference to the binder, only to the target it must clear.
   */
  protected static class InnerUnbinder<T extends InstallTwoHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one nulled target; this check is the only guard
      // against releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields lets the view be collected even if this
      // unbinder object is kept around.
      target = null;
    }

    /**
     * Nulls the same 18 fields that bind assigns; a field added to one list has to be added to the
     * other, or it outlives unbind.
     */
    protected void unbind(T target) {
      target.selectRate1 = null;
      target.selectRate2 = null;
      target.selectRate3 = null;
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
      target.topLayer = null;
    }
  }
}
