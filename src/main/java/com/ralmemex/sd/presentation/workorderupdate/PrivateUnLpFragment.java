/*
 * Shows a form for a private account held by someone other than the legal person. It has five text
 * fields, a bank picked on another screen, and five photos, which are checked, uploaded one at a
 * time and then submitted through the presenter. Tapping a photo records its slot in currPic
 * before opening the image picker, and onImage later stores the returned path in pics at that
 * slot. doSave validates the form, then doUpload and onUpload call each other to send pics in
 * index order. After the last upload, submit reads the fields again and hands them to the
 * presenter.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.EditUtils;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PrivateUnLpFragment extends Fragment implements WorkOrderUpdateContract.View {

    private WorkOrderUpdateContract.Presenter mPresenter;
    public static final String TAG = "PrivateUnLpFragment";
    @BindView(R.id.legalPersonLabel)
    TextView legalPersonLabel;
    @BindView(R.id.legalPerson)
    EditText legalPerson;
    @BindView(R.id.personNoLabel)
    TextView personNoLabel;
    @BindView(R.id.personNo)
    EditText personNo;
    @BindView(R.id.accntNameLabel)
    TextView accntNameLabel;
    @BindView(R.id.accntName)
    EditText accntName;
    @BindView(R.id.cardPersonNoLabel)
    TextView cardPersonNoLabel;
    @BindView(R.id.cardPersonNo)
    EditText cardPersonNo;
    @BindView(R.id.accntNoLabel)
    TextView accntNoLabel;
    @BindView(R.id.accntNo)
    EditText accntNo;
    @BindView(R.id.bankLabel)
    TextView bankLabel;
    @BindView(R.id.accntBank)
    TextView accntBank;
    /**
     * Bank branch number sent with submit. Only reset() and onResume() set it, so it stays null if
     * neither finds data.
     */
    String bankBranchNo;
    @BindView(R.id.idPicLabel)
    TextView idPicLabel;
    @BindView(R.id.idPic)
    ImageView idPic;
    @BindView(R.id.idPicControl)
    LinearLayout idPicControl;
    @BindView(R.id.idPic2Label)
    TextView idPic2Label;
    @BindView(R.id.idPic2)
    ImageView idPic2;
    @BindView(R.id.idPic2Control)
    LinearLayout idPic2Control;
    @BindView(R.id.bankCard1Label)
    TextView bankCard1Label;
    @BindView(R.id.bankCard1)
    ImageView bankCard1;
    @BindView(R.id.bankCard1Control)
    LinearLayout bankCard1Control;
    @BindView(R.id.bankCard2Label)
    TextView bankCard2Label;
    @BindView(R.id.bankCard2)
    ImageView bankCard2;
    @BindView(R.id.bankCard2Control)
    LinearLayout bankCard2Control;
    @BindView(R.id.authorizationLabel)
    TextView authorizationLabel;
    @BindView(R.id.authorization)
    ImageView authorization;
    @BindView(R.id.authorizationControl)
    LinearLayout authorizationControl;
    @BindView(R.id.doSave)
    Button doSave;

    /**
     * Copied from the arguments in onCreate; reset() prefills the form only when this is true.
     */
    boolean reset;

    /**
     * Index into pics of the photo being uploaded, counting from 0 up to pics.length.
     */
    int uploadIndex;
    String[] pics = new String[5];  // id_pic, id_pic2, bank_card_pic1, bank_card_pic2, authorization_book_pic,
    /**
     * Slot 0 to 4 chosen by the last photo tap; onImage writes the returned path to that index.
     */
    int currPic;

    /**
     * The flag travels in the arguments bundle under the key "reset", which onCreate reads back.
     */
    public static PrivateUnLpFragment newInstance(boolean reset) {
        Bundle args = new Bundle();
        args.putBoolean("reset", reset);
        PrivateUnLpFragment fragment = new PrivateUnLpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset = getArguments().getBoolean("reset");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_update_private_un, container, false);
        ButterKnife.bind(this, root);

        // init runs before reset. The task rows' legal person name is shown first and is replaced
        // by the merchant detail's name only when reset's conditions hold.
        init();

        reset();

        return root;
    }

    /**
     * Prefills only when reset is true, the account type is "1" and the account holder's ID number
     * differs from the legal person's. Otherwise the fields keep their current text.
     */
    private void reset() {
        // prefill from the stored merchant detail when it is a private account held by a non-legal person
        MerchantDetail detail = Source.paramsRepository.pullMerchantDetail();
        if (reset && detail != null
                && !TextUtils.isEmpty(detail.getAccntType())
                && "1".equals(detail.getAccntType())
                && !TextUtils.equals(detail.getPersonNo(), detail.getCardPersonNo())) {
            legalPerson.setText(detail.getPersonName());
            personNo.setText(detail.getPersonNo());
            accntName.setText(detail.getAccntName());
            cardPersonNo.setText(detail.getCardPersonNo());
            accntNo.setText(detail.getAccntNo());
            accntBank.setText(detail.getAccntBank());
            bankBranchNo = detail.getBankBranchNo();
        }
    }

    private void init() {
        EditUtils.bankCardNumAddSpace(accntNo);

        // currPic must be set before getCamera, because the result arrives later in onImage and is
        // stored under whatever slot currPic holds then.
        idPic.setOnClickListener((view -> {
            currPic = 0;
            getCamera();
        }));
        idPic2.setOnClickListener(view -> {
            currPic = 1;
            getCamera();
        });
        bankCard1.setOnClickListener(view -> {
            currPic = 2;
            getCamera();
        });
        bankCard2.setOnClickListener(view -> {
            currPic = 3;
            getCamera();
        });
        authorization.setOnClickListener(view -> {
            currPic = 4;
            getCamera();
        });

        TaskList.TaskRows rows = Source.paramsRepository.pullTaskListRows();
        legalPerson.setText(rows.getMerchant().getPersonName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; other items fall through to the base Fragment.
        boolean consumed =false;
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the bank query screen. A picked
        // bank branch replaces both the shown bank name and bankBranchNo.
        if (Source.userRepository.getBankBranchInfo() != null) {
            bankBranchNo = Source.userRepository.getBankBranchInfo().getBankNo();
            accntBank.setText(Source.userRepository.getBankBranchInfo().getBankName());
        }
    }

    @Override
    public void setPresenter(WorkOrderUpdateContract.Presenter presenter) {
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
    public void onMerMessSupplementTask() {
    }

    @Override
    public void updateAccntType(int accntType) {
    }

    @OnClick(R.id.doSave)
    public void doSave() {
        if (checked()) {
            // Progress stays shown across the whole upload chain and is dismissed only in
            // onUpload, after the last photo.
            mPresenter.showProgress(null, null, null);

            // upload pic
            uploadIndex = 0;
            doUpload();
        }
    }

    @Override
    public void onImage(String path) {
        // Picking again for a slot replaces the path that will be uploaded. The slot's control
        // layout is hidden so the picked image takes its place.
        pics[currPic] = path;
        switch (currPic) {
            case 0:
                showImage(idPic, path);
                idPicControl.setVisibility(View.GONE);
                break;
            case 1:
                showImage(idPic2, path);
                idPic2Control.setVisibility(View.GONE);
                break;
            case 2:
                showImage(bankCard1, path);
                bankCard1Control.setVisibility(View.GONE);
                break;
            case 3:
                showImage(bankCard2, path);
                bankCard2Control.setVisibility(View.GONE);
                break;
            case 4:
                showImage(authorization, path);
                authorizationControl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends one file per call, with the upload type chosen by slot. For example, uploadIndex 2
     * gives files = {pics[2]} and type "14".
     */
    private void doUpload() {
        // uploads.
        String[] files = new String[1];
        files[0] = pics[uploadIndex];
        String type = "";
        switch (uploadIndex) {
            case 0:
                type = "16";
                break;
            case 1:
                type = "17";
                break;
            case 2:
                type = "14";
                break;
            case 3:
                type = "15";
                break;
            case 4:
                type = "18";
                break;
        }
        mPresenter.doUpload(type, files);
    }

    /**
     * Advances the chain after each upload. With pics.length 5, the call after index 4 makes
     * uploadIndex 5, so progress is dismissed and submit runs. Any earlier call uploads the next
     * slot.
     */
    @Override
    public void onUpload() {
        uploadIndex++;
        if (uploadIndex >= pics.length) {
            mPresenter.dismissProgress();
            submit();
        } else {

            doUpload();
        }
    }

    /**
     * Picasso loads the file at path, resizes it to the ImageView's current width and height, and
     * centre-crops it. Tagging with TAG groups these requests under one tag.
     */
    public void showImage(ImageView imageView, String path) {
        Picasso.with(getContext())
                .load(new File(path))
                .tag(TAG)
                .resize(imageView.getWidth(),
                        imageView.getHeight())
                .centerCrop()
                .into(imageView);
    }

    public void getCamera() {
        int sysVerson = Build.VERSION.SDK_INT;
        boolean go = true;
        // On SDK 16 and up, the picker opens if either the storage or the camera permission is
        // granted; otherwise both are requested under REQUEST_IMAGE. Below 16, go stays true.
        if (sysVerson >= 16) {
            go = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (go) {
            MultiImageSelector selector = MultiImageSelector.create();
            // The picker is started from the activity, so the picked image comes back to the
            // activity under REQUEST_IMAGE.
            selector.showCamera(true).single().start(getActivity(), WorkOrderUpdateActivity.REQUEST_IMAGE);
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WorkOrderUpdateActivity.REQUEST_IMAGE);
        }
    }

    @OnClick(R.id.accntBank)
    public void doAccntBank() {
        // The picked branch is read back in onResume from userRepository, which fills accntBank
        // and bankBranchNo.
        BankQueryActivity.getInstance(getActivity());
    }

    /**
     * Checks the text fields, then photo slots 0 to 4, in a fixed order. Only the first empty
     * value is toasted, and the method returns true only when all eleven values are non-empty.
     */
    private boolean checked() {
        boolean flag = false;
        String legalPersonStr = legalPerson.getText().toString();
        String personNoStr = personNo.getText().toString();
        String accntNameStr = accntName.getText().toString();
        String cardPersonNoStr = cardPersonNo.getText().toString();
        // Spaces are stripped with EditUtils.nullSpace before the emptiness test, the same way
        // submit reads this field.
        String accntNoStr = EditUtils.nullSpace(accntNo.getText().toString());
        String accntBankStr = accntBank.getText().toString();
        if (TextUtils.isEmpty(legalPersonStr)) {
            AndroidKit.toast("法人姓名不能为空");
        } else if (TextUtils.isEmpty(personNoStr)) {
            AndroidKit.toast("法人身份证号不能为空");
        } else if (TextUtils.isEmpty(accntNameStr)) {
            AndroidKit.toast("非法人姓名不能为空");
        } else if (TextUtils.isEmpty(cardPersonNoStr)) {
            AndroidKit.toast("非法人身份证号不能为空");
        } else if (TextUtils.isEmpty(accntNoStr)) {
            AndroidKit.toast("非法人帐户号码不能为空");
        } else if (TextUtils.isEmpty(accntBankStr)) {
            AndroidKit.toast("开户行不能为空");
        } else if (TextUtils.isEmpty(pics[0])) {
            AndroidKit.toast("非法人身份证正面照片不能为空");
        } else if (TextUtils.isEmpty(pics[1])) {
            AndroidKit.toast("非法人身份证反面照片不能为空");
        } else if (TextUtils.isEmpty(pics[2])) {
            AndroidKit.toast("银行卡正面照片不能为空");
        } else if (TextUtils.isEmpty(pics[3])) {
            AndroidKit.toast("银行卡反面照片不能为空");
        } else if (TextUtils.isEmpty(pics[4])) {
            AndroidKit.toast("非法人授权书照片不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Field values are read again after the uploads finish, so edits made while uploading are
     * included. The bank branch flag is "99" unless the bank name contains the literal checked
     * here, in which case it is "02".
     */
    public void submit() {
        String legalPersonStr = legalPerson.getText().toString();
        String personNoStr = personNo.getText().toString();
        String accntNameStr = accntName.getText().toString();
        String cardPersonNoStr = cardPersonNo.getText().toString();
        String accntNoStr = EditUtils.nullSpace(accntNo.getText().toString());
        String accntBankStr = accntBank.getText().toString();
        String bankBranchFlag = "99";
        if (accntBankStr.contains("民生银行")) {
            bankBranchFlag = "02";
        }
        // Photos are not passed here; doUpload has already sent them.
        mPresenter.doMerMessSupplementTask2PrivateUn(legalPersonStr, personNoStr, accntNameStr, cardPersonNoStr, accntNoStr, accntBankStr, bankBranchNo, bankBranchFlag);
    }
}
