/*
 * Wires ShareActivity's views for ButterKnife, matching the activity's @BindView and @OnClick
 * annotations. bind looks up the toolbar and five share icons in the source and stores each on the
 * target's package-private fields. It also attaches debouncing click listeners that call the
 * matching share method on the target. The returned InnerUnbinder keeps the five clickable views
 * so unbind can detach their listeners and then null every field bind set. bind must run after the
 * layout is inflated, and unbind may run only once per binding.
 */
package com.ralmemex.sd.presentation.share;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.shareWx, "field 'shareWx' and method 'doShareWx'");
    target.shareWx = finder.castView(view, R.id.shareWx, "field 'shareWx'");
    // The view is kept on the unbinder so unbind can remove the listener even after the target's
    // field has been cleared.
    unbinder.shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShareWx();
      }
    });
    view = finder.findRequiredView(source, R.id.shareQq, "field 'shareQq' and method 'doShareQq'");
    target.shareQq = finder.castView(view, R.id.shareQq, "field 'shareQq'");
    unbinder.shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShareQq();
      }
    });
    view = finder.findRequiredView(source, R.id.shareMoment, "field 'shareMoment' and method 'doShareMoment'");
    target.shareMoment = finder.castView(view, R.id.shareMoment, "field 'shareMoment'");
    unbinder.shareMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShareMoment();
      }
    });
    view = finder.findRequiredView(source, R.id.shareWeibo, "field 'shareWeibo' and method 'doShareWeibo'");
    target.shareWeibo = finder.castView(view, R.id.shareWeibo, "field 'shareWeibo'");
    unbinder.shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShareWeibo();
      }
    });
    view = finder.findRequiredView(source, R.id.shareQzone, "field 'shareQzone' and method 'doShareQzong'");
    target.shareQzone = finder.castView(view, R.id.shareQzone, "field 'shareQzone'");
    unbinder.shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shareQzone view calls doShareQzong, the name declared in ShareActivity.
        target.doShareQzong();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShareActivity> implements Unbinder {
    private T target;

    View shareWxView;

    View shareQqView;

    View shareMomentView;

    View shareWeiboView;

    View shareQzoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws; nulling target after unbind(target) is what marks the binding as
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before its field and relies on bind having set every stored view, since
     * they are dereferenced without null checks.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      shareWxView.setOnClickListener(null);
      target.shareWx = null;
      shareQqView.setOnClickListener(null);
      target.shareQq = null;
      shareMomentView.setOnClickListener(null);
      target.shareMoment = null;
      shareWeiboView.setOnClickListener(null);
      target.shareWeibo = null;
      shareQzoneView.setOnClickListener(null);
      target.shareQzone = null;
    }
  }
}
