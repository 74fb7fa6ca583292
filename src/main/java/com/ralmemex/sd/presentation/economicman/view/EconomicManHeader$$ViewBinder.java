/*
 * Binds ten child views of an EconomicManHeader to its public fields and returns an unbinder that
 * clears those fields again. bind looks each view up in source by resource id, casts it to the
 * field's declared type and assigns it straight to the target. The unbinder keeps the target until
 * unbind runs. It then nulls every field bound here and drops its reference, so a second unbind
 * throws instead of clearing twice.
 */
package com.ralmemex.sd.presentation.economicman.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

// Generated code from Butter Knife. Do not modify!
public class EconomicManHeader$$ViewBinder<T extends EconomicManHeader> implements ViewBinder<T> {
  /**
   * Butter Knife's findRequiredView fails when the id is absent from source, and the description
   * string names the field in that failure, so the layout must contain all ten ids.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.inputHead, "field 'inputHead'");
    target.inputHead = finder.castView(view, R.id.inputHead, "field 'inputHead'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.yesterday, "field 'yesterday'");
    target.yesterday = finder.castView(view, R.id.yesterday, "field 'yesterday'");
    view = finder.findRequiredView(source, R.id.inputLayer, "field 'inputLayer'");
    target.inputLayer = finder.castView(view, R.id.inputLayer, "field 'inputLayer'");
    view = finder.findRequiredView(source, R.id.inputCard, "field 'inputCard'");
    target.inputCard = finder.castView(view, R.id.inputCard, "field 'inputCard'");
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.space, "field 'space'");
    target.space = finder.castView(view, R.id.space, "field 'space'");
    view = finder.findRequiredView(source, R.id.detailLabel, "field 'detailLabel'");
    target.detailLabel = finder.castView(view, R.id.detailLabel, "field 'detailLabel'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to return an InnerUnbinder subclass that also clears fields
   * of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EconomicManHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the clear makes the unbinder single-use: the guard above rejects any
     * later call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same ten fields bind assigned, so the header no longer holds its views; an
     * override should call this to keep them cleared.
     */
    protected void unbind(T target) {
      target.inputHead = null;
      target.money = null;
      target.yesterday = null;
      target.inputLayer = null;
      target.inputCard = null;
      target.editText = null;
      target.time = null;
      target.space = null;
      target.detailLabel = null;
      target.count = null;
    }
  }
}
