/*
 * Connects a PrivateLpFragment to its inflated layout. bind finds each required view by id, casts
 * it into the matching fragment field, and attaches debounced click listeners that call doBank and
 * doSave. It returns an InnerUnbinder that keeps the two clickable views, so a later unbind can
 * detach their listeners and null every field. Fields are usable only after bind, and each bind
 * allows a single unbind.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class PrivateLpFragment$$ViewBinder<T extends PrivateLpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. The
    // description string names the field in that failure.
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.accountLabel, "field 'accountLabel'");
    target.accountLabel = finder.castView(view, R.id.accountLabel, "field 'accountLabel'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.idLabel, "field 'idLabel'");
    target.idLabel = finder.castView(view, R.id.idLabel, "field 'idLabel'");
    view = finder.findRequiredView(source, R.id.id, "field 'id'");
    target.id = finder.castView(view, R.id.id, "field 'id'");
    view = finder.findRequiredView(source, R.id.bankLabel, "field 'bankLabel'");
    target.bankLabel = finder.castView(view, R.id.bankLabel, "field 'bankLabel'");
    view = finder.findRequiredView(source, R.id.bank, "field 'bank' and method 'doBank'");
    target.bank = finder.castView(view, R.id.bank, "field 'bank'");
    // Kept because unbind nulls the fragment's bank field, which leaves this as the only handle
    // for removing the listener.
    unbinder.bankView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap runs
    // doBank once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBank();
      }
    });
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave' and method 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    unbinder.doSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind. The null that unbind leaves behind marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends PrivateLpFragment> implements Unbinder {
    private T target;

    View bankView;

    View doSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views in the same pass that nulls the fields. After
     * this, a click can no longer call doBank or doSave on a fragment whose views are gone.
     */
    protected void unbind(T target) {
      target.nameLabel = null;
      target.name = null;
      target.accountLabel = null;
      target.account = null;
      target.idLabel = null;
      target.id = null;
      target.bankLabel = null;
      bankView.setOnClickListener(null);
      target.bank = null;
      doSaveView.setOnClickListener(null);
      target.doSave = null;
    }
  }
}
