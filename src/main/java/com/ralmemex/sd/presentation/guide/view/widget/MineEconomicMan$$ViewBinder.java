/*
 * Binds the child views of MineEconomicMan by resource id into the widget's public fields, and
 * returns an unbinder that clears those same fields. The bind method looks up each required view
 * in the source, casts it to the field's type and stores it on the target. The returned
 * InnerUnbinder keeps the target until unbind is called. Its single unbind call nulls every bound
 * field and drops the target, so bind has to come first and each unbinder can be used once.
 */
package com.ralmemex.sd.presentation.guide.view.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class MineEconomicMan$$ViewBinder<T extends MineEconomicMan> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target. A subclass can override
    // createUnbinder to return an unbinder that also clears fields it adds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup-and-cast pair fetches the view for an id and casts it to the field's declared
    // type. The quoted description names the field in the finder's message if the view cannot be
    // found.
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.yesterday, "field 'yesterday'");
    target.yesterday = finder.castView(view, R.id.yesterday, "field 'yesterday'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.profitQuery, "field 'profitQuery'");
    target.profitQuery = finder.castView(view, R.id.profitQuery, "field 'profitQuery'");
    view = finder.findRequiredView(source, R.id.modifyPassword, "field 'modifyPassword'");
    target.modifyPassword = finder.castView(view, R.id.modifyPassword, "field 'modifyPassword'");
    view = finder.findRequiredView(source, R.id.modifyPayPassword, "field 'modifyPayPassword'");
    target.modifyPayPassword = finder.castView(view, R.id.modifyPayPassword, "field 'modifyPayPassword'");
    view = finder.findRequiredView(source, R.id.cashAccount, "field 'cashAccount'");
    target.cashAccount = finder.castView(view, R.id.cashAccount, "field 'cashAccount'");
    view = finder.findRequiredView(source, R.id.cashQuery, "field 'cashQuery'");
    target.cashQuery = finder.castView(view, R.id.cashQuery, "field 'cashQuery'");
    view = finder.findRequiredView(source, R.id.versionLabel, "field 'versionLabel'");
    target.versionLabel = finder.castView(view, R.id.versionLabel, "field 'versionLabel'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.loginLabel, "field 'loginLabel'");
    target.loginLabel = finder.castView(view, R.id.loginLabel, "field 'loginLabel'");
    // This is the only field here that is not a TextView. castView infers the RelativeLayout type
    // from the assignment target, so the layout must hold a RelativeLayout under this id.
    view = finder.findRequiredView(source, R.id.loginOutLayer, "field 'loginOutLayer'");
    target.loginOutLayer = finder.castView(view, R.id.loginOutLayer, "field 'loginOutLayer'");
    view = finder.findRequiredView(source, R.id.withdrawals, "field 'withdrawals'");
    target.withdrawals = finder.castView(view, R.id.withdrawals, "field 'withdrawals'");
    return unbinder;
  }

  /**
   * The hook is protected so that a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MineEconomicMan> implements Unbinder {
    /**
     * The target is held only between bind and unbind. A null value marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled right after clearing, so a second call fails here instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overload is separate from the final unbind() so that subclasses can clear extra fields.
     * It must list the same fields that bind sets, or a view reference survives after unbinding.
     */
    protected void unbind(T target) {
      target.money = null;
      target.yesterday = null;
      target.phone = null;
      target.share = null;
      target.profitQuery = null;
      target.modifyPassword = null;
      target.modifyPayPassword = null;
      target.cashAccount = null;
      target.cashQuery = null;
      target.versionLabel = null;
      target.version = null;
      target.loginLabel = null;
      target.loginOutLayer = null;
      target.withdrawals = null;
    }
  }
}
