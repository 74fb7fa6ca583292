/*
 * Connects the fragment's annotated view fields to the views of an inflated layout, and later
 * releases them. bind looks up each id in the source view, casts it to the field's type and stores
 * it on the target. It then returns an InnerUnbinder that holds the target; calling unbind on it
 * nulls the same nine fields, and it may be called only once.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WorkOrderUpdateFragment$$ViewBinder<T extends WorkOrderUpdateFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // layout, so a missing view stops binding at that field rather than leaving a null for later
    // code to hit.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.publicLp, "field 'publicLp'");
    target.publicLp = finder.castView(view, R.id.publicLp, "field 'publicLp'");
    view = finder.findRequiredView(source, R.id.publicLpTriangle, "field 'publicLpTriangle'");
    target.publicLpTriangle = finder.castView(view, R.id.publicLpTriangle, "field 'publicLpTriangle'");
    view = finder.findRequiredView(source, R.id.privateLp, "field 'privateLp'");
    target.privateLp = finder.castView(view, R.id.privateLp, "field 'privateLp'");
    view = finder.findRequiredView(source, R.id.privateLpTriangle, "field 'privateLpTriangle'");
    target.privateLpTriangle = finder.castView(view, R.id.privateLpTriangle, "field 'privateLpTriangle'");
    view = finder.findRequiredView(source, R.id.privateunLp, "field 'privateunLp'");
    target.privateunLp = finder.castView(view, R.id.privateunLp, "field 'privateunLp'");
    view = finder.findRequiredView(source, R.id.privateunLpTriangle, "field 'privateunLpTriangle'");
    target.privateunLpTriangle = finder.castView(view, R.id.privateunLpTriangle, "field 'privateunLpTriangle'");
    view = finder.findRequiredView(source, R.id.labelLayer, "field 'labelLayer'");
    target.labelLayer = finder.castView(view, R.id.labelLayer, "field 'labelLayer'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    return unbinder;
  }

  /**
   * Each bind call gets a fresh unbinder tied to that one target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WorkOrderUpdateFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind clears the target, so a second call finds it null and throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the fragment keeps no references to the released views.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.publicLp = null;
      target.publicLpTriangle = null;
      target.privateLp = null;
      target.privateLpTriangle = null;
      target.privateunLp = null;
      target.privateunLpTriangle = null;
      target.labelLayer = null;
      target.container = null;
    }
  }
}
