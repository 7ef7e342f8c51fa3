/*
 * Checks the order list screen: the tab chosen by the position extra, row texts, the empty view,
 * paging, pull-to-refresh, and the dialogs and screens that row buttons open. Helpers reach the
 * refresh layout's children by index (0 the list, 1 the empty view, 2 the refresh header) and read
 * rows through their data binding after scrolling them into place. Several tests change orders
 * through direct Api calls, so a later reload can be checked against the new server state. The
 * last two rule tests build the view models from hand-made orders.
 */
package com.landemex.ecmallbusiness.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.R;
import com.landemex.ecmallbusiness.databinding.ActivityOrderBinding;
import com.landemex.ecmallbusiness.databinding.ItemOrderBinding;
import com.landemex.ecmallbusiness.http.RetrofitClient;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.entity.Order;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends AppTestBase {

    private static ActivityController<OrderActivity> open(int position) throws InterruptedException {
        // Logs in first, because the list is requested as soon as the screen is set up.
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", position);
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        // The header is visible while a load runs, so waiting until it hides lets the test read
        // the first page.
        waitFor(() -> !refreshing(controller.get()));
        return controller;
    }

    private static ViewGroup layout(OrderActivity activity) {
        return activity.findViewById(R.id.twinklingRefreshLayout);
    }

    private static boolean refreshing(OrderActivity activity) {
        // Child 2 is the refresh header; visible means a refresh is still in progress.
        return layout(activity).getChildAt(2).getVisibility() == View.VISIBLE;
    }

    private static RecyclerView list(OrderActivity activity) {
        return (RecyclerView) layout(activity).getChildAt(0);
    }

    private static ItemOrderBinding row(OrderActivity activity, int i) {
        // Rows off screen have no view holder, so the row is scrolled into view and the looper
        // idled before its holder is looked up.
        list(activity).scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(list(activity).findViewHolderForAdapterPosition(i).itemView);
    }

    private static List<String> numbers(OrderActivity activity) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            // The shared 订单编号：2024 prefix is cut off, so order number 20240504100111 is listed as
            // 0504100111.
            numbers.add(row(activity, i).textView84.getText().toString().replace("订单编号：2024", ""));
        }
        return numbers;
    }

    private static void tab(OrderActivity activity, int i) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(i).view.performClick();
        waitFor(() -> !refreshing(activity));
    }

    private static String dialogTitle() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog is dismissed before its title is read, so the next button click opens a new
        // latest dialog.
        dialog.dismiss();
        return dialog.getTitleView().getText().toString();
    }

    private static Api api() {
        // Builds a client for the same server, so tests can change orders directly, outside the
        // screen.
        return RetrofitClient.getInstance().create(Api.class);
    }

    /** Order list: the tab from `position` is selected and lists its orders with their texts; another tab filters by its state. */
    @Test
    public void listShowsPositionTabThenFiltersByTab() throws Exception {
        OrderActivity activity = open(1).get();
        assertTrue(((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).view.isSelected());
        // Newest orders come first on this tab.
        assertEquals(List.of("0504100111", "0503100074", "0502100037"), numbers(activity));
        ItemOrderBinding first = row(activity, 0);
        // The row's visible texts are joined with single spaces and compared as one line, in the
        // order they are listed here.
        assertEquals("待发货 烟台红富士苹果 5kg ￥62.00 ￥69.90 x 1 共1件商品  实付 ￥62.00", String.join(" ", first.textView90.getText(),
                first.textView59.getText(), first.textView93.getText(), first.textView94.getText(), first.textView95.getText(),
                first.textView96.getText(), first.textView97.getText(), first.textView98.getText()));
        // The row image loads after the texts, so it is checked separately once a drawable
        // appears.
        waitFor(() -> first.imageView22.getDrawable() != null);
        tab(activity, 3);
        assertEquals(List.of("0509100296", "0508100259", "0507100222"), numbers(activity));
        assertEquals("已完成", row(activity, 0).textView90.getText().toString());
        // The first completed row shows no rating bar, while the third shows five stars.
        assertEquals(View.GONE, row(activity, 0).lowerRatingBar.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 2).lowerRatingBar.getVisibility());
        assertEquals("★★★★★", row(activity, 2).lowerRatingBar.getText().toString());
    }

    /** Order list: the empty view shows for a tab without orders and hides once a tab has rows. */
    @Test
    public void emptyViewShowsOnlyWithoutRows() throws Exception {
        for (int id = 1; id <= 3; id++) {
            // Cancels orders 1–3 through the Api before the screen opens, so tab 1 has nothing to
            // list.
            assertEquals("订单已取消", api().orderCancel(id, "1", "缺货").blockingFirst().getMessage());
        }
        OrderActivity activity = open(1).get();
        ViewGroup layout = layout(activity);
        assertEquals(0, list(activity).getAdapter().getItemCount());
        // Child 1 of the refresh layout is the empty view, visible here because the adapter holds
        // no rows.
        assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());
        tab(activity, 2);
        assertEquals(List.of("0506100185", "0505100148"), numbers(activity));
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
    }

    /** Order list: scrolling to the end loads the next page while rows are fewer than the count, then stops; a page that
     * failed to load is asked for again, and a load more with nothing left still ends. */
    @Test
    public void scrollingToEndLoadsNextPageThenStops() throws Exception {
        OrderActivity activity = open(0).get();
        RecyclerView list = list(activity);
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // With the server unreachable, the first scroll to the end triggers a load that fails with
        // the network toast.
        serverUnreachable();
        list.scrollBy(0, 100000);
        waitFor(() -> "网络有点小问题哟，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Sets ecmall.port back to the backend's port, so later requests reach the server again.
        System.setProperty("ecmall.port", String.valueOf(backend.port()));
        // Scrolling up a little and then down to the end again triggers the next load, which asks
        // again for the page that failed.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        // Another scroll to the end must not add rows once all 14 are shown.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, list.getAdapter().getItemCount());
        // The last of the 14 rows is the oldest order.
        assertEquals("0502100037", row(activity, 13).textView84.getText().toString().replace("订单编号：2024", ""));
        OrderViewModel model = ((ActivityOrderBinding) DataBindingUtil.findBinding(list)).getViewModel();
        // Calling the load-more command directly must still change loadMoreFinish, which the list
        // uses to end its loading state even with nothing left to load.
        boolean finished = model.loadMoreFinish.get();
        model.onLoadMoreCommand.execute();
        assertNotEquals(finished, model.loadMoreFinish.get());
    }

    /** Order list: pulling the list down reloads it, and so does coming back to the screen. */
    @Test
    public void pullDownAndComingBackRefresh() throws Exception {
        ActivityController<OrderActivity> controller = open(1);
        OrderActivity activity = controller.get();
        // Order 3 is cancelled outside the screen, so only a reload can drop it from the list.
        api().orderCancel(3, "1", "缺货").blockingFirst();
        ViewGroup layout = layout(activity);
        long t = SystemClock.uptimeMillis();
        // A press near the top followed by moves to y=200 and y=400 drags the list down far enough
        // for the header to read 释放刷新.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        assertEquals("释放刷新", ((TextView) layout.getChildAt(2)).getText().toString());
        // Releasing past that point starts the refresh, and the header switches to 正在刷新....
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
        assertEquals("正在刷新...", ((TextView) layout.getChildAt(2)).getText().toString());
        waitFor(() -> !refreshing(activity));
        assertEquals(List.of("0503100074", "0502100037"), numbers(activity));
        api().orderCancel(2, "1", "缺货").blockingFirst();
        // Pausing and resuming the screen stands in for coming back to it. The reload must drop
        // order 2, leaving one row.
        controller.pause().resume();
        waitFor(() -> list(activity).getAdapter().getItemCount() == 1);
    }

    /** Ship: 发货 asks for the waybill number (not empty), the order ships, the server's message shows and the list reloads. */
    @Test
    public void shipAsksWaybillAndReloads() throws Exception {
        OrderActivity activity = open(1).get();
        ItemOrderBinding first = row(activity, 0);
        assertEquals("发货", first.button4.getText().toString());
        first.button4.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请填写运单号", dialog.getTitleView().getText().toString());
        // The positive button stays disabled until a waybill is typed, so an empty number cannot
        // be submitted.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        dialog.getInputEditText().setText("SF1234567890");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        // The shipped order leaves this tab, so the list drops from 3 rows to 2.
        waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(List.of("0503100074", "0502100037"), numbers(activity));
        // Reads order 3 back from the server to confirm it reached state 2 with the typed waybill.
        Order order = api().orderDetail(3).blockingFirst().getData().getOrder();
        assertEquals(2, order.getState());
        assertEquals("SF1234567890", order.getMailNum());
    }

    /** Rule: a row's status, its button texts and which buttons show, across states 1-4 and refund flags 0-4. */
    @Test
    public void rowTextsAndButtonsFollowStateAndRefund() {
        logIn();
        OrderViewModel model = new OrderViewModel(RuntimeEnvironment.getApplication());
        // Each pair is {state, refund flag}; any refund flag other than 0 decides the status,
        // whatever the state.
        int[][] cases = {{1, 0}, {2, 0}, {3, 0}, {4, 0}, {1, 1}, {2, 1}, {3, 1}, {1, 2}, {2, 3}, {1, 4}};
        List<String> seen = new ArrayList<>();
        for (int[] c : cases) {
            Order order = new Order();
            order.setOrderNum("1");
            order.setState(c[0]);
            order.setRefundFlag(c[1]);
            OrderItemViewModel item = new OrderItemViewModel(model, order);
            // Each entry reads status, white button, red button, with - for a hidden button.
            seen.add(item.status + " " + (item.isShowWhiteBtn ? item.whiteBtnText : "-") + " " + (item.isShowRedBtn ? item.redBtnText : "-"));
        }
        assertEquals(List.of("待发货 取消订单 发货", "待收货 查看详情 -", "已完成 - -", "已取消 查看详情 -",
                "退款申请 拒绝 同意", "退款申请 拒绝 同意", "退款申请 拒绝 同意", "已同意退款 查看详情 -",
                "已拒绝退款 查看详情 -", "退款取消 查看详情 -"), seen);
    }

    /** Rule: which dialog or screen each row button and a row tap opens. */
    @Test
    public void rowButtonsOpenTheirDialogsAndDetail() throws Exception {
        OrderActivity activity = open(4).get();
        // Five refund orders are listed, newest first.
        assertEquals(List.of("0515100518", "0514100481", "0513100444", "0512100407", "0511100370"), numbers(activity));
        // Row 3 has a pending refund request: its red button asks for confirmation and its white
        // button asks for a refusal reason.
        row(activity, 3).button4.performClick();
        assertEquals("请确认", dialogTitle());
        row(activity, 3).button5.performClick();
        assertEquals("请填写拒绝理由", dialogTitle());
        // Row 2's refund is already agreed, so its white button is 查看详情 and opens the detail
        // screen for order 12.
        row(activity, 2).button5.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("orderId", 0));
        // Tapping the row itself opens the detail screen for that row's order, 14.
        row(activity, 0).getRoot().performClick();
        assertEquals(14, shadowOf(activity).getNextStartedActivity().getIntExtra("orderId", 0));
        tab(activity, 1);
        row(activity, 0).button4.performClick();
        assertEquals("请填写运单号", dialogTitle());
        row(activity, 0).button5.performClick();
        assertEquals("请填写取消理由", dialogTitle());
    }
}
