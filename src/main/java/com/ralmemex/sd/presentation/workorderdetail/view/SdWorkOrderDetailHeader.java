/*
 * A RelativeLayout header for a work-order detail form that moves merchant, device and image data
 * between the cached TaskDetail and its views. update() fills the text fields from
 * Source.paramsRepository.pullTaskDetail(), builds one SdWorkOrderDetailPos row per terminal,
 * selects the merchant-type and account-type spinners and recomputes the total. A merchant-type
 * selection sets merType and currentMerType and rebuilds the account spinner. An account selection
 * sets accntType and calls updateImgs, which resets the image cells for that pair of types with
 * their labels. Editing a row price or pai recalculates total. checkImgs reports the first missing
 * required image, while getTidInfos and copyValue read edited values back, turning amounts into
 * integers after multiplying by 100.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Merchant;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.interactor.SdMerMessSupplementTask;
import com.ralmemex.sd.presentation.comm.widget.SdUpdateInfoCell;
import com.ralmemex.sd.presentation.util.NumUtils;

import java.util.ArrayList;
import java.util.List;

public class SdWorkOrderDetailHeader extends RelativeLayout {

    /**
     * The public view fields are filled by the view binder during init and nulled by its unbinder.
     * The SdUpdateInfoCell fields are the ones that updateImgs, clearImages and checkImgs work on.
     */
    @BindView(R.id.error)
    public TextView error;
    @BindView(R.id.merContactNameLabel)
    public TextView merContactNameLabel;
    @BindView(R.id.merContactName)
    public EditText merContactName;
    @BindView(R.id.merPhoneLabel)
    public TextView merPhoneLabel;
    @BindView(R.id.merPhone)
    public EditText merPhone;
    @BindView(R.id.merEmailLabel)
    public TextView merEmailLabel;
    @BindView(R.id.merEmail)
    public EditText merEmail;
    @BindView(R.id.licenseNoLabel)
    public TextView licenseNoLabel;
    @BindView(R.id.licenseNo)
    public EditText licenseNo;
    @BindView(R.id.certNoLabel)
    public TextView certNoLabel;
    @BindView(R.id.certNoReadme)
    public TextView certNoReadme;
    @BindView(R.id.certLayer)
    public LinearLayout certLayer;
    @BindView(R.id.certNo)
    public EditText certNo;
    @BindView(R.id.taxNoLabel)
    public TextView taxNoLabel;
    @BindView(R.id.taxNoReadme)
    public TextView taxNoReadme;
    @BindView(R.id.taxNoLayer)
    public LinearLayout taxNoLayer;
    @BindView(R.id.taxNo)
    public EditText taxNo;
    @BindView(R.id.licenseAddrLayer)
    public LinearLayout licenseAddrLayer;
    @BindView(R.id.licenseAddr)
    public EditText licenseAddr;
    @BindView(R.id.licenseExpLabel)
    public TextView licenseExpLabel;
    @BindView(R.id.licenseExpReadme)
    public TextView licenseExpReadme;
    @BindView(R.id.licenseExpLayer)
    public LinearLayout licenseExpLayer;
    @BindView(R.id.licenseExp)
    public TextView licenseExp;
    @BindView(R.id.personNameLabel)
    public LinearLayout personNameLabel;
    @BindView(R.id.personName)
    public EditText personName;
    @BindView(R.id.personNoLabel)
    public LinearLayout personNoLabel;
    @BindView(R.id.personNo)
    public EditText personNo;
    @BindView(R.id.personExpLabel)
    public LinearLayout personExpLabel;
    @BindView(R.id.personExp)
    public TextView personExp;
    @BindView(R.id.deviceLayer)
    public LinearLayout deviceLayer;
    @BindView(R.id.zxing)
    public CardView zxing;
    @BindView(R.id.accntTypeLabel)
    public TextView accntTypeLabel;
    @BindView(R.id.accntTypeSpinner)
    public Spinner accntTypeSpinner;
    @BindView(R.id.accntBankLabel)
    public LinearLayout accntBankLabel;
    @BindView(R.id.accntBank)
    public TextView accntBank;
    @BindView(R.id.accntNameLabel)
    public LinearLayout accntNameLabel;
    @BindView(R.id.accntName)
    public EditText accntName;
    @BindView(R.id.accntNoLabel)
    public LinearLayout accntNoLabel;
    @BindView(R.id.accntNo)
    public EditText accntNo;
    @BindView(R.id.reserveMobileLabel)
    public LinearLayout reserveMobileLabel;
    @BindView(R.id.reserveMobile)
    public EditText reserveMobile;
    @BindView(R.id.cardPersonNoLabel)
    public LinearLayout cardPersonNoLabel;
    @BindView(R.id.cardPersonNo)
    public EditText cardPersonNo;
    @BindView(R.id.yyzz)
    public SdUpdateInfoCell licensePic;
    @BindView(R.id.scsfz)
    public SdUpdateInfoCell contractImg;
    @BindView(R.id.sfzzm)
    public SdUpdateInfoCell cardPicFront;
    @BindView(R.id.sfzfm)
    public SdUpdateInfoCell cardPicBack;
    @BindView(R.id.yhkzm)
    public SdUpdateInfoCell bankCardFrontImg;
    @BindView(R.id.yhkfm)
    public SdUpdateInfoCell bankCardBackImg;
    @BindView(R.id.shmtz)
    public SdUpdateInfoCell doorImg;
    @BindView(R.id.nbqtzp)
    public SdUpdateInfoCell receptionDeskImg;
    @BindView(R.id.ffrsqs)
    public SdUpdateInfoCell certImg;
    @BindView(R.id.qtzmcl)
    public SdUpdateInfoCell otherImg;
    @BindView(R.id.deviceInfoLayer)
    public LinearLayout deviceInfoLayer;
    @BindView(R.id.totalLabel)
    public TextView totalLabel;
    @BindView(R.id.total)
    public EditText total;
    @BindView(R.id.doSave)
    public Button doSave;
    @BindView(R.id.paiLabel)
    public TextView paiLabel;
    @BindView(R.id.pai)
    public EditText pai;
    @BindView(R.id.custSerTelLabel)
    public LinearLayout custSerTelLabel;
    @BindView(R.id.custSerTel)
    public EditText custSerTel;

    @BindView(R.id.openPermitCell)
    public SdUpdateInfoCell openPermitCell;
    @BindView(R.id.orgCodeImgCell)
    public SdUpdateInfoCell orgCodeImgCell;
    @BindView(R.id.taxRegImgCell)
    public SdUpdateInfoCell taxRegImgCell;
    @BindView(R.id.unincorporCell)
    public SdUpdateInfoCell unincorporCell;
    @BindView(R.id.idCardImgA)
    public SdUpdateInfoCell idCardImgA;
    @BindView(R.id.idCardImgB)
    public SdUpdateInfoCell idCardImgB;
    @BindView(R.id.contractImgCell)
    public SdUpdateInfoCell contractImgCell;
    @BindView(R.id.addProtocolImgCell)
    public SdUpdateInfoCell addProtocolImgCell;


    /**
     * Unlike the fields above, these two are package-private; the binder can set them because it
     * is in the same package.
     */
    @BindView(R.id.merTypeLabel)
    TextView merTypeLabel;
    @BindView(R.id.merTypeSpinner)
    Spinner merTypeSpinner;
    /**
     * Code of the selected account type, taken from one of the accntTypeCode arrays by spinner
     * position. It is null until the account spinner first reports a selection, and copyValue
     * passes it on unchanged.
     */
    private String accntType;

    /**
     * One row per terminal, in build order. It is null until updateDeviceInfo runs, and resetTotal
     * and getTidInfos read it directly, so updateDeviceInfo must run before either of them.
     */
    List<SdWorkOrderDetailPos> poses;

    /**
     * Label and code arrays are parallel: a spinner position indexes both, so entry i of a label
     * array must match entry i of its code array. The _01 pair serves merchant type 0, _02 serves
     * type 1 and _03 serves type 2.
     */
    private String[] accntTypeStr_01 = {"企业对公", "对私法人", "对私非法人"};
    private String[] accntTypeCode_01 = {"01", "02", "03"};

    private String[] accntTypeStr_02 = {"对私法人", "对私非法人"};
    private String[] accntTypeCode_02 = {"02", "03"};

    private String[] accntTypeStr_03 = {"小微商户"};
    private String[] accntTypeCode_03 = {"04"};

    /**
     * Merchant types are paired the same way: positions 0, 1 and 2 give codes "01", "02" and "03".
     */
    private String[] merTypeStr = {"企业", "个人", "小微商户"};
    private String[] merTypeCode = {"01", "02", "03"};

    /**
     * Code of the selected merchant type, which copyValue sends; it stays null until the merchant
     * spinner reports a selection.
     */
    private String merType;
    /**
     * Index 0 to 2 of the selected merchant type, starting at 0. It chooses the account code table
     * in initAccntTypeSpinner, updateAccntTypeSpinner and the account listener, and the branch
     * taken in updateImgs.
     */
    private int currentMerType;

    /**
     * Every constructor ends in init, so views are inflated, bound and the merchant spinner set up
     * whichever constructor is used.
     */
    public SdWorkOrderDetailHeader(Context context) {
        super(context);
        init();
    }

    public SdWorkOrderDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdWorkOrderDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Valid only on API 21 and later, where the four-argument RelativeLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdWorkOrderDetailHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // Inflating with attachToRoot true makes the layout's views children of this header, which
        // are what the following bind searches.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_updateinfo_header,this,true);
        // Binding must come before initSpinner, which calls methods on merTypeSpinner and would
        // otherwise hit a null field.
        ButterKnife.bind(this,this);
        initSpinner();
    }

    /**
     * Builds one SdWorkOrderDetailPos per TidInfo of every DeviceInfo and appends it to both
     * deviceInfoLayer and poses. The body runs only while poses is null, so later calls add
     * nothing even if the cached task detail has changed.
     */
    public void updateDeviceInfo(){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        if (poses==null){
            poses = new ArrayList<>();

            // A null rows list leaves poses empty rather than null, so later calls still skip the
            // build and the total then covers only pai.
            List<DeviceInfo> rows = taskDetail.getRows();
            if (rows!=null){
                for (int i=0;i<rows.size();i++){
                    DeviceInfo deviceInfo = rows.get(i);
                    List<TidInfo> tidInfos = deviceInfo.getTidList();
                    for (int j=0;j<tidInfos.size();j++){
                        TidInfo tidInfo = tidInfos.get(j);
                        SdWorkOrderDetailPos sdWorkOrderDetailPos = new SdWorkOrderDetailPos(getContext());
                        // Numbering restarts at 1 for each device. A device with two terminals
                        // gives rows labelled with its name and then 1 and 2; the next device
                        // starts again at 1.
                        sdWorkOrderDetailPos.nameLabel.setText(deviceInfo.getName()+" "+(j+1)+" 台");
                        sdWorkOrderDetailPos.deviceNoLabel.setText("设备终端号 "+(j+1));
                        // A null TidInfo entry still produces a row, with empty number, serial and
                        // SIM text and a price of "0.00".
                        sdWorkOrderDetailPos.deviceNo.setText(tidInfo!=null?tidInfo.getTid():"");
                        // The terminal number is display-only; getTidInfos reads back only SIM,
                        // serial and price from each row.
                        sdWorkOrderDetailPos.deviceNo.setEnabled(false);
                        sdWorkOrderDetailPos.deviceSnLabel.setText("*设备序列号 "+(j+1));
                        sdWorkOrderDetailPos.deviceSn.setText(tidInfo!=null?tidInfo.getSn():"");
                        sdWorkOrderDetailPos.smLabel.setText("SIM卡号 "+(j+1));
                        sdWorkOrderDetailPos.sm.setText(tidInfo!=null?tidInfo.getSimCard():"");
                        // The price shown is the stored tid price passed through
                        // NumUtils.getGoundHelfUp.
                        sdWorkOrderDetailPos.money.setText(tidInfo!=null?String.valueOf(NumUtils.getGoundHelfUp(tidInfo.getTidPrice()))
                                :"0.00");
                        // The watcher is attached after the price text is set, so filling the row
                        // does not call resetTotal; after that, every edit of this price
                        // recomputes the total.
                        sdWorkOrderDetailPos.money.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                resetTotal();
                            }
                        });
                        sdWorkOrderDetailPos.update(tidInfo);
                        // Each row is added to the layout and to poses at the same moment, so an
                        // index into poses matches on-screen order.
                        deviceInfoLayer.addView(sdWorkOrderDetailPos);
                        poses.add(sdWorkOrderDetailPos);
                    }
                }
            }
        }
    }


    /**
     * Sums the price text of every row plus pai and writes the sum to total after
     * NumUtils.getDefaultGoundHelfUp. Example: rows "100" and "200.5" with pai "30" give 330.5
     * before that call. Empty text counts as zero. Double.parseDouble throws NumberFormatException
     * on text it cannot read, such as a lone ".". No watcher is attached to total in this class,
     * so setting it does not call resetTotal again.
     */
    public void resetTotal(){
        double allMoney = 0;
        for (int i=0;i<poses.size();i++){
            String text = poses.get(i).money.getText().toString();
            if (!TextUtils.isEmpty(text)){
                allMoney+=Double.parseDouble(text);
            }else{
                allMoney+=0;
            }
        }
        // pai is added once, after all rows; an empty pai adds nothing.
        String paiStr = pai.getText().toString();
        if (!TextUtils.isEmpty(paiStr))
         allMoney+= Double.parseDouble(paiStr);
        // total holds the rounded text, and copyValue later converts this displayed text rather
        // than the raw sum.
        total.setText(String.valueOf(NumUtils.getDefaultGoundHelfUp(allMoney)));
    }

    /**
     * Copies contact and merchant text from the cached TaskDetail and its Merchant into the form.
     * The Merchant is dereferenced without a check, so it must be present here.
     */
    public void updateBaseInfo(){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();

        // Contact name and mobile come from TaskDetail itself; every other field below comes from
        // the Merchant.
        merContactName.setText(taskDetail.getContactName());
        merPhone.setText(taskDetail.getContactMobile());
        merEmail.setText(merchant.getMerEmail());
        licenseNo.setText(merchant.getLicenseNo());
        certNo.setText(merchant.getCertNo());
        taxNo.setText(merchant.getTaxNo());
        licenseAddr.setText(merchant.getLicenseAddr());
        personName.setText(merchant.getPersonName());
        personNo.setText(merchant.getPersonNo());
        // TextUtils.isEmpty is true for both null and "", so a missing expiry appears as an empty
        // field.
        licenseExp.setText(TextUtils.isEmpty(merchant.getLicenseExp())?"":merchant.getLicenseExp());
        personExp.setText(TextUtils.isEmpty(merchant.getPersonExp())?"":merchant.getPersonExp());

        accntName.setText(merchant.getAccntName());
        accntNo.setText(merchant.getAccntNo());
        accntBank.setText(merchant.getAccntBank());
        reserveMobile.setText(merchant.getReserveMobile());
        cardPersonNo.setText(merchant.getCardPersonNo());

        custSerTel.setText(merchant.getCustSerTel());
        // pai starts from the task's QR code amount passed through NumUtils.getGoundHelfUp. Its
        // text is set before the watcher below is added, so the first fill does not call
        // resetTotal.
        pai.setText(String.valueOf(NumUtils.getGoundHelfUp(taskDetail.getQrCodeAmount())));
        pai.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetTotal();
            }
        });
    }

    /**
     * Calls setDis(true) on all eighteen image cells. updateImgs runs this first, so any cell the
     * chosen branch does not reset keeps the state set here. checkOneImg checks only cells whose
     * isDis() returns false.
     */
    public void clearImages(){
        licensePic.setDis(true);
        contractImg.setDis(true);
        cardPicFront.setDis(true);
        cardPicBack.setDis(true);
        bankCardFrontImg.setDis(true);
        bankCardBackImg.setDis(true);
        doorImg.setDis(true);
        receptionDeskImg.setDis(true);
        certImg.setDis(true);
        otherImg.setDis(true);

        contractImgCell.setDis(true);
        orgCodeImgCell.setDis(true);
        taxRegImgCell.setDis(true);
        unincorporCell.setDis(true);
        idCardImgA.setDis(true);
        idCardImgB.setDis(true);
        openPermitCell.setDis(true);

        addProtocolImgCell.setDis(true);
    }

    /**
     * Resets every image cell from the cached Merchant with fixed labels, whatever types are
     * selected. A null Merchant gives each cell "" as its image value. In these calls the boolean
     * is true exactly for the labels that begin with "*".
     */
    public void updateOldImgs(){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        licensePic.reset(false,"营业执照",merchant==null?"":merchant.getLicensePic());
        contractImg.reset(false,"手持身份证",merchant==null?"":merchant.getContractImg());
        cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
        cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
        bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
        bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
        doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
        receptionDeskImg.reset(true,"*内部前台照片",merchant==null?"":merchant.getReceptionDeskImg());
        certImg.reset(false,"非法人授权书",merchant==null?"":merchant.getCertImg());
        otherImg.reset(false,"其他证明材料",merchant==null?"":merchant.getOtherImg());
        contractImgCell.reset(false,"三联单合同照片",merchant==null?"":merchant.getContractImg3());
        orgCodeImgCell.reset(false,"组织机构代码证照片",merchant==null?"":merchant.getOrgCodeImg());
        taxRegImgCell.reset(false,"税务登记证照片",merchant==null?"":merchant.getTaxRegImg());
        unincorporCell.reset(false,"入账非法人证明照片",merchant==null?"":merchant.getUnincorporatedImg());
        idCardImgA.reset(false,"法人身份证正面照片",merchant==null?"":merchant.getCertFrontImg());
        idCardImgB.reset(false,"法人身份证反面照片",merchant==null?"":merchant.getCertBackImg());
        openPermitCell.reset(false,"开户许可证照片",merchant==null?"":merchant.getOpenPermitsImg());
        addProtocolImgCell.reset(false,"商户增值协议照片",merchant==null?"":merchant.getAddProtocolImg());

    }

    /**
     * After clearImages, resets the cells that apply to the current merchant type and account
     * code. It reads accntType, which the account listener sets just before calling this method.
     * Example: merchant type 1 with code "03" resets thirteen cells, including certImg as
     * required.
     */
    public void updateImgs(){

        clearImages();
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        // A pair that no branch lists, such as type 1 with code "01", resets nothing and leaves
        // every cell as clearImages set it. unincorporCell is reset in no branch at all.
        switch (currentMerType){
            case 0:
                // The three type-0 branches grow in steps. Code "01" resets twelve cells. "02"
                // adds both account-holder ID sides and the bank card back. "03" also adds certImg
                // as required. openPermitCell, idCardImgA and idCardImgB are required in every
                // type-0 branch.
                if (accntType.equals(accntTypeCode_01[0])){
                    licensePic.reset(true,"*营业执照",merchant==null?"":merchant.getLicensePic());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());
                    openPermitCell.reset(true,"*开户许可证",merchant==null?"":merchant.getOpenPermitsImg());
                    orgCodeImgCell.reset(false,"组织机构代码证",merchant==null?"":merchant.getOrgCodeImg());
                    taxRegImgCell.reset(false,"税务登记证",merchant==null?"":merchant.getTaxRegImg());

                    idCardImgA.reset(true,"*法人身份证正面",merchant==null?"":merchant.getCertFrontImg());
                    idCardImgB.reset(true,"*法人身份证反面",merchant==null?"":merchant.getCertBackImg());
                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());

                }else if (accntType.equals(accntTypeCode_01[1])){
                    licensePic.reset(true,"*营业执照",merchant==null?"":merchant.getLicensePic());
                    cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
                    cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());
                    openPermitCell.reset(true,"*开户许可证",merchant==null?"":merchant.getOpenPermitsImg());
                    orgCodeImgCell.reset(false,"组织机构代码证",merchant==null?"":merchant.getOrgCodeImg());
                    taxRegImgCell.reset(false,"税务登记证",merchant==null?"":merchant.getTaxRegImg());

                    idCardImgA.reset(true,"*法人身份证正面",merchant==null?"":merchant.getCertFrontImg());
                    idCardImgB.reset(true,"*法人身份证反面",merchant==null?"":merchant.getCertBackImg());
                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());

                }else if (accntType.equals(accntTypeCode_01[2])){
                    licensePic.reset(true,"*营业执照",merchant==null?"":merchant.getLicensePic());
                    cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
                    cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    certImg.reset(true,"*非法人授权书",merchant==null?"":merchant.getCertImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());
                    openPermitCell.reset(true,"*开户许可证",merchant==null?"":merchant.getOpenPermitsImg());
                    orgCodeImgCell.reset(false,"组织机构代码证",merchant==null?"":merchant.getOrgCodeImg());
                    taxRegImgCell.reset(false,"税务登记证",merchant==null?"":merchant.getTaxRegImg());

                    idCardImgA.reset(true,"*法人身份证正面",merchant==null?"":merchant.getCertFrontImg());
                    idCardImgB.reset(true,"*法人身份证反面",merchant==null?"":merchant.getCertBackImg());
                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());
                }
                break;
            // Each type-1 branch resets the same cells as the type-0 branch with the same code,
            // minus openPermitCell, orgCodeImgCell and taxRegImgCell.
            case 1:
                if (accntType.equals(accntTypeCode_02[0])){
                    licensePic.reset(true,"*营业执照",merchant==null?"":merchant.getLicensePic());
                    cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
                    cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());

                    idCardImgA.reset(true,"*法人身份证正面",merchant==null?"":merchant.getCertFrontImg());
                    idCardImgB.reset(true,"*法人身份证反面",merchant==null?"":merchant.getCertBackImg());
                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());

                }else if (accntType.equals(accntTypeCode_02[1])){
                    licensePic.reset(true,"*营业执照",merchant==null?"":merchant.getLicensePic());
                    cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
                    cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    certImg.reset(true,"*非法人授权书",merchant==null?"":merchant.getCertImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());

                    idCardImgA.reset(true,"*法人身份证正面",merchant==null?"":merchant.getCertFrontImg());
                    idCardImgB.reset(true,"*法人身份证反面",merchant==null?"":merchant.getCertBackImg());
                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());

                }
                break;
            // Type 2 is the only case that resets contractImg, as required. It leaves licensePic,
            // certImg, both idCardImg cells, openPermitCell, orgCodeImgCell and taxRegImgCell as
            // clearImages left them.
            case 2:
                if (accntType.equals(accntTypeCode_03[0])){
                    contractImg.reset(true,"*手持身份证照",merchant==null?"":merchant.getContractImg());
                    cardPicFront.reset(true,"*开户人身份证正面",merchant==null?"":merchant.getCardPicFront());
                    cardPicBack.reset(true,"*开户人身份证反面",merchant==null?"":merchant.getCardPicBack());
                    bankCardFrontImg.reset(true,"*银行卡正面",merchant==null?"":merchant.getBankCardFrontImg());
                    bankCardBackImg.reset(true,"*银行卡反面",merchant==null?"":merchant.getBankCardBackImg());
                    doorImg.reset(true,"*商户门头照",merchant==null?"":merchant.getDoorImg());
                    receptionDeskImg.reset(true,"*内部前台照",merchant==null?"":merchant.getReceptionDeskImg());
                    otherImg.reset(false,"其他补充材料",merchant==null?"":merchant.getOtherImg());
                    contractImgCell.reset(false,"三联单合同",merchant==null?"":merchant.getContractImg3());

                    addProtocolImgCell.reset(false,"商户增值协议",merchant==null?"":merchant.getAddProtocolImg());
                }
                break;
        }
    }


    /**
     * Selects the merchant type stored on the Merchant, sets currentMerType to match, then aligns
     * the account spinner. An empty stored type returns before touching either spinner. An unknown
     * code keeps the previous currentMerType but still runs updateAccntTypeSpinner.
     */
    private void updateSpinner(){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        if (TextUtils.isEmpty(merchant.getMerType()))
            return;
        if (merchant.getMerType().equals(merTypeCode[0])){
            // When the spinner reports this selection, its listener rebuilds the account spinner
            // and applies the stored account type again.
            merTypeSpinner.setSelection(0);
            currentMerType = 0;
        }else if (merchant.getMerType().equals(merTypeCode[1])){
            merTypeSpinner.setSelection(1);
            currentMerType = 1;
        }else if (merchant.getMerType().equals(merTypeCode[2])){
            merTypeSpinner.setSelection(2);
            currentMerType = 2;
        }
        updateAccntTypeSpinner();
    }

    /**
     * Selects the account position whose code, in the table for currentMerType, equals the stored
     * account type. Example: currentMerType 1 with stored "03" selects position 1. An empty stored
     * type selects position 0, and a code not in the table leaves the selection unchanged.
     */
    private void updateAccntTypeSpinner(){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        if (TextUtils.isEmpty(merchant.getAccntType())){
            accntTypeSpinner.setSelection(0);
        }else{
            switch (currentMerType){
                case 0:
                    if (merchant.getAccntType().equals(accntTypeCode_01[0])){
                        accntTypeSpinner.setSelection(0);
                    }else if (merchant.getAccntType().equals(accntTypeCode_01[1])){
                        accntTypeSpinner.setSelection(1);
                    }else if (merchant.getAccntType().equals(accntTypeCode_01[2])){
                        accntTypeSpinner.setSelection(2);
                    }
                    break;
                case 1:
                    if (merchant.getAccntType().equals(accntTypeCode_02[0])){
                        accntTypeSpinner.setSelection(0);
                    }else if (merchant.getAccntType().equals(accntTypeCode_02[1])){
                        accntTypeSpinner.setSelection(1);
                    }
                    break;
                case 2:
                    if (merchant.getAccntType().equals(accntTypeCode_03[0])){
                        accntTypeSpinner.setSelection(0);
                    }
                    break;
            }
        }
    }

    /**
     * Fills the merchant spinner with its three labels and listens for selections. The account
     * spinner gets no adapter here; it gets one on the first merchant-type selection.
     */
    private void initSpinner(){
        //初始化商户类型
        ArrayAdapter<String> merTypeAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, merTypeStr);
        merTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        merTypeSpinner.setAdapter(merTypeAdapter);
        merTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // The position indexes merTypeCode directly, so position 2 gives code "03" and
                // currentMerType 2.
                merType = merTypeCode[position];
                currentMerType = position;
                // Rebuilding the account list on each merchant-type change keeps later account
                // positions indexing the table that matches the new type.
                initAccntTypeSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Swaps in the account labels for currentMerType, selects the stored account type again and
     * installs the selection listener.
     */
    private void initAccntTypeSpinner(){
        String[] accntTypeStr = null;
        switch (currentMerType){
            case 0:
                accntTypeStr = accntTypeStr_01;
                break;
            case 1:
                accntTypeStr = accntTypeStr_02;
                break;
            case 2:
                // Case 2 falls through into the empty default, which changes nothing further.
                accntTypeStr = accntTypeStr_03;
            default:
        }
        //初始化结算类型
        ArrayAdapter<String> accntTypeAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, accntTypeStr);
        accntTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        accntTypeSpinner.setAdapter(accntTypeAdapter);
        // setAdapter resets the selection to 0, so the stored type is selected again here
        updateAccntTypeSpinner();
        // The listener is replaced on each rebuild. The position it receives indexes the same
        // table that supplied the labels, since both are chosen by currentMerType.
        accntTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                switch (currentMerType){
                    case 0:
                        // Example: merchant type 0 with position 2 gives accntType "03".
                        accntType = accntTypeCode_01[position];
                        break;
                    case 1:
                        accntType = accntTypeCode_02[position];
                        break;
                    case 2:
                        accntType = accntTypeCode_03[position];
                    default:
                }
                // Every account selection rebuilds the image cells, so changing either spinner in
                // the end changes which images checkImgs requires.
                updateImgs();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Order matters here: updateBaseInfo fills pai and updateDeviceInfo creates poses, and
     * resetTotal reads both.
     */
    public void update(){
        updateBaseInfo();
        updateDeviceInfo();
        updateSpinner();
        resetTotal();
    }

    /**
     * Builds a new list with one TidInfo per row, in poses order, taking SIM, serial and price
     * from that row's fields.
     */
    public List<TidInfo> getTidInfos(){
        List<TidInfo> tidInfos = new ArrayList<>();
        for (int i=0;i<poses.size();i++){
            SdWorkOrderDetailPos sdWorkOrderDetailPos = poses.get(i);
            // Each row copies the TidInfo it was built from, so its tid stays with its own values.
            TidInfo tidInfo = sdWorkOrderDetailPos.tidInfo.newInstance();
            // The serial text is written to both sn and tidSn, so the two always match in the
            // result.
            tidInfo.setSimCard(sdWorkOrderDetailPos.sm.getText().toString());
            tidInfo.setSn(sdWorkOrderDetailPos.deviceSn.getText().toString());
            tidInfo.setTidSn(sdWorkOrderDetailPos.deviceSn.getText().toString());
            // The price text is multiplied by 100 and rounded to the nearest int:
            // "12.5" becomes 1250. Empty or non-numeric text makes Double.parseDouble
            // throw NumberFormatException.
            int tildPrice = (int) Math.round(Double.parseDouble(sdWorkOrderDetailPos.money.getText().toString())*100);
            // The price set here comes from the edited text, not from the row's original TidInfo.
            tidInfo.setTidPrice(tildPrice);
            tidInfos.add(tidInfo);
        }
        return tidInfos;
    }

    /**
     * Writes form values into jsonObj. orgCode, channelOrgCode and certType come unchanged from
     * the cached task detail; every other value comes from the fields or the selected codes.
     */
    public void copyValue(SdMerMessSupplementTask.SdMerMessSupplementJsonObj jsonObj){
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        jsonObj.setOrgCode(taskDetail.getOrgCode());
        jsonObj.setChannelOrgCode(merchant.getChannelOrgCode());
        jsonObj.setMerContact(merContactName.getText().toString());
        jsonObj.setMerPhone(merPhone.getText().toString());
        jsonObj.setMerEmail(merEmail.getText().toString());
        jsonObj.setLicenseNo(licenseNo.getText().toString());
        jsonObj.setCertNo(certNo.getText().toString());
        jsonObj.setTaxNo(taxNo.getText().toString());
        jsonObj.setLicenseAddr(licenseAddr.getText().toString());
        jsonObj.setLicenseExp(licenseExp.getText().toString());
        jsonObj.setPersonName(personName.getText().toString());
        jsonObj.setPersonNo(personNo.getText().toString());
        jsonObj.setPersonExp(personExp.getText().toString());
        // These are the codes last reported by the spinners, not the stored Merchant values; each
        // stays null if its spinner has reported no selection.
        jsonObj.setMerType(merType);
        jsonObj.setAccntType(accntType);
        jsonObj.setAccntName(accntName.getText().toString());
        jsonObj.setAccntNo(accntNo.getText().toString());
        jsonObj.setReserveMobile(reserveMobile.getText().toString());
        jsonObj.setCardPersonNo(cardPersonNo.getText().toString());

        jsonObj.setCustSerTel(custSerTel.getText().toString());

        // total and pai are converted the same way as row prices, text times 100 rounded to int, so
        // "330.5" becomes 33050. Both fields must hold parseable text here.
        int chargeAmount = (int) Math.round(Double.parseDouble(total.getText().toString())*100);
        // chargeAmount comes from total as displayed, so it includes the rounding applied by
        // resetTotal.
        jsonObj.setChargeAmount(chargeAmount);
        jsonObj.setCertType(merchant.getCertType());
        int qrCodeAmount = (int) Math.round(Double.parseDouble(pai.getText().toString())*100);
        jsonObj.setQrCodeAmount(qrCodeAmount);
    }

    /**
     * Returns the cell's label followed by "不能为空" when isDis() is false, isMust() is true and
     * getPicUri() is empty; otherwise it returns null.
     */
    public String checkOneImg(SdUpdateInfoCell sdUpdateInfoCell){
        if (!sdUpdateInfoCell.isDis() && sdUpdateInfoCell.isMust()){
            if (TextUtils.isEmpty(sdUpdateInfoCell.getPicUri())){
                return sdUpdateInfoCell.labelStr()+"不能为空";
            }
        }
        return null;
    }

    /**
     * Checks the eighteen cells in a fixed order and returns the first message, or null when every
     * cell passes. The nesting amounts to stopping at the first non-empty result. So if licensePic
     * passes but both doorImg and certImg fail, only doorImg's message is returned.
     */
    public String checkImgs(){
        String checkStr = null;
        checkStr = checkOneImg(licensePic);
        if (TextUtils.isEmpty(checkStr)){
            checkStr = checkOneImg(contractImg);
            if (TextUtils.isEmpty(checkStr)){
                checkStr = checkOneImg(cardPicFront);
                if (TextUtils.isEmpty(checkStr)){
                    checkStr = checkOneImg(cardPicBack);
                    if (TextUtils.isEmpty(checkStr)){
                        checkStr = checkOneImg(bankCardFrontImg);
                        if (TextUtils.isEmpty(checkStr)){
                            checkStr = checkOneImg(bankCardBackImg);
                            if (TextUtils.isEmpty(checkStr)){
                                checkStr = checkOneImg(doorImg);
                                if (TextUtils.isEmpty(checkStr)){
                                    checkStr = checkOneImg(receptionDeskImg);
                                    if (TextUtils.isEmpty(checkStr)){
                                        checkStr = checkOneImg(certImg);
                                        if (TextUtils.isEmpty(checkStr)){
                                            checkStr = checkOneImg(otherImg);
                                            if (TextUtils.isEmpty(checkStr)){
                                                checkStr = checkOneImg(contractImgCell);
                                                if (TextUtils.isEmpty(checkStr)){
                                                    checkStr = checkOneImg(orgCodeImgCell);
                                                    if (TextUtils.isEmpty(checkStr)){
                                                        checkStr = checkOneImg(taxRegImgCell);
                                                        if (TextUtils.isEmpty(checkStr)){
                                                            checkStr = checkOneImg(unincorporCell);
                                                            if (TextUtils.isEmpty(checkStr)){
                                                                checkStr = checkOneImg(idCardImgA);
                                                                if (TextUtils.isEmpty(checkStr)){
                                                                    checkStr = checkOneImg(idCardImgB);
                                                                    if (TextUtils.isEmpty(checkStr)){
                                                                        checkStr = checkOneImg(openPermitCell);
                                                                        if (TextUtils.isEmpty(checkStr)){
                                                                            checkStr = checkOneImg(addProtocolImgCell);
                                                                            if (TextUtils.isEmpty(checkStr)){
                                                                                return null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some check produced a message, and that message is what is returned
        // here.
        return checkStr;
    }
}
