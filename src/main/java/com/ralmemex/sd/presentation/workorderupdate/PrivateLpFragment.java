/*
 * Edits a merchant's settlement account through a form with name, account number, ID number and
 * bank fields. newInstance stores a reset flag in the arguments and onCreate reads it.
 * onCreateView binds the views, sets the labels and, if reset is true, fills the form from the
 * cached merchant detail. Tapping the bank field opens BankQueryActivity, and onResume copies any
 * bank branch held by userRepository into the form. doSave checks the inputs in a fixed order and
 * either shows one toast or hands them to mPresenter, so setPresenter must be called before a
 * save.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.EditUtils;

/**
 * 修改对私账户
 */
public class PrivateLpFragment extends Fragment implements WorkOrderUpdateContract.View {

    public static final String TAG = "PrivateLpFragment";

    @BindView(R.id.nameLabel)
    TextView nameLabel;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.accountLabel)
    TextView accountLabel;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.idLabel)
    TextView idLabel;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.bankLabel)
    TextView bankLabel;
    @BindView(R.id.bank)
    TextView bank;
    /**
     * Not a bound view. It is set by reset or onResume and sent with the save, and it stays null
     * when neither supplies a value.
     */
    String bankBranchNo;
    @BindView(R.id.doSave)
    Button doSave;

    private WorkOrderUpdateContract.Presenter mPresenter;
    /**
     * Copied from the arguments in onCreate. It decides whether reset fills the form.
     */
    private boolean reset;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. Each new view
     * therefore gets its own bindings.
     */
    private Unbinder unbinder;
    /**
     * The flag travels in the arguments bundle, which the framework restores when it re-creates
     * the fragment, so the flag survives re-creation.
     */
    public static PrivateLpFragment newInstance(boolean reset) {
        Bundle args = new Bundle();
        args.putBoolean("reset",reset);
        PrivateLpFragment fragment = new PrivateLpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset = getArguments().getBoolean("reset");
    }

    @Nullable
    @Override public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_update_private, container, false);
        unbinder = ButterKnife.bind(this, root);
        // init runs before reset, so whatever EditUtils.bankCardNumAddSpace attaches to account is
        // already in place when reset writes the stored account number.
        init();
        reset();
        return root;
    }

    private void reset() {
        if(reset){
            MerchantDetail merchantDetail = Source.paramsRepository.pullMerchantDetail();
            // Fills the form only when the account type is "1" and the person number equals the
            // card person number. For example, type "0", an empty type, or two different numbers
            // leave the form empty.
            if (merchantDetail != null && !TextUtils.isEmpty(merchantDetail.getAccntType()) &&
                    "1".equals(merchantDetail.getAccntType())&&
                    merchantDetail.getPersonNo().equals(merchantDetail.getCardPersonNo())) {
                name.setText(merchantDetail.getAccntName());
                account.setText(merchantDetail.getAccntNo());
                id.setText(merchantDetail.getPersonNo());
                bank.setText(merchantDetail.getAccntBank());
                // The stored branch number is kept with the bank name, so a save without picking a
                // new bank still sends it.
                bankBranchNo = merchantDetail.getBankBranchNo();
            }
        }
    }

    /**
     * 初始化控件
     */
    private void init() {
        nameLabel.setText("法人姓名");
        accountLabel.setText("账户号码");
        idLabel.setText("法人身份证号");
        // doSave later passes the text of this field through EditUtils.nullSpace before checking
        // it.
        EditUtils.bankCardNumAddSpace(account);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared main menu. The only item this fragment handles is action_settings.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_settings:
                // Consumes the settings item by calling ActivityUtils.call with the host activity.
                // Every other item goes to the default handling.
                ActivityUtils.call(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and again on return from BankQueryActivity. A picked bank branch
        // therefore overrides both the bank name and the branch number, including any values
        // filled by reset.
        if(Source.userRepository.getBankBranchInfo() != null){
            bankBranchNo = Source.userRepository.getBankBranchInfo().getBankNo();
            bank.setText(Source.userRepository.getBankBranchInfo().getBankName());
        }
    }

    @Override
    public void setPresenter(WorkOrderUpdateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override public String getKey() {
        return null;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Drops the view fields and click listeners once the view is destroyed. The next
        // onCreateView binds again and stores a new Unbinder.
        unbinder.unbind();
    }

    /**
     * These contract callbacks are empty. This form sends its data only through
     * doMerMessSupplementTask2Private.
     */
    @Override public void onImage(String imgPath) {
    }

    @Override public void onUpload() {
    }

    @Override public void updateAccntType(int position) {
    }

    @Override public void onMerMessSupplementTask() {
    }

    @OnClick(R.id.bank)
    public void doBank() {
        // The chosen bank is not returned here directly. It reaches this fragment only through
        // userRepository's bank branch in onResume.
        BankQueryActivity.getInstance(getActivity());
    }

    @OnClick(R.id.doSave)
    public void doSave() {
        // The labels are written again before the inputs are read, restoring the texts that init
        // set.
        nameLabel.setText("法人姓名");
        accountLabel.setText("账户号码");
        idLabel.setText("法人身份证号");
        String nameStr = name.getText().toString();
        // The account text is passed through EditUtils.nullSpace before the empty check, so the
        // value checked and sent is that result rather than the displayed text.
        String accountStr = EditUtils.nullSpace(account.getText().toString());
        String idStr = id.getText().toString();
        String bankStr = bank.getText().toString();
        // The checks run in order and only the first failure is shown. A name may have at most
        // four characters, so a five-character name is rejected even when the account is also
        // empty.
        if (TextUtils.isEmpty(nameStr)) {
            AndroidKit.toast("法人姓名不能为空");
        } else if ( 4 < nameStr.length()) {
            AndroidKit.toast("法人姓名长度不多于4");
        } else if(TextUtils.isEmpty(accountStr)){
            AndroidKit.toast("账户号码不能为空");
        } else if(TextUtils.isEmpty(idStr)){
            AndroidKit.toast("法人身份证号不能为空");
        } else if(TextUtils.isEmpty(bankStr)){
            AndroidKit.toast("开户行不能为空");
        } else {
            // Any bank text that contains the fixed bank name maps to type "02", and every other
            // bank maps to "99". A branch name that includes that bank name also counts.
            String accntBankType = "";
            if(bankStr.contains("民生银行")){
                accntBankType = "02";
            }else{
                accntBankType = "99";
            }
            // bankBranchNo can still be null here when neither reset nor a bank pick has set it.
            mPresenter.doMerMessSupplementTask2Private(nameStr,accountStr,idStr,bankStr,bankBranchNo,accntBankType);
        }
    }
}
