/*
 * Hosts the account-information supplement screen: a toolbar, three labels for account types 0, 1
 * and 2, and a container that shows one child form fragment at a time. Tapping a label asks the
 * presenter to set the type. The presenter stores the type and calls back updateAccntType, which
 * highlights the matching label, swaps the matching child into the container and hands that child
 * to the presenter through setView. The reset flag from the arguments is passed to each child this
 * creates, and after a successful submission onMerMessSupplementTask passes the host activity to
 * WorkOrderQueryActivity.getInstance.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;

public class WorkOrderUpdateFragment extends Fragment implements WorkOrderUpdateContract.View{

    private WorkOrderUpdateContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.publicLp)
    TextView publicLp;
    @BindView(R.id.publicLpTriangle)
    ImageView publicLpTriangle;
    @BindView(R.id.privateLp)
    TextView privateLp;
    @BindView(R.id.privateLpTriangle)
    ImageView privateLpTriangle;
    @BindView(R.id.privateunLp)
    TextView privateunLp;
    @BindView(R.id.privateunLpTriangle)
    ImageView privateunLpTriangle;
    @BindView(R.id.labelLayer)
    LinearLayout labelLayer;
    @BindView(R.id.container)
    FrameLayout container;

    private boolean reset;

    /**
     * Carries the reset flag in the argument bundle so that it survives re-creation; onCreate
     * reads it back, and a fragment built any other way has null arguments there.
     */
    public static WorkOrderUpdateFragment newInstance(boolean reset) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("reset", reset);
        WorkOrderUpdateFragment fragment = new WorkOrderUpdateFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.reset = getArguments().getBoolean("reset");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before the toolbar and labels are touched below; attachToRoot is
        // false because the fragment manager adds the returned root itself.
        View root = inflater.inflate(R.layout.frg_update_info, container, false);
        ButterKnife.bind(this, root);

        toolbar.setTitle("信息补录");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        // The back arrow does not pop the fragment but calls showDialog on the host, which must be
        // a WorkOrderUpdateActivity or the cast fails.
        toolbar.setNavigationOnClickListener(view -> ((WorkOrderUpdateActivity) getActivity()).showDialog());
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);

        clear();
        init();
        // mPresenter must already be set through setPresenter before the view is created.
        // Selecting type 0 here goes through the presenter back into updateAccntType, so the
        // public-account form is shown on first display.
        mPresenter.setAccntType(0);
        return root;
    }

    private void init() {
        // Each label only reports its type; the highlight and the fragment swap happen when the
        // presenter calls updateAccntType.
        publicLp.setOnClickListener(view -> {
            mPresenter.setAccntType(0);
        });
        privateLp.setOnClickListener(view -> {
            mPresenter.setAccntType(1);
        });
        privateunLp.setOnClickListener(view -> {
            mPresenter.setAccntType(2);
        });
    }

    /**
     * Resets all three labels to the unselected colour and hides their triangle markers, so that
     * at most one is marked once setFocus runs.
     */
    private void clear() {
        publicLp.setTextColor(getResources().getColor(R.color.override_white));
        publicLpTriangle.setVisibility(View.GONE);
        privateLp.setTextColor(getResources().getColor(R.color.override_white));
        privateLpTriangle.setVisibility(View.GONE);
        privateunLp.setTextColor(getResources().getColor(R.color.override_white));
        privateunLpTriangle.setVisibility(View.GONE);
    }

    private void setFocus(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.default_white));
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the settings item to mark it handled; any other id falls through to the
        // default handling.
        boolean ret;
        switch (item.getItemId()){
            case R.id.action_settings:
                ActivityUtils.call(getActivity());
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void updateAccntType(int accntType) {
        // Example: accntType 1 clears all labels and highlights privateLp with its triangle. It
        // then replaces the container content with a new PrivateLpFragment tagged
        // PrivateLpFragment and passes that fragment to the presenter, which files it under type 1
        // because it stored 1 before calling here. Values outside 0 to 2 leave every label cleared
        // and the container unchanged.
        clear();
        switch (accntType){
            case 0:
                setFocus(publicLp, publicLpTriangle);
                PublicLpFragment publicLpFragment = PublicLpFragment.newInstance(reset);
                // The child fragment manager places the form inside this fragment's container, so
                // it is torn down along with this fragment.
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), publicLpFragment, R.id.container, "PublicLpFragment", false);
                mPresenter.setView(publicLpFragment);
                break;
            case 1:
                setFocus(privateLp, privateLpTriangle);
                PrivateLpFragment privateLpFragment = PrivateLpFragment.newInstance(reset);
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), privateLpFragment, R.id.container, "PrivateLpFragment", false);
                mPresenter.setView(privateLpFragment);
                break;
            case 2:
                setFocus(privateunLp, privateunLpTriangle);
                PrivateUnLpFragment privateUnLpFragment = PrivateUnLpFragment.newInstance(reset);
                ActivityUtils.replaceFragmentToActivity(getChildFragmentManager(), privateUnLpFragment, R.id.container, "PrivateUnLpFragment", false);
                mPresenter.setView(privateUnLpFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onImage(String filePath){

    }

    @Override
    public void onUpload(){

    }

    @Override
    public void onMerMessSupplementTask(){
        WorkOrderQueryActivity.getInstance(getActivity());
    }

}
