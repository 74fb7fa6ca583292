/*
 * Form header that inflates widget_install_one, binds its views, and fills two spinners from the
 * user repository's version parameters under the keys mcc and area. Construction runs init, then
 * binding, then initSpinner, which calls initSpinnerData. So the repository's version must be
 * available whenever this view is created. Each spinner shows parameter values while a listener
 * stores the key at the same index, and callers read those keys through getMccCode and
 * getAreaCode. updateQRCode copies merchant details from a scanned QRCode into the edit texts.
 */
package com.ralmemex.sd.presentation.install.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;

import java.util.List;

public class InstallOneHeader extends RelativeLayout {

    @BindView(R.id.nameLabel)
    public TextView nameLabel;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.phoneLabel)
    public TextView phoneLabel;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.zxing)
    public CardView zxing;
    @BindView(R.id.merNameLabel)
    public TextView merNameLabel;
    @BindView(R.id.merName)
    public EditText merName;
    @BindView(R.id.blNumLabel)
    public TextView blNumLabel;
    @BindView(R.id.blNum)
    public EditText blNum;
    @BindView(R.id.lpLabel)
    public TextView lpLabel;
    @BindView(R.id.lpName)
    public EditText lpName;
    @BindView(R.id.hang)
    public TextView hang;
    @BindView(R.id.hangSpinner)
    public Spinner hangSpinner;
    @BindView(R.id.area)
    public TextView area;
    @BindView(R.id.areaSpinner)
    public Spinner areaSpinner;
    @BindView(R.id.doSave)
    public Button doSave;

    /**
     * Key of the entry chosen in hangSpinner; stays null until the spinner reports a selection.
     */
    private String mccCode;
    private String areaCode;

    /**
     * Starting as empty arrays gives the adapters a valid array even when a parameter list is
     * null.
     */
    private String[] mccArray = new String[0];
    /**
     * Parallel to mccArray: index i holds the key whose value is shown at mccArray[i].
     */
    private String[] mmcCodeArray = new String[0];
    private String[] areaArray = new String[0];
    private String[] areaCodeArray = new String[0];

    public InstallOneHeader(Context context) {
        super(context);
        init();
    }

    public InstallOneHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstallOneHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstallOneHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Clears focus only on the five edit texts and does not call the superclass method.
     */
    @Override
    public void clearFocus() {
        name.clearFocus();
        phone.clearFocus();
        merName.clearFocus();
        blNum.clearFocus();
        lpName.clearFocus();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_install_one, this, true);
        ButterKnife.bind(this, this);

        initSpinner();
    }

    /**
     * Each entry's value goes to the display array and its key to the code array at the same
     * index. If a list is null, its two arrays stay empty.
     */
    private void initSpinnerData() {

        // Both lookups go through getVersion(); either result may be null, which the checks below
        // handle.
        List<Version.ParamData> mccParamDataList = Source.userRepository.getVersion()
                .getParamTypeWithKey("mcc");

        List<Version.ParamData> areaParamDataList = Source.userRepository.getVersion()
                .getParamTypeWithKey("area");

        if (mccParamDataList != null) {
            // Both arrays get the list's size, e.g. three entries give two arrays of length 3, and
            // entry 1's value and key land at index 1 of each.
            mccArray = new String[mccParamDataList.size()];
            mmcCodeArray = new String[mccParamDataList.size()];

            for (int i = 0; i < mccParamDataList.size(); i++) {
                mccArray[i] = mccParamDataList.get(i).getValue();
                mmcCodeArray[i] = mccParamDataList.get(i).getKey();
            }
        }

        if (areaParamDataList != null) {
            areaArray = new String[areaParamDataList.size()];
            areaCodeArray = new String[areaParamDataList.size()];

            for (int i = 0; i < areaParamDataList.size(); i++) {
                areaArray[i] = areaParamDataList.get(i).getValue();
                areaCodeArray[i] = areaParamDataList.get(i).getKey();
            }
        }

    }

    private void initSpinner() {

        initSpinnerData();

        // The adapter shows mccArray on hangSpinner, so a spinner position is also an index into
        // mmcCodeArray.
        ArrayAdapter<String> mccAdapter
                = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mccArray);

        mccAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        hangSpinner.setAdapter(mccAdapter);
        hangSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the selected position to its key. The display and code arrays were filled
                // together with equal lengths, so the index is in range.
                mccCode = mmcCodeArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> areaAdapter
                = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                areaArray);

        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaAdapter);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping for the area spinner: the position indexes areaCodeArray, which was
                // filled alongside areaArray.
                areaCode = areaCodeArray[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the key behind the current hangSpinner choice, or null if no selection has been
     * reported yet.
     */
    public String getMccCode() {
        return mccCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Overwrites the merchant name, license number and person name fields. The name and phone
     * fields are left unchanged.
     */
    public void updateQRCode(QRCode qrCode) {

        merName.setText(qrCode.getMerName());
        blNum.setText(qrCode.getLicenseNo());
        lpName.setText(qrCode.getPersonName());
    }
}
