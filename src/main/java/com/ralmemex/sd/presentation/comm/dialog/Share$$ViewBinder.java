/*
 * Wires the Share dialog's nine view fields to their ids in source and routes clicks on the two
 * platform icons to doWeixin and doWeibo. The two clickable views are also kept in the unbinder.
 * Its unbind clears both listeners and nulls every field. The returned unbinder works once; a
 * second unbind throws.
 */
package com.ralmemex.sd.presentation.comm.dialog;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class Share$$ViewBinder<T extends Share> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.id, "field 'id'");
    target.id = finder.castView(view, R.id.id, "field 'id'");
    // The description names both the field and the click method, so an error about a missing view
    // points at both things that use this id.
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'doWeixin'");
    target.weixin = finder.castView(view, R.id.weixin, "field 'weixin'");
    // A separate reference is kept so that unbind can detach the listener through the unbinder
    // itself rather than through the target's field.
    unbinder.weixinView = view;
    // The listener is debounced, so a rapid second tap does not start a second share while the
    // first click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWeixin();
      }
    });
    view = finder.findRequiredView(source, R.id.weibo, "field 'weibo' and method 'doWeibo'");
    target.weibo = finder.castView(view, R.id.weibo, "field 'weibo'");
    unbinder.weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWeibo();
      }
    });
    view = finder.findRequiredView(source, R.id.shareLayer, "field 'shareLayer'");
    target.shareLayer = finder.castView(view, R.id.shareLayer, "field 'shareLayer'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard'");
    target.inputCard = finder.castView(view, R.id.inputCard, "field 'inputCard'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Share> implements Unbinder {
    private T target;

    View weixinView;
    View weiboView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first successful
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.title = null;
      target.id = null;
      // Each listener is detached before its field is nulled, because the anonymous listeners
      // capture target and would otherwise keep the dialog referenced from its views.
      weixinView.setOnClickListener(null);
      target.weixin = null;
      weiboView.setOnClickListener(null);
      target.weibo = null;
      target.shareLayer = null;
      target.inputLayer = null;
      target.inputCard = null;
      target.content = null;
      target.relativeLayout = null;
    }
  }
}
