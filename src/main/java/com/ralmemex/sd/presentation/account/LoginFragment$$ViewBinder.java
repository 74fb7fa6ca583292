/*
 * Binds the views of a LoginFragment's inflated layout to its fields and wires three click
 * handlers, then returns an unbinder that undoes this work. For each id, bind asks the Finder for
 * a required view in source, casts it into the matching target field and, for forgotPassword,
 * login and register, records the view in the unbinder and attaches a listener that calls the
 * matching fragment method. The returned unbinder may be used only once; it nulls every field and
 * detaches the three listeners.
 */
package com.ralmemex.sd.presentation.account;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.accountLogo, "field 'accountLogo'");
    target.accountLogo = finder.castView(view, R.id.accountLogo, "field 'accountLogo'");
    view = finder.findRequiredView(source, R.id.logoLayer, "field 'logoLayer'");
    target.logoLayer = finder.castView(view, R.id.logoLayer, "field 'logoLayer'");
    view = finder.findRequiredView(source, R.id.kouhao, "field 'kouhao'");
    target.kouhao = finder.castView(view, R.id.kouhao, "field 'kouhao'");
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'doForgetPassword'");
    target.forgotPassword = finder.castView(view, R.id.forgotPassword, "field 'forgotPassword'");
    // The view is kept here because unbind nulls target.forgotPassword but still needs a handle to
    // remove this listener.
    unbinder.view2131624145 = view;
    // The anonymous listener captures target, so it keeps the fragment reachable until unbind
    // clears it; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doForgetPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'doLogin'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // Stored for the same reason as the forgotPassword view: unbind detaches the listener through
    // it.
    unbinder.view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'doRegister'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    // Stored so unbind can detach the register listener after the register field has been nulled.
    unbinder.view2131624144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard'");
    target.inputCard = finder.castView(view, R.id.inputCard, "field 'inputCard'");
    view = finder.findRequiredView(source, R.id.comp, "field 'comp'");
    target.comp = finder.castView(view, R.id.comp, "field 'comp'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment and the three clickable views, and clears both on unbind.
   */
  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    View view2131624145;

    View view2131624143;

    View view2131624144;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an earlier unbind, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected and arms the double-unbind check.
      target = null;
    }

    protected void unbind(final T target) {
      target.accountLogo = null;
      target.logoLayer = null;
      target.kouhao = null;
      target.inputHead = null;
      target.mobile = null;
      target.password = null;
      // Listeners are removed through the stored views, since the target fields holding the same
      // views are nulled in this method.
      view2131624145.setOnClickListener(null);
      target.forgotPassword = null;
      view2131624143.setOnClickListener(null);
      target.login = null;
      view2131624144.setOnClickListener(null);
      target.register = null;
      target.inputLayer = null;
      target.inputCard = null;
      target.comp = null;
    }
  }
}
