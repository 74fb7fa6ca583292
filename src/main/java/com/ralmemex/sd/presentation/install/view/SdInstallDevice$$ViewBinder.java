/*
 * Wires the seven child views of an SdInstallDevice to its public fields and clears them again.
 * bind looks up each view id in source, casts the view to the field's type and assigns it, then
 * returns an InnerUnbinder holding the target. Calling unbind on that object sets the same seven
 * fields to null. The deviceInfo and isSel fields are never touched here.
 */
package com.ralmemex.sd.presentation.install.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SdInstallDevice$$ViewBinder<T extends SdInstallDevice> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup, but it reaches the caller only if every lookup
        // below succeeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted field
        // description goes into that message; castView likewise throws if the view is not of the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.sale, "field 'sale'");
        target.sale = finder.castView(view, R.id.sale, "field 'sale'");
        view = finder.findRequiredView(source, R.id.label, "field 'label'");
        target.label = finder.castView(view, R.id.label, "field 'label'");
        view = finder.findRequiredView(source, R.id.select, "field 'select'");
        target.select = finder.castView(view, R.id.select, "field 'select'");
        view = finder.findRequiredView(source, R.id.saleLayer, "field 'saleLayer'");
        target.saleLayer = finder.castView(view, R.id.saleLayer, "field 'saleLayer'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.desc = finder.castView(view, R.id.desc, "field 'desc'");
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return an unbinder that clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SdInstallDevice> implements Unbinder {
        private T target;

        /**
         * @param target Target class for view binding.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws here and each
            // unbinder works only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.img = null;
            target.sale = null;
            target.label = null;
            target.select = null;
            target.saleLayer = null;
            target.name = null;
            target.desc = null;
        }
    }
}
