/*
 * Binds the three views of a MineFragment from an inflated view tree into its fields, and returns
 * an unbinder that clears them again. bind looks up each view by id, casts it to the field's type
 * and assigns it; the returned unbinder keeps the target until its one allowed unbind call.
 */
package com.ralmemex.sd.presentation.guide.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so the unbinder returned at the end refers to the same target
    // whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (XRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.navTitle, "field 'navTitle'");
    target.navTitle = (TextView) finder.castView(view, R.id.navTitle, "field 'navTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Separate from unbind() so a subclass can override it to clear more fields while the null
     * check and reset above stay final.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.recyclerview = null;
      target.navTitle = null;
    }
  }
}
