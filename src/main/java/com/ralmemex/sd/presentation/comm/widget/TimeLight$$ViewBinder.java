/*
 * Wires the five date TextView fields of a TimeLight to the views in its inflated layout, and
 * returns an Unbinder that later nulls those same fields. bind fills every field in one pass, and
 * the returned InnerUnbinder keeps the target until unbind is called once.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class TimeLight$$ViewBinder<T extends TimeLight> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype
        // here.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup fails if the layout has no view with this id; castView then assigns
        // the view at the field's declared TextView type.
        view = (View) finder.findRequiredView(source, R.id.startTime, "field 'startTime'");
        target.startTime = finder.castView(view, R.id.startTime, "field 'startTime'");
        view = (View) finder.findRequiredView(source, R.id.startDay, "field 'startDay'");
        target.startDay = finder.castView(view, R.id.startDay, "field 'startDay'");
        view = (View) finder.findRequiredView(source, R.id.days, "field 'days'");
        target.days = finder.castView(view, R.id.days, "field 'days'");
        view = (View) finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
        target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");
        view = (View) finder.findRequiredView(source, R.id.endDay, "field 'endDay'");
        target.endDay = finder.castView(view, R.id.endDay, "field 'endDay'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TimeLight> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing happens once: target is nulled after the first call, so a second unbind
            // throws instead of touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the five fields that bind set.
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
