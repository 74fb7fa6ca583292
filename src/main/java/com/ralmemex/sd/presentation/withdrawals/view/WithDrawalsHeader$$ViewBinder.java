/*
 * Binds each view field of a WithDrawalsHeader to its child view by resource id, and returns an
 * object that later clears those fields. bind looks up each id in source, casts the view to the
 * field's declared type, and stores it on the target. The text passed with each lookup names the
 * field, so a failure message points to the right one. The returned InnerUnbinder keeps the target
 * until unbind is called; after that, the target is released and a second call throws.
 */
package com.ralmemex.sd.presentation.withdrawals.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WithDrawalsHeader$$ViewBinder<T extends WithDrawalsHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; each view is stored on the target right
    // after it is cast.
    View view;
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = (TextView) finder.castView(view, R.id.detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = (ImageView) finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.moneyLabel, "field 'moneyLabel'");
    target.moneyLabel = (TextView) finder.castView(view, R.id.moneyLabel, "field 'moneyLabel'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.yesterday, "field 'yesterday'");
    target.yesterday = (TextView) finder.castView(view, R.id.yesterday, "field 'yesterday'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = (LinearLayout) finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard'");
    target.inputCard = (CardView) finder.castView(view, R.id.inputCard, "field 'inputCard'");
    view = finder.findRequiredView(source, R.id.bankInfo, "field 'bankInfo'");
    target.bankInfo = (TextView) finder.castView(view, R.id.bankInfo, "field 'bankInfo'");
    view = finder.findRequiredView(source, R.id.aId, "field 'aId'");
    target.aId = (EditText) finder.castView(view, R.id.aId, "field 'aId'");
    view = finder.findRequiredView(source, R.id.payPassword, "field 'payPassword'");
    target.payPassword = (EditText) finder.castView(view, R.id.payPassword, "field 'payPassword'");
    view = finder.findRequiredView(source, R.id.doSubmit, "field 'doSubmit'");
    target.doSubmit = (Button) finder.castView(view, R.id.doSubmit, "field 'doSubmit'");
    // The caller keeps this to clear the eleven fields later, for example when the header's views
    // are no longer needed.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder, for example to clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WithDrawalsHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so unbinding is one-shot and a repeated call fails
      // loudly instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the header alive.
      target = null;
    }

    /**
     * Clears the same eleven fields that bind set, so the header stops referring to its child
     * views; subclasses that override this should call it too.
     */
    protected void unbind(T target) {
      target.detail = null;
      target.inputHead = null;
      target.moneyLabel = null;
      target.money = null;
      target.yesterday = null;
      target.inputLayer = null;
      target.inputCard = null;
      target.bankInfo = null;
      target.aId = null;
      target.payPassword = null;
      target.doSubmit = null;
    }
  }
}
