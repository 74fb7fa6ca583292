/*
 * Assigns SdUpdateInfoCell's label, stateImg and labelFinish fields from views found by id in the
 * given source, then returns an Unbinder. The Unbinder keeps the target until unbind, which sets
 * all three fields to null and can be called only once.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class SdUpdateInfoCell$$ViewBinder<T extends SdUpdateInfoCell> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);

		View view;
		// Each field is filled by a required lookup and then a cast to the field's declared type,
		// with the field name passed for the Finder's error messages.
		view = finder.findRequiredView(source, R.id.label, "field 'label'");
		target.label = finder.castView(view, R.id.label, "field 'label'");
		view = finder.findRequiredView(source, R.id.stateImg, "field 'stateImg'");
		target.stateImg = finder.castView(view, R.id.stateImg, "field 'stateImg'");
		view = finder.findRequiredView(source, R.id.labelFinish, "field 'labelFinish'");
		target.labelFinish = finder.castView(view, R.id.labelFinish, "field 'labelFinish'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends SdUpdateInfoCell> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target marks a finished unbind, so a repeat call is rejected here.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.label = null;
			target.stateImg = null;
			target.labelFinish = null;
		}
	}
}
