/*
 * Builds a header view that inflates its layout, binds its views, and fills two rate switches and
 * three device pickers with prices read from the user repository's version parameters. Each
 * SelectPos receives this object as its PosPrice, and changePrice refreshes the per-device rows
 * and the total from the pickers' counts and buy choices. updateTransParams sets the smf and t0
 * flags from a flag string and disables both switches; smf then selects alternate buy and rent
 * prices for the first two pickers. getTidInfo turns the current counts into one TidInfo per
 * device.
 */
package com.ralmemex.sd.presentation.install.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.comm.widget.PosSwitch;
import com.ralmemex.sd.presentation.comm.widget.SelectPos;

import java.util.ArrayList;
import java.util.List;

public class InstallTermHeader extends RelativeLayout implements PosPrice {

    @BindView(R.id.nameLabel)
    public TextView nameLabel;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.peopleLabel)
    public TextView peopleLabel;
    @BindView(R.id.people)
    public TextView people;
    @BindView(R.id.phoneLabel)
    public TextView phoneLabel;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.posSwitch1)
    public PosSwitch posSwitch1;
    @BindView(R.id.posSwitch2)
    public PosSwitch posSwitch2;
    @BindView(R.id.selectPos1)
    public SelectPos selectPos1;
    @BindView(R.id.selectPos2)
    public SelectPos selectPos2;
    @BindView(R.id.selectPos3)
    public SelectPos selectPos3;
    @BindView(R.id.buyedPos1)
    public BuyedPos buyedPos1;
    @BindView(R.id.buyedPos2)
    public BuyedPos buyedPos2;
    @BindView(R.id.buyedPos3)
    public BuyedPos buyedPos3;
    @BindView(R.id.mobileFee)
    public BuyedPos mobileFee;
    @BindView(R.id.smartFee)
    public BuyedPos smartFee;
    @BindView(R.id.detailLayer)
    public LinearLayout detailLayer;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.totalLabel)
    public TextView totalLabel;
    @BindView(R.id.doSave)
    public Button doSave;

    /**
     * Last computed total: device prices plus the per-device mobileFee charges, written by
     * updatePosPrice.
     */
    private double posPrice;

    /**
     * Flag string last passed to updateTransParams; its first character drives smf and its second
     * drives t0.
     */
    private String transParams;

    /**
     * When true, getMobileAllPrice and getFixAllPrice use the mobileSmf and fixSmf parameters
     * instead of the plain buy and rent ones. It stays false until updateTransParams sets it.
     */
    private boolean smf;

    private boolean t0;

    /**
     * Every constructor ends in init, so the layout and all bound views exist before any other
     * method runs.
     */
    public InstallTermHeader(Context context) {
        super(context);

        init();
    }

    public InstallTermHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public InstallTermHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * This four-argument RelativeLayout constructor exists only from Lollipop on, which the
     * annotation marks; older devices must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstallTermHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        // attachToRoot true puts the inflated children directly under this RelativeLayout, which
        // is why bind can use this as both target and view source.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_install_terminal, this, true);

        ButterKnife.bind(this, this);

        // The version data must hold every key read in this method: each result is dereferenced
        // directly, and parseDouble throws on a missing or non-numeric value.
        Version.ParamData smfFeeRateM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "smfFeeRateM");
        Version.ParamData t0RateAgencyM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t0RateAgencyM");

        posSwitch1.reset("微信/支付宝支付", 0, Double.parseDouble(smfFeeRateM.getValue()), 0);
        posSwitch2.reset("D+0秒到业务", 0, Double.parseDouble(t0RateAgencyM.getValue()), 0);

        // INVISIBLE keeps the plus and minus buttons' space in the layout; updateTransParams later
        // switches them to GONE.
        posSwitch1.plus.setVisibility(View.INVISIBLE);
        posSwitch1.minus.setVisibility(View.INVISIBLE);
        posSwitch2.plus.setVisibility(View.INVISIBLE);
        posSwitch2.minus.setVisibility(View.INVISIBLE);

        Version.ParamData fixBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixBuy");
        Version.ParamData fixRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixRent");
        Version.ParamData mobileBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileBuy");
        Version.ParamData mobileRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileRent");
        Version.ParamData smartBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "smartBuy");

        // Passing this as the last argument hands each picker the header as its PosPrice, the type
        // that declares changePrice.
        selectPos1.reset("移动机", Double.parseDouble(mobileBuy.getValue()),  Double.parseDouble(mobileRent.getValue()), this);
        selectPos2.reset("固定机", Double.parseDouble(fixBuy.getValue()),  Double.parseDouble(fixRent.getValue()), this);

        // The third picker hides its rent control and receives smartBuy for both of its price
        // arguments.
        selectPos3.rent.setVisibility(View.INVISIBLE);
        selectPos3.reset("智能机", Double.parseDouble(smartBuy.getValue()),  Double.parseDouble(smartBuy.getValue()), this);
    }

    /**
     * Recomputes the detail rows and then the total from the pickers' current state, so repeated
     * calls with unchanged pickers give the same result.
     */
    @Override
    public void changePrice() {
        updatePosDetail();
        updatePosPrice();
    }

    /**
     * Shows a row only for a picker whose count is above zero; otherwise the row is set to GONE,
     * so it takes no space.
     */
    private void updatePosDetail() {
        if (selectPos1.getCount() > 0) {
            buyedPos1.setVisibility(View.VISIBLE);
            mobileFee.setVisibility(View.VISIBLE);
            // The double price is concatenated as is. For example, count 2 at a buy price of 299
            // gives price text starting with 598.0.
            buyedPos1.reset("移动机", selectPos1.getCount() + "台", getMobileAllPrice() + "元");
            Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");
            // The fee is count times the mobileFee parameter; for example, 3 devices at 10 give
            // 30.0.
            String price = String.valueOf(selectPos1.getCount() * Double.valueOf(mobileFeeParam.getValue()));

            mobileFee.reset("移动通讯费", "", price + "元");
        } else {
            buyedPos1.setVisibility(View.GONE);
            mobileFee.setVisibility(View.GONE);
        }

        if (selectPos2.getCount() > 0) {
            buyedPos2.setVisibility(View.VISIBLE);
            buyedPos2.reset("固定机", selectPos2.getCount() + "台", getFixAllPrice() + "元");
        } else {
            buyedPos2.setVisibility(View.GONE);
        }

        if (selectPos3.getCount() > 0) {
            buyedPos3.setVisibility(View.VISIBLE);
            smartFee.setVisibility(View.VISIBLE);
            buyedPos3.reset("智能机", selectPos3.getCount() + "台", selectPos3.getPrice() + "元");
            // This fee row reads the same mobileFee parameter as the first picker's fee row.
            Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");
            String price = String.valueOf(selectPos3.getCount() * Double.valueOf(mobileFeeParam.getValue()));

            smartFee.reset("智能机通讯费", "", price + "元");
        } else {
            buyedPos3.setVisibility(View.GONE);
            smartFee.setVisibility(View.GONE);
        }
    }

    private void updatePosPrice() {
        selectPos1.updateRadioGroupEnabled();
        selectPos2.updateRadioGroupEnabled();
        selectPos3.updateRadioGroupEnabled();
        Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");

        // The fee covers the first and third pickers only. For example, 1 mobile device bought at
        // 300, no fixed devices, a third-picker price of 0 and a mobileFee of 10 give a total of
        // 310.0.
        double fee = selectPos1.getCount() * Double.valueOf(mobileFeeParam.getValue());
        fee += selectPos3.getCount() * Double.valueOf(mobileFeeParam.getValue());

        posPrice = getMobileAllPrice() + getFixAllPrice() + selectPos3.getPrice() + fee;
        // The text shows the raw double, so a whole-number sum appears with a trailing .0.
        total.setText(posPrice + "元");
    }

    /**
     * Lists every device of the first picker, then the second, then the third; with all counts at
     * zero it returns an empty list.
     */
    public List<TidInfo> getTidInfo() {
        List<TidInfo> list = new ArrayList<>();

        int count1 = selectPos1.getCount();
        int count2 = selectPos2.getCount();
        int count3 = selectPos3.getCount();

        if (count1 > 0) {
            for (int i = 0; i < count1; i++) {
                // The first argument is "0" when the picker's buy button is checked and "1"
                // otherwise, and the second is a fixed per-picker code. Every device from one
                // picker therefore gets an identical entry.
                TidInfo tidInfo = new TidInfo(selectPos1.buy.isChecked() ? "0" : "1", "03");

                list.add(tidInfo);
            }
        }

        if (count2 > 0) {
            for (int i = 0; i < count2; i++) {
                TidInfo tidInfo = new TidInfo(selectPos2.buy.isChecked() ? "0" : "1", "01");

                list.add(tidInfo);
            }
        }

        if (count3 > 0) {
            for (int i = 0; i < count3; i++) {
                TidInfo tidInfo = new TidInfo(selectPos3.buy.isChecked() ? "0" : "1", "04");

                list.add(tidInfo);
            }
        }

        return list;
    }

    /**
     * Returns 0 when no fixed devices are chosen; otherwise it returns count times the buy or rent
     * price. For example, smf true, rent checked, count 2 and fixSmfRent 50 give 100.0.
     */
    private double getFixAllPrice() {
        double price = 0;

        Version.ParamData fixBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixBuy");
        Version.ParamData fixRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixRent");
        Version.ParamData fixSmfBuy= Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixSmfBuy");
        Version.ParamData fixSmfRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixSmfRent");

        int count = selectPos2.getCount();
        if (count > 0) {
            boolean buy = selectPos2.buy.isChecked();
            // Both prices are parsed although only one is used, so all four keys must hold numbers
            // whenever count is positive.
            double buyPrice = smf ? Double.valueOf(fixSmfBuy.getValue()) : Double.valueOf(fixBuy.getValue());
            double rentPrice = smf ? Double.valueOf(fixSmfRent.getValue()) : Double.valueOf(fixRent.getValue());

            if (buy) {
                price = count * buyPrice;
            } else {
                price = count * rentPrice;
            }
        }

        return price;
    }

    /**
     * Same rule as getFixAllPrice, applied to the first picker with the mobile and mobileSmf
     * parameters.
     */
    private double getMobileAllPrice() {
        double price = 0;

        Version.ParamData mobileBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileBuy");
        Version.ParamData mobileRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileRent");
        Version.ParamData mobileSmfBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileSmfBuy");
        Version.ParamData mobileSmfRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileSmfRent");

        int count = selectPos1.getCount();
        if (count > 0) {
            boolean buy = selectPos1.buy.isChecked();
            double buyPrice = smf ? Double.valueOf(mobileSmfBuy.getValue()) : Double.valueOf(mobileBuy.getValue());
            double rentPrice = smf ? Double.valueOf(mobileSmfRent.getValue()) : Double.valueOf(mobileRent.getValue());

            if (buy) {
                price = count * buyPrice;
            } else {
                price = count * rentPrice;
            }
        }

        return price;
    }

    /**
     * Overwrites the rates that init set with the caller's values. transParams needs at least two
     * characters, or substring throws StringIndexOutOfBoundsException. For example, "10" turns smf
     * on and t0 off, and any character other than '1' counts as off.
     */
    public void updateTransParams(String transParams, String smfFeeRate, String t0RateAgency) {
        this.transParams = transParams;

        posSwitch1.reset("微信/支付宝支付", 0, Double.parseDouble(smfFeeRate), 0);
        posSwitch2.reset("D+0秒到业务", 0, Double.parseDouble(t0RateAgency), 0);

        // GONE, unlike the INVISIBLE used in init, also removes the buttons' space from the
        // layout.
        posSwitch1.plus.setVisibility(View.GONE);
        posSwitch1.minus.setVisibility(View.GONE);
        posSwitch2.plus.setVisibility(View.GONE);
        posSwitch2.minus.setVisibility(View.GONE);

        String smfFlag = transParams.substring(0, 1);
        String t0Flag = transParams.substring(1, 2);

        // Changing smf does not recompute anything here; the shown prices reflect it only on the
        // next changePrice.
        if (smfFlag.equals("1")) {
            smf = true;
            posSwitch1.updateSwitch(true);
        } else {
            smf = false;
            posSwitch1.updateSwitch(false);
        }

        if (t0Flag.equals("1")) {
            t0 = true;
            posSwitch2.updateSwitch(true);
        } else {
            t0 = false;
            posSwitch2.updateSwitch(false);
        }

        // The inner switches are disabled after their state is set, so they keep showing the flags
        // taken from transParams.
        posSwitch1.posSwitch.setEnabled(false);
        posSwitch2.posSwitch.setEnabled(false);
    }
}
