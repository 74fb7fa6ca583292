/*
 * Connects a SdWorkOrderDetailHeader to the views inside it and can later disconnect them. bind
 * looks up each id in source, casts the found view to the field's declared type and stores it in
 * the matching field of target. It then returns an InnerUnbinder that holds target. Calling unbind
 * on that object sets every one of those fields back to null and forgets the target, so a second
 * unbind fails. The field list in bind and the list in unbind(T) must match the header's @BindView
 * fields; a field in one list but not the other is either never filled or never cleared.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.SdUpdateInfoCell;

/**
 * T can be the header or any subclass of it, because every field written here is declared on
 * SdWorkOrderDetailHeader itself.
 */
public class SdWorkOrderDetailHeader$$ViewBinder<T extends com.ralmemex.sd.presentation.workorderdetail.view.SdWorkOrderDetailHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but returned only after all of them succeed; a
    // failing lookup throws out of bind, and this object is dropped.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each found view is cast and stored before the next
    // lookup overwrites it.
    View view;
    // Butter Knife's findRequiredView throws when the id is absent, and its message names the
    // quoted field. castView likewise throws when the view is not of the declared type, for
    // example if error were not a TextView. So every id listed here must exist in the layout with
    // a matching element type.
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = (TextView) finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.merContactNameLabel, "field 'merContactNameLabel'");
    target.merContactNameLabel = (TextView) finder.castView(view, R.id.merContactNameLabel, "field 'merContactNameLabel'");
    view = finder.findRequiredView(source, R.id.merContactName, "field 'merContactName'");
    target.merContactName = (EditText) finder.castView(view, R.id.merContactName, "field 'merContactName'");
    view = finder.findRequiredView(source, R.id.merPhoneLabel, "field 'merPhoneLabel'");
    target.merPhoneLabel = (TextView) finder.castView(view, R.id.merPhoneLabel, "field 'merPhoneLabel'");
    view = finder.findRequiredView(source, R.id.merPhone, "field 'merPhone'");
    target.merPhone = (EditText) finder.castView(view, R.id.merPhone, "field 'merPhone'");
    view = finder.findRequiredView(source, R.id.merEmailLabel, "field 'merEmailLabel'");
    target.merEmailLabel = (TextView) finder.castView(view, R.id.merEmailLabel, "field 'merEmailLabel'");
    view = finder.findRequiredView(source, R.id.merEmail, "field 'merEmail'");
    target.merEmail = (EditText) finder.castView(view, R.id.merEmail, "field 'merEmail'");
    view = finder.findRequiredView(source, R.id.licenseNoLabel, "field 'licenseNoLabel'");
    target.licenseNoLabel = (TextView) finder.castView(view, R.id.licenseNoLabel, "field 'licenseNoLabel'");
    view = finder.findRequiredView(source, R.id.licenseNo, "field 'licenseNo'");
    target.licenseNo = (EditText) finder.castView(view, R.id.licenseNo, "field 'licenseNo'");
    view = finder.findRequiredView(source, R.id.certNoLabel, "field 'certNoLabel'");
    target.certNoLabel = (TextView) finder.castView(view, R.id.certNoLabel, "field 'certNoLabel'");
    view = finder.findRequiredView(source, R.id.certNoReadme, "field 'certNoReadme'");
    target.certNoReadme = (TextView) finder.castView(view, R.id.certNoReadme, "field 'certNoReadme'");
    // certLayer is cast to LinearLayout, so changing the layout element to another ViewGroup type
    // also requires changing the field type.
    view = finder.findRequiredView(source, R.id.certLayer, "field 'certLayer'");
    target.certLayer = (LinearLayout) finder.castView(view, R.id.certLayer, "field 'certLayer'");
    view = finder.findRequiredView(source, R.id.certNo, "field 'certNo'");
    target.certNo = (EditText) finder.castView(view, R.id.certNo, "field 'certNo'");
    view = finder.findRequiredView(source, R.id.taxNoLabel, "field 'taxNoLabel'");
    target.taxNoLabel = (TextView) finder.castView(view, R.id.taxNoLabel, "field 'taxNoLabel'");
    view = finder.findRequiredView(source, R.id.taxNoReadme, "field 'taxNoReadme'");
    target.taxNoReadme = (TextView) finder.castView(view, R.id.taxNoReadme, "field 'taxNoReadme'");
    view = finder.findRequiredView(source, R.id.taxNoLayer, "field 'taxNoLayer'");
    target.taxNoLayer = (LinearLayout) finder.castView(view, R.id.taxNoLayer, "field 'taxNoLayer'");
    view = finder.findRequiredView(source, R.id.taxNo, "field 'taxNo'");
    target.taxNo = (EditText) finder.castView(view, R.id.taxNo, "field 'taxNo'");
    view = finder.findRequiredView(source, R.id.licenseAddrLayer, "field 'licenseAddrLayer'");
    target.licenseAddrLayer = (LinearLayout) finder.castView(view, R.id.licenseAddrLayer, "field 'licenseAddrLayer'");
    view = finder.findRequiredView(source, R.id.licenseAddr, "field 'licenseAddr'");
    target.licenseAddr = (EditText) finder.castView(view, R.id.licenseAddr, "field 'licenseAddr'");
    view = finder.findRequiredView(source, R.id.licenseExpLabel, "field 'licenseExpLabel'");
    target.licenseExpLabel = (TextView) finder.castView(view, R.id.licenseExpLabel, "field 'licenseExpLabel'");
    view = finder.findRequiredView(source, R.id.licenseExpReadme, "field 'licenseExpReadme'");
    target.licenseExpReadme = (TextView) finder.castView(view, R.id.licenseExpReadme, "field 'licenseExpReadme'");
    view = finder.findRequiredView(source, R.id.licenseExpLayer, "field 'licenseExpLayer'");
    target.licenseExpLayer = (LinearLayout) finder.castView(view, R.id.licenseExpLayer, "field 'licenseExpLayer'");
    // licenseExp is a TextView rather than an EditText like its neighbours; the header only sets
    // and reads its text.
    view = finder.findRequiredView(source, R.id.licenseExp, "field 'licenseExp'");
    target.licenseExp = (TextView) finder.castView(view, R.id.licenseExp, "field 'licenseExp'");
    // Several label fields from here on are LinearLayout containers rather than TextViews. The
    // cast follows each field's declared type, not the Label suffix.
    view = finder.findRequiredView(source, R.id.personNameLabel, "field 'personNameLabel'");
    target.personNameLabel = (LinearLayout) finder.castView(view, R.id.personNameLabel, "field 'personNameLabel'");
    view = finder.findRequiredView(source, R.id.personName, "field 'personName'");
    target.personName = (EditText) finder.castView(view, R.id.personName, "field 'personName'");
    view = finder.findRequiredView(source, R.id.personNoLabel, "field 'personNoLabel'");
    target.personNoLabel = (LinearLayout) finder.castView(view, R.id.personNoLabel, "field 'personNoLabel'");
    view = finder.findRequiredView(source, R.id.personNo, "field 'personNo'");
    target.personNo = (EditText) finder.castView(view, R.id.personNo, "field 'personNo'");
    view = finder.findRequiredView(source, R.id.personExpLabel, "field 'personExpLabel'");
    target.personExpLabel = (LinearLayout) finder.castView(view, R.id.personExpLabel, "field 'personExpLabel'");
    view = finder.findRequiredView(source, R.id.personExp, "field 'personExp'");
    target.personExp = (TextView) finder.castView(view, R.id.personExp, "field 'personExp'");
    view = finder.findRequiredView(source, R.id.deviceLayer, "field 'deviceLayer'");
    target.deviceLayer = (LinearLayout) finder.castView(view, R.id.deviceLayer, "field 'deviceLayer'");
    // The zxing id is bound as a CardView; no other behaviour is attached to it here.
    view = finder.findRequiredView(source, R.id.zxing, "field 'zxing'");
    target.zxing = (CardView) finder.castView(view, R.id.zxing, "field 'zxing'");
    view = finder.findRequiredView(source, R.id.accntTypeLabel, "field 'accntTypeLabel'");
    target.accntTypeLabel = (TextView) finder.castView(view, R.id.accntTypeLabel, "field 'accntTypeLabel'");
    // The Spinners are bound like any other view. The header attaches their adapters and listeners
    // afterwards and relies on these fields already being set.
    view = finder.findRequiredView(source, R.id.accntTypeSpinner, "field 'accntTypeSpinner'");
    target.accntTypeSpinner = (Spinner) finder.castView(view, R.id.accntTypeSpinner, "field 'accntTypeSpinner'");
    view = finder.findRequiredView(source, R.id.accntBankLabel, "field 'accntBankLabel'");
    target.accntBankLabel = (LinearLayout) finder.castView(view, R.id.accntBankLabel, "field 'accntBankLabel'");
    view = finder.findRequiredView(source, R.id.accntBank, "field 'accntBank'");
    target.accntBank = (TextView) finder.castView(view, R.id.accntBank, "field 'accntBank'");
    view = finder.findRequiredView(source, R.id.accntNameLabel, "field 'accntNameLabel'");
    target.accntNameLabel = (LinearLayout) finder.castView(view, R.id.accntNameLabel, "field 'accntNameLabel'");
    view = finder.findRequiredView(source, R.id.accntName, "field 'accntName'");
    target.accntName = (EditText) finder.castView(view, R.id.accntName, "field 'accntName'");
    view = finder.findRequiredView(source, R.id.accntNoLabel, "field 'accntNoLabel'");
    target.accntNoLabel = (LinearLayout) finder.castView(view, R.id.accntNoLabel, "field 'accntNoLabel'");
    view = finder.findRequiredView(source, R.id.accntNo, "field 'accntNo'");
    target.accntNo = (EditText) finder.castView(view, R.id.accntNo, "field 'accntNo'");
    view = finder.findRequiredView(source, R.id.reserveMobileLabel, "field 'reserveMobileLabel'");
    target.reserveMobileLabel = (LinearLayout) finder.castView(view, R.id.reserveMobileLabel, "field 'reserveMobileLabel'");
    view = finder.findRequiredView(source, R.id.reserveMobile, "field 'reserveMobile'");
    target.reserveMobile = (EditText) finder.castView(view, R.id.reserveMobile, "field 'reserveMobile'");
    view = finder.findRequiredView(source, R.id.cardPersonNoLabel, "field 'cardPersonNoLabel'");
    target.cardPersonNoLabel = (LinearLayout) finder.castView(view, R.id.cardPersonNoLabel, "field 'cardPersonNoLabel'");
    view = finder.findRequiredView(source, R.id.cardPersonNo, "field 'cardPersonNo'");
    target.cardPersonNo = (EditText) finder.castView(view, R.id.cardPersonNo, "field 'cardPersonNo'");
    // From here the resource id and the field name differ: R.id.yyzz fills licensePic, and the
    // quoted description names the field. An error therefore points to licensePic, not to the id.
    // The same holds for the next nine cells.
    view = finder.findRequiredView(source, R.id.yyzz, "field 'licensePic'");
    target.licensePic = (SdUpdateInfoCell) finder.castView(view, R.id.yyzz, "field 'licensePic'");
    view = finder.findRequiredView(source, R.id.scsfz, "field 'contractImg'");
    target.contractImg = (SdUpdateInfoCell) finder.castView(view, R.id.scsfz, "field 'contractImg'");
    view = finder.findRequiredView(source, R.id.sfzzm, "field 'cardPicFront'");
    target.cardPicFront = (SdUpdateInfoCell) finder.castView(view, R.id.sfzzm, "field 'cardPicFront'");
    view = finder.findRequiredView(source, R.id.sfzfm, "field 'cardPicBack'");
    target.cardPicBack = (SdUpdateInfoCell) finder.castView(view, R.id.sfzfm, "field 'cardPicBack'");
    view = finder.findRequiredView(source, R.id.yhkzm, "field 'bankCardFrontImg'");
    target.bankCardFrontImg = (SdUpdateInfoCell) finder.castView(view, R.id.yhkzm, "field 'bankCardFrontImg'");
    view = finder.findRequiredView(source, R.id.yhkfm, "field 'bankCardBackImg'");
    target.bankCardBackImg = (SdUpdateInfoCell) finder.castView(view, R.id.yhkfm, "field 'bankCardBackImg'");
    view = finder.findRequiredView(source, R.id.shmtz, "field 'doorImg'");
    target.doorImg = (SdUpdateInfoCell) finder.castView(view, R.id.shmtz, "field 'doorImg'");
    view = finder.findRequiredView(source, R.id.nbqtzp, "field 'receptionDeskImg'");
    target.receptionDeskImg = (SdUpdateInfoCell) finder.castView(view, R.id.nbqtzp, "field 'receptionDeskImg'");
    view = finder.findRequiredView(source, R.id.ffrsqs, "field 'certImg'");
    target.certImg = (SdUpdateInfoCell) finder.castView(view, R.id.ffrsqs, "field 'certImg'");
    view = finder.findRequiredView(source, R.id.qtzmcl, "field 'otherImg'");
    target.otherImg = (SdUpdateInfoCell) finder.castView(view, R.id.qtzmcl, "field 'otherImg'");
    // Ids and field names match again from deviceInfoLayer onward.
    view = finder.findRequiredView(source, R.id.deviceInfoLayer, "field 'deviceInfoLayer'");
    target.deviceInfoLayer = (LinearLayout) finder.castView(view, R.id.deviceInfoLayer, "field 'deviceInfoLayer'");
    view = finder.findRequiredView(source, R.id.totalLabel, "field 'totalLabel'");
    target.totalLabel = (TextView) finder.castView(view, R.id.totalLabel, "field 'totalLabel'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = (EditText) finder.castView(view, R.id.total, "field 'total'");
    // Only the doSave field is set; this binder attaches no click handling to it.
    view = finder.findRequiredView(source, R.id.doSave, "field 'doSave'");
    target.doSave = (Button) finder.castView(view, R.id.doSave, "field 'doSave'");
    view = finder.findRequiredView(source, R.id.paiLabel, "field 'paiLabel'");
    target.paiLabel = (TextView) finder.castView(view, R.id.paiLabel, "field 'paiLabel'");
    view = finder.findRequiredView(source, R.id.pai, "field 'pai'");
    target.pai = (EditText) finder.castView(view, R.id.pai, "field 'pai'");
    view = finder.findRequiredView(source, R.id.custSerTelLabel, "field 'custSerTelLabel'");
    target.custSerTelLabel = (LinearLayout) finder.castView(view, R.id.custSerTelLabel, "field 'custSerTelLabel'");
    view = finder.findRequiredView(source, R.id.custSerTel, "field 'custSerTel'");
    target.custSerTel = (EditText) finder.castView(view, R.id.custSerTel, "field 'custSerTel'");
    // Eight more SdUpdateInfoCell fields follow, each bound under an id equal to its name.
    view = finder.findRequiredView(source, R.id.openPermitCell, "field 'openPermitCell'");
    target.openPermitCell = (SdUpdateInfoCell) finder.castView(view, R.id.openPermitCell, "field 'openPermitCell'");
    view = finder.findRequiredView(source, R.id.orgCodeImgCell, "field 'orgCodeImgCell'");
    target.orgCodeImgCell = (SdUpdateInfoCell) finder.castView(view, R.id.orgCodeImgCell, "field 'orgCodeImgCell'");
    view = finder.findRequiredView(source, R.id.taxRegImgCell, "field 'taxRegImgCell'");
    target.taxRegImgCell = (SdUpdateInfoCell) finder.castView(view, R.id.taxRegImgCell, "field 'taxRegImgCell'");
    view = finder.findRequiredView(source, R.id.unincorporCell, "field 'unincorporCell'");
    target.unincorporCell = (SdUpdateInfoCell) finder.castView(view, R.id.unincorporCell, "field 'unincorporCell'");
    view = finder.findRequiredView(source, R.id.idCardImgA, "field 'idCardImgA'");
    target.idCardImgA = (SdUpdateInfoCell) finder.castView(view, R.id.idCardImgA, "field 'idCardImgA'");
    view = finder.findRequiredView(source, R.id.idCardImgB, "field 'idCardImgB'");
    target.idCardImgB = (SdUpdateInfoCell) finder.castView(view, R.id.idCardImgB, "field 'idCardImgB'");
    view = finder.findRequiredView(source, R.id.contractImgCell, "field 'contractImgCell'");
    target.contractImgCell = (SdUpdateInfoCell) finder.castView(view, R.id.contractImgCell, "field 'contractImgCell'");
    view = finder.findRequiredView(source, R.id.addProtocolImgCell, "field 'addProtocolImgCell'");
    target.addProtocolImgCell = (SdUpdateInfoCell) finder.castView(view, R.id.addProtocolImgCell, "field 'addProtocolImgCell'");
    // merTypeLabel and merTypeSpinner are package-private in the header; this binder can write
    // them only because it is in the same package.
    view = finder.findRequiredView(source, R.id.merTypeLabel, "field 'merTypeLabel'");
    target.merTypeLabel = (TextView) finder.castView(view, R.id.merTypeLabel, "field 'merTypeLabel'");
    view = finder.findRequiredView(source, R.id.merTypeSpinner, "field 'merTypeSpinner'");
    target.merTypeSpinner = (Spinner) finder.castView(view, R.id.merTypeSpinner, "field 'merTypeSpinner'");
    // Returned only after every field is set, so a caller holding an unbinder knows the whole
    // binding finished.
    return unbinder;
  }

  /**
   * Overridable, so a binder for a subclass can return its own InnerUnbinder that clears extra
   * fields; the default just wraps target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Static, so it keeps no reference to the binder, only to the target it was created with.
   */
  protected static class InnerUnbinder<T extends com.ralmemex.sd.presentation.workorderdetail.view.SdWorkOrderDetailHeader> implements Unbinder {
    /**
     * Set to null after the first unbind; this field also serves as the "already unbound" flag.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the null check and the clearing of target always surround whatever the
     * overridable unbind(T) does.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws IllegalStateException instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the header be garbage-collected even while this unbinder is
      // still held.
      target = null;
    }

    /**
     * Sets each field bound in bind back to null. After this, any header method that reads those
     * fields, such as resetTotal through pai and total, throws NullPointerException. An override
     * can call this method to clear the base fields.
     */
    protected void unbind(T target) {
      target.error = null;
      target.merContactNameLabel = null;
      target.merContactName = null;
      target.merPhoneLabel = null;
      target.merPhone = null;
      target.merEmailLabel = null;
      target.merEmail = null;
      target.licenseNoLabel = null;
      target.licenseNo = null;
      target.certNoLabel = null;
      target.certNoReadme = null;
      target.certLayer = null;
      target.certNo = null;
      target.taxNoLabel = null;
      target.taxNoReadme = null;
      target.taxNoLayer = null;
      target.taxNo = null;
      target.licenseAddrLayer = null;
      target.licenseAddr = null;
      target.licenseExpLabel = null;
      target.licenseExpReadme = null;
      target.licenseExpLayer = null;
      target.licenseExp = null;
      target.personNameLabel = null;
      target.personName = null;
      target.personNoLabel = null;
      target.personNo = null;
      target.personExpLabel = null;
      target.personExp = null;
      target.deviceLayer = null;
      target.zxing = null;
      target.accntTypeLabel = null;
      target.accntTypeSpinner = null;
      target.accntBankLabel = null;
      target.accntBank = null;
      target.accntNameLabel = null;
      target.accntName = null;
      target.accntNoLabel = null;
      target.accntNo = null;
      target.reserveMobileLabel = null;
      target.reserveMobile = null;
      target.cardPersonNoLabel = null;
      target.cardPersonNo = null;
      // The ten cells bound under differently named ids are cleared here by field name, in the
      // same order as in bind.
      target.licensePic = null;
      target.contractImg = null;
      target.cardPicFront = null;
      target.cardPicBack = null;
      target.bankCardFrontImg = null;
      target.bankCardBackImg = null;
      target.doorImg = null;
      target.receptionDeskImg = null;
      target.certImg = null;
      target.otherImg = null;
      target.deviceInfoLayer = null;
      target.totalLabel = null;
      target.total = null;
      target.doSave = null;
      target.paiLabel = null;
      target.pai = null;
      target.custSerTelLabel = null;
      target.custSerTel = null;
      // Each assignment is independent, so order does not matter; what matters is that no field
      // set in bind is left out.
      target.openPermitCell = null;
      target.orgCodeImgCell = null;
      target.taxRegImgCell = null;
      target.unincorporCell = null;
      target.idCardImgA = null;
      target.idCardImgB = null;
      target.contractImgCell = null;
      target.addProtocolImgCell = null;
      target.merTypeLabel = null;
      target.merTypeSpinner = null;
    }
  }
}
