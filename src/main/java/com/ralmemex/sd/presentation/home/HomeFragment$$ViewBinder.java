/*
 * Connects HomeFragment to its inflated layout. bind looks up each view the fragment declares by
 * resource id, casts it to the field's type and stores it on the fragment. For the clickable views
 * it also attaches listeners that call the fragment's handler methods. The nine views that get a
 * listener are kept on an InnerUnbinder, which bind returns. Calling unbind on that object once
 * removes those listeners and nulls every field bind set, so the fragment stops referring to the
 * old view tree; a second call throws.
 */
package com.ralmemex.sd.presentation.home;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralmemex.sd.R;

/**
 * The type parameter lets a subclass of HomeFragment reuse these bindings, and every field and
 * handler access resolves against HomeFragment's members.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  /**
   * Each lookup goes through finder.findRequiredView, so a view missing from source stops binding
   * with an error that quotes the description string, naming the field and any method tied to that
   * id. All lookups share one view variable and run in a fixed order, and the unbinder is only
   * returned once all twenty-seven fields are set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onTab1'");
    // castView converts the found View to the declared field type, a TextView here, and uses the
    // shorter description in its error if the types do not match.
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    // Only views that get a click listener are stored on the unbinder, so unbind can clear the
    // listener from this exact view object.
    unbinder.tab1View = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap on a tab forwards one call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so this anonymous listener can capture it; the clicked view p0 is
        // ignored because onTab1 takes no arguments.
        target.onTab1();
      }
    });
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onTab2'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
    unbinder.tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTab2();
      }
    });
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onTab3'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
    unbinder.tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTab3();
      }
    });
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onTab4'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
    unbinder.tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTab4();
      }
    });
    view = finder.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onTab5'");
    target.tab5 = finder.castView(view, R.id.tab5, "field 'tab5'");
    unbinder.tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTab5();
      }
    });
    view = finder.findRequiredView(source, R.id.tab6, "field 'tab6' and method 'onTab6'");
    target.tab6 = finder.castView(view, R.id.tab6, "field 'tab6'");
    unbinder.tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTab6();
      }
    });
    // From here the views are only assigned to fields, with no listener and no unbinder entry,
    // until detailLayer.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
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
    // Tapping detailLayer calls onInputCard, a handler whose name differs from the id it is bound
    // to.
    view = finder.findRequiredView(source, R.id.detailLayer, "field 'detailLayer' and method 'onInputCard'");
    target.detailLayer = finder.castView(view, R.id.detailLayer, "field 'detailLayer'");
    unbinder.detailLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onInputCard();
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.options1, "field 'options1'");
    target.options1 = finder.castView(view, R.id.options1, "field 'options1'");
    view = finder.findRequiredView(source, R.id.options2, "field 'options2'");
    target.options2 = finder.castView(view, R.id.options2, "field 'options2'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
    target.flag = finder.castView(view, R.id.flag, "field 'flag'");
    view = finder.findRequiredView(source, R.id.labelInfo, "field 'labelInfo'");
    target.labelInfo = finder.castView(view, R.id.labelInfo, "field 'labelInfo'");
    // detailLayer, more and rightNavBtn are the only non-tab views with click handlers, and they
    // are tracked on the unbinder like the tabs.
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'doMore'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doMore();
      }
    });
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    view = finder.findRequiredView(source, R.id.info2, "field 'info2'");
    target.info2 = finder.castView(view, R.id.info2, "field 'info2'");
    view = finder.findRequiredView(source, R.id.info3, "field 'info3'");
    target.info3 = finder.castView(view, R.id.info3, "field 'info3'");
    view = finder.findRequiredView(source, R.id.rightNavBtn, "field 'rightNavBtn' and method 'onRightNavBtn'");
    target.rightNavBtn = finder.castView(view, R.id.rightNavBtn, "field 'rightNavBtn'");
    unbinder.rightNavBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightNavBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.messageIcon, "field 'messageIcon'");
    target.messageIcon = finder.castView(view, R.id.messageIcon, "field 'messageIcon'");
    view = finder.findRequiredView(source, R.id.navTitle, "field 'navTitle'");
    target.navTitle = finder.castView(view, R.id.navTitle, "field 'navTitle'");
    // The returned unbinder keeps a strong reference to the target until unbind is called.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * teardown; bind calls it before any view is looked up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine views that carry listeners. These package-visible view fields
   * are written by bind and read only by unbind(T).
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View tab1View;

    View tab2View;

    View tab3View;

    View tab4View;

    View tab5View;

    View tab6View;

    View detailLayerView;

    View moreView;

    View rightNavBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot rule cannot be overridden: the first call runs unbind(target) and then
     * drops the reference. Any later call finds target null and throws instead of clearing twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Teardown hook that subclasses may extend. For each clickable view it removes the listener
     * before nulling the matching field, then nulls every other field bind assigned. It leaves the
     * stored target reference alone; the final unbind() clears that after this returns.
     */
    protected void unbind(T target) {
      // The stored view is used for the listener so clearing it does not depend on target.tab1
      // still being set.
      tab1View.setOnClickListener(null);
      target.tab1 = null;

      tab2View.setOnClickListener(null);
      target.tab2 = null;

      tab3View.setOnClickListener(null);
      target.tab3 = null;

      tab4View.setOnClickListener(null);
      target.tab4 = null;

      tab5View.setOnClickListener(null);
      target.tab5 = null;

      tab6View.setOnClickListener(null);
      target.tab6 = null;

      target.toolbar = null;
      target.inputHead = null;
      target.moneyLabel = null;
      target.money = null;
      target.yesterday = null;
      target.inputLayer = null;

      // detailLayer is the only card whose listener is cleared; the banner and the other plain
      // fields just lose their references.
      detailLayerView.setOnClickListener(null);
      target.detailLayer = null;
      target.banner = null;
      target.space = null;
      target.options1 = null;
      target.options2 = null;
      target.line = null;
      target.flag = null;
      target.labelInfo = null;

      moreView.setOnClickListener(null);
      target.more = null;
      target.info = null;
      target.info2 = null;
      target.info3 = null;

      rightNavBtnView.setOnClickListener(null);
      target.rightNavBtn = null;
      target.messageIcon = null;
      target.navTitle = null;
    }
  }
}
