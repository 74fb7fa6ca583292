/*
 * Binds the activity's layout views into its fields and wires the save button, then returns an
 * unbinder that later clears them. bind looks up each view by id in the source, casts it to the
 * field's type and assigns it. The save view also gets a click listener and is kept in the
 * unbinder so that listener can be removed. unbind may be called only once after bind.
 */
package com.ralmemex.sd.presentation.myinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a missing id fails binding here, and the quoted description
    // names the field in the resulting error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.agaLayer, "field 'agaLayer'");
    target.agaLayer = finder.castView(view, R.id.agaLayer, "field 'agaLayer'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave' and method 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    // Held so unbind can detach the click listener from this exact view.
    unbinder.doSaveView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a fast double tap does
    // not start a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doSave();
      }
    });
    view = finder.findRequiredView(source, R.id.service, "field 'service'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view = finder.findRequiredView(source, R.id.serviceAddr, "field 'serviceAddr'");
    target.serviceAddr = finder.castView(view, R.id.serviceAddr, "field 'serviceAddr'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own unbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyInfoActivity> implements Unbinder {
    private T target;

    View doSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target after the first call makes a second call fail at once rather than repeat
      // the clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.name = null;
      target.phone = null;
      target.email = null;
      target.agaLayer = null;
      // The listener is removed before the field is nulled because it captures target, and leaving
      // it would keep the activity reachable from the view.
      doSaveView.setOnClickListener(null);
      target.doSave = null;
      target.service = null;
      target.serviceAddr = null;
      target.contact = null;
    }
  }
}
