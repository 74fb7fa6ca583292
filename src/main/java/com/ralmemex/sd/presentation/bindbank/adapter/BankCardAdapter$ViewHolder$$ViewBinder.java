/*
 * Binds the seven TextView fields of BankCardAdapter.ViewHolder to their views in a bank-card row,
 * and returns an unbinder that clears them again. Each field is found by its resource id, checked
 * as required and cast to the field's type, in the order the fields are declared. The unbinder
 * holds the holder until unbind is called once; after that it drops the reference, and any further
 * call throws.
 */
package com.ralmemex.sd.presentation.bindbank.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class BankCardAdapter$ViewHolder$$ViewBinder<T extends BankCardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the row layout lacks this id, so every id here must exist in that
    // layout.
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.aDefault, "field 'aDefault'");
    target.aDefault = finder.castView(view, R.id.aDefault, "field 'aDefault'");
    view = finder.findRequiredView(source, R.id.accountLabel, "field 'accountLabel'");
    target.accountLabel = finder.castView(view, R.id.accountLabel, "field 'accountLabel'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.delBank, "field 'delBank'");
    target.delBank = finder.castView(view, R.id.delBank, "field 'delBank'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BankCardAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the holder be collected and marks the bindings
      // as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.bankName = null;
      target.aDefault = null;
      target.accountLabel = null;
      target.account = null;
      target.nameLabel = null;
      target.name = null;
      target.delBank = null;
    }
  }
}
