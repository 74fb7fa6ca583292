/*
 * Finds each view of an IncomeAdapter.ViewHolder by id in the given source and stores it in the
 * matching holder field, then returns an Unbinder that later sets those same fields back to null.
 * bind looks up every id as a required view, casts it to the field's declared type and assigns it
 * to the target. createUnbinder supplies the object that bind returns, so a subclass of this
 * binder can return its own InnerUnbinder. The unbinder keeps the target only until its first
 * unbind call.
 */
package com.ralmemex.sd.presentation.income.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class IncomeAdapter$ViewHolder$$ViewBinder<T extends IncomeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all 23 fields are set;
    // if any lookup throws, the caller gets no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each value only passes from findRequiredView to the
    // castView call on the next line.
    View view;
    // A required lookup fails at once when the source has no view with this id, and the quoted
    // description names the missing field, instead of leaving the field null for a later crash.
    view = finder.findRequiredView(source, R.id.transactionTime, "field 'transactionTime'");
    // castView converts to the type of the field being assigned: TextView for the text fields,
    // LinearLayout for layer1, layerChild and the pay-mode layers, and ImageView for line and
    // triangle.
    target.transactionTime = finder.castView(view, R.id.transactionTime, "field 'transactionTime'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.layer1, "field 'layer1'");
    target.layer1 = finder.castView(view, R.id.layer1, "field 'layer1'");
    view = finder.findRequiredView(source, R.id.zfbTotal, "field 'zfbTotal'");
    target.zfbTotal = finder.castView(view, R.id.zfbTotal, "field 'zfbTotal'");
    view = finder.findRequiredView(source, R.id.zfbMoney, "field 'zfbMoney'");
    target.zfbMoney = finder.castView(view, R.id.zfbMoney, "field 'zfbMoney'");
    view = finder.findRequiredView(source, R.id.zfbLayer, "field 'zfbLayer'");
    target.zfbLayer = finder.castView(view, R.id.zfbLayer, "field 'zfbLayer'");
    view = finder.findRequiredView(source, R.id.wxTotal, "field 'wxTotal'");
    target.wxTotal = finder.castView(view, R.id.wxTotal, "field 'wxTotal'");
    view = finder.findRequiredView(source, R.id.wxMoney, "field 'wxMoney'");
    target.wxMoney = finder.castView(view, R.id.wxMoney, "field 'wxMoney'");
    view = finder.findRequiredView(source, R.id.wxLayer, "field 'wxLayer'");
    target.wxLayer = finder.castView(view, R.id.wxLayer, "field 'wxLayer'");
    view = finder.findRequiredView(source, R.id.jdTotal, "field 'jdTotal'");
    target.jdTotal = finder.castView(view, R.id.jdTotal, "field 'jdTotal'");
    view = finder.findRequiredView(source, R.id.jdMoney, "field 'jdMoney'");
    target.jdMoney = finder.castView(view, R.id.jdMoney, "field 'jdMoney'");
    view = finder.findRequiredView(source, R.id.jdLayer, "field 'jdLayer'");
    target.jdLayer = finder.castView(view, R.id.jdLayer, "field 'jdLayer'");
    view = finder.findRequiredView(source, R.id.qqTotal, "field 'qqTotal'");
    target.qqTotal = finder.castView(view, R.id.qqTotal, "field 'qqTotal'");
    view = finder.findRequiredView(source, R.id.qqMoney, "field 'qqMoney'");
    target.qqMoney = finder.castView(view, R.id.qqMoney, "field 'qqMoney'");
    view = finder.findRequiredView(source, R.id.qqLayer, "field 'qqLayer'");
    target.qqLayer = finder.castView(view, R.id.qqLayer, "field 'qqLayer'");
    view = finder.findRequiredView(source, R.id.baiduTotal, "field 'baiduTotal'");
    target.baiduTotal = finder.castView(view, R.id.baiduTotal, "field 'baiduTotal'");
    view = finder.findRequiredView(source, R.id.baiduMoney, "field 'baiduMoney'");
    target.baiduMoney = finder.castView(view, R.id.baiduMoney, "field 'baiduMoney'");
    view = finder.findRequiredView(source, R.id.baiduLayer, "field 'baiduLayer'");
    target.baiduLayer = finder.castView(view, R.id.baiduLayer, "field 'baiduLayer'");
    view = finder.findRequiredView(source, R.id.layerChild, "field 'layerChild'");
    target.layerChild = finder.castView(view, R.id.layerChild, "field 'layerChild'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.triangle, "field 'triangle'");
    target.triangle = finder.castView(view, R.id.triangle, "field 'triangle'");
    // The returned unbinder is the caller's only way to clear these fields later.
    return unbinder;
  }

  /**
   * Subclasses of this binder can override this to return an InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IncomeAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null until the first unbind call; the null value is also the marker that the bindings
     * were already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing, so a double release is noticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped. unbind(T) takes the target as a
      // parameter, so an override can clear more fields and then call super.
      unbind(target);
      target = null;
    }

    /**
     * Sets exactly the 23 fields that bind assigned to null, in the same order, so the holder no
     * longer refers to its views through them.
     */
    protected void unbind(T target) {
      target.transactionTime = null;
      target.name = null;
      target.total = null;
      target.money = null;
      target.layer1 = null;
      target.zfbTotal = null;
      target.zfbMoney = null;
      target.zfbLayer = null;
      target.wxTotal = null;
      target.wxMoney = null;
      target.wxLayer = null;
      target.jdTotal = null;
      target.jdMoney = null;
      target.jdLayer = null;
      target.qqTotal = null;
      target.qqMoney = null;
      target.qqLayer = null;
      target.baiduTotal = null;
      target.baiduMoney = null;
      target.baiduLayer = null;
      target.layerChild = null;
      target.line = null;
      target.triangle = null;
    }
  }
}
