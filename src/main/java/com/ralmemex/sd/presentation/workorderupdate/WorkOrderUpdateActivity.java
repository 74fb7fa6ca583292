/*
 * Hosts the settlement-account supplement form. onCreate first clears any bank branch picked
 * elsewhere. It then pushes a new UpdateWorkOrderParams holding the stored task row's merchant
 * outward name, attaches or reuses the form fragment, and binds a presenter to it. The gallery
 * picker reports back to this activity, and only the first picked path is passed on to that
 * presenter.
 */
package com.ralmemex.sd.presentation.workorderupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.pojo.gfl.UpdateWorkOrderParams;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * <pre>
 * desc   : 工单信息补录（结算账户：对公、对私法人、对私非法人）
 *
 * </pre>
 * Nothing in the app opens it; the work-order row it updates must be in paramsRepository.
 */
public class WorkOrderUpdateActivity extends AppCompatActivity {

    /** 从图库选取图片 */
    public static final int REQUEST_IMAGE = 10086;

    /**
     * Kept so onActivityResult can hand a picked image to the presenter that onCreate bound to the
     * fragment.
     */
    private WorkOrderUpdatePresenter presenter;

    /**
     * reset true prefills the forms from the stored merchant detail.
     */
    public static void getInstance(Activity parent, boolean reset) {
        Intent intent = new Intent();
        intent.putExtra("reset", reset);
        intent.setClass(parent, WorkOrderUpdateActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // A branch picked on another screen must not replace this merchant's own bank
        Source.userRepository.setBankBranchInfo(null);
        // 对外经营名称 comes from the row's merchant
        TaskList.TaskRows row = Source.paramsRepository.pullTaskListRows();
        // A new params object is pushed on each onCreate, and at this point it holds only the
        // outward business name.
        UpdateWorkOrderParams params = new UpdateWorkOrderParams();
        params.setForeignBusinessName(row.getMerchant().getMerOutName());
        Source.paramsRepository.pushUpdateWorkOrderParams(params);
        // After recreation the existing fragment is reused, so the reset extra only reaches a
        // newly created fragment.
        WorkOrderUpdateFragment fragment = (WorkOrderUpdateFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = WorkOrderUpdateFragment.newInstance(getIntent().getBooleanExtra("reset", false));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // A new presenter is made on every onCreate, recreation included, and is bound to
        // whichever fragment is in the container.
        presenter = new WorkOrderUpdatePresenter(fragment);
    }

    /**
     * 退出前确认
     */
    public void showDialog() {
        // The positive button finishes this activity; the negative one has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("补录信息尚未保存，确定退出吗？")
                .setPositiveButton("退出", (dialogInterface, which) -> finish())
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored here, after the superclass has seen
        // them.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            // Only the first picked path is used; an empty list sets no image.
            if (paths.size() > 0) {
                presenter.setImage(paths.get(0));
            }
        }
    }
}
