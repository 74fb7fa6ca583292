/*
 * Shows a merchant information supplement form for the task held in the params repository, where
 * the user picks photos, scans device QR codes, chooses dates and a bank branch, then uploads the
 * photos and submits the form. Every form cell lives in the header view of the recycler view. init
 * copies the merchant's bank fields into the presenter's supplement object, which the form later
 * fills and submits. The save button checks the form, snapshots the picture paths into pics, and
 * starts a chain in which doUpload and onUpload call each other, sharing uploadIndex as the
 * cursor. After the last entry, onUpload submits. setPresenter must run before onCreateView,
 * because init reads mPresenter.
 */
package com.ralmemex.sd.presentation.workorderdetail;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xys.libzxing.zxing.activity.CaptureActivity;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Merchant;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.DateUtils;
import com.ralmemex.sd.presentation.workorderdetail.view.SdWorkOrderDetailHeader;
import com.ralmemex.sd.presentation.workorderdetail.view.SdWorkOrderQrCode;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class SdWorkOrderDetailFragment extends Fragment implements WorkOrderDetailContract.View {

    /**
     * Package-visible so the view binder in this package can assign and clear them.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recyclerview) XRecyclerView recyclerview;

    private WorkOrderDetailContract.Presenter mPresenter;
    /**
     * Backing list for StringAdapter; its rows would appear below the header view.
     */
    private List<String> array = new ArrayList<>();
    private StringAdapter adapter;

    private SdWorkOrderDetailHeader header;

    /**
     * Type code of the photo slot the picker was opened for. getCamera sets it, and onImage reads
     * it to route the returned path.
     */
    private String currImage;
    /**
     * Cursor into pics during the upload chain; reset to 0 on each save.
     */
    private int uploadIndex = 0;
    /**
     * 18 rows of {type code, picture uri}, rebuilt by initPics on each save.
     */
    private String[][] pics;

    /**
     * Scanned devices; updateQr draws them and onUpload attaches them to the submission.
     */
    private List<QRCode> qrCodes;

    public static SdWorkOrderDetailFragment newInstance() {
        Bundle arguments = new Bundle();
        SdWorkOrderDetailFragment fragment = new SdWorkOrderDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a TaskDetail to have been stored in the params repository before this fragment
        // is created.
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        // Falling back to an empty list lets updateQr iterate without a null check.
        qrCodes = taskDetail.getQrList() == null ? new ArrayList<>() : taskDetail.getQrList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        // Must come before any use of toolbar or recyclerview, since this call assigns both.
        ButterKnife.bind(this, root);



        toolbar.setTitle("信息补录");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Back navigation asks the host activity to show its dialog rather than leaving directly;
        // the cast requires the host to be WorkOrderDetailActivity.
        toolbar.setNavigationOnClickListener(view -> ((WorkOrderDetailActivity) getActivity()).showDialog());
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);

        init();
        return root;
    }

    private void init() {
        // initRecyclerView creates header, so it must run before initListener, updateQr and
        // header.update, which all dereference it.
        initRecyclerView();
        initListener();
        updateQr();
        header.update();

        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        Merchant merchant = taskDetail.getMerchant();
        // Seeds the supplement object with the merchant's current bank fields, so a submit without
        // choosing a bank keeps them; updateBranchInfo overrides them when a branch was chosen.
        mPresenter.getSdMerMessSupplementJsonObj().setBankBranchFlag(merchant.getBankBranchFlag());
        mPresenter.getSdMerMessSupplementJsonObj().setBankBranchNo(merchant.getBankBranchNo());
        mPresenter.getSdMerMessSupplementJsonObj().setAccntBank(merchant.getAccntBank());

        // Status 2 shows the merchant's response message
        int state = Integer.parseInt(taskDetail.getStatus());
        if (2 == state) {
            header.error.setVisibility(View.VISIBLE);
            header.error.setText(merchant.getRespMsg());
        }
        else {
            header.error.setVisibility(View.GONE);
        }
    }

    /**
     * Each photo cell passes its own type code to getCamera. initPics and onImage use the same
     * code-to-cell mapping, so adding a slot means updating all three.
     */
    private void initListener() {
        header.zxing.setOnClickListener(view -> {
            Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
            // REQUEST_ZXING marks scanner results and REQUEST_IMAGE marks image picker results;
            // the result handling must use the same codes.
            startActivityForResult(openCameraIntent, WorkOrderDetailActivity.REQUEST_ZXING);
        });

        header.licenseExp.setOnClickListener(v -> setTimeStr(header.licenseExp));

        header.personExp.setOnClickListener(v -> setTimeStr(header.personExp));

        // The chosen branch is read back in onResume through updateBranchInfo.
        header.accntBank.setOnClickListener(view -> BankQueryActivity.getInstance(getActivity()));

        // getCamera ignores the click when the cell's isDis returns true.
        header.licensePic.setOnClickListener(v -> getCamera(header.licensePic.isDis(), "01"));

        header.contractImg.setOnClickListener(v -> getCamera(header.contractImg.isDis(),"09"));
        header.cardPicFront.setOnClickListener(v -> getCamera(header.cardPicFront.isDis(), "02"));

        header.cardPicBack.setOnClickListener(v -> getCamera(header.cardPicBack.isDis(), "03"));

        header.bankCardFrontImg.setOnClickListener(v -> getCamera(header.bankCardFrontImg.isDis(), "04"));

        header.bankCardBackImg.setOnClickListener(v -> getCamera(header.bankCardBackImg.isDis(), "05"));

        header.doorImg.setOnClickListener(v -> getCamera(header.doorImg.isDis(), "06"));

        header.receptionDeskImg.setOnClickListener(v -> getCamera(header.receptionDeskImg.isDis(), "07"));

        header.certImg.setOnClickListener(v -> getCamera(header.certImg.isDis(), "08"));

        header.otherImg.setOnClickListener(v -> getCamera(header.otherImg.isDis(), "10"));

        header.openPermitCell.setOnClickListener(v -> getCamera(header.openPermitCell.isDis(), "12"));
        header.orgCodeImgCell.setOnClickListener(v -> getCamera(header.orgCodeImgCell.isDis(), "13"));
        header.taxRegImgCell.setOnClickListener(v -> getCamera(header.taxRegImgCell.isDis(), "14"));
        header.unincorporCell.setOnClickListener(v -> getCamera(header.unincorporCell.isDis(), "15"));
        header.idCardImgA.setOnClickListener(v -> getCamera(header.idCardImgA.isDis(), "16"));
        header.idCardImgB.setOnClickListener(v -> getCamera(header.idCardImgB.isDis(), "17"));
        header.contractImgCell.setOnClickListener(v -> getCamera(header.contractImgCell.isDis(), "11"));

        header.addProtocolImgCell.setOnClickListener(v -> getCamera(header.addProtocolImgCell.isDis(), "20"));

        // checkImgs returns an empty string when the form passes; otherwise its message is toasted
        // and nothing is uploaded. The progress shown here is dismissed in
        // onSdMerMessSupplementTask.
        header.doSave.setOnClickListener(view -> {
            String message = header.checkImgs();
            if (TextUtils.isEmpty(message)) {
                mPresenter.showProgress(null, null ,null);
                uploadIndex = 0;
                initPics();
                doUpload();
            } else {
                AndroidKit.toast(message);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // Created here and added as the list's header view; every other method reaches the form
        // cells through it.
        header = new SdWorkOrderDetailHeader(getActivity());
        recyclerview.addHeaderView(header);
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);
        // Load-more and pull-refresh are both turned off, so the list scrolls as a static form.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
    }

    /**
     * Opens a date picker on today's date and writes the chosen date into the clicked field. The
     * dialog uses zero-based months, hence mMonth - 1 when opening and monthOfYear + 1 in the
     * callback.
     */
    private void setTimeStr(TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
        int mYear = DateUtils.getYear(time);
        int mMonth = DateUtils.getMonth(time);
        int mDay = DateUtils.getDay(time);
        new DatePickerDialog(
                getContext(),
                (datePicker, year, monthOfYear, dayOfMonth) -> {
                    // The unpadded year-month-day string is reformatted with the pattern yyyyMMdd;
                    // for example, a picked monthOfYear of 2 and day 5 becomes month 3 and day 5,
                    // written as 0305 after the year.
                    String timStr = DateUtils.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyyMMdd");
                    textView.setText(timStr);
                },
                mYear, mMonth - 1, mDay)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isClick;
        switch (item.getItemId()) {
            // The settings item is consumed here, so it returns true without passing to the
            // superclass.
            case R.id.action_settings: {
                ActivityUtils.call(getActivity());
                isClick = true;
                break;
            }
            default: {
                isClick = super.onOptionsItemSelected(item);
                break;
            }
        }
        return isClick;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a branch chosen in BankQueryActivity shows up when the user
        // returns.
        updateBranchInfo();
    }

    private void updateBranchInfo() {
        BankBranchInfo bankBranchInfo = Source.userRepository.getBankBranchInfo();
        // With no stored branch info, the header and the supplement object keep the merchant
        // values set in init.
        if (bankBranchInfo != null) {
            header.accntBank.setText(bankBranchInfo.getBankName());
            // The flag comes from the params repository's bank key, not from the branch info.
            String flag = Source.paramsRepository.getBank().getKey();
            mPresenter.getSdMerMessSupplementJsonObj().setBankBranchFlag(flag);
            mPresenter.getSdMerMessSupplementJsonObj().setBankBranchNo(bankBranchInfo.getBankNo());
            mPresenter.getSdMerMessSupplementJsonObj().setAccntBank(bankBranchInfo.getBankName());
        }
    }

    /**
     * Row order sets upload order and does not follow the type codes; for example, pics[1] is
     * {"09", contract image uri} and pics[17] is {"20", additional protocol uri}.
     */
    private void initPics() {
        pics = new String[18][2];
        pics[0][0] = "01";
        pics[0][1] = header.licensePic.getPicUri();
        pics[1][0] = "09";
        pics[1][1] = header.contractImg.getPicUri();
        pics[2][0] = "02";
        pics[2][1] = header.cardPicFront.getPicUri();
        pics[3][0] = "03";
        pics[3][1] = header.cardPicBack.getPicUri();
        pics[4][0] = "04";
        pics[4][1] = header.bankCardFrontImg.getPicUri();
        pics[5][0] = "05";
        pics[5][1] = header.bankCardBackImg.getPicUri();
        pics[6][0] = "06";
        pics[6][1] = header.doorImg.getPicUri();
        pics[7][0] = "07";
        pics[7][1] = header.receptionDeskImg.getPicUri();
        pics[8][0] = "08";
        pics[8][1] = header.certImg.getPicUri();
        pics[9][0] = "10";
        pics[9][1] = header.otherImg.getPicUri();

        pics[10][0] = "11";
        pics[10][1] = header.contractImgCell.getPicUri();
        pics[11][0] = "12";
        pics[11][1] = header.openPermitCell.getPicUri();
        pics[12][0] = "13";
        pics[12][1] = header.orgCodeImgCell.getPicUri();
        pics[13][0] = "14";
        pics[13][1] = header.taxRegImgCell.getPicUri();
        pics[14][0] = "15";
        pics[14][1] = header.unincorporCell.getPicUri();
        pics[15][0] = "16";
        pics[15][1] = header.idCardImgA.getPicUri();
        pics[16][0] = "17";
        pics[16][1] = header.idCardImgB.getPicUri();

        pics[17][0] = "20";
        pics[17][1] = header.addProtocolImgCell.getPicUri();
    }

    // Uploads the picture at uploadIndex; empty or remote ones are skipped via onUpload
    private void doUpload() {
        TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();
        // Only type "0" uploads photos; type "1" goes straight to submission.
        if (taskDetail.getType().equals("0")) {
            // Cases 0 to 17 cover every row of pics; an index outside that range matches no case,
            // so neither an upload nor onUpload follows.
            switch (uploadIndex) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    if (TextUtils.isEmpty(pics[uploadIndex][1])) {
                        onUpload();
                        return;
                    }
                    if (pics[uploadIndex][1].startsWith("http")) {
                        onUpload();
                        return;
                    }
                    String[] files = new String[] {pics[uploadIndex][1]};
                    String type = pics[uploadIndex][0];
                    // The next row is processed only when onUpload is called after this upload.
                    mPresenter.doUpload(taskDetail.getMerchant().getChannelOrgCode(), type, files);
                    break;
            }
        } else if (taskDetail.getType().equals("1")) {
            // Jumping the cursor to 18 makes onUpload raise it to 19, which is at least
            // pics.length, so it submits at once.
            uploadIndex = pics.length;
            onUpload();
        }

    }

    @Override
    public void setPresenter(WorkOrderDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onUpload() {
        // Increments first, because each call marks the row at uploadIndex as finished; after row
        // 17 the cursor reaches 18, which equals pics.length and triggers submission.
        uploadIndex++;
        if (uploadIndex >= pics.length) {
            // Form values, scanned QR codes and terminal info are copied into the supplement
            // object only after every photo has been handled.
            header.copyValue(mPresenter.getSdMerMessSupplementJsonObj());
            mPresenter.getSdMerMessSupplementJsonObj().setQrcodeInfo(qrCodes);
            mPresenter.getSdMerMessSupplementJsonObj().setTidInfo(header.getTidInfos());
            TaskDetail taskDetail = Source.paramsRepository.pullTaskDetail();

            // Types "0" and "1" use different presenter overloads; any other type submits nothing.
            if (taskDetail.getType().equals("0")) {
                mPresenter.doSdMerMessSupplementTask();
            } else if (taskDetail.getType().equals("1")) {
                mPresenter.doSdMerMessSupplementTask(taskDetail.getType());
            }
        } else {
            doUpload();
        }
    }

    /**
     * Requires getCamera to have set currImage first. The path goes to the slot whose code
     * matches, and an unknown code changes nothing.
     */
    @Override
    public void onImage(String path) {
        if (currImage.equals("01")) {
            header.licensePic.setPicUri(path);
        } else if (currImage.equals("02")) {
            header.cardPicFront.setPicUri(path);
        } else if (currImage.equals("03")) {
            header.cardPicBack.setPicUri(path);
        } else if (currImage.equals("04")) {
            header.bankCardFrontImg.setPicUri(path);
        } else if (currImage.equals("05")) {
            header.bankCardBackImg.setPicUri(path);
        } else if (currImage.equals("06")) {
            header.doorImg.setPicUri(path);
        } else if (currImage.equals("07")) {
            header.receptionDeskImg.setPicUri(path);
        } else if (currImage.equals("08")) {
            header.certImg.setPicUri(path);
        } else if (currImage.equals("09")) {
            header.contractImg.setPicUri(path);
        } else if (currImage.equals("10")) {
            header.otherImg.setPicUri(path);
        } else if (currImage.equals("11")) {
            header.contractImgCell.setPicUri(path);
        } else if (currImage.equals("12")) {
            header.openPermitCell.setPicUri(path);
        } else if (currImage.equals("13")) {
            header.orgCodeImgCell.setPicUri(path);
        } else if (currImage.equals("14")) {
            header.taxRegImgCell.setPicUri(path);
        } else if (currImage.equals("15")) {
            header.unincorporCell.setPicUri(path);
        } else if (currImage.equals("16")) {
            header.idCardImgA.setPicUri(path);
        } else if (currImage.equals("17")) {
            header.idCardImgB.setPicUri(path);
        }
        else if (currImage.equals("20")) {
            header.addProtocolImgCell.setPicUri(path);
        }
    }

    @Override
    public void onPosMessSupplement() {
        WorkOrderQueryActivity.getInstance(getActivity());
    }

    @Override
    public void updateZXing(String path) {
        // The barcode is taken from the "barcode" query parameter of the scanned text; if that
        // parameter is absent, the stored code number is null.
        String barcode = Uri.parse(path).getQueryParameter("barcode");
        QRCode qrCode = new QRCode();
        qrCode.setQrcodeNo(barcode);
        if (qrCodes == null) {
            qrCodes = new ArrayList<>();
        }
        qrCodes.add(qrCode);
        updateQr();
    }

    @Override
    public void onSdMerMessSupplementTask() {
        mPresenter.dismissProgress();
        // Checked because the fragment may no longer be attached when the submission result
        // arrives.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Rebuilds the whole device list on every change, numbering labels from 1, so positions and
     * labels always match qrCodes.
     */
    public void updateQr() {
        header.deviceLayer.removeAllViews();
        for (int i = 0; i < qrCodes.size(); i++) {
            SdWorkOrderQrCode sdWorkOrderQrCode = new SdWorkOrderQrCode(getActivity());
            sdWorkOrderQrCode.label.setText("设备" + (i + 1));
            sdWorkOrderQrCode.no.setText("编码:" + qrCodes.get(i).getQrcodeNo());
            sdWorkOrderQrCode.setTag(i);
            sdWorkOrderQrCode.setOnLongClickListener(v -> {
                // The cast to int picks List.remove(int), which removes by position rather than by
                // object. For example, with three codes, a long press on device 2 (tag 1) removes
                // qrCodes[1], and the rebuild relabels the rest as devices 1 and 2.
                int index = (int) sdWorkOrderQrCode.getTag();
                qrCodes.remove(index);
                updateQr();
                return true;
            });
            header.deviceLayer.addView(sdWorkOrderQrCode);
        }
    }

    public void getCamera(boolean isDis, String type) {
        if (!isDis) {
            // Set before the permission check, so onImage routes the result to this slot even if
            // permissions are requested first.
            currImage = type;
            // READ_EXTERNAL_STORAGE exists only from API 16, so older devices skip the check. The
            // picker opens if either permission is granted; otherwise both are requested.
            if (Build.VERSION.SDK_INT < 16
                    || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                MultiImageSelector.create()
                        .showCamera(true)
                        .single()
                        .start(getActivity(), WorkOrderDetailActivity.REQUEST_IMAGE);
            } else {
                // Uses REQUEST_IMAGE as the request code, the same code the picker is started
                // with.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WorkOrderDetailActivity.REQUEST_IMAGE);
            }
        }
    }
}
