/*
 * Binds the views of a BindBankHeader to its public fields and lets them be cleared again. bind
 * looks up each view in source by its resource id, casts it to the field's declared type and
 * stores it on the target, in the same order as the fields are declared. It returns an
 * InnerUnbinder that holds the target. That unbinder's unbind later sets every one of those fields
 * back to null. The bind list and the unbind list must name the same fields, or a field is either
 * never filled or kept after unbinding.
 */
package com.ralmemex.sd.presentation.bindbank.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class BindBankHeader$$ViewBinder<T extends BindBankHeader> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup and returned only after all twenty fields are set.
   * In ButterKnife, findRequiredView fails when an id is missing from source, and castView fails
   * when the view has another type. The quoted field name in each call is the text used in those
   * failures.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = (TextView) finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.idLabel, "field 'idLabel'");
    target.idLabel = (TextView) finder.castView(view, R.id.idLabel, "field 'idLabel'");
    view = finder.findRequiredView(source, R.id.aId, "field 'aId'");
    target.aId = (EditText) finder.castView(view, R.id.aId, "field 'aId'");
    view = finder.findRequiredView(source, R.id.bankNoLabel, "field 'bankNoLabel'");
    target.bankNoLabel = (TextView) finder.castView(view, R.id.bankNoLabel, "field 'bankNoLabel'");
    view = finder.findRequiredView(source, R.id.bankNo, "field 'bankNo'");
    target.bankNo = (EditText) finder.castView(view, R.id.bankNo, "field 'bankNo'");
    view = finder.findRequiredView(source, R.id.bankNoAgaLabel, "field 'bankNoAgaLabel'");
    target.bankNoAgaLabel = (TextView) finder.castView(view, R.id.bankNoAgaLabel, "field 'bankNoAgaLabel'");
    view = finder.findRequiredView(source, R.id.bankNoAga, "field 'bankNoAga'");
    target.bankNoAga = (EditText) finder.castView(view, R.id.bankNoAga, "field 'bankNoAga'");
    view = finder.findRequiredView(source, R.id.bankAccountLabel, "field 'bankAccountLabel'");
    target.bankAccountLabel = (TextView) finder.castView(view, R.id.bankAccountLabel, "field 'bankAccountLabel'");
    view = finder.findRequiredView(source, R.id.bankAccount, "field 'bankAccount'");
    // bankAccount is cast to TextView, not EditText, to match its field type. The view under
    // R.id.bankAccount must be a TextView or a subclass of it.
    target.bankAccount = (TextView) finder.castView(view, R.id.bankAccount, "field 'bankAccount'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn'");
    target.codeBtn = (Button) finder.castView(view, R.id.codeBtn, "field 'codeBtn'");
    view = finder.findRequiredView(source, R.id.payPassword, "field 'payPassword'");
    target.payPassword = (EditText) finder.castView(view, R.id.payPassword, "field 'payPassword'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = (Button) finder.castView(view, R.id.doSave, "field 'doSave'");
    view = finder.findRequiredView(source, R.id.nameTwoLabel, "field 'nameTwoLabel'");
    target.nameTwoLabel = (TextView) finder.castView(view, R.id.nameTwoLabel, "field 'nameTwoLabel'");
    view = finder.findRequiredView(source, R.id.nameTwo, "field 'nameTwo'");
    target.nameTwo = (EditText) finder.castView(view, R.id.nameTwo, "field 'nameTwo'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = (TextView) finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (EditText) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.emailLabel, "field 'emailLabel'");
    target.emailLabel = (TextView) finder.castView(view, R.id.emailLabel, "field 'emailLabel'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = (EditText) finder.castView(view, R.id.email, "field 'email'");
    return unbinder;
  }

  /**
   * This is the one place that makes the unbinder, so a subclass can override it to return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * It keeps a reference to the bound target only until unbind runs, then drops it.
   */
  protected static class InnerUnbinder<T extends BindBankHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because this method is final, a subclass can change only the field clearing, not the guard.
     * A second call finds target null and throws instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field assigned in bind is reset here. A field added to bind must also be added to this
     * list.
     */
    protected void unbind(T target) {
      target.nameLabel = null;
      target.name = null;
      target.idLabel = null;
      target.aId = null;
      target.bankNoLabel = null;
      target.bankNo = null;
      target.bankNoAgaLabel = null;
      target.bankNoAga = null;
      target.bankAccountLabel = null;
      target.bankAccount = null;
      target.code = null;
      target.codeBtn = null;
      target.payPassword = null;
      target.doSave = null;
      target.nameTwoLabel = null;
      target.nameTwo = null;
      target.phoneLabel = null;
      target.phone = null;
      target.emailLabel = null;
      target.email = null;
    }
  }
}
