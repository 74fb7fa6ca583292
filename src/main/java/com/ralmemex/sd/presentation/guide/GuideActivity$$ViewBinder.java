/*
 * Binds GuideActivity's bottom RadioGroup and its three RadioButtons to fields, looking each up by
 * id in source. It returns an unbinder that later nulls the four fields. The group's field is
 * mBottom while its id is rg_bottom, so the description strings name fields, not ids.
 */
package com.ralmemex.sd.presentation.guide;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

// Generated code from Butter Knife. Do not modify!
public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rg_bottom, "field 'mBottom'");
    target.mBottom = finder.castView(view, R.id.rg_bottom, "field 'mBottom'");
    view = finder.findRequiredView(source, R.id.pos, "field 'pos'");
    target.pos = finder.castView(view, R.id.pos, "field 'pos'");
    view = finder.findRequiredView(source, R.id.into, "field 'into'");
    target.into = finder.castView(view, R.id.into, "field 'into'");
    view = finder.findRequiredView(source, R.id.mine, "field 'mine'");
    target.mine = finder.castView(view, R.id.mine, "field 'mine'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single-use: once target is nulled, another call throws rather than clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBottom = null;
      target.pos = null;
      target.into = null;
      target.mine = null;
    }
  }
}
