/*
 * Runs the income, account detail, withdrawal, bank card and agent screens under Robolectric
 * against the stub server. Each test logs in through UserLoginTask and then builds one activity.
 * Assertions read TextViews by id from the container fragment's view. text searches all of it,
 * while texts and row search only the list's attached rows, after forcing a 480x4000 layout so
 * that more rows are attached. Tests that write money data use newUser, which adds a numbered
 * account with one 100 profit entry for yesterday, so the seeded agent's data stays unchanged.
 */
package com.ralmemex.sd.presentation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.TestSupport;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.interactor.BindBankCardTask;
import com.ralmemex.sd.domain.interactor.QueryBankCardTask;
import com.ralmemex.sd.domain.interactor.RandomValidataCodeTask;
import com.ralmemex.sd.domain.interactor.SyncTask;
import com.ralmemex.sd.presentation.bankquery.BankQueryActivity;
import com.ralmemex.sd.presentation.bindbank.BindBankActivity;
import com.ralmemex.sd.presentation.economicman.EconomicManActivity;
import com.ralmemex.sd.presentation.income.IncomeActivity;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailActivity;
import com.ralmemex.sd.presentation.withdrawals.WithDrawalsActivity;
import com.ralmemex.sd.presentation.withdrawalsquery.WithDrawalsQueryActivity;
import com.ralmemex.sd.stub.Store;
import com.ralmemex.sd.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.ralmemex.sd.TestSupport.PASSWORD;
import static com.ralmemex.sd.TestSupport.PAY_PASSWORD;
import static com.ralmemex.sd.TestSupport.run;
import static com.ralmemex.sd.TestSupport.toast;
import static com.ralmemex.sd.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 钱的几件事，各从它的 Activity 开始，用户经应用自己的登录任务登录，后台是替身。
 * 种子经纪人（13800000001）的流水只读；提现、绑卡各用一个新用户，互不相扰。
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Counter for newUser's mobile numbers; it counts up from 0, so the first newUser call gives
     * 13700000001.
     */
    private static int users;

    @BeforeClass
    public static void server() {
        StubServer.ensureStarted();
    }

    @Test
    public void incomeListsTheRowsAndARowOpensItsPayModeSplit() {
        TestSupport.loginAgent();
        AppCompatActivity a = open(IncomeActivity.class);
        // Waits until both seeded merchants are listed, in this order.
        waitUntil(() -> texts(a, R.id.name).equals(Arrays.asList("南山便利店", "福田餐馆")));
        // text also matches header views, so index 0 here is the header total, not a row.
        assertEquals("42.5", text(a, R.id.money).get(0));
        assertEquals("昨日收益(元): 12.5", text(a, R.id.yesterday).get(0));

        // Clicking a row loads its pay-mode split; the wait compares the wxMoney and zfbMoney
        // cells of that row.
        row(a, R.id.name, "南山便利店").performClick();
        waitUntil(() -> Arrays.asList("7.5", "5.0").equals(Arrays.asList(rowText(a, "南山便利店", R.id.wxMoney), rowText(a, "南山便利店", R.id.zfbMoney))));
        // 只有微信的一行：其余方式为 "--"，不沿用别的行的字
        row(a, R.id.name, "福田餐馆").performClick();
        waitUntil(() -> "30.0".equals(rowText(a, "福田餐馆", R.id.wxMoney)));
        assertEquals("--", rowText(a, "福田餐馆", R.id.zfbMoney));
        assertEquals("12000.0", rowText(a, "福田餐馆", R.id.wxTotal));

        EditText search = (EditText) screen(a).findViewById(R.id.editText);
        search.setText("南山");
        // IME_ACTION_SEARCH triggers the search, as the keyboard's search key would, and narrows
        // the list to the one matching merchant.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> texts(a, R.id.name).equals(Collections.singletonList("南山便利店")));

        // 同一商户的两天：各天展开的是自己那天的分项
        Store.User user = newUser();
        // Clearing the ledger drops newUser's 100 profit entry and leaves only the two days added
        // below.
        user.ledger.clear();
        String day2 = LocalDate.now().minusDays(2).toString(), day50 = LocalDate.now().minusDays(50).toString();
        // Same merchant B001 on two days: day2 has modes 01 (601.0) and 02 (400.0), day50 has only
        // mode 02 (999.0), so each day's expansion must show its own modes.
        user.ledger.add(new Store.Entry("profitMer", day2, 10.01, new JsonParser().parse("{merName: 'B店', mId: 'B001', modes: ["
                + "{payModeId: '01', amount: 601.0, profit: 6.01}, {payModeId: '02', amount: 400.0, profit: 4.0}]}").getAsJsonObject()));
        user.ledger.add(new Store.Entry("profitMer", day50, 9.99, new JsonParser().parse("{merName: 'B店', mId: 'B001', modes: ["
                + "{payModeId: '02', amount: 999.0, profit: 9.99}]}").getAsJsonObject()));
        AppCompatActivity b = open(IncomeActivity.class);
        // Rows are expected newest first: two days ago, then fifty days ago.
        waitUntil(() -> texts(b, R.id.transactionTime).equals(Arrays.asList(day2, day50)));
        row(b, R.id.transactionTime, day2).performClick();
        waitUntil(() -> "601.0".equals(rowText(b, day2, R.id.wxTotal)));
        row(b, R.id.transactionTime, day50).performClick();
        waitUntil(() -> "999.0".equals(rowText(b, day50, R.id.zfbTotal)));
        // day50 has no mode 01, so wxTotal shows -- rather than day2's 601.0.
        assertEquals("--", rowText(b, day50, R.id.wxTotal));
        // day2's row still shows its own 400.0 after day50 was expanded.
        assertEquals("400.0", rowText(b, day2, R.id.zfbTotal));
    }

    @Test
    public void accountDetailListsTheDateRange() {
        TestSupport.loginAgent();
        AppCompatActivity a = open(ProfitDetailActivity.class);
        // The seeded agent has five entries in the default date range.
        waitUntil(() -> texts(a, R.id.transactionTime).size() == 5);
        assertEquals("47.5", text(a, R.id.money).get(0));
        assertEquals("累计收益 ：67.5", text(a, R.id.balance).get(0));
        assertNotNull(((Toolbar) screen(a).findViewById(R.id.toolbar)).getNavigationIcon());

        // 从4天前起：5天前的提现和10天前的推荐收益不在其中
        TextView start = (TextView) screen(a).findViewById(R.id.startTime);
        start.performClick();
        // Clicking the start field opens a DatePickerDialog, which is taken as the latest dialog
        // shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate from = LocalDate.now().minusDays(4);
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        dialog.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> texts(a, R.id.name).equals(Arrays.asList("商户收益", "推荐收益", "商户收益")));
    }

    @Test
    public void withdrawRefusesAWrongPayPasswordThenSendsCentsAndLowersTheBalance() {
        Store.User user = newUser();
        // A bound card lets the withdrawal screen load instead of sending the user off to bind
        // one.
        bindCard(user);
        AppCompatActivity a = open(WithDrawalsActivity.class);
        // The card 6222020200001234567 is shown as 622202******4567, its first six and last four
        // digits, and the balance is newUser's 100.0.
        waitUntil(() -> text(a, R.id.bankInfo).get(0).equals("622202******4567 中国工商银行")
                && text(a, R.id.money).get(0).equals("100.0"));

        type(a, R.id.aId, "0.29");
        type(a, R.id.payPassword, "111111");
        screen(a).findViewById(R.id.doSubmit).performClick();
        // A wrong pay password is reported by toast, and the screen stays open.
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        type(a, R.id.payPassword, PAY_PASSWORD);
        screen(a).findViewById(R.id.doSubmit).performClick();
        // After a successful submit the activity finishes itself; toast then idles the looper
        // before reading the message.
        waitUntil(a::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The last ledger entry is the withdrawal, stored as a negative amount: an input of 0.29
        // gives -0.29.
        Store.Entry cash = user.ledger.get(user.ledger.size() - 1);
        assertEquals("cash", cash.type);
        assertEquals(-0.29, cash.amount, 0.0001);
    }

    @Test
    public void withdrawMoreThanTheBalanceIsRefusedOnTheSpot() {
        Store.User user = newUser();
        bindCard(user);
        AppCompatActivity a = open(WithDrawalsActivity.class);
        waitUntil(() -> text(a, R.id.money).get(0).equals("100.0") && !text(a, R.id.bankInfo).get(0).equals("到账银行卡"));
        // A lone dot is not a valid amount and is refused on the screen itself.
        type(a, R.id.aId, ".");
        type(a, R.id.payPassword, PAY_PASSWORD);
        screen(a).findViewById(R.id.doSubmit).performClick();
        assertEquals("请正确输入提现金额", toast());
        type(a, R.id.aId, "100.01");
        screen(a).findViewById(R.id.doSubmit).performClick();
        // 100.01 is just above the 100.0 balance and is refused before any request is sent.
        assertEquals("提现金额大于账户账户余额", toast());
        // Only newUser's profit entry is in the ledger, so no withdrawal was recorded.
        assertEquals(1, user.ledger.size());
    }

    @Test
    public void withdrawWithoutACardSendsTheUserToBindOne() {
        newUser();
        AppCompatActivity a = open(WithDrawalsActivity.class);
        // With no card bound, the screen finishes and starts BindBankActivity.
        waitUntil(a::isFinishing);
        assertEquals("请先绑定银行卡", toast());
        assertEquals(BindBankActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalsListShowsOnlyWithdrawals() {
        Store.User user = newUser();
        // A -30 withdrawal two days ago is added next to newUser's 100 profit, and only the
        // withdrawal should be listed.
        user.ledger.add(new Store.Entry("cash", LocalDate.now().minusDays(2).toString(), -30, new JsonObject()));
        AppCompatActivity a = open(WithDrawalsQueryActivity.class);
        waitUntil(() -> texts(a, R.id.name).equals(Collections.singletonList("提现"))
                && text(a, R.id.money).get(0).equals("100.0"));
        // texts reads the row's -30.0, while text's first match is the header balance of 100.0.
        assertEquals("-30.0", texts(a, R.id.money).get(0));
        assertEquals("昨日收益(元): 100.0", text(a, R.id.yesterday).get(0));

        // wdLayer opens the withdrawal screen.
        screen(a).findViewById(R.id.wdLayer).performClick();
        assertEquals(WithDrawalsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindACardAfterPickingABranchThenListAndUnbindIt() {
        Store.User user = newUser();
        run(new SyncTask(), new SyncTask.Request());
        // The controller is kept so that the activity can be paused and resumed after the branch
        // is picked.
        ActivityController<BindBankActivity> c = Robolectric.buildActivity(BindBankActivity.class).setup();
        BindBankActivity a = c.get();
        // Waits for the first card query to finish; a new user has no card rows.
        waitUntil(() -> Source.userRepository.getBankCard() != null);
        assertTrue(texts(a, R.id.account).isEmpty());

        screen(a).findViewById(R.id.addBank).performClick();
        // addBank swaps the container's fragment for the form, and the form's doSave view shows
        // that it is now in place.
        waitUntil(() -> screen(a).findViewById(R.id.doSave) != null);
        screen(a).findViewById(R.id.bankAccount).performClick();
        // The branch field starts BankQueryActivity; that intent is used to build the picker
        // within this same test.
        Intent pick = shadowOf(a).getNextStartedActivity();
        pickBranch(Robolectric.buildActivity(BankQueryActivity.class, pick).setup().get(), "中国工商银行深圳南山支行");
        // Pausing and resuming lets the form show the branch that the picker stored in the
        // repository.
        c.pause().resume();
        assertEquals("中国工商银行深圳南山支行", text(a, R.id.bankAccount).get(0));

        type(a, R.id.name, "赵六");
        type(a, R.id.aId, "440301199001011234");
        type(a, R.id.bankNo, "6222020200001234567");
        type(a, R.id.bankNoAga, "6222020200001234567");
        type(a, R.id.phone, "13700009999");
        type(a, R.id.nameTwo, "赵六");
        type(a, R.id.email, "zhao@mail.example");
        type(a, R.id.payPassword, PAY_PASSWORD);
        screen(a).findViewById(R.id.codeBtn).performClick();
        // codeBtn requests a type 02 code, which appears in the stub Store once the request has
        // been served.
        waitUntil(() -> Store.smsCode(user.loginId, "02") != null);
        type(a, R.id.code, Store.smsCode(user.loginId, "02"));
        screen(a).findViewById(R.id.doSave).performClick();

        // 绑好后回到卡列表，列表重新查询
        waitUntil(() -> texts(a, R.id.account).equals(Collections.singletonList("622202******4567")));
        assertEquals("中国工商银行", texts(a, R.id.bankName).get(0));
        assertEquals("中国工商银行深圳南山支行", texts(a, R.id.name).get(0));
        screen(a).findViewById(R.id.addBank).performClick();
        // A second card is refused while one is bound.
        assertEquals("您已经有提现账户", toast());

        screen(a).findViewById(R.id.delBank).performClick();
        // delBank unbinds the card; both the screen's list and a fresh QueryBankCardTask must then
        // be empty.
        waitUntil(() -> texts(a, R.id.account).isEmpty());
        assertTrue(run(new QueryBankCardTask(), new QueryBankCardTask.Request()).response.getBankCard().getRows().isEmpty());
    }

    @Test
    public void bindRefusesCardNumbersThatDiffer() {
        newUser();
        BindBankActivity a = open(BindBankActivity.class);
        screen(a).findViewById(R.id.addBank).performClick();
        waitUntil(() -> screen(a).findViewById(R.id.doSave) != null);
        type(a, R.id.bankNo, "6222020200001234567");
        // The two numbers differ only in their last digit, and the form refuses them before
        // sending anything.
        type(a, R.id.bankNoAga, "6222020200001234568");
        screen(a).findViewById(R.id.doSave).performClick();
        assertEquals("二次输入的银行卡号不符", toast());
    }

    @Test
    public void branchPickerGoesBankProvinceCityBranchAndHandsThePickBack() {
        TestSupport.loginAgent();
        run(new SyncTask(), new SyncTask.Request());
        BankQueryActivity a = open(BankQueryActivity.class);
        pickBranch(a, "中国工商银行深圳福田支行");
        assertTrue(a.isFinishing());
        // After the pick, the branch's bank number, the bank key and the province code are kept in
        // the repositories.
        assertEquals("102584000027", Source.userRepository.getBankBranchInfo().getBankNo());
        assertEquals("0102", Source.paramsRepository.getBank().getKey());
        assertEquals("58", Source.paramsRepository.getProv().getProvCode());
    }

    @Test
    public void agentsProfitRowsExpandAndTheAgentListLoadsPastOnePage() {
        // 用经纪人的推广码注册的用户进了他的名单和人数
        AppFlow.newUser("13700000801", PASSWORD, TestSupport.AGENT);
        TestSupport.loginAgent();
        EconomicManActivity a = open(EconomicManActivity.class);
        // Two profit rows, both under the same referred person's name.
        waitUntil(() -> texts(a, R.id.phone).equals(Arrays.asList("王芳", "王芳")));
        assertEquals("36", text(a, R.id.count).get(0));
        assertEquals("25.0", text(a, R.id.money).get(0));

        // Yesterday's row starts collapsed; a click loads and shows its layerChild detail.
        View first = row(a, R.id.transactionTime, LocalDate.now().minusDays(1).toString());
        assertEquals(View.GONE, first.findViewById(R.id.layerChild).getVisibility());
        first.performClick();
        waitUntil(() -> row(a, R.id.transactionTime, LocalDate.now().minusDays(1).toString())
                .findViewById(R.id.layerChild).getVisibility() == View.VISIBLE);
        // noTopTotal is shown in the form "1000.0 / 1.0".
        assertEquals("1000.0 / 1.0", rowText(a, LocalDate.now().minusDays(1).toString(), R.id.noTopTotal));

        // Clicking the count opens the people list in the same container.
        screen(a).findViewById(R.id.count).performClick();
        waitUntil(() -> rows(a) == 30);
        // The referral registered at the start of this test is listed first.
        assertEquals("13700000801", texts(a, R.id.phone).get(0));
        XRecyclerView list = (XRecyclerView) screen(a).findViewById(R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> {
            // The idle scroll state is reported on every poll, so the list's load-more check runs
            // once its last item is attached, taking it from 30 rows to all 36.
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return rows(a) == 36;
        });

        Toolbar toolbar = (Toolbar) screen(a).findViewById(R.id.toolbar);
        // The navigation button is the Toolbar's ImageButton child; clicking it returns to the
        // view that has the search field.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        waitUntil(() -> screen(a).findViewById(R.id.editText) != null);
    }

    // ---- 公共部分 ----

    /** 一个新用户（种子之外）：昨天一笔 100 元商户收益，已经经应用的登录任务登录 */
    private static Store.User newUser() {
        // The user is stored directly in the stub Store and then logged in through UserLoginTask,
        // so the repository holds its token.
        Store.User user = new Store.User();
        // The counter is incremented first, so the first call gives 13700000001; loginId and
        // mobile are the same number.
        user.loginId = user.mobile = String.valueOf(13700000000L + ++users);
        user.pwd = PASSWORD;
        user.payPwd = PAY_PASSWORD;
        user.ledger.add(new Store.Entry("profitMer", LocalDate.now().minusDays(1).toString(), 100, new JsonObject()));
        Store.addUser(user);
        TestSupport.login(user.loginId, PASSWORD);
        return user;
    }

    /** 经应用的绑卡任务给用户绑一张工商银行深圳南山支行的卡 */
    private static void bindCard(Store.User user) {
        // The bind request needs a type 02 code, which is read back from the stub below.
        run(new RandomValidataCodeTask(), new RandomValidataCodeTask.Request(user.loginId, "02"));
        assertNull(run(new BindBankCardTask(), new BindBankCardTask.Request("0102", "102584000011", "中国工商银行",
                "6222020200001234567", "中国工商银行深圳南山支行", "赵六", "440301199001011234", PAY_PASSWORD,
                Store.smsCode(user.loginId, "02"), "", "赵六", user.loginId)).error);
    }

    /** 在开户行选择里点：中国工商银行、广东省、深圳市，再点支行 */
    private static void pickBranch(BankQueryActivity a, String branch) {
        for (String name : new String[]{"中国工商银行", "广东省", "深圳市", branch}) {
            // Each level's list loads asynchronously, so the name is awaited before it is clicked.
            waitUntil(() -> texts(a, R.id.name).contains(name));
            // The click is sent to the row's name view, not to the row itself.
            row(a, R.id.name, name).findViewById(R.id.name).performClick();
        }
        // The picker finishes after the branch is clicked.
        waitUntil(a::isFinishing);
    }

    private static <T extends AppCompatActivity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** 当前页面（container 里的 Fragment）的视图 */
    private static View screen(AppCompatActivity a) {
        // This needs a fragment in R.id.container, and it returns the current one, so the result
        // changes when the activity swaps fragments, e.g. after addBank.
        return a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static void type(AppCompatActivity a, int id, String text) {
        ((TextView) screen(a).findViewById(id)).setText(text);
    }

    /** 当前页面里某 id 的全部文字（含表头和列表的行） */
    private static List<String> text(AppCompatActivity a, int id) {
        List<String> found = new ArrayList<>();
        collect(screen(a), id, found);
        return found;
    }

    /** 只算列表的行（不含表头）里某 id 的文字 */
    private static List<String> texts(AppCompatActivity a, int id) {
        // Laying out first makes sure the list has attached its rows before they are read.
        layout(a);
        List<String> found = new ArrayList<>();
        RecyclerView list = (RecyclerView) screen(a).findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only holders whose class name contains Adapter are counted, which leaves out the
            // header holders.
            if (list.getChildViewHolder(list.getChildAt(i)).getClass().getName().contains("Adapter")) {
                collect(list.getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** 列表里某 id 的文字为 text 的那一行 */
    private static View row(AppCompatActivity a, int id, String text) {
        layout(a);
        RecyclerView list = (RecyclerView) screen(a).findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> found = new ArrayList<>();
            collect(list.getChildAt(i), id, found);
            if (found.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String rowText(AppCompatActivity a, String key, int id) {
        View row;
        try {
            // The key is tried as a name first and then as a transactionTime, so both merchant
            // names and dates work.
            row = row(a, R.id.name, key);
        } catch (AssertionError e) {
            row = row(a, R.id.transactionTime, key);
        }
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 列表的行数：总数减去下拉头、表头和加载更多的脚 */
    private static int rows(AppCompatActivity a) {
        // e.g. 33 adapter items are 30 rows.
        return ((RecyclerView) screen(a).findViewById(R.id.recyclerview)).getAdapter().getItemCount() - 3;
    }

    private static void collect(View v, int id, List<String> found) {
        // isShown skips views hidden by any ancestor, so collapsed detail cells are not collected.
        if (v.getId() == id && v instanceof TextView && v.isShown()) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // An exact 480x4000 px measure is much taller than the window, so rows further down get
        // attached and can be searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }
}
