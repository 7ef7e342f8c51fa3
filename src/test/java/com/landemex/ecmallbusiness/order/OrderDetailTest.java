/*
 * Checks the order detail screen and its view model against the orders the server returns for each
 * order id. Some tests open OrderDetailActivity with an orderId extra and read its views; others
 * build OrderDetailViewModel directly, set orderId, call getData and read its observable fields.
 * The default time zone is switched to Asia/Shanghai before each test and restored after it, so
 * the formatted times match the expected strings. Helpers find unlabeled text views by their
 * position under known views, and they fill in and confirm MaterialDialog prompts.
 */
package com.landemex.ecmallbusiness.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailTest extends AppTestBase {
    /**
     * Holds the default zone from before the test, so restoreTime can put it back and tests
     * elsewhere keep their own zone.
     */
    private TimeZone zone;

    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        // Times are formatted in the default zone, so without this the expected 13:00:00 in the
        // time lines would shift with the host's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // Logs in before each test, ahead of every screen or view model that asks the server for
        // an order.
        logIn();
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    private OrderDetailActivity open(int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", id);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The time block is filled only after the order arrives, so non-empty text there marks the
        // screen as loaded.
        waitFor(() -> text(activity, R.id.textView103).length() > 0);
        return activity;
    }

    private static String text(OrderDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String line(OrderDetailActivity a, int child, int... path) {
        // Starts from the parent of the time block. Child 0 holds the status (index 0) and hint
        // (index 1); child 1 is the order number line, so line(a, 0, 1) reads the hint.
        View v = ((ViewGroup) a.findViewById(R.id.textView103).getParent()).getChildAt(child);
        for (int i : path) {
            v = ((ViewGroup) v).getChildAt(i);
        }
        return ((TextView) v).getText().toString();
    }

    private static String waybill(OrderDetailActivity a) {
        // The waybill text sits as child 0 beside the copy button in the same parent, so it is
        // found through copyText.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.copyText).getParent()).getChildAt(0)).getText().toString();
    }

    private static OrderDetailViewModel load(int id) throws InterruptedException {
        OrderDetailViewModel vm = new OrderDetailViewModel(RuntimeEnvironment.getApplication());
        vm.orderId = id;
        vm.getData();
        // getData fills order once the response arrives; a non-null order means the derived fields
        // (status, prices, times) can be read.
        waitFor(() -> vm.order.get() != null);
        return vm;
    }

    private static MaterialDialog dialog(String title) {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opens it.
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(title, d.getTitleView().getText().toString());
        return d;
    }

    private static void answer(String title, String input) {
        MaterialDialog d = dialog(title);
        d.getInputEditText().setText(input);
        // The positive button is clicked only after the input is set, so the dialog submits that
        // text.
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Order detail: the order named by the extra orderId is loaded and shown on the screen's views. */
    @Test
    public void detailShowsTheOrder() throws Exception {
        OrderDetailActivity a = open(5);
        assertEquals("待收货", line(a, 0, 0));
        assertEquals("您已发货，请等待买家收货", line(a, 0, 1));
        assertEquals("订单编号：20240506100185", line(a, 1));
        assertEquals("宁夏中宁枸杞", text(a, R.id.textView59));
        assertEquals("250g", text(a, R.id.textView93));
        assertEquals("￥35.00", text(a, R.id.textView94));
        assertEquals("￥39.90", text(a, R.id.textView95));
        assertEquals("x 3", text(a, R.id.textView96));
        assertEquals("￥6.00", text(a, R.id.textView100));
        // Order 5: 3 × ￥35.00 gives ￥105.00, and adding the ￥6.00 fee gives ￥111.00.
        assertEquals("￥111.00", text(a, R.id.textView101));
        assertEquals("￥105.00", text(a, R.id.textView102));
        assertEquals("订单编号：20240506100185\n下单时间：2024-05-06 13:00:00\n发货时间：2024-05-07 13:00:00", text(a, R.id.textView103));
        assertEquals("运单号码：YT7788123409876", waybill(a));
        // A shipped order offers no action, so both buttons stay hidden.
        assertEquals(View.GONE, a.findViewById(R.id.button4).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.button5).getVisibility());
        waitFor(() -> ((ImageView) a.findViewById(R.id.imageView22)).getDrawable() != null);
    }

    /** Copy: 复制 puts the waybill number on the clipboard and says so. */
    @Test
    public void copyPutsWaybillOnClipboard() throws Exception {
        OrderDetailActivity a = open(4);
        a.findViewById(R.id.copyText).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the waybill number goes to the clipboard, without the 运单号码： label the screen shows.
        assertEquals("SF1402381234567", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** Agree refund: 同意 asks for confirmation, the server's message shows and the screen reloads. */
    @Test
    public void agreeRefundReloadsWithNewState() throws Exception {
        OrderDetailActivity a = open(10);
        assertEquals("同意", text(a, R.id.button4));
        assertEquals("拒绝", text(a, R.id.button5));
        a.findViewById(R.id.button4).performClick();
        MaterialDialog d = dialog("请确认");
        assertEquals("同意退款", d.getActionButton(DialogAction.POSITIVE).getText().toString());
        d.getActionButton(DialogAction.POSITIVE).performClick();
        // The status line reads 已同意退款 only after the screen reloads the order, so this condition
        // proves the reload happened after the request.
        waitFor(() -> line(a, 0, 0).equals("已同意退款"));
        assertEquals("已同意退款", ShadowToast.getTextOfLatestToast());
        assertEquals("款项将按原路返回", line(a, 0, 1));
        assertEquals(View.GONE, a.findViewById(R.id.button4).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.button5).getVisibility());
    }

    /** The other actions: ship with a waybill, cancel with a reason, refuse a refund with a reason. */
    @Test
    public void shipCancelAndRefuseReachTheServer() throws Exception {
        OrderDetailActivity a = open(1);
        a.findViewById(R.id.button4).performClick();
        answer("请填写运单号", "SF0001");
        // After shipping, order 1 moves from 待发货 to 待收货 and the waybill line shows the number
        // typed in the dialog.
        waitFor(() -> line(a, 0, 0).equals("待收货"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("运单号码：SF0001", waybill(a));
        // Each action gets its own freshly opened screen: order 2 for cancel and order 11 for
        // refusing a refund.
        OrderDetailActivity b = open(2);
        b.findViewById(R.id.button5).performClick();
        answer("请填写取消理由", "缺货");
        waitFor(() -> line(b, 0, 0).equals("已取消"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The cancel reason typed in the dialog returns as the hint.
        assertEquals("您填写的取消原因：缺货", line(b, 0, 1));
        OrderDetailActivity c = open(11);
        c.findViewById(R.id.button5).performClick();
        answer("请填写拒绝理由", "已拆封");
        waitFor(() -> line(c, 0, 0).equals("已拒绝退款"));
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());
    }

    /** Rule: status and hint follow the refund flag first, then the state. */
    @Test
    public void statusAndHintTexts() throws Exception {
        int[] ids = {1, 4, 6, 9, 10, 11, 12, 13, 14};
        // Each row pairs with ids by index. Orders 10 and 11 both show 退款申请, and 9 shows its
        // stored cancel reason in the hint.
        String[][] expected = {{"待发货", "订单已提交，等待卖家发货"}, {"待收货", "您已发货，请等待买家收货"},
                {"已完成", "订单已完成"}, {"已取消", "您填写的取消原因：商品缺货"}, {"退款申请", "买家发起了退款申请"},
                {"退款申请", "买家发起了退款申请"}, {"已同意退款", "款项将按原路返回"},
                {"已拒绝退款", "您已拒绝了买家的退款申请"}, {"退款已关闭", "买家已取消退款申请"}};
        for (int i = 0; i < ids.length; i++) {
            // Builds the view model without a screen, so only the fields it derives from the order
            // are checked.
            OrderDetailViewModel vm = load(ids[i]);
            assertEquals("order " + ids[i], expected[i][0], vm.status.get());
            assertEquals("order " + ids[i], expected[i][1], vm.statusInfomation.get());
        }
    }

    /** Rule: the red and white buttons are 发货/取消订单 for a new order, 同意/拒绝 for a refund request, hidden otherwise. */
    @Test
    public void buttonTextsAndVisibility() throws Exception {
        int[] ids = {1, 10, 11, 4, 6, 9, 12, 13, 14};
        String[][] expected = {{"发货", "取消订单"}, {"同意", "拒绝"}, {"同意", "拒绝"}};
        for (int i = 0; i < ids.length; i++) {
            OrderDetailViewModel vm = load(ids[i]);
            // Only the first three ids (1, 10, 11) have buttons; for every later id both buttons
            // must be hidden and their texts empty.
            boolean shown = i < expected.length;
            assertEquals("order " + ids[i], shown, vm.isShowRedBtn.get());
            assertEquals("order " + ids[i], shown, vm.isShowWhiteBtn.get());
            assertEquals("order " + ids[i], shown ? expected[i][0] : "", vm.redBtnText.get());
            assertEquals("order " + ids[i], shown ? expected[i][1] : "", vm.whiteBtnText.get());
        }
    }

    /** Rule: the time lines grow with the state; a refund shows its request and outcome lines instead. */
    @Test
    public void timeLinesAcrossStates() throws Exception {
        int[] ids = {1, 4, 6, 9, 10, 12, 13, 14};
        // Strings pair with ids by index. Orders 12–14 show a third line for the refund outcome
        // after the request line.
        String[] expected = {"下单时间：2024-05-02 09:00:00",
                "下单时间：2024-05-05 12:00:00\n发货时间：2024-05-06 12:00:00",
                "下单时间：2024-05-07 14:00:00\n发货时间：2024-05-08 14:00:00\n收货时间：2024-05-10 14:00:00",
                "下单时间：2024-05-10 17:00:00\n取消时间：2024-05-10 17:00:00",
                "下单时间：2024-05-11 18:00:00\n退款申请：2024-05-13 18:00:00",
                "下单时间：2024-05-13 20:00:00\n退款申请：2024-05-15 20:00:00\n同意退款：2024-05-13 20:00:00",
                "下单时间：2024-05-14 21:00:00\n退款申请：2024-05-16 21:00:00\n拒绝退款：2024-05-14 21:00:00",
                "下单时间：2024-05-15 22:00:00\n退款申请：2024-05-17 22:00:00\n取消退款：2024-05-15 22:00:00"};
        for (int i = 0; i < ids.length; i++) {
            OrderDetailViewModel vm = load(ids[i]);
            // The block always starts with the order number line, taken from the loaded order, so
            // expected holds only the time lines.
            assertEquals("订单编号：" + vm.order.get().getOrderNum() + "\n" + expected[i], vm.timeInfo.get());
        }
    }

    /** Rule: a missing shipping fee counts as 0 in the fee and the total. */
    @Test
    public void missingShippingFeeCountsAsZero() throws Exception {
        OrderDetailViewModel vm = load(3);
        // Order 3 has no fee, so the fee shows as ￥0.00 and the total equals the goods price,
        // ￥62.00.
        assertEquals("￥0.00", vm.mailPrice.get());
        assertEquals("￥62.00", vm.allPrice.get());
    }
}
