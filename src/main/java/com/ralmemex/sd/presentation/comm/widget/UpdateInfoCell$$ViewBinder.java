/*
 * Wires the five UpdateInfoCell fields, three TextViews and two ImageViews, to the views in its
 * inflated layout, and returns an Unbinder that nulls them again. bind fills every field in one
 * pass, and the returned InnerUnbinder keeps the target until its single unbind call.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class UpdateInfoCell$$ViewBinder<T extends UpdateInfoCell> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is protected, so a subclass can supply its own InnerUnbinder subtype
        // here.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup fails if the layout lacks this id; castView assigns the view at each
        // field's declared type, TextView or ImageView.
        view = (View) finder.findRequiredView(source, R.id.label, "field 'label'");
        target.label = finder.castView(view, R.id.label, "field 'label'");
        view = (View) finder.findRequiredView(source, R.id.labelStar, "field 'labelStar'");
        target.labelStar = finder.castView(view, R.id.labelStar, "field 'labelStar'");
        view = (View) finder.findRequiredView(source, R.id.labelFinish, "field 'labelFinish'");
        target.labelFinish = finder.castView(view, R.id.labelFinish, "field 'labelFinish'");
        view = (View) finder.findRequiredView(source, R.id.state, "field 'state'");
        target.state = finder.castView(view, R.id.state, "field 'state'");
        view = (View) finder.findRequiredView(source, R.id.stateImg, "field 'stateImg'");
        target.stateImg = finder.castView(view, R.id.stateImg, "field 'stateImg'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UpdateInfoCell> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing happens once: target is nulled after the first call, so a repeat unbind
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the five fields that bind set.
         */
        protected void unbind(T target) {
            target.label = null;
            target.labelStar = null;
            target.labelFinish = null;
            target.state = null;
            target.stateImg = null;
        }
    }
}
