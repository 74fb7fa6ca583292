/*
 * Runs the service staff's work-order screens in Robolectric against the StubServer. A test logs
 * in, builds WorkOrderQueryActivity and finds cards: list children that hold a makeUpBtn, matched
 * on their name text. Picker, scanner and bank screens are built from the intents the screen under
 * test started, clicked, and their result is fed back with receiveResult. savePicture first writes
 * a PNG into the public pictures folder so the image picker has a file to offer. After a save,
 * TaskDetailTask fetches the order again and paramsRepository.pullTaskDetail() returns what the
 * server stored, which the test then checks field by field.
 */
package com.ralmemex.sd.presentation.workorderquery;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.TestSupport;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.interactor.SyncTask;
import com.ralmemex.sd.domain.interactor.TaskDetailTask;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.workorderdetail.WorkOrderDetailActivity;
import com.ralmemex.sd.presentation.workordermine.WorkOrderMineActivity;
import com.ralmemex.sd.presentation.workorderupdate.WorkOrderUpdateActivity;
import com.ralmemex.sd.stub.StubServer;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.ralmemex.sd.TestSupport.waitUntil;
import static com.ralmemex.sd.presentation.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Work orders of the service staff against the backend stand-in: the list with its filters, the
 * supplement of an order through the picker and scanner stand-ins, the staff's Mine and the
 * settlement account update in its three forms.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test here, so the list, detail and update screens have a server to
        // answer them.
        StubServer.ensureStarted();
    }

    /** The work-order cards the list shows now */
    static List<View> cards(Activity activity) {
        // Only rows attached to the RecyclerView are its children, so off-screen cards are never
        // returned.
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a makeUpBtn are skipped, so only work-order cards are counted.
            if (list.getChildAt(i).findViewById(R.id.makeUpBtn) != null) {
                cards.add(list.getChildAt(i));
            }
        }
        return cards;
    }

    /** The merchant's card; while a change is animated the list holds the old card too, so the newest is taken */
    static View card(Activity activity, String merName) {
        View found = null;
        // The loop does not stop at a match: the last matching card in child order wins.
        for (View card : cards(activity)) {
            if (merName.equals(text(card, R.id.name))) {
                found = card;
            }
        }
        return found;
    }

    static View expanded(Activity activity, String merName) {
        for (View card : cards(activity)) {
            // A card counts only when its expandLayer is VISIBLE, which tells the expanded copy
            // from a collapsed one.
            if (merName.equals(text(card, R.id.name)) && card.findViewById(R.id.expandLayer).getVisibility() == View.VISIBLE) {
                return card;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // Assumes the id exists under root and is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The staff logs in, opens the list and searches a merchant; returns once its card is shown */
    static ActivityController<WorkOrderQueryActivity> openList(String merName) {
        TestSupport.login(TestSupport.STAFF, TestSupport.PASSWORD);
        ActivityController<WorkOrderQueryActivity> list = Robolectric.buildActivity(WorkOrderQueryActivity.class).setup();
        ((SearchView) list.get().findViewById(R.id.searchView)).setQuery(merName, true);
        waitUntil(() -> card(list.get(), merName) != null);
        return list;
    }

    /** Picks the newest picture of the pictures folder through the picker stand-in */
    static void pick(Activity activity) {
        ShadowActivity.IntentForResult started = startedForResult(activity, WorkOrderDetailActivity.REQUEST_IMAGE);
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, started.intent).setup().get();
        // Taps item 0 of the picker's list and passes the picker's own result code and intent back
        // to the caller.
        shadowOf((ListView) content(picker)).performItemClick(0);
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The activity started for this request code (a fragment's start carries its index above) */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while ((started.requestCode & 0xffff) != requestCode);
        return started;
    }

    static View content(Activity activity) {
        // The first child of the content frame is the root of the activity's own layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void savePicture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is called even when the folder exists; its result is ignored.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Writes a 40 by 30 PNG. PNG is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void listFiltersByStateAndName() {
        TestSupport.login(TestSupport.STAFF, TestSupport.PASSWORD);
        Activity list = Robolectric.buildActivity(WorkOrderQueryActivity.class).setup().get();
        // resetOrderLayer filters the list to rejected orders; the counter in resetOrder shows how
        // many.
        list.findViewById(R.id.resetOrderLayer).performClick();
        // Waits for both a known rejected card and for the card count to match the counter, so
        // every rejected card has been laid out before each card's state is checked.
        waitUntil(() -> card(list, "宝安水果店") != null && cards(list).size() == Integer.parseInt(text(list.getWindow().getDecorView(), R.id.resetOrder)));
        for (View card : cards(list)) {
            assertEquals("驳回", text(card, R.id.state));
        }

        ((SearchView) list.findViewById(R.id.searchView)).setQuery("水果", true);
        // The name filter applies on top of the state filter: one card is left and the counter
        // reads 1.
        waitUntil(() -> cards(list).size() == 1 && "1".equals(text(list.getWindow().getDecorView(), R.id.resetOrder)));
        View card = card(list, "宝安水果店");
        // Cards start collapsed.
        assertEquals(View.GONE, card.findViewById(R.id.expandLayer).getVisibility());
        card.findViewById(R.id.titleLayer).performClick();
        // Tapping the title expands the card; the expanded copy is looked up again each time
        // instead of reusing card.
        waitUntil(() -> expanded(list, "宝安水果店") != null);
        ViewGroup devices = expanded(list, "宝安水果店").findViewById(R.id.posLayer);
        assertEquals("收款码", text(devices.getChildAt(0), R.id.devName));
        assertEquals("1台", text(devices.getChildAt(0), R.id.devNumber));
        assertEquals("T1:0.6%", text(expanded(list, "宝安水果店"), R.id.rate));
    }

    @Test
    public void supplementAnOrder() throws Exception {
        ActivityController<WorkOrderQueryActivity> listController = openList("福田五金店");
        Activity list = listController.get();
        card(list, "福田五金店").findViewById(R.id.makeUpBtn).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        waitUntil(() -> ((Spinner) detail.findViewById(R.id.accntTypeSpinner)).getAdapter() != null);
        // After the spinner gets its adapter, idling the looper lets the stored account type be
        // selected.
        shadowOf(Looper.getMainLooper()).idle();

        // the stored bank, account type and one row per terminal
        assertEquals("招商银行深圳南山支行", text(detail.getWindow().getDecorView(), R.id.accntBank));
        assertEquals("对私非法人", ((Spinner) detail.findViewById(R.id.accntTypeSpinner)).getSelectedItem());
        ViewGroup terminals = detail.findViewById(R.id.deviceInfoLayer);
        // The form holds two terminal rows.
        assertEquals(2, terminals.getChildCount());

        // the door photo is the one still missing
        detail.findViewById(R.id.doSave).performClick();
        // Save is tried first so the door photo check fires.
        waitUntil(() -> "*商户门头照不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // with no access yet the photo cell asks for it
        detail.findViewById(R.id.shmtz).performClick();
        // With no read permission, the photo cell requests it with REQUEST_IMAGE as its request
        // code.
        assertEquals(WorkOrderDetailActivity.REQUEST_IMAGE, shadowOf(detail).getLastRequestedPermission().requestCode);
        // the user allowed the app to read the pictures
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        savePicture("door.png");
        detail.findViewById(R.id.shmtz).performClick();
        // After the grant, the second tap starts the picker, and pick() feeds door.png back.
        pick(detail);

        detail.findViewById(R.id.zxing).performClick();
        ShadowActivity.IntentForResult scan = startedForResult(detail, WorkOrderDetailActivity.REQUEST_ZXING);
        Activity scanner = Robolectric.buildActivity(com.xys.libzxing.zxing.activity.CaptureActivity.class, scan.intent).setup().get();
        // The capture screen built here has an edit field at child 0 and a confirm button at child
        // 1.
        ViewGroup form = (ViewGroup) content(scanner);
        ((EditText) form.getChildAt(0)).setText("https://pay.example/q?barcode=QR9001");
        ((Button) form.getChildAt(1)).performClick();
        shadowOf(detail).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Only the barcode value from the scanned text is kept, shown after the "编码:" prefix.
        assertEquals("编码:QR9001", text(detail.findViewById(R.id.deviceLayer), R.id.no));

        ((EditText) ((ViewGroup) terminals.getChildAt(1)).findViewById(R.id.deviceSn)).setText("SN-2");
        ((EditText) ((ViewGroup) terminals.getChildAt(1)).findViewById(R.id.money)).setText("19.99");
        detail.findViewById(R.id.doSave).performClick();
        waitUntil(detail::isFinishing);

        // Pausing and resuming the list makes it fetch again, after which the card's state reads
        // 待查询.
        listController.pause().resume();
        waitUntil(() -> "待查询".equals(text(card(list, "福田五金店"), R.id.state)));

        // the server kept the photo, the scanned code and the serial number of the second terminal
        assertNull(TestSupport.run(new TaskDetailTask(), new TaskDetailTask.Request(intent.getStringExtra("taskId"))).error);
        TaskDetail stored = Source.paramsRepository.pullTaskDetail();
        // The door image is stored as a URL under the app's server string followed by /files/, so
        // the picked file was uploaded.
        assertTrue(stored.getMerchant().getDoorImg().startsWith(detail.getString(R.string.server) + "/files/"));
        assertEquals("QR9001", stored.getQrList().get(0).getQrcodeNo());
        assertEquals("SN-2", stored.getRows().get(0).getTidList().get(1).getSn());
        assertEquals(1999, stored.getRows().get(0).getTidList().get(1).getTidPrice());
    }

    @Test
    public void expiryDateKeepsItsMonth() {
        Activity list = openList("罗湖花店").get();
        card(list, "罗湖花店").findViewById(R.id.makeUpBtn).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.licenseExp).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based: 2 is March, so picking 2030, 2, 15 must show
        // 20300315 (yyyyMMdd).
        dialog.updateDate(2030, 2, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20300315", text(detail.getWindow().getDecorView(), R.id.licenseExp));
    }

    static void toast(String text) {
        // Only the latest toast is compared; an earlier toast with the same text would also pass.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void updateSettlementAccountInThreeForms() throws Exception {
        // The sync runs before openList, so it runs before the staff login.
        TestSupport.run(new SyncTask(), new SyncTask.Request());
        // 补录 keeps the order's row; the host then opens the account update (nothing in the app does)
        Activity list = openList("罗湖花店").get();
        card(list, "罗湖花店").findViewById(R.id.makeUpBtn).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // The make-up start is taken only for its taskId; the detail screen itself is not built.
        String taskId = shadowOf(list).getNextStartedActivity().getStringExtra("taskId");
        ActivityController<WorkOrderUpdateActivity> controller = Robolectric.buildActivity(WorkOrderUpdateActivity.class,
                new Intent(list, WorkOrderUpdateActivity.class).putExtra("reset", false)).setup();
        WorkOrderUpdateActivity update = controller.get();

        type(update, R.id.name, "罗湖花艺");
        type(update, R.id.account, "6222020200001234567");
        type(update, R.id.id, "440303199002023456");
        update.findViewById(R.id.doSave).performClick();
        // The account name 罗湖花艺 is 4 characters, below the minimum of 5.
        toast("账户名称长度不少于5");

        update.findViewById(R.id.privateLp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After switching to the privateLp form, a 5-character name breaks the legal-person
        // maximum of 4.
        type(update, R.id.name, "周敏敏敏敏");
        update.findViewById(R.id.doSave).performClick();
        toast("法人姓名长度不多于4");

        update.findViewById(R.id.privateunLp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the privateunLp form the legal person is already filled from the stored order.
        assertEquals("周敏", text(update.getWindow().getDecorView(), R.id.legalPerson));
        type(update, R.id.legalPerson, "周敏华");
        type(update, R.id.personNo, "440303198001011234");
        type(update, R.id.accntName, "周小青");
        type(update, R.id.cardPersonNo, "440303199505051234");
        type(update, R.id.accntNo, "6222020200007654321");
        update.findViewById(R.id.accntBank).performClick();
        Activity bankQuery = Robolectric.buildActivity(BankQueryActivity.class, shadowOf(update).getNextStartedActivity()).setup().get();
        // Bank, province, city and branch each load as a new list, so the test waits for every row
        // before tapping it.
        for (String name : new String[]{"中国工商银行", "广东省", "深圳市", "中国工商银行深圳福田支行"}) {
            waitUntil(() -> named(bankQuery, name) != null);
            named(bankQuery, name).performClick();
        }
        waitUntil(bankQuery::isFinishing);
        // After the bank picker finishes, pausing and resuming the update screen brings it back to
        // front; the chosen branch then shows in accntBank.
        controller.pause().resume();
        assertEquals("中国工商银行深圳福田支行", text(update.getWindow().getDecorView(), R.id.accntBank));

        update.findViewById(R.id.doSave).performClick();
        // The text checks pass now, and the front ID photo is the first missing picture.
        toast("非法人身份证正面照片不能为空");
        shadowOf(update.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        savePicture("card.png");
        // Each of the five photo cells starts its own picker, and pick() consumes that start
        // through startedForResult.
        for (int id : new int[]{R.id.idPic, R.id.idPic2, R.id.bankCard1, R.id.bankCard2, R.id.authorization}) {
            update.findViewById(id).performClick();
            pick(update);
        }
        while (shadowOf(update).getNextStartedActivity() != null) {
            // the pickers' starts
        }
        update.findViewById(R.id.doSave).performClick();
        waitUntil(() -> shadowOf(update).peekNextStartedActivity() != null);
        // A successful update goes back to the work-order list.
        assertEquals(WorkOrderQueryActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());

        assertNull(TestSupport.run(new TaskDetailTask(), new TaskDetailTask.Request(taskId)).error);
        TaskDetail stored = Source.paramsRepository.pullTaskDetail();
        assertEquals("4", stored.getStatus());
        assertEquals("周敏华", stored.getMerchant().getPersonName());
        assertEquals("周小青", stored.getMerchant().getAccntName());
        // The branch number is taken from the branch picked in the bank picker, not typed in.
        assertEquals("102584000027", stored.getMerchant().getBankBranchNo());
        assertEquals("罗湖花艺", stored.getMerchant().getMerOutName());
        assertTrue(stored.getMerchant().getCertFrontImg().startsWith(update.getString(R.string.server) + "/files/"));
    }

    @Test
    public void staffMineLogsOutToTheLoginScreen() {
        TestSupport.login(TestSupport.STAFF, TestSupport.PASSWORD);
        Activity mine = Robolectric.buildActivity(WorkOrderMineActivity.class).setup().get();
        // The phone field shows the login id.
        assertEquals(TestSupport.STAFF, text(mine.getWindow().getDecorView(), R.id.phone));
        mine.findViewById(R.id.modifyPassword).performClick();
        Intent password = shadowOf(mine).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), password.getComponent().getClassName());

        mine.findViewById(R.id.loginOutLayer).performClick();
        // Logging out empties the stored user, finishes the Mine screen and starts the list.
        assertTrue(Source.userRepository.emptyUser());
        assertTrue(mine.isFinishing());
        Intent back = shadowOf(mine).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(WorkOrderQueryActivity.class, back).setup().get();
        // With no user, the list sends the app to AccountActivity and finishes itself.
        assertEquals(AccountActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    /** The shown row text (id name) of a list screen, such as the branch picker's */
    static View named(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the loop keeps only exact
        // matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Only visible views with id name count, so hidden rows and other labels containing
            // the text are skipped.
            if (view.getId() == R.id.name && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
