/*
 * Drives a form header that gathers a business name and ten photo slots for a work order, then
 * validates and hands them off. After inflating and binding its layout, it wires every photo cell
 * so a tap on the cell asks the host to capture (openCamera) and a tap on its state view asks the
 * host to show the stored picture (openImage). The shared currPic field links the two halves of a
 * capture: openCamera records the slot, the host calls setCurrPic with the resulting URI, and
 * setCurrPic routes it into that slot's field and cell. checked returns the first missing-input
 * message or null, getPics returns the URIs with matching type codes, and saveParams pushes the
 * entered name to the params repository.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.UpdateWorkOrderParams;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.comm.widget.UpdateInfoCell;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailHeader extends RelativeLayout {
    /**
     * Host callback; while it is null, taps on cells and state views do nothing.
     */
    private OnItemChecked onItemChecked;

    /**
     * Each slot's picture URI; all start null and change only through setCurrPic.
     */
    private String taxPicUri;
    private String groupPicUri;
    private String blPicUri;
    private String lpPositivePicUri;
    private String lpSidePicUri;
    private String protocolPicUri;
    private String doorPicUri;
    private String addressPicUri;
    private String contentPicUri;
    private String fapiaoPicUri;

    @BindView(R.id.merchantNoLabel)
    public TextView merchantNoLabel;
    @BindView(R.id.merchantNo)
    public TextView merchantNo;
    @BindView(R.id.content)
    public LinearLayout content;
    @BindView(R.id.label1)
    public TextView label1;
    @BindView(R.id.label1Star)
    public TextView label1Star;
    @BindView(R.id.nameEditText)
    public EditText nameEditText;
    @BindView(R.id.tax)
    public UpdateInfoCell tax;
    @BindView(R.id.bl)
    public UpdateInfoCell bl;
    @BindView(R.id.lpPositive)
    public UpdateInfoCell lpPositive;
    @BindView(R.id.lpSide)
    public UpdateInfoCell lpSide;
    @BindView(R.id.group)
    public UpdateInfoCell group;
    @BindView(R.id.protocolPic)
    public UpdateInfoCell protocolPic;
    @BindView(R.id.doorPic)
    public UpdateInfoCell doorPic;
    @BindView(R.id.addressPic)
    public UpdateInfoCell addressPic;
    @BindView(R.id.contentPic)
    public UpdateInfoCell contentPic;
    @BindView(R.id.fapiaoPic)
    public UpdateInfoCell fapiaoPic;

    @BindView(R.id.doSave)
    public Button doSave;

    /**
     * Entries are asked for a validation message by checked and read by saveParams; nothing shown
     * adds to the list.
     */
    List<WorkOrderDetailPos> poses = new ArrayList<>();

    public WorkOrderDetailHeader(Context context) {
        super(context);
        init();
    }

    public WorkOrderDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkOrderDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkOrderDetailHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with attach set to true puts the layout under this view, so it must come
        // before bind, which searches this view's own subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_updateinfo_header, this, true);
        ButterKnife.bind(this, this);

        // Runs inside the constructor, so every URI passed here is still null. Only tax and group
        // get false as the first argument, and they are also the two slots checked skips and
        // getPics includes only when non-empty.
        tax.reset(false, "税务登记证", taxPicUri);
        bl.reset(true, "营业执照", blPicUri);
        lpPositive.reset(true, "法人身份证正面", lpPositivePicUri);
        lpSide.reset(true, "法人身份证反面", lpSidePicUri);
        group.reset(false, "组织机构代码证", groupPicUri);
        protocolPic.reset(true, "协议照", protocolPicUri);
        doorPic.reset(true, "门头照", doorPicUri);
        addressPic.reset(true, "地址照", addressPicUri);
        contentPic.reset(true, "经营内容照", contentPicUri);
        fapiaoPic.reset(true, "上传小票", fapiaoPicUri);

        // The slot numbers passed here must match the cases in setCurrPic and getCurrPicPath, for
        // example bl is 7 in all three.
        tax.setOnClickListener(view -> {openCamera(0);});
        tax.state.setOnClickListener(view -> {openImage(0);});

        bl.setOnClickListener(view -> {openCamera(7);});
        bl.state.setOnClickListener(view -> {openImage(7);});

        lpPositive.setOnClickListener(view -> {openCamera(8);});
        lpPositive.state.setOnClickListener(view -> {openImage(8);});

        lpSide.setOnClickListener(view -> {openCamera(9);});
        lpSide.state.setOnClickListener(view -> {openImage(9);});

        group.setOnClickListener(view -> {openCamera(1);});
        group.state.setOnClickListener(view -> {openImage(1);});

        protocolPic.setOnClickListener(view -> {openCamera(2);});
        protocolPic.state.setOnClickListener(view -> {openImage(2);});

        doorPic.setOnClickListener(view -> {openCamera(3);});
        doorPic.state.setOnClickListener(view -> {openImage(3);});

        addressPic.setOnClickListener(view -> {openCamera(4);});
        addressPic.state.setOnClickListener(view -> {openImage(4);});

        contentPic.setOnClickListener(view -> {openCamera(5);});
        contentPic.state.setOnClickListener(view -> {openImage(5);});

        fapiaoPic.setOnClickListener(view -> {openCamera(6);});
        fapiaoPic.state.setOnClickListener(view -> {openImage(6);});
    }

    /**
     * Passes the stored URI for the slot, which is null if nothing was captured yet.
     */
    public void openImage(int index) {
        if (onItemChecked != null) {
            onItemChecked.onShow(getCurrPicPath(index));
        }
    }

    /**
     * The slot is recorded only when a listener exists, so with no listener currPic keeps its
     * previous value.
     */
    public void openCamera(int slot) {
        if (onItemChecked != null) {
            currPic = slot;
            onItemChecked.onChecked();
        }
    }

    /**
     * Defaults to 0, so a setCurrPic before any openCamera lands in the tax slot.
     */
    private int currPic;

    /**
     * Stores the URI in the slot last chosen by openCamera and refreshes that cell. Example: after
     * openCamera(8), setCurrPic(u) sets lpPositivePicUri to u and shows it on lpPositive. A
     * currPic outside 0 to 9 matches no case and changes nothing.
     */
    public void setCurrPic(String currPicUri) {
        switch (getCurrPic()) {
            case 0:
                WorkOrderDetailHeader.this.taxPicUri = currPicUri;
                WorkOrderDetailHeader.this.tax.setPicUri(taxPicUri);
                break;
            case 1:
                WorkOrderDetailHeader.this.groupPicUri = currPicUri;
                WorkOrderDetailHeader.this.group.setPicUri(groupPicUri);
                break;
            case 2:
                WorkOrderDetailHeader.this.protocolPicUri = currPicUri;
                WorkOrderDetailHeader.this.protocolPic.setPicUri(protocolPicUri);
                break;
            case 3:
                WorkOrderDetailHeader.this.doorPicUri = currPicUri;
                WorkOrderDetailHeader.this.doorPic.setPicUri(doorPicUri);
                break;
            case 4:
                WorkOrderDetailHeader.this.addressPicUri = currPicUri;
                WorkOrderDetailHeader.this.addressPic.setPicUri(addressPicUri);
                break;
            case 5:
                WorkOrderDetailHeader.this.contentPicUri = currPicUri;
                WorkOrderDetailHeader.this.contentPic.setPicUri(contentPicUri);
                break;
            case 6:
                WorkOrderDetailHeader.this.fapiaoPicUri = currPicUri;
                WorkOrderDetailHeader.this.fapiaoPic.setPicUri(fapiaoPicUri);
                break;
            case 7:
                WorkOrderDetailHeader.this.blPicUri = currPicUri;
                WorkOrderDetailHeader.this.bl.setPicUri(blPicUri);
                break;
            case 8:
                WorkOrderDetailHeader.this.lpPositivePicUri = currPicUri;
                WorkOrderDetailHeader.this.lpPositive.setPicUri(lpPositivePicUri);
                break;
            case 9:
                WorkOrderDetailHeader.this.lpSidePicUri = currPicUri;
                WorkOrderDetailHeader.this.lpSide.setPicUri(lpSidePicUri);
                break;
        }
    }

    /**
     * Uses the same slot numbering as setCurrPic; any number outside 0 to 9 falls to the default
     * and returns the fapiao slot's URI, so getCurrPicPath(42) equals getCurrPicPath(6).
     */
    public String getCurrPicPath(int currPic) {
        String filePath = null;
        switch (currPic) {
            case 0:
                filePath = WorkOrderDetailHeader.this.taxPicUri;
                break;
            case 1:
                filePath = WorkOrderDetailHeader.this.groupPicUri;
                break;
            case 2:
                filePath = WorkOrderDetailHeader.this.protocolPicUri;
                break;
            case 3:
                filePath = WorkOrderDetailHeader.this.doorPicUri;
                break;
            case 4:
                filePath = WorkOrderDetailHeader.this.addressPicUri;
                break;
            case 5:
                filePath = WorkOrderDetailHeader.this.contentPicUri;
                break;
            case 6:
                filePath = WorkOrderDetailHeader.this.fapiaoPicUri;
                break;
            case 7:
                filePath = WorkOrderDetailHeader.this.blPicUri;
                break;
            case 8:
                filePath = WorkOrderDetailHeader.this.lpPositivePicUri;
                break;
            case 9:
                filePath = WorkOrderDetailHeader.this.lpSidePicUri;
                break;
            default:
                filePath = WorkOrderDetailHeader.this.fapiaoPicUri;
                break;
        }
        return filePath;
    }

    public int getCurrPic() {
        return currPic;
    }

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public void update() {

    }

    /**
     * Only the trimmed-free text of the name field reaches the pushed params; no picture URI is
     * set on them here.
     */
    public void saveParams() {
        for (int i = 0; i < poses.size(); i ++) {
            poses.get(i).getValue();
        }
        String name = nameEditText.getText().toString();

        UpdateWorkOrderParams updateWorkOrderParams = new UpdateWorkOrderParams();
        updateWorkOrderParams.setForeignBusinessName(name);
        Source.paramsRepository.pushUpdateWorkOrderParams(updateWorkOrderParams);
    }

    /**
     * A non-empty message from any pos entry wins first. Then the name and eight picture slots are
     * tested in a fixed order and only the first missing one is reported; null means everything
     * passed.
     */
    public String checked() {
        String msg = null;

        for (int i = 0; i < poses.size(); i ++) {
            msg = poses.get(i).checked();
            if (!TextUtils.isEmpty(msg)) return msg;
        }
        String name = nameEditText.getText().toString();

        if (TextUtils.isEmpty(name)) {
            msg = "对外经营名称不能为空";
        } else if (TextUtils.isEmpty(blPicUri)) {
            msg = "营业执照照片不能为空";
        } else if (TextUtils.isEmpty(lpPositivePicUri)) {
            msg = "法人身份证正面照片不能为空";
        } else if (TextUtils.isEmpty(lpSidePicUri)) {
            msg = "法人身份证反面照片不能为空";
        } else if (TextUtils.isEmpty(protocolPicUri)) {
            msg = "协议照片不能为空";
        } else if (TextUtils.isEmpty(doorPicUri)) {
            msg = "门头照片不能为空";
        } else if (TextUtils.isEmpty(addressPicUri)) {
            msg = "地址照片不能为空";
        } else if (TextUtils.isEmpty(contentPicUri)) {
            msg = "经营内容照片不能为空";
        } else if (TextUtils.isEmpty(fapiaoPicUri)) {
            msg = "上传小票照片不能为空";
        } else {
            msg = null;
        }

        return msg;
    }

    /**
     * Returns two parallel arrays: index 0 holds URIs and index 1 holds the type code at the same
     * position. Example: with a tax picture but none for group, there are nine entries and
     * files[0] pairs with "11"; with neither, eight entries starting with bl and "01".
     */
    public List<String[]> getPics() {
        List<String> pics = new ArrayList<>();
        List<String> types = new ArrayList<>();

        if (!TextUtils.isEmpty(taxPicUri)) {
            pics.add(taxPicUri);
            types.add("11");
        }

        // Added without a check, so this and the later unconditional entries can be null or empty
        // unless checked has returned null first.
        pics.add(blPicUri);
        types.add("01");

        pics.add(lpPositivePicUri);
        types.add("02");

        pics.add(lpSidePicUri);
        types.add("03");

        if (!TextUtils.isEmpty(groupPicUri)) {
            pics.add(groupPicUri);
            types.add("12");
        }

        pics.add(protocolPicUri);
        types.add("13");

        pics.add(doorPicUri);
        types.add("60");

        pics.add(addressPicUri);
        types.add("61");

        pics.add(contentPicUri);
        types.add("62");

        pics.add(fapiaoPicUri);
        types.add("63");



        String[] files = new String[pics.size()];
        pics.toArray(files);

        // Sized from pics, which is safe because every add to pics above is paired with exactly
        // one add to types.
        String[] filesTypes = new String[pics.size()];
        types.toArray(filesTypes);

        List<String[]> filesAndTypes = new ArrayList<>();
        filesAndTypes.add(files);
        filesAndTypes.add(filesTypes);

        return filesAndTypes;
    }
    /**
     * onChecked asks the host to capture a picture for the slot in currPic, and the host is
     * expected to answer with setCurrPic; onShow receives a URI that may be null.
     */
    public interface OnItemChecked {
        void onChecked();
        void onShow(String picPath);
    }
}
