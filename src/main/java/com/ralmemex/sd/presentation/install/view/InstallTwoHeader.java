/*
 * Builds the terminal-order header: it inflates its layout, binds the widgets, and seeds the rate
 * pickers, switches and terminal selectors from the "txPrice" and "posPrice" parameter groups of
 * Source.userRepository.getVersion(). All three SelectPos widgets and both PosSwitch widgets
 * receive this view as their PosPrice, through which they can call changePrice. changePrice
 * rebuilds the per-line BuyedPos rows and then recomputes the total into posPrice and the total
 * TextView. Unit prices depend on whether posSwitch1 is on and on each selector's buy radio.
 * getTidInfo and getTransParams read the same widget state to build order data.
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
import com.ralmemex.sd.presentation.comm.widget.SelectRate;

import java.util.ArrayList;
import java.util.List;

public class InstallTwoHeader extends RelativeLayout implements PosPrice {

    @BindView(R.id.selectRate1)
    public SelectRate selectRate1;
    @BindView(R.id.selectRate2)
    public SelectRate selectRate2;
    @BindView(R.id.selectRate3)
    public SelectRate selectRate3;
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
    @BindView(R.id.topLayer)
    public LinearLayout topLayer;

    /**
     * Last total computed by updatePosPrice; it stays 0 until the first changePrice call.
     */
    private double posPrice;

    /**
     * Every constructor forwards to the matching RelativeLayout constructor and then calls init,
     * so the widgets are bound and seeded whether the view is created from code or from XML.
     */
    public InstallTwoHeader(Context context) {
        super(context);
        init();
    }

    public InstallTwoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstallTwoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the TargetApi
     * annotation; older platforms must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstallTwoHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Order matters here: the layout must be inflated into this view and bound before any field is
     * used, or every reset below would hit a null field. Each looked-up value is passed to
     * Double.parseDouble, so a value that is not a number makes construction throw.
     */
    private void init() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.widget_install_two, this, true);
        ButterKnife.bind(this, this);

        // Each rate picker receives three values in A, M, Max order from the "txPrice" group; what
        // reset does with them lives in SelectRate.
        Version.ParamData creditRateA = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "creditRateA");
        Version.ParamData creditRateM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "creditRateM");
        Version.ParamData creditRateMax = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "creditRateMax");

        Version.ParamData debitRateA = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitRateA");
        Version.ParamData debitRateM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitRateM");
        Version.ParamData debitRateMax = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitRateMax");

        Version.ParamData debitMaxValueA = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitMaxValueA");
        Version.ParamData debitMaxValueM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitMaxValueM");
        Version.ParamData debitMaxValueMax = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "debitMaxValueMax");

        // The three pickers are, by their labels, credit-card rate, debit-card rate and debit-card
        // cap.
        selectRate1.reset("贷记卡费率", Double.parseDouble(creditRateA.getValue()), Double.parseDouble(creditRateM.getValue()), Double.parseDouble(creditRateMax.getValue()));
        selectRate2.reset("借记卡费率", Double.parseDouble(debitRateA.getValue()), Double.parseDouble(debitRateM.getValue()), Double.parseDouble(debitRateMax.getValue()));
        selectRate3.reset("借记卡封顶", Double.parseDouble(debitMaxValueA.getValue()), Double.parseDouble(debitMaxValueM.getValue()), Double.parseDouble(debitMaxValueMax.getValue()));

        Version.ParamData smfFeeRateMin = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "smfFeeRateA");
        Version.ParamData smfFeeRateM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "smfFeeRateM");
        Version.ParamData smfFeeRateMax = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "smfFeeRateMax");

        Version.ParamData t0RateAgencyMin = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t0RateA");
        Version.ParamData t0RateAgencyM = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t0RateAgencyM");
        Version.ParamData t0RateAgencyMax = Source.userRepository.getVersion().getParamDataWithKey("txPrice", "t0RateAgencyMax");

        posSwitch1.reset("微信/支付宝支付", Double.parseDouble(smfFeeRateMin.getValue()), Double.parseDouble(smfFeeRateM.getValue()), Double.parseDouble(smfFeeRateMax.getValue()));
        posSwitch2.reset("D+0秒到业务", Double.parseDouble(t0RateAgencyMin.getValue()), Double.parseDouble(t0RateAgencyM.getValue()), Double.parseDouble(t0RateAgencyMax.getValue()));
        // posSwitch2 is relabelled, has closeRate called and is set with updateSwitch(false) after
        // its reset, so these later calls decide its starting state.
        posSwitch2.resetLabel();
        posSwitch2.closeRate();
        posSwitch2.updateSwitch(false);

        // posSwitch1 matters to pricing because getMobileAllPrice and getFixAllPrice pick their
        // unit prices from its isOn state.
        posSwitch1.setPosPrice(this);
        posSwitch2.setPosPrice(this);

        Version.ParamData fixBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixBuy");
        Version.ParamData fixRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixRent");
        Version.ParamData mobileBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileBuy");
        Version.ParamData mobileRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileRent");
        Version.ParamData smartBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "smartBuy");
        // Each selector gets a buy price, then a rent price, then this view as callback: mobile
        // uses mobileBuy and mobileRent, fixed uses fixBuy and fixRent.
        selectPos1.reset("移动机", Double.parseDouble(mobileBuy.getValue()), Double.parseDouble(mobileRent.getValue()), this);
        selectPos2.reset("固定机", Double.parseDouble(fixBuy.getValue()), Double.parseDouble(fixRent.getValue()), this);

        // The smart selector offers no rent choice: its rent control is hidden, and smartBuy is
        // passed as both prices, so either radio yields the same unit; INVISIBLE rather than GONE
        // keeps the row's spacing.
        selectPos3.rent.setVisibility(View.INVISIBLE);

        selectPos3.reset("智能机", Double.parseDouble(smartBuy.getValue()), Double.parseDouble(smartBuy.getValue()), this);
    }

    /**
     * PosPrice callback: rebuilds the detail rows first, then the total.
     */
    public void changePrice() {
        updatePosDetail();
        updatePosPrice();
    }

    /**
     * Shows a BuyedPos row for each selector with a positive count and hides it with GONE
     * otherwise, so empty lines take no space. Mobile and smart terminals also get a
     * communication-fee row, and both are priced with the same "mobileFee" parameter.
     */
    private void updatePosDetail() {
        if (selectPos1.getCount() > 0) {
            buyedPos1.setVisibility(View.VISIBLE);
            mobileFee.setVisibility(View.VISIBLE);
            buyedPos1.reset("移动机", selectPos1.getCount() + "台", getMobileAllPrice() + "元");
            Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");
            // Fee is count times the mobileFee value; for example 3 terminals at 10 give "30.0元",
            // since String.valueOf on a double always prints a decimal part.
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
            // The smart line's amount is taken from selectPos3.getPrice() rather than from a
            // helper here, because its unit does not depend on posSwitch1.
            buyedPos3.reset("智能机", selectPos3.getCount() + "台", selectPos3.getPrice() + "元");
            Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");
            String price = String.valueOf(selectPos3.getCount() * Double.valueOf(mobileFeeParam.getValue()));
            smartFee.reset("智能机通讯费", "", price + "元");
        } else {
            buyedPos3.setVisibility(View.GONE);
            smartFee.setVisibility(View.GONE);
        }
    }

    /**
     * Total is mobile line + fixed line + smart price + communication fees for mobile and smart
     * terminals; fixed terminals add no fee. For example, 2 mobile bought at 100, no fixed, smart
     * price 300 for 1, fee 10: 200 + 0 + 300 + (2 + 1) * 10 = 530.0.
     */
    private void updatePosPrice() {
        // Each selector refreshes its radio group's enabled state before the price helpers below
        // read its buy radio.
        selectPos1.updateRadioGroupEnabled();
        selectPos2.updateRadioGroupEnabled();
        selectPos3.updateRadioGroupEnabled();
        Version.ParamData mobileFeeParam = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileFee");
        double fee = selectPos1.getCount() * Double.valueOf(mobileFeeParam.getValue());
        fee += selectPos3.getCount() * Double.valueOf(mobileFeeParam.getValue());
        posPrice = getMobileAllPrice() + getFixAllPrice() + selectPos3.getPrice() + fee;
        // Plain double concatenation, so binary rounding can show in the text; for example a total
        // of 0.1 + 0.2 prints as 0.30000000000000004元.
        total.setText(posPrice + "元");
    }

    /**
     * Fixed-terminal line price: count times a unit chosen by two flags, with posSwitch1 on
     * selecting the fixSmf prices and the buy radio selecting buy over rent. For example 3 fixed,
     * switch on, rent checked and fixSmfRent 50 give 150.0. A zero count returns 0 without reading
     * either flag, although all four parameters are still looked up.
     */
    private double getFixAllPrice() {
        double price = 0;
        Version.ParamData fixBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixBuy");
        Version.ParamData fixRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixRent");

        Version.ParamData fixSmfBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixSmfBuy");
        Version.ParamData fixSmfRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "fixSmfRent");

        int count = selectPos2.getCount();
        if (count > 0) {
            boolean smf = posSwitch1.isOn();
            boolean buy = selectPos2.buy.isChecked();

            double buyUnit = smf ? Double.valueOf(fixSmfBuy.getValue()) : Double.valueOf(fixBuy.getValue());
            double rentUnit = smf ? Double.valueOf(fixSmfRent.getValue()) : Double.valueOf(fixRent.getValue());

            // price starts at 0 and is added to only once, so the result is exactly count times
            // one unit.
            price += buy ? count * buyUnit : count * rentUnit;
        }
        return price;
    }


    /**
     * Same rule as getFixAllPrice but with selectPos1 and the mobile keys; for example 2 mobile,
     * switch off, buy checked and mobileBuy 100 give 200.0.
     */
    private double getMobileAllPrice() {
        Version.ParamData mobileBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileBuy");
        Version.ParamData mobileRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileRent");

        Version.ParamData mobileSmfBuy = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileSmfBuy");
        Version.ParamData mobileSmfRent = Source.userRepository.getVersion().getParamDataWithKey("posPrice", "mobileSmfRent");

        double price = 0;
        int count = selectPos1.getCount();
        if (count > 0) {
            boolean smf = posSwitch1.isOn();
            boolean buy = selectPos1.buy.isChecked();
            double buyUnit = smf ? Double.valueOf(mobileSmfBuy.getValue()) : Double.valueOf(mobileBuy.getValue());
            double rentUnit = smf ? Double.valueOf(mobileSmfRent.getValue()) : Double.valueOf(mobileRent.getValue());

            price = buy ? count * buyUnit : count * rentUnit;
        }
        return price;
    }


    // One entry per terminal: "0" bought, "1" rented; type "03" mobile, "01" fixed, "04" smart.
    public List<TidInfo> getTidInfo() {
        // Entries are appended mobile, then fixed, then smart, so the list is grouped in that
        // order; with every count at zero the list is empty, not null.
        List<TidInfo> list = new ArrayList<>();
        int count = selectPos1.getCount();
        if (count > 0) {
            for (int i = 0; i < count; i++)
                list.add(new TidInfo(selectPos1.buy.isChecked() ? "0" : "1", "03"));
        }

        count = selectPos2.getCount();
        if (count > 0) {
            for (int i = 0; i < count; i++)
                list.add(new TidInfo(selectPos2.buy.isChecked() ? "0" : "1", "01"));
        }

        count = selectPos3.getCount();
        if (count > 0) {
            for (int i = 0; i < count; i++)
                list.add(new TidInfo(selectPos3.buy.isChecked() ? "0" : "1", "04"));
        }

        return list;
    }

    /**
     * Five characters: first posSwitch1, then posSwitch2, each "1" when on and "0" when off,
     * followed by a constant "000"; with only the first switch on the result is "10000".
     */
    public String getTransParams() {
        StringBuffer sb = new StringBuffer();
        sb.append(posSwitch1.isOn() ? "1" : "0");
        sb.append(posSwitch2.isOn() ? "1" : "0");
        sb.append("000");
        return sb.toString();
    }
}
