/*
 * Looks up the five required child views of a Time widget by id, casts them and stores them in its
 * fields, then returns an unbinder that sets the same fields back to null. bind must run before
 * the widget reads any of these fields, and the returned unbinder works for one unbind call.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class Time$$ViewBinder<T extends Time> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target so it can clear the fields later; going through createUnbinder
    // lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.startTime, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.startTime, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.startDay, "field 'startDay'");
    target.startDay = finder.castView(view, R.id.startDay, "field 'startDay'");
    view = finder.findRequiredView(source, R.id.days, "field 'days'");
    target.days = finder.castView(view, R.id.days, "field 'days'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.endDay, "field 'endDay'");
    target.endDay = finder.castView(view, R.id.endDay, "field 'endDay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Time> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field that bind set, so the widget no longer holds references to those views.
     */
    protected void unbind(T target) {
      target.startTime = null;
      target.startDay = null;
      target.days = null;
      target.endTime = null;
      target.endDay = null;
    }
  }
}
