/*
 * Connects PosSwitch's five view fields (switchName, plus, number, minus and posSwitch) to views
 * found by id in the source, and returns an Unbinder that clears them. Each field is set by a
 * lookup followed by a cast to its declared type.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class PosSwitch$$ViewBinder<T extends PosSwitch> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder holds a reference to target from the start and is returned only after every
		// field has been assigned.
		InnerUnbinder<T> unbinder = createUnbinder(target);

		View view;
		view = finder.findRequiredView(source, R.id.switchName, "field 'switchName'");
		target.switchName = finder.castView(view, R.id.switchName, "field 'switchName'");
		view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
		target.plus = finder.castView(view, R.id.plus, "field 'plus'");
		view = finder.findRequiredView(source, R.id.number, "field 'number'");
		target.number = finder.castView(view, R.id.number, "field 'number'");
		view = finder.findRequiredView(source, R.id.minus, "field 'minus'");
		target.minus = finder.castView(view, R.id.minus, "field 'minus'");
		view = finder.findRequiredView(source, R.id.posSwitch, "field 'posSwitch'");
		target.posSwitch = finder.castView(view, R.id.posSwitch, "field 'posSwitch'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends PosSwitch> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// The reference to target is dropped once cleared, so a repeat unbind raises
			// IllegalStateException.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * These must be the same five fields bind assigns, or views stay referenced after
		 * unbinding.
		 */
		protected void unbind(T target) {
			target.switchName = null;
			target.plus = null;
			target.number = null;
			target.minus = null;
			target.posSwitch = null;
		}
	}
}
