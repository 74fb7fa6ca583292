/*
 * Wires a SelectPos to the views in its inflated layout and clears those links again. bind looks
 * up each of the seven ids in source, casts the view to the declared field type and stores it in
 * the matching public field of target. It then returns an unbinder holding target. On unbind, that
 * unbinder nulls the same seven fields so the widget stops referencing its child views, and it can
 * be used only once.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SelectPos$$ViewBinder<T extends SelectPos> implements ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks one of these ids, or holds a view of the
     * wrong type, fails here rather than leaving a null field that would break later in
     * SelectPos.reset.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.posLabel, "field 'posLabel'");
        target.posLabel = finder.castView(view, R.id.posLabel, "field 'posLabel'");
        view = finder.findRequiredView(source, R.id.minus, "field 'minus'");
        target.minus = finder.castView(view, R.id.minus, "field 'minus'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
        target.plus = finder.castView(view, R.id.plus, "field 'plus'");
        view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
        target.buy = finder.castView(view, R.id.buy, "field 'buy'");
        view = finder.findRequiredView(source, R.id.rent, "field 'rent'");
        target.rent = finder.castView(view, R.id.rent, "field 'rent'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return an InnerUnbinder subclass that clears extra
     * fields of their own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SelectPos> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Because target is set to null after clearing, a second unbind call throws instead of
            // silently repeating the work.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.posLabel = null;
            target.minus = null;
            target.number = null;
            target.plus = null;
            target.buy = null;
            target.rent = null;
            target.rg = null;
        }
    }
}
