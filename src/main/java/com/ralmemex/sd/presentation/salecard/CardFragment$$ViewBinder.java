/*
 * Binds the eleven view fields of a CardFragment to views found by id in the given root, and
 * routes clicks on doSave to the fragment's odSave. Each field is looked up with findRequiredView
 * and cast to its declared type, which fails on a missing id or a wrong type. The returned
 * unbinder keeps the doSave view so it can detach the click listener later, and it nulls every
 * field.
 */
package com.ralmemex.sd.presentation.salecard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class CardFragment$$ViewBinder<T extends CardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.contentLabel, "field 'contentLabel'");
    target.contentLabel = finder.castView(view, R.id.contentLabel, "field 'contentLabel'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.companyLabel, "field 'companyLabel'");
    target.companyLabel = finder.castView(view, R.id.companyLabel, "field 'companyLabel'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.moneyLabel, "field 'moneyLabel'");
    target.moneyLabel = finder.castView(view, R.id.moneyLabel, "field 'moneyLabel'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // The description names both the field and the method, so a missing doSave view is also
    // reported against the click handler.
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave' and method 'odSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    // The view is kept on the unbinder itself, so unbind can still reach it to remove the listener
    // whatever happens to target.doSave.
    unbinder.doSaveView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not
    // normally reach odSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.odSave();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CardFragment> implements Unbinder {
    private T target;

    View doSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.contentLabel = null;
      target.content = null;
      target.companyLabel = null;
      target.company = null;
      target.nameLabel = null;
      target.name = null;
      target.phoneLabel = null;
      target.phone = null;
      target.moneyLabel = null;
      target.money = null;
      // Clearing the listener drops its reference to the target, so the fragment is not kept alive
      // through the button.
      doSaveView.setOnClickListener(null);
      target.doSave = null;
    }
  }
}
