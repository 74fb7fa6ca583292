/*
 * Fills the header's six view fields by looking up each id in the source view and casting it to
 * the field's type, in declaration order. A missing id or a wrong view type stops binding at that
 * field with an exception. The returned unbinder sets all six fields back to null.
 * WorkOrderMineHeader.init relies on this binding having finished before it writes to the version
 * field.
 */
package com.ralmemex.sd.presentation.workordermine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class WorkOrderMineHeader$$ViewBinder<T extends WorkOrderMineHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.modifyPassword, "field 'modifyPassword'");
    target.modifyPassword = finder.castView(view, R.id.modifyPassword, "field 'modifyPassword'");
    view = finder.findRequiredView(source, R.id.loginLabel, "field 'loginLabel'");
    target.loginLabel = finder.castView(view, R.id.loginLabel, "field 'loginLabel'");
    // loginOutLayer is cast to the RelativeLayout field type, so the layout must use a compatible
    // view for this id.
    view = finder.findRequiredView(source, R.id.loginOutLayer, "field 'loginOutLayer'");
    target.loginOutLayer = finder.castView(view, R.id.loginOutLayer, "field 'loginOutLayer'");
    view = finder.findRequiredView(source, R.id.versionLabel, "field 'versionLabel'");
    target.versionLabel = finder.castView(view, R.id.versionLabel, "field 'versionLabel'");
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the header only until unbind is called, after which the instance cannot
   * be reused.
   */
  protected static class InnerUnbinder<T extends WorkOrderMineHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call already cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, so the header no longer refers to the views.
     */
    protected void unbind(T target) {
      target.phone = null;
      target.modifyPassword = null;
      target.loginLabel = null;
      target.loginOutLayer = null;
      target.versionLabel = null;
      target.version = null;
    }
  }
}
