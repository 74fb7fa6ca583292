/*
 * Binds each field and click handler of RegisterFragment to its view in the inflated registration
 * layout, then returns an unbinder that reverses the work. bind looks up every view by id, casts
 * it to the field's type and stores it on the target. For the four clickable views it also
 * attaches a listener that calls the matching fragment method. It records those four views on the
 * unbinder so their listeners can be removed later.
 */
package com.ralmemex.sd.presentation.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Input;

public class RegisterFragment$$ViewBinder<T extends com.ralmemex.sd.presentation.account.RegisterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a click listener below can be recorded
    // on it as binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error. castView fails in the same way on a type mismatch, so a layout change
    // breaks binding outright instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = (ImageView) finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = (Input) finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (Input) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.passwordAgain, "field 'passwordAgain'");
    target.passwordAgain = (Input) finder.castView(view, R.id.passwordAgain, "field 'passwordAgain'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.sms, "field 'sms' and method 'onGetCode'");
    target.sms = (Button) finder.castView(view, R.id.sms, "field 'sms'");
    // Kept so that unbind can detach this listener later; the fragment's own field is cleared
    // separately.
    unbinder.sms = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a quick double tap starts only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGetCode();
      }
    });
    view = finder.findRequiredView(source, R.id.severSpinner, "field 'severSpinner'");
    target.severSpinner = (TextView) finder.castView(view, R.id.severSpinner, "field 'severSpinner'");
    view = finder.findRequiredView(source, R.id.agent, "field 'agent'");
    target.agent = (Input) finder.castView(view, R.id.agent, "field 'agent'");
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onRegisterBtn'");
    target.register = (Button) finder.castView(view, R.id.register, "field 'register'");
    unbinder.register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRegisterBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'back2Login'");
    target.login = (TextView) finder.castView(view, R.id.login, "field 'login'");
    unbinder.login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back2Login();
      }
    });
    view = finder.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'doProtocol'");
    target.protocol = (TextView) finder.castView(view, R.id.protocol, "field 'protocol'");
    unbinder.protocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.doProtocol();
      }
    });
    view = finder.findRequiredView(source, R.id.protocolCheck, "field 'protocolCheck'");
    target.protocolCheck = (CheckBox) finder.castView(view, R.id.protocolCheck, "field 'protocolCheck'");
    // The caller must keep this unbinder and call unbind once the views are released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that carry listeners, which is all the state needed to
   * undo bind.
   */
  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.account.RegisterFragment> implements Unbinder {
    private T target;

    View sms;

    View register;

    View login;

    View protocol;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is set to null below, which marks these bindings as
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches listeners from the views saved at bind time and nulls every bound field, so the
     * fragment no longer references a view hierarchy that has been released.
     */
    protected void unbind(T target) {
      target.inputHead = null;
      target.mobile = null;
      target.password = null;
      target.passwordAgain = null;
      target.code = null;
      sms.setOnClickListener(null);
      target.sms = null;
      target.severSpinner = null;
      target.agent = null;
      register.setOnClickListener(null);
      target.register = null;
      login.setOnClickListener(null);
      target.login = null;
      protocol.setOnClickListener(null);
      target.protocol = null;
      target.protocolCheck = null;
    }
  }
}
