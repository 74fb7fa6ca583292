/*
 * A merchant install form as a RelativeLayout that builds its own content on construction. It
 * inflates its layout into itself, binds the view fields, and then fills four spinners from
 * parallel code and label arrays. The mcc lists come from the repository's version parameters, and
 * the rest come from fixed literals. It also sets the T1 and D0 rate pickers from "txPrice"
 * minimum, default and maximum values. Selection listeners keep the public code fields
 * (merConactType, merType, certType, mccCode) in step with each spinner's position, so callers
 * read those fields rather than the spinners. resetData, updateQRCode and resetDevice refill the
 * form from a merchant detail, a scanned QR code or a device list.
 */
package com.ralmemex.sd.presentation.install.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.comm.widget.SelectRate;

import java.util.List;

public class SdInstallHeader extends RelativeLayout{
    @BindView(R.id.error)                   public TextView error;

    @BindView(R.id.merContactLabel)         public TextView merContactLabel;
    @BindView(R.id.merContact)              public EditText merContact;
    @BindView(R.id.merPhoneLabel)           public TextView merPhoneLabel;
    @BindView(R.id.merPhone)                public EditText merPhone;
    @BindView(R.id.merConactTypeLabel)      public TextView merConactTypeLabel;
    @BindView(R.id.merConactTypeSpinner)    public Spinner merConactTypeSpinner;      //联系人类型
    @BindView(R.id.merOutNameLabel)         public TextView merOutNameLabel;
    @BindView(R.id.merOutName)              public EditText merOutName;
    @BindView(R.id.merAddrLabel)            public TextView merAddrLabel;
    @BindView(R.id.merAddr)                 public EditText merAddr;
    @BindView(R.id.zxing)                   public CardView zxing;

    @BindView(R.id.merNameLabel)            public TextView merNameLabel;
    @BindView(R.id.merName)                 public EditText merName;
    @BindView(R.id.licenseNoLabel)          public TextView licenseNoLabel;
    @BindView(R.id.licenseNo)               public EditText licenseNo;
    @BindView(R.id.personNameLabel)         public TextView personNameLabel;
    @BindView(R.id.personName)              public EditText personName;
    @BindView(R.id.personIdLabel)           public TextView personIdLabel;
    @BindView(R.id.personId)                public EditText personId;
    @BindView(R.id.merTypeLabel)            public TextView merTypeLabel;
    @BindView(R.id.merTypeSpinner)          public Spinner merTypeSpinner;         //结算商户类型
    @BindView(R.id.licenseAddrType)         public TextView licenseAddrType;
    @BindView(R.id.licenseAddr)             public EditText licenseAddr;
    @BindView(R.id.mccLabel)                public TextView mccLabel;
    @BindView(R.id.mccSpinner)              public Spinner mccSpinner;
    @BindView(R.id.area)                    public TextView area;
    @BindView(R.id.areaSpinner)             public TextView areaSpinner;

    @BindView(R.id.rate)                    public SelectRate rate;

    @BindView(R.id.d0SwitchLabel)           public TextView d0SwitchLabel;
    @BindView(R.id.d0Switch)                public Switch d0Switch;
    @BindView(R.id.d0Rate)                  public SelectRate d0Rate;
    @BindView(R.id.d0Layer)                 public RelativeLayout d0Layer;

    @BindView(R.id.deviceLayer)             public LinearLayout deviceLayer;

    @BindView(R.id.certTypeLabel)           public TextView certTypeLabel;
    @BindView(R.id.certTypeSpinner)         public Spinner certTypeSpinner;

    @BindView(R.id.doSave)                  public Button doSave;

    /**
     * mccArray and mmcCodeArray are parallel: index i holds the shown label and its code. Both
     * start empty, so if the repository returns no mcc list, the adapter and the lookup loop in
     * resetData still work and simply see no entries.
     */
    public String[] mccArray = new String[0];              //下拉列表中的内容
    public String mccCode;                //当前下拉列表选中
    public String[] mmcCodeArray = new String[0];          //下拉列表中的内容代码
    /**
     * Each "current code" field stays null until its spinner's listener runs or resetData assigns
     * it.
     */
    public String merConactType;          //当前下拉列表选中代码
    /**
     * Every code array lines up index for index with its label array, because the listeners
     * translate a spinner position straight into the code at that position.
     */
    public String[] merConactTypeCode;               //联系人类型代码
    public String[] merConactTypeStr;                //联系人类型
    public String merType;              //当前下拉列表选中代码
    public String[] merTypeCode;                     //结算商户类型
    public String[] merTypeStr;
    public String certType;             //当前下拉列表选中代码
    public String[] certTypeCode;                     //证件类型代码
    public String[] certTypeStr;                      //证件类型

    /**
     * Null until resetDevice runs, then one row view per DeviceInfo, in list order.
     */
    public SdInstallDevice[] devices;

