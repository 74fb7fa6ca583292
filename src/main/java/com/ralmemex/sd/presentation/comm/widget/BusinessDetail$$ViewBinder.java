/*
 * Wires a BusinessDetail's layerChild and triangle fields to views found by id in a source, and
 * returns an Unbinder that clears them again. bind fills both fields in turn, and the returned
 * InnerUnbinder holds the target until unbind nulls the fields and drops its reference.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class BusinessDetail$$ViewBinder<T extends BusinessDetail> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// Each field takes a required lookup, then a cast to the field's declared type; the string
		// names the field in any error the Finder reports.
		view = finder.findRequiredView(source, R.id.layerChild, "field 'layerChild'");
		target.layerChild = finder.castView(view, R.id.layerChild, "field 'layerChild'");
		view = finder.findRequiredView(source, R.id.triangle, "field 'triangle'");
		target.triangle = finder.castView(view, R.id.triangle, "field 'triangle'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends BusinessDetail> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// After the first unbind the target is null, so a second call throws here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.layerChild = null;
			target.triangle = null;
		}
	}
}
