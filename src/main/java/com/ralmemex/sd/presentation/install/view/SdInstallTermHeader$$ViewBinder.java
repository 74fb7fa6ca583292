/*
 * Connects the twelve views of an SdInstallTermHeader to its public fields and later clears them.
 * These are the label and value pairs for name, people, phone, rate and address, plus the
 * deviceLayer container and the doSave button. bind resolves each id against source and assigns
 * the cast view. The returned InnerUnbinder keeps the target until unbind nulls all twelve fields.
 * The devices array is not touched by either path.
 */
package com.ralmemex.sd.presentation.install.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SdInstallTermHeader$$ViewBinder<T extends SdInstallTermHeader> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first and returned only after all twelve lookups succeed; a missing or wrongly
        // typed view stops bind with an exception from the finder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
        target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.peopleLabel, "field 'peopleLabel'");
        target.peopleLabel = finder.castView(view, R.id.peopleLabel, "field 'peopleLabel'");
        view = finder.findRequiredView(source, R.id.people, "field 'people'");
        target.people = finder.castView(view, R.id.people, "field 'people'");
        view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
        target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.rateLabel, "field 'rateLabel'");
        target.rateLabel = finder.castView(view, R.id.rateLabel, "field 'rateLabel'");
        view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
        target.rate = finder.castView(view, R.id.rate, "field 'rate'");
        view = finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'");
        target.addressLabel = finder.castView(view, R.id.addressLabel, "field 'addressLabel'");
        // address is declared as an EditText, so castView requires the view under R.id.address to
        // be an EditText and not a plain TextView.
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // deviceLayer is the container that SdInstallTermHeader.resetDevice fills with device
        // rows.
        view = finder.findRequiredView(source, R.id.deviceLayer, "field 'deviceLayer'");
        target.deviceLayer = finder.castView(view, R.id.deviceLayer, "field 'deviceLayer'");
        view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
        target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
        return unbinder;
    }

    /**
     * Overridable factory for the unbinder that bind returns.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SdInstallTermHeader> implements Unbinder {
        private T target;

        /**
         * @param target Target class for view binding.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a repeated call: target is cleared after the first unbind, so a
            // second call throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The fields are cleared before target is dropped; reversing the two steps would pass
            // null to unbind(T).
            unbind(target);
            target = null;
        }

        /**
         * Only the references are nulled; the views, including the device rows inside deviceLayer,
         * stay in the hierarchy.
         */
        protected void unbind(T target) {
            target.nameLabel = null;
            target.name = null;
            target.peopleLabel = null;
            target.people = null;
            target.phoneLabel = null;
            target.phone = null;
            target.rateLabel = null;
            target.rate = null;
            target.addressLabel = null;
            target.address = null;
            target.deviceLayer = null;
            target.doSave = null;
        }
    }
}
