package com.ralmemex.sd.presentation.workorderdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * <pre>
 * desc   : 工单信息补录
 *
 * </pre>
 */
public class WorkOrderDetailActivity extends AppCompatActivity {

    /** 从图库选取图片 */
    public static final int REQUEST_IMAGE = 10086;
    /** 扫描二维码 */
    public static final int REQUEST_ZXING = 10087;

    private WorkOrderDetailPresenter presenter;

    /**
     * The task detail must already be in paramsRepository; taskId goes into the uploads and the
     * supplement request.
     */
    public static void getInstance(Activity parent, String taskId) {
        Intent intent = new Intent();
        intent.putExtra("taskId", taskId);
        intent.setClass(parent, WorkOrderDetailActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // A branch picked on another screen must not replace this merchant's own bank
        Source.userRepository.setBankBranchInfo(null);
        SdWorkOrderDetailFragment fragment = (SdWorkOrderDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = SdWorkOrderDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        presenter = new WorkOrderDetailPresenter(fragment);
        presenter.getSdMerMessSupplementJsonObj().setTaskId(getIntent().getStringExtra("taskId"));
    }

    /**
     * 退出前确认
     */
    public void showDialog() {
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
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Only the first picked path is passed on
            List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (paths.size() > 0) {
                presenter.setImage(paths.get(0));
            }
        } else if ((requestCode & 0xffff) == REQUEST_ZXING && resultCode == Activity.RESULT_OK) {
            // The fragment started the scan, so its index sits in the upper bits of the code
            String scanResult = data.getExtras().getString("result");
            if (scanResult != null) {
                presenter.setZXing(scanResult);
            }
        }
    }
}
