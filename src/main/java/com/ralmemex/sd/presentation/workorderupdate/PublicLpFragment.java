/*
 * Edits a merchant's settlement account using a form that has the same fields as the private
 * version but different rules. The reset flag travels through the arguments into onCreate. When it
 * is true, onCreateView fills the form from the cached merchant detail for account type "0". A
 * bank chosen in BankQueryActivity reaches the form through userRepository in onResume. doSave
 * limits the name, checks that the other fields are filled, derives a bank type and calls
 * doMerMessSupplementTask2Public, so setPresenter must be called before a save.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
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

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.EditUtils;

/**
 * 修改对公账户
 */
public class PublicLpFragment extends Fragment implements WorkOrderUpdateContract.View {

    public static final String TAG = "PublicLpFragment";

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
     * Set by reset or onResume and sent with the save. It stays null if neither supplies a value.
     */
    String bankBranchNo;
    @BindView(R.id.doSave)
    Button doSave;

    private WorkOrderUpdateContract.Presenter mPresenter;

    /**
     * Read from the arguments in onCreate. It controls whether reset fills the form.
     */
    boolean reset;

    /**
     * Stored in the arguments bundle, so the flag is restored when the framework re-creates the
     * fragment.
     */
    public static PublicLpFragment newInstance(boolean reset) {
        Bundle args = new Bundle();
        args.putBoolean("reset", reset);
        PublicLpFragment fragment = new PublicLpFragment();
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
    public View onCreateView(final LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_update_private, container, false);
        ButterKnife.bind(this, root);
        // init runs first, so the length filter and the setup from EditUtils.bankCardNumAddSpace
        // are on account before reset writes the stored number into it.
        init();
        reset();
        return root;
    }

    private void reset() {
        if(reset){
            MerchantDetail merchantDetail = Source.paramsRepository.pullMerchantDetail();
            // Fills the form for account type "0" alone. Unlike the private form, no person-number
            // match is required. An empty type or type "1" leaves the form empty.
            if (merchantDetail != null && !TextUtils.isEmpty(merchantDetail.getAccntType()) &&
                    "0".equals(merchantDetail.getAccntType())) {
                name.setText(merchantDetail.getAccntName());
                account.setText(merchantDetail.getAccntNo());
                id.setText(merchantDetail.getPersonNo());
                bank.setText(merchantDetail.getAccntBank());
                // Keeping the stored branch number lets a save that picks no new bank still send
                // it.
                bankBranchNo = merchantDetail.getBankBranchNo();
            }
        }
    }

    /**
     * 初始化控件
     */
    private void init() {
        nameLabel.setText("账户姓名");
        accountLabel.setText("账户号码");
        // LengthFilter(27) limits the account field to 27 characters as they appear in the field,
        // spaces included.
        account.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(27)
        });
        idLabel.setText("法人身份证号");
        EditUtils.bankCardNumAddSpace(account);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared main menu. action_settings is the only item handled below.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_settings:
                // The settings item is consumed after ActivityUtils.call runs with the host
                // activity. Every other item falls through to the default handling.
                ActivityUtils.call(getActivity());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and on return from BankQueryActivity. A picked bank branch
        // overrides both the bank name and the branch number, including values set by reset.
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
    }

    /**
     * These contract callbacks are empty. This form reports only through
     * doMerMessSupplementTask2Public.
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
        // The chosen bank comes back only through userRepository's bank branch, which is read in onResume.
        BankQueryActivity.getInstance(getActivity());
    }

    @OnClick(R.id.doSave)
    public void doSave() {
        // The labels are reset to the texts from init before any input is read.
        nameLabel.setText("账户姓名");
        accountLabel.setText("账户号码");
        idLabel.setText("法人身份证号");
        String nameStr = name.getText().toString();
        // The account value checked and sent is the result of EditUtils.nullSpace, not the raw
        // field text.
        String accountStr = EditUtils.nullSpace(account.getText().toString());
        String idStr = id.getText().toString();
        String bankStr = bank.getText().toString();
        // Only the first failed check is toasted, in this order: name, account, ID number, bank.
        if (TextUtils.isEmpty(nameStr)) {
            AndroidKit.toast("账户名称不能为空");
        } else if (5 > nameStr.length()) {
            AndroidKit.toast("账户名称长度不少于5");
        } else if(TextUtils.isEmpty(accountStr)){
            AndroidKit.toast("账户号码不能为空");
        } else if(TextUtils.isEmpty(idStr)){
            AndroidKit.toast("法人身份证号不能为空");
        } else if(TextUtils.isEmpty(bankStr)){
            AndroidKit.toast("开户行不能为空");
        } else {
            // Bank text that contains the fixed bank name yields type "02", and any other text
            // yields "99".
            String accntBankType = "";
            if(bankStr.contains("民生银行")){
                accntBankType = "02";
            }else{
                accntBankType = "99";
            }
            // bankBranchNo may be null here when neither reset nor a bank pick has set it.
            mPresenter.doMerMessSupplementTask2Public(nameStr,accountStr,idStr,idStr,bankStr,bankBranchNo,accntBankType);
        }
    }
}
