/*
 * Fills an IncomeDetail's layerChild and triangle fields from views looked up by id in the source,
 * and returns an Unbinder for later cleanup. bind assigns both fields, and the InnerUnbinder keeps
 * the target until unbind sets the fields to null and forgets the target.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class IncomeDetail$$ViewBinder<T extends IncomeDetail> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// A required lookup followed by a cast to the field's type; the field name is passed so
		// any error from the Finder can identify it.
		view = finder.findRequiredView(source, R.id.layerChild, "field 'layerChild'");
		target.layerChild = finder.castView(view, R.id.layerChild, "field 'layerChild'");
		view = finder.findRequiredView(source, R.id.triangle, "field 'triangle'");
		target.triangle = finder.castView(view, R.id.triangle, "field 'triangle'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends IncomeDetail> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// The target is nulled after the first unbind, so calling it again throws.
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
