/*
 * Connects a ResetFragment to its inflated layout. bind finds each required view by id, casts it
 * to the field's declared type and stores it in the fragment's package-private field. It also
 * attaches debounced click listeners that forward the code and reset buttons to onCodeBtn and
 * onRestBtn. It returns an InnerUnbinder that holds the fragment and both button views, so unbind
 * can later detach those listeners and null every field. bind must run after the layout is
 * inflated and before the fragment reads any bound field.
 */
package com.ralmemex.sd.presentation.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

public class ResetFragment$$ViewBinder<T extends com.ralmemex.sd.presentation.account.ResetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded in it as soon as that view
    // is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // a layout lacking any of these ids stops binding there instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the requested type and reuses the same description if
    // the cast fails.
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.<EditText>castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.phonelayer, "field 'phonelayer'");
    target.phonelayer = finder.<RelativeLayout>castView(view, R.id.phonelayer, "field 'phonelayer'");
    view = finder.findRequiredView(source, R.id.oldPasswordLabel, "field 'oldPasswordLabel'");
    target.oldPasswordLabel = finder.<TextView>castView(view, R.id.oldPasswordLabel, "field 'oldPasswordLabel'");
    view = finder.findRequiredView(source, R.id.oldPassword, "field 'oldPassword'");
    target.oldPassword = finder.<EditText>castView(view, R.id.oldPassword, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.oldPasswordLayer, "field 'oldPasswordLayer'");
    target.oldPasswordLayer = finder.<RelativeLayout>castView(view, R.id.oldPasswordLayer, "field 'oldPasswordLayer'");
    view = finder.findRequiredView(source, R.id.oldPasswordLine, "field 'oldPasswordLine'");
    target.oldPasswordLine = finder.<ImageView>castView(view, R.id.oldPasswordLine, "field 'oldPasswordLine'");
    view = finder.findRequiredView(source, R.id.newPasswordLabel, "field 'newPasswordLabel'");
    target.newPasswordLabel = finder.<TextView>castView(view, R.id.newPasswordLabel, "field 'newPasswordLabel'");
    view = finder.findRequiredView(source, R.id.newPassword, "field 'newPassword'");
    target.newPassword = finder.<EditText>castView(view, R.id.newPassword, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.newPasswordAgaLabel, "field 'newPasswordAgaLabel'");
    target.newPasswordAgaLabel = finder.<TextView>castView(view, R.id.newPasswordAgaLabel, "field 'newPasswordAgaLabel'");
    view = finder.findRequiredView(source, R.id.newPasswordAga, "field 'newPasswordAga'");
    target.newPasswordAga = finder.<EditText>castView(view, R.id.newPasswordAga, "field 'newPasswordAga'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.<EditText>castView(view, R.id.code, "field 'code'");
    // The description names both the field and the method because this one view backs the codeBtn
    // field and the onCodeBtn handler.
    view = finder.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onCodeBtn'");
    target.codeBtn = finder.<Button>castView(view, R.id.codeBtn, "field 'codeBtn'");
    // The listener is later cleared through this reference, because unbind nulls target.codeBtn.
    unbinder.codeBtnView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not request
    // two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.doReset, "field 'doReset' and method 'onRestBtn'");
    target.doReset = finder.<Button>castView(view, R.id.doReset, "field 'doReset'");
    unbinder.doResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.agaLayer, "field 'agaLayer'");
    target.agaLayer = finder.<RelativeLayout>castView(view, R.id.agaLayer, "field 'agaLayer'");
    view = finder.findRequiredView(source, R.id.agaLine, "field 'agaLine'");
    target.agaLine = finder.<ImageView>castView(view, R.id.agaLine, "field 'agaLine'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the link from views back to the fragment for the life of one binding and cuts it exactly
   * once.
   */
  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.account.ResetFragment> implements Unbinder {
    private T target;

    View codeBtnView;

    View doResetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing again, because target is set to null right
      // after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set. Both click listeners capture the fragment, so they are
     * removed from their views before the fields are nulled; otherwise a view that outlives the
     * binding would still reach the fragment.
     */
    protected void unbind(T target) {
      target.toolbar = null;
      target.phone = null;
      target.phonelayer = null;
      target.oldPasswordLabel = null;
      target.oldPassword = null;
      target.oldPasswordLayer = null;
      target.oldPasswordLine = null;
      target.newPasswordLabel = null;
      target.newPassword = null;
      target.newPasswordAgaLabel = null;
      target.newPasswordAga = null;
      target.code = null;
      codeBtnView.setOnClickListener(null);
      target.codeBtn = null;
      doResetView.setOnClickListener(null);
      target.doReset = null;
      target.agaLayer = null;
      target.agaLine = null;
    }
  }
}