    /**
     * Every constructor ends in init, so the bound fields and spinners are usable as soon as
     * construction returns.
     */
    public SdInstallHeader(Context context) {
        super(context);
        init();
    }

    public SdInstallHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdInstallHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdInstallHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // attachToRoot is true, so the layout's children become children of this view. Binding
        // must come after this step because it searches those children, and initSpinner must come
        // after binding because it uses the fields.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_install, this, true);
        ButterKnife.bind(this, this);
        initSpinner();
    }

    private void initSpinnerData(){
        // When this returns null, the mcc arrays keep their empty defaults, and the mcc spinner
        // ends up with no items.
        List<Version.ParamData> mccs = Source.userRepository.getVersion().getParamTypeWithKey("mcc");
        if(mccs != null){
            this.mccArray = new String[mccs.size()];
            this.mmcCodeArray = new String[mccs.size()];
            for (int i = 0; i < mccs.size(); i++) {
                mccArray[i] = mccs.get(i).getValue();
                mmcCodeArray[i] = mccs.get(i).getKey();
            }
        }

        // Order matters more than value here. Position 3 maps to "00", so selecting the last entry
        // sets merConactType to "00", even though it is the smallest code.
        this.merConactTypeCode = new String[]{"01", "02", "03", "00"};
        this.merConactTypeStr = new String[]{"法人", "实际控制人", "代理人", "其他"};

        this.merTypeCode = new String[]{"01", "02"};
        this.merTypeStr = new String[]{"企业", "个人"};

        // The eight codes pair with the eight labels; position 7 yields "20", not "08".
        this.certTypeCode = new String[]{"01","02","03","04","05", "06", "07", "20"};
        this.certTypeStr = new String[]{"身份证","护照","军官证","士兵证","回乡证", "户口本07", "港澳台通行证","其他"};
    }

    private void initSpinner(){
        // Must run first, since every adapter below is built from the arrays this fills.
        initSpinnerData();

        //联系人类别
        ArrayAdapter<String> merConactAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, merConactTypeStr);
        merConactAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        merConactTypeSpinner.setAdapter(merConactAdapter);
        // Position i is taken as an index into merConactTypeCode, which relies on the adapter
        // being built from the equally long merConactTypeStr.
        merConactTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                merConactType = merConactTypeCode[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //商户类别
        ArrayAdapter<String> merTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, merTypeStr);
        merTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        merTypeSpinner.setAdapter(merTypeAdapter);
        merTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                merType = merTypeCode[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //证件类别
        ArrayAdapter<String> certTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, certTypeStr);
        certTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        certTypeSpinner.setAdapter(certTypeAdapter);
        certTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                certType = certTypeCode[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //商户类别
        final ArrayAdapter<String> mccAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, mccArray);
        mccAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mccSpinner.setAdapter(mccAdapter);
        mccSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the code array at the label's index, e.g. picking the third shown label
                // sets mccCode to mmcCodeArray[2].
                mccCode = mmcCodeArray[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The three values must be strings that Double.parseDouble accepts. Otherwise a
        // NumberFormatException escapes and the constructor fails. They are passed as min,
        // default, max, in that order.
        Version.ParamData t1Max = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t1RateMax");
        Version.ParamData t1Min = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t1RateMin");
        Version.ParamData t1Def = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t1RateDef");
        rate.reset("选择费率", Double.parseDouble(t1Min.getValue()), Double.parseDouble(t1Def.getValue()), Double.parseDouble(t1Max.getValue()));

        // Same scheme with the D0 bounds, for the D0 picker only.
        Version.ParamData d0Max = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "d0RateMax");
        Version.ParamData d0Min = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "d0RateMin");
        Version.ParamData d0Def = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "d0RateDef");
        d0Rate.reset("选择费率", Double.parseDouble(d0Min.getValue()), Double.parseDouble(d0Def.getValue()), Double.parseDouble(d0Max.getValue()));

        // The D0 rate area is visible only while the switch is on. The listener also reacts to
        // setChecked calls that change the state, which is how resetData shows or hides it.
        d0Switch.setOnCheckedChangeListener((buttonView, isChecked) -> d0Layer.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * May return null until the mcc spinner reports a selection or resetData sets a code.
     */
    public String getMccCode() {
        return mccCode;
    }

    /**
     * Fills only the four license-related fields; contact, address, spinners and rates keep their
     * current values.
     */
    public void updateQRCode(QRCode qrCode){
        merName.setText(qrCode.getMerName());
        licenseNo.setText(qrCode.getLicenseNo());
        personName.setText(qrCode.getPersonName());
        licenseAddr.setText(qrCode.getLicenseAddr());
    }

    /**
     * Clears the old rows, then builds one SdInstallDevice per DeviceInfo and starts each row from
     * that item's own isSelect flag. The devices array is replaced and keeps list order. An empty
     * list leaves no rows and a zero-length array.
     */
    public void resetDevice(List<DeviceInfo> rows){
        deviceLayer.removeAllViews();
        devices = new SdInstallDevice[rows.size()];
        for (int i = 0; i < devices.length; i++) {
            devices[i] = new SdInstallDevice(getContext());
            devices[i].reset(rows.get(i), rows.get(i).isSelect());
            deviceLayer.addView(devices[i]);
        }
    }

    /**
     * Same rebuild as the one-argument form, except that noSale is passed to every row's reset.
     */
    public void resetDevice(List<DeviceInfo> rows, boolean noSale){
        deviceLayer.removeAllViews();
        devices = new SdInstallDevice[rows.size()];
        for (int i = 0; i < devices.length; i++) {
            devices[i] = new SdInstallDevice(getContext());
            devices[i].reset(rows.get(i), rows.get(i).isSelect(), noSale);
            deviceLayer.addView(devices[i]);
        }
    }

    /**
     * Text fields are set straight from the detail. Each spinner is moved by searching its code
     * array for the detail's code, and the matching index becomes the selection. For example, a
     * contact type "03" selects position 2. When no code matches, the code field still holds the
     * detail's value, but the spinner keeps its old position.
     */
    public void resetData(SdMerchantDetail sdMerchantDetail){
        merContact.setText(sdMerchantDetail.getMerContact());
        merPhone.setText(sdMerchantDetail.getMerPhone());
        // An empty contact type leaves both merConactType and the spinner unchanged.
        if(!TextUtils.isEmpty(sdMerchantDetail.getMerContactType())) {
            merConactType = sdMerchantDetail.getMerContactType();
            for (int i = 0; i < merConactTypeCode.length; i++) {
                if(merConactTypeCode[i].equals(merConactType)){
                    merConactTypeSpinner.setSelection(i);
                    break;
                }
            }
        }
        merOutName.setText(sdMerchantDetail.getMerOutName());
        merAddr.setText(sdMerchantDetail.getMerAddr());

        merName.setText(sdMerchantDetail.getMerName());
        licenseNo.setText(sdMerchantDetail.getLicenseNo());
        personName.setText(sdMerchantDetail.getPersonName());

        // Unlike the contact and merchant types, this is assigned with no emptiness check, so a
        // null or empty cert type overwrites certType and matches no entry.
        this.certType = sdMerchantDetail.getCertType();
        for (int i = 0; i < certTypeCode.length; i++) {
            if(certTypeCode[i].equals(certType)){
                certTypeSpinner.setSelection(i);
                break;
            }
        }
        // Null or empty ID numbers are shown as an empty field.
        personId.setText(TextUtils.isEmpty(sdMerchantDetail.getPersonNo()) ? "" : sdMerchantDetail.getPersonNo());
        if(!TextUtils.isEmpty(sdMerchantDetail.getMerType())) {
            merType = sdMerchantDetail.getMerType();
            for (int i = 0; i < merTypeCode.length; i++) {
                if(merType.equals(merTypeCode[i])){
                    merTypeSpinner.setSelection(i);
                    break;
                }
            }
        }
        licenseAddr.setText(TextUtils.isEmpty(sdMerchantDetail.getLicenseAddr()) ? "" : sdMerchantDetail.getLicenseAddr());

        // Assigned unconditionally, then looked up in the code array; with an empty mcc list the
        // loop does nothing.
        mccCode = sdMerchantDetail.getMcc();
        for (int i = 0; i < mmcCodeArray.length; i++) {
            if(mmcCodeArray[i].equals(mccCode)){
                mccSpinner.setSelection(i);
                break;
            }
        }
        // Java string concatenation writes a null part as "null", so a missing province, city or
        // area name shows up in the text.
        areaSpinner.setText(sdMerchantDetail.getProvName() + " " + sdMerchantDetail.getCityName() + " " + sdMerchantDetail.getAreaName());

        // The T1 rate is applied whether or not D0 is enabled.
        rate.setRate(sdMerchantDetail.getRate());
        // Only the exact value "T1" turns D0 off and hides its area. Any other settlement mode
        // turns it on.
        if(sdMerchantDetail.getSettMod().equals("T1")) d0Switch.setChecked(false);
        else {
            // Example: rate 0.60 and stored d0Rate 0.65 set the D0 picker to about 0.05. Double
            // subtraction can leave a tiny remainder, such as 0.05000000000000004.
            d0Switch.setChecked(true);
            // The stored d0Rate is the sum D0 + T1 that the form sent, so the add-on is D0 - T1.
            d0Rate.setRate(sdMerchantDetail.getD0Rate() - sdMerchantDetail.getRate());
        }
    }
}
