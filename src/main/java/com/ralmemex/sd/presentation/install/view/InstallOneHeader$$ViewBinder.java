/*
 * Binds sixteen fields of an InstallOneHeader to child views found by resource id: text labels,
 * edit texts, a card view, two spinners and a button. Each field is filled by a required lookup
 * followed by a cast to the field's declared type, in declaration order. The returned unbinder
 * keeps the target until unbind is called once, then nulls every field.
 */
package com.ralmemex.sd.presentation.install.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class InstallOneHeader$$ViewBinder<T extends InstallOneHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup; a subclass can override createUnbinder to return a subtype that
    // clears additional fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each pair first requires the view to exist under the id, then casts it to the field's type,
    // so a layout missing an id or using another widget type stops the binding at that field.
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phoneLabel, "field 'phoneLabel'");
    target.phoneLabel = finder.castView(view, R.id.phoneLabel, "field 'phoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // zxing is bound as a CardView, so the layout must use a CardView or a subclass under this id.
    view = finder.findRequiredView(source, R.id.zxing, "field 'zxing'");
    target.zxing = finder.castView(view, R.id.zxing, "field 'zxing'");
    view = finder.findRequiredView(source, R.id.merNameLabel, "field 'merNameLabel'");
    target.merNameLabel = finder.castView(view, R.id.merNameLabel, "field 'merNameLabel'");
    view = finder.findRequiredView(source, R.id.merName, "field 'merName'");
    target.merName = finder.castView(view, R.id.merName, "field 'merName'");
    view = finder.findRequiredView(source, R.id.blNumLabel, "field 'blNumLabel'");
    target.blNumLabel = finder.castView(view, R.id.blNumLabel, "field 'blNumLabel'");
    view = finder.findRequiredView(source, R.id.blNum, "field 'blNum'");
    target.blNum = finder.castView(view, R.id.blNum, "field 'blNum'");
    view = finder.findRequiredView(source, R.id.lpLabel, "field 'lpLabel'");
    target.lpLabel = finder.castView(view, R.id.lpLabel, "field 'lpLabel'");
    view = finder.findRequiredView(source, R.id.lpName, "field 'lpName'");
    target.lpName = finder.castView(view, R.id.lpName, "field 'lpName'");
    view = finder.findRequiredView(source, R.id.hang, "field 'hang'");
    target.hang = finder.castView(view, R.id.hang, "field 'hang'");
    // The two spinners are cast to Spinner here; InstallOneHeader attaches their adapters only
    // after this bind has run.
    view = finder.findRequiredView(source, R.id.hangSpinner, "field 'hangSpinner'");
    target.hangSpinner = finder.castView(view, R.id.hangSpinner, "field 'hangSpinner'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.areaSpinner, "field 'areaSpinner'");
    target.areaSpinner = finder.castView(view, R.id.areaSpinner, "field 'areaSpinner'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    return unbinder;
  }

  /**
   * Protected factory used by bind; the default returns an unbinder that clears exactly the fields
   * assigned above.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind; after that it keeps no reference to the header.
   */
  protected static class InnerUnbinder<T extends InstallOneHeader> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because the target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all sixteen fields bind assigned, in the same order, so the header releases its child
     * views.
     */
    protected void unbind(T target) {
      target.nameLabel = null;
      target.name = null;
      target.phoneLabel = null;
      target.phone = null;
      target.zxing = null;
      target.merNameLabel = null;
      target.merName = null;
      target.blNumLabel = null;
      target.blNum = null;
      target.lpLabel = null;
      target.lpName = null;
      target.hang = null;
      target.hangSpinner = null;
      target.area = null;
      target.areaSpinner = null;
      target.doSave = null;
    }
  }
}
