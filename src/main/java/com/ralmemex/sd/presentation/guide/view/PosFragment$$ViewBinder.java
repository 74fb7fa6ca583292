/*
 * Connects the views of a PosFragment layout to the fragment's fields and sends clicks on six of
 * them to its handler methods, then returns an unbinder that undoes both. bind looks up each id in
 * the source through the Finder, casts the view to the field's type and assigns it. For each
 * clickable view it also keeps the view in the InnerUnbinder so that the listener can be removed
 * later. The unbinder works only once: a second unbind call throws.
 */
package com.ralmemex.sd.presentation.guide.view;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class PosFragment$$ViewBinder<T extends PosFragment> implements ViewBinder<T> {
  /**
   * The description strings passed to the Finder name both the field and the handler method, so a
   * failed lookup or cast reports which binding broke. The single view variable is reused for
   * every id.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // detail is both a field and a click target, so it is assigned and also kept in the unbinder.
    // Only the six views that get a listener are kept there.
    view = finder.findRequiredView(source, R.id.detail, "field 'detail' and method 'onDetail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    unbinder.detailView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    // The clicked view argument is ignored because every handler here takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.moneyLabel, "field 'moneyLabel'");
    target.moneyLabel = finder.castView(view, R.id.moneyLabel, "field 'moneyLabel'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.yesterday, "field 'yesterday'");
    target.yesterday = finder.castView(view, R.id.yesterday, "field 'yesterday'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    // inputCard is a CardView, so the cast target differs from the text fields, but it is bound
    // and given a listener in the same way.
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard' and method 'onInputCard'");
    target.inputCard = finder.castView(view, R.id.inputCard, "field 'inputCard'");
    unbinder.inputCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onInputCard();
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.merchantInfo, "field 'merchantInfo' and method 'doMerchantInfo'");
    target.merchantInfo = finder.castView(view, R.id.merchantInfo, "field 'merchantInfo'");
    unbinder.merchantInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doMerchantInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.tracking, "field 'tracking' and method 'doTracking'");
    target.tracking = finder.castView(view, R.id.tracking, "field 'tracking'");
    unbinder.trackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doTracking();
      }
    });
    view = finder.findRequiredView(source, R.id.options1, "field 'options1'");
    target.options1 = finder.castView(view, R.id.options1, "field 'options1'");
    view = finder.findRequiredView(source, R.id.merchant, "field 'merchant' and method 'doMerchant'");
    target.merchant = finder.castView(view, R.id.merchant, "field 'merchant'");
    unbinder.merchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doMerchant();
      }
    });
    // The handler for incomeQuery is doMoney, not a method named after the id. Renaming either
    // side means changing both the fragment method and this call.
    view = finder.findRequiredView(source, R.id.incomeQuery, "field 'incomeQuery' and method 'doMoney'");
    target.incomeQuery = finder.castView(view, R.id.incomeQuery, "field 'incomeQuery'");
    unbinder.incomeQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.options2, "field 'options2'");
    target.options2 = finder.castView(view, R.id.options2, "field 'options2'");
    // toolbar has package-private access in the fragment, and this binder can assign it only
    // because both classes are in the same package.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment and the six views that had listeners set, which are needed to remove
   * those listeners at unbind time.
   */
  protected static class InnerUnbinder<T extends PosFragment> implements Unbinder {
    private T target;

    View detailView;

    View inputCardView;

    View merchantInfoView;

    View trackingView;

    View merchantView;

    View incomeQueryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target marks the bindings as already cleared. target is reset only after
     * unbind(target) returns, so the check catches any second call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before its field is nulled. All sixteen
     * bound fields are set to null, so the fragment holds no views after this runs.
     */
    protected void unbind(T target) {
      detailView.setOnClickListener(null);
      target.detail = null;
      target.inputHead = null;
      target.moneyLabel = null;
      target.money = null;
      target.yesterday = null;
      target.inputLayer = null;
      inputCardView.setOnClickListener(null);
      target.inputCard = null;
      target.img = null;
      target.space = null;
      merchantInfoView.setOnClickListener(null);
      target.merchantInfo = null;
      trackingView.setOnClickListener(null);
      target.tracking = null;
      target.options1 = null;
      merchantView.setOnClickListener(null);
      target.merchant = null;
      incomeQueryView.setOnClickListener(null);
      target.incomeQuery = null;
      target.options2 = null;
      target.toolbar = null;
    }
  }
}
