/*
 * Runs the merchant screens in Robolectric against the StubServer, which is started once for the
 * class. Each test logs in through TestSupport when it needs a user, builds the activity from the
 * intent the app would send, types into and clicks its views, then checks toasts, the next started
 * activity and what the server returns afterwards. Views are found by their shown text: text()
 * idles the main looper in 20 ms steps until find() walks the visible view tree to a match. row()
 * climbs to the list row, and pickArea() drives the AreaActivity the host started and hands its
 * result back.
 */
package com.ralmemex.sd.presentation.install;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.TestSupport;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.interactor.SyncTask;
import com.ralmemex.sd.domain.interactor.TaskListTask;
import com.ralmemex.sd.presentation.area.AreaActivity;
import com.ralmemex.sd.presentation.business.BusinessActivity;
import com.ralmemex.sd.presentation.install.view.SdInstallHeader;
import com.ralmemex.sd.presentation.installquery.InstallQueryActivity;
import com.ralmemex.sd.presentation.location.LocationActivity;
import com.ralmemex.sd.presentation.salecard.SaleCardActivity;
import com.ralmemex.sd.stub.StubServer;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.ralmemex.sd.TestSupport.toast;
import static com.ralmemex.sd.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant jobs and the two pickers, each from its activity as the app opens it,
 * against the backend stand-in; the seed merchants are in stubs/server/.../data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    private static final String LICENCE = "https://licence.example/q?merName=海岸咖啡馆"
            + "&licenseNo=91440300MA5F009999&personName=周九&licenseAddr=深圳市南山区海岸城1号";

    @BeforeClass
    public static void startServer() {
        // Runs once before any test here, so every request the built activities make has a server
        // to answer it.
        StubServer.ensureStarted();
    }

    /** The app's login and version sync, as the splash screen does them. */
    private static void logIn(String loginId) {
        TestSupport.login(loginId, TestSupport.PASSWORD);
        // TestSupport.run executes the interactor in place; its result is not needed here.
        TestSupport.run(new SyncTask(), new SyncTask.Request());
    }

    private static Activity install(int type) {
        // The "type" extra chooses which form InstallActivity shows, and setup() takes it through
        // create, start, resume and visible so the header views exist when get() returns.
        return Robolectric.buildActivity(InstallActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    private static SdInstallHeader header(Activity a) {
        return (SdInstallHeader) a.findViewById(R.id.sdInstallHeader);
    }

    @Test
    public void newMerchantWithScannedLicenceAndAreaIsSeenInMyMerchantsAndApplications() {
        logIn(TestSupport.STAFF);
        Activity a = install(InstallActivity.TYPE_SDINSTALL);
        SdInstallHeader h = header(a);
        // devices is filled only after the device list arrives, so it is null-checked before its
        // length; the form is ready once all four rows exist.
        waitUntil(() -> h.devices != null && h.devices.length == 4);

        h.zxing.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult hands RESULT_OK and the licence text under "result" straight to the form,
        // so the scanner never runs.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", LICENCE));
        // The header updates only after it has parsed the result, so the test waits for the
        // merchant name before it reads the person name.
        waitUntil(() -> "海岸咖啡馆".equals(h.merName.getText().toString()));
        assertEquals("周九", h.personName.getText().toString());

        h.areaSpinner.performClick();
        pickArea(a, "广东省", "深圳市", "南山区");
        // The area field joins the three picked levels with single spaces.
        assertEquals("广东省 深圳市 南山区", h.areaSpinner.getText().toString());

        h.merContact.setText("周九");
        h.merPhone.setText("13700000009");
        h.merOutName.setText("海岸咖啡");
        h.merAddr.setText("深圳市南山区海岸城1号");
        // Saving needs at least one selected device, as devicesAreAddedToAnApprovedMerchant shows;
        // the first row is selected here.
        h.devices[0].select.performClick();
        h.doSave.performClick();
        // service staff get the finish screen, whose button opens the work orders
        waitUntil(() -> a.findViewById(R.id.infoBtn) != null);
        assertEquals("商户提交成功，请等待审核", toast());
        a.findViewById(R.id.infoBtn).performClick();
        assertEquals("com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Fetches page 1 of the task list filtered by merchant name; the new merchant's task is
        // expected first, with status "1".
        TaskList tasks = TestSupport.run(new TaskListTask(),
                new TaskListTask.Request(1, "海岸咖啡馆", "", "", "")).response.getTaskList();
        assertEquals("1", tasks.getRows().get(0).getStatus());

        Activity merchants = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        text(merchants, "海岸咖啡馆");
        // inPassCount on the merchant list reads "1" once the new merchant has been submitted.
        assertEquals("1", ((TextView) merchants.findViewById(R.id.inPassCount)).getText().toString());

        Activity applications = Robolectric.buildActivity(InstallQueryActivity.class).setup().get();
        // Tapping the application row shows its devices, and the mobile POS row must read one
        // unit.
        row(text(applications, "海岸咖啡馆")).performClick();
        assertEquals("1台", ((TextView) row(text(applications, "移动POS机")).findViewById(R.id.no)).getText().toString());
    }

    @Test
    public void rejectedMerchantIsResubmittedWithANewArea() {
        logIn(TestSupport.AGENT);
        Activity merchants = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // adBtn on a merchant row starts InstallActivity for that merchant; the test builds the
        // activity from exactly that started intent.
        row(text(merchants, "桃园五金店")).findViewById(R.id.adBtn).performClick();
        Activity a = Robolectric.buildActivity(InstallActivity.class,
                shadowOf(merchants).getNextStartedActivity()).setup().get();
        SdInstallHeader h = header(a);
        // The rejection reason arrives with the merchant's stored data, so the test waits until
        // the error text is no longer empty.
        waitUntil(() -> h.error.getText().length() > 0);
        assertEquals("营业执照照片不清晰，请重新提交", h.error.getText().toString());
        assertEquals("孙八", h.merContact.getText().toString());
        // the stored d0Rate is D0 + T1 (700 = 200 + 500); the form shows the D0 add-on
        assertEquals(200, h.d0Rate.getRate(), 0.001);

        h.areaSpinner.performClick();
        // the city is tapped twice before the district list shows: both taps pick the city
        pickArea(a, "广东省", "深圳市", "深圳市", "福田区");
        assertEquals("广东省 深圳市 福田区", h.areaSpinner.getText().toString());

        h.doSave.performClick();
        // A successful resubmission finishes the form, which is why the test waits on isFinishing
        // before it reads the toast.
        waitUntil(a::isFinishing);
        assertEquals("重新提交成功，请等待审核", toast());
    }

    @Test
    public void devicesAreAddedToAnApprovedMerchant() {
        logIn(TestSupport.AGENT);
        Activity merchants = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        row(text(merchants, "南山便利店")).findViewById(R.id.adBtn).performClick();
        Activity a = Robolectric.buildActivity(InstallActivity.class,
                shadowOf(merchants).getNextStartedActivity()).setup().get();
        // Waits until the device list has been laid out with the smart POS row.
        text(a, "智能POS机");
        assertEquals("赵六", ((TextView) a.findViewById(R.id.people)).getText().toString());
        assertEquals("0.55", ((TextView) a.findViewById(R.id.rate)).getText().toString());

        ((EditText) a.findViewById(R.id.address)).setText("深圳市南山区海德三道12号");
        a.findViewById(R.id.doSave).performClick();
        // With an address but no selected device, saving is refused with this toast.
        assertEquals("终端设备不能为空", toast());

        ((View) text(a, "智能POS机").getParent().getParent()).findViewById(R.id.select).performClick();
        a.findViewById(R.id.doSave).performClick();
        waitUntil(a::isFinishing);
    }

    @Test
    public void couponsAreOrdered() {
        logIn(TestSupport.AGENT);
        Activity a = Robolectric.buildActivity(SaleCardActivity.class).setup().get();
        text(a, "购卡说明：卡片寄送到联系人地址，款项从账户余额扣除。");
        // Switching to coupons swaps the purchase note, so the coupon note must appear after the
        // click.
        a.findViewById(R.id.coupon).performClick();
        text(a, "购券说明：优惠券发到联系人手机，当月有效。");

        ((EditText) a.findViewById(R.id.company)).setText("海岸咖啡馆");
        ((EditText) a.findViewById(R.id.name)).setText("周九");
        ((EditText) a.findViewById(R.id.phone)).setText("13700000009");
        ((EditText) a.findViewById(R.id.money)).setText("0");
        a.findViewById(R.id.doSave).performClick();
        // An amount of 0 is refused before anything is sent; 500 then goes through and the screen
        // finishes.
        assertEquals("金额不能为0", toast());

        ((EditText) a.findViewById(R.id.money)).setText("500");
        a.findViewById(R.id.doSave).performClick();
        waitUntil(a::isFinishing);
        assertEquals("购券申请已提交，我们会尽快与您联系", toast());
    }

    @Test
    public void providerIsPickedByCity() {
        // No login here: the provider picker works without a user.
        Activity a = Robolectric.buildActivity(LocationActivity.class).setup().get();
        text(a, "全部城市").performClick();
        text(a, "深圳市").performClick();
        text(a, "深圳南海收单服务有限公司").performClick();
        // Picking the company stores it in paramsRepository with id C001 and closes the picker.
        assertEquals("C001", Source.paramsRepository.getCompany().getId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void merchantFormIsRefusedForAnEmptyFieldOrArea() {
        logIn(TestSupport.AGENT);
        Activity a = install(InstallActivity.TYPE_SDINSTALL);
        SdInstallHeader h = header(a);
        waitUntil(() -> h.devices != null);
        // With every field empty, the first check to fail is the contact name.
        h.doSave.performClick();
        assertEquals("商户联系人姓名不能为空", toast());

        h.merContact.setText("周九");
        h.merPhone.setText("13700000009");
        h.merOutName.setText("海岸咖啡");
        h.merAddr.setText("深圳市南山区海岸城1号");
        h.merName.setText("海岸咖啡馆");
        h.doSave.performClick();
        // Once all text fields are filled, the area is the next required field.
        assertEquals("地区不能为空", toast());
    }

    @Test
    public void myMerchantsEndTheRefreshWithoutAUser() {
        Activity a = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // Without a logged-in user the merchant list must drop back to its pull label; the test
        // passes only once that label is visible.
        text(a, "下拉刷新");
    }

    @Test
    public void unreadableLicenceCodeIsRefused() {
        logIn(TestSupport.AGENT);
        Activity a = install(InstallActivity.TYPE_SDINSTALL);
        header(a).zxing.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", "hello"));
        waitUntil(() -> "未能识别营业执照二维码".equals(toast()));
        // The refused scan leaves the merchant name empty.
        assertEquals("", header(a).merName.getText().toString());
    }

    /** Picks the named levels in the AreaActivity that host started, and hands its result back. */
    private static void pickArea(Activity host, String... names) {
        // Takes the intent the area field started, so the caller must have clicked the field just
        // before.
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity area = Robolectric.buildActivity(AreaActivity.class, started).setup().get();
        TextView row = null;
        for (int i = 0; i < names.length; i++) {
            // a name given twice in a row is tapped again before the next list shows
            if (i == 0 || !names[i].equals(names[i - 1])) {
                row = text(area, names[i]);
            }
            // The picker must stay open until the last tap; only the tap on the final level may
            // finish it.
            assertFalse(area.isFinishing());
            row.performClick();
        }
        assertTrue(area.isFinishing());
        // Passes the area's own result code and intent to the host, as if the picker had returned
        // normally.
        shadowOf(host).receiveResult(started, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
    }

    /** Waits until a shown TextView reads text, laying the screen out on the way. */
    private static TextView text(Activity a, String text) {
        // A one-element array lets the lambda store the match, because the captured local must be
        // effectively final.
        TextView[] found = new TextView[1];
        waitUntil(() -> {
            // Advancing the main looper by 20 ms runs posted layouts and response callbacks before
            // each search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found[0] = find(a.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    private static TextView find(View v, String text) {
        // INVISIBLE and GONE subtrees are skipped whole, so hidden views never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares the full text exactly, not a substring.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        // Searches depth first in child order and returns the first match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that holds v. */
    private static View row(View v) {
        // Climbs until the parent is the RecyclerView, so the view returned is the list's direct
        // child, the whole row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        assertNotNull(v);
        return v;
    }
}
