/*
 * Binds the views of PrivateUnLpFragment's layout to its fields, wires two click handlers, and
 * returns an unbinder that undoes both. bind looks up each view id in source through the Finder,
 * casts it to the field's type and stores it on target. accntBank and doSave also get listeners
 * that call doAccntBank and doSave. InnerUnbinder keeps the target and those two clickable views
 * so unbind can null every field and detach the listeners. Binding must come first, and each
 * returned unbinder may unbind only once.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;

/**
 * The type bound ties this binder to PrivateUnLpFragment, whose package-private fields it can
 * assign because both live in the same package.
 */
public class PrivateUnLpFragment$$ViewBinder<T extends PrivateUnLpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the two views that get listeners can be
    // recorded on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails with the quoted description if the id is
    // absent from source, and castView converts the view to the field's declared type. A layout
    // missing any of these ids stops binding at that id.
    view = finder.findRequiredView(source, R.id.legalPersonLabel, "field 'legalPersonLabel'");
    target.legalPersonLabel = finder.castView(view, R.id.legalPersonLabel, "field 'legalPersonLabel'");
    view = finder.findRequiredView(source, R.id.legalPerson, "field 'legalPerson'");
    target.legalPerson = finder.castView(view, R.id.legalPerson, "field 'legalPerson'");
    view = finder.findRequiredView(source, R.id.personNoLabel, "field 'personNoLabel'");
    target.personNoLabel = finder.castView(view, R.id.personNoLabel, "field 'personNoLabel'");
    view = finder.findRequiredView(source, R.id.personNo, "field 'personNo'");
    target.personNo = finder.castView(view, R.id.personNo, "field 'personNo'");
    view = finder.findRequiredView(source, R.id.accntNameLabel, "field 'accntNameLabel'");
    target.accntNameLabel = finder.castView(view, R.id.accntNameLabel, "field 'accntNameLabel'");
    view = finder.findRequiredView(source, R.id.accntName, "field 'accntName'");
    target.accntName = finder.castView(view, R.id.accntName, "field 'accntName'");
    view = finder.findRequiredView(source, R.id.cardPersonNoLabel, "field 'cardPersonNoLabel'");
    target.cardPersonNoLabel = finder.castView(view, R.id.cardPersonNoLabel, "field 'cardPersonNoLabel'");
    view = finder.findRequiredView(source, R.id.cardPersonNo, "field 'cardPersonNo'");
    target.cardPersonNo = finder.castView(view, R.id.cardPersonNo, "field 'cardPersonNo'");
    view = finder.findRequiredView(source, R.id.accntNoLabel, "field 'accntNoLabel'");
    target.accntNoLabel = finder.castView(view, R.id.accntNoLabel, "field 'accntNoLabel'");
    view = finder.findRequiredView(source, R.id.accntNo, "field 'accntNo'");
    target.accntNo = finder.castView(view, R.id.accntNo, "field 'accntNo'");
    view = finder.findRequiredView(source, R.id.bankLabel, "field 'bankLabel'");
    target.bankLabel = finder.castView(view, R.id.bankLabel, "field 'bankLabel'");
    // The description names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.accntBank, "field 'accntBank' and method 'doAccntBank'");
    target.accntBank = finder.castView(view, R.id.accntBank, "field 'accntBank'");
    // Kept on the unbinder so unbind can clear the click listener set just below.
    unbinder.accntBankView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks, so a quick double tap does
    // not call doAccntBank twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAccntBank();
      }
    });
    view = finder.findRequiredView(source, R.id.idPicLabel, "field 'idPicLabel'");
    target.idPicLabel = finder.castView(view, R.id.idPicLabel, "field 'idPicLabel'");
    view = finder.findRequiredView(source, R.id.idPic, "field 'idPic'");
    target.idPic = finder.castView(view, R.id.idPic, "field 'idPic'");
    view = finder.findRequiredView(source, R.id.idPicControl, "field 'idPicControl'");
    target.idPicControl = finder.castView(view, R.id.idPicControl, "field 'idPicControl'");
    view = finder.findRequiredView(source, R.id.idPic2Label, "field 'idPic2Label'");
    target.idPic2Label = finder.castView(view, R.id.idPic2Label, "field 'idPic2Label'");
    view = finder.findRequiredView(source, R.id.idPic2, "field 'idPic2'");
    target.idPic2 = finder.castView(view, R.id.idPic2, "field 'idPic2'");
    view = finder.findRequiredView(source, R.id.idPic2Control, "field 'idPic2Control'");
    target.idPic2Control = finder.castView(view, R.id.idPic2Control, "field 'idPic2Control'");
    view = finder.findRequiredView(source, R.id.bankCard1Label, "field 'bankCard1Label'");
    target.bankCard1Label = finder.castView(view, R.id.bankCard1Label, "field 'bankCard1Label'");
    view = finder.findRequiredView(source, R.id.bankCard1, "field 'bankCard1'");
    target.bankCard1 = finder.castView(view, R.id.bankCard1, "field 'bankCard1'");
    view = finder.findRequiredView(source, R.id.bankCard1Control, "field 'bankCard1Control'");
    target.bankCard1Control = finder.castView(view, R.id.bankCard1Control, "field 'bankCard1Control'");
    view = finder.findRequiredView(source, R.id.bankCard2Label, "field 'bankCard2Label'");
    target.bankCard2Label = finder.castView(view, R.id.bankCard2Label, "field 'bankCard2Label'");
    view = finder.findRequiredView(source, R.id.bankCard2, "field 'bankCard2'");
    target.bankCard2 = finder.castView(view, R.id.bankCard2, "field 'bankCard2'");
    view = finder.findRequiredView(source, R.id.bankCard2Control, "field 'bankCard2Control'");
    target.bankCard2Control = finder.castView(view, R.id.bankCard2Control, "field 'bankCard2Control'");
    view = finder.findRequiredView(source, R.id.authorizationLabel, "field 'authorizationLabel'");
    target.authorizationLabel = finder.castView(view, R.id.authorizationLabel, "field 'authorizationLabel'");
    view = finder.findRequiredView(source, R.id.authorization, "field 'authorization'");
    target.authorization = finder.castView(view, R.id.authorization, "field 'authorization'");
    view = finder.findRequiredView(source, R.id.authorizationControl, "field 'authorizationControl'");
    target.authorizationControl = finder.castView(view, R.id.authorizationControl, "field 'authorizationControl'");
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave' and method 'doSave'");
    target.doSave = finder.castView(view, R.id.doSave, "field 'doSave'");
    // Recorded like accntBankView. doSave starts validation and the upload chain, so its listener
    // is debounced as well.
    unbinder.doSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSave();
      }
    });
    // The returned unbinder holds the only references needed to reverse this binding.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends PrivateUnLpFragment> implements Unbinder {
    private T target;

    View accntBankView;

    View doSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind is final, so subclasses cannot remove this once-only check. A second call throws
      // IllegalStateException instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, so a repeat call is caught by the check above.
      this.target = null;
    }

    /**
     * Mirrors bind in the same order and nulls each view field. Overriding versions can extend
     * this for added fields.
     */
    protected void unbind(T target) {
      target.legalPersonLabel = null;
      target.legalPerson = null;
      target.personNoLabel = null;
      target.personNo = null;
      target.accntNameLabel = null;
      target.accntName = null;
      target.cardPersonNoLabel = null;
      target.cardPersonNo = null;
      target.accntNoLabel = null;
      target.accntNo = null;
      target.bankLabel = null;
      // The listener is detached from the stored view before the field is nulled, so the view no
      // longer holds a callback into the fragment.
      accntBankView.setOnClickListener(null);
      target.accntBank = null;
      target.idPicLabel = null;
      target.idPic = null;
      target.idPicControl = null;
      target.idPic2Label = null;
      target.idPic2 = null;
      target.idPic2Control = null;
      target.bankCard1Label = null;
      target.bankCard1 = null;
      target.bankCard1Control = null;
      target.bankCard2Label = null;
      target.bankCard2 = null;
      target.bankCard2Control = null;
      target.authorizationLabel = null;
      target.authorization = null;
      target.authorizationControl = null;
      doSaveView.setOnClickListener(null);
      target.doSave = null;
    }
  }
}
