/*
 * Runs the birthday tasks as a logged-in user against StubServer: choosing a birth date, claiming
 * the present to an address, and opening a present order from the claim records. Each test checks
 * the screen and then asks the API directly, so the result is known to be stored on the server,
 * not just shown.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.call;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.dialog;
import static com.valvitor.mjy.jobs.JobSteps.first;
import static com.valvitor.mjy.jobs.JobSteps.pick;
import static com.valvitor.mjy.jobs.JobSteps.returnResult;
import static com.valvitor.mjy.jobs.JobSteps.row;
import static com.valvitor.mjy.jobs.JobSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.api.requestbody.OrderRequestBody;
import com.valvitor.mjy.ui.activities.birthday.BirthDayActivity;
import com.valvitor.mjy.ui.activities.birthday.BirthdayPresentActivity;
import com.valvitor.mjy.ui.activities.birthday.ChooseBirthDayActivity;
import com.valvitor.mjy.ui.activities.birthday.ExChangeActivity;
import com.valvitor.mjy.ui.activities.pointsmail.ScoreOrderDetailActivity;
import com.valvitor.mjy.ui.activities.user.AddressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Jobs 86-88: the member's birthday, the birthday present and its records. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayJobsTest {

    /**
     * Text of the present's row, used to find it on screens and in order details.
     */
    static final String PRESENT = "生日礼盒";

    @Before
    public void login() throws Exception {
        AppStart.login();
    }

    @Test
    public void setBirthday() throws Exception {
        ChooseBirthDayActivity choose = Robolectric.buildActivity(ChooseBirthDayActivity.class).setup().get();
        choose.findViewById(R.id.choose_birthday_layout).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at 0, so (1990, 4, 20) is May 20, shown as 1990-05-20.
        first(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView date = choose.findViewById(R.id.input_date_tv);
        // Waits for the chosen date to appear in the field before confirming.
        AppStart.await(() -> date.getText().toString().equals("1990-05-20"));
        choose.findViewById(R.id.confirm_btn).performClick();
        BirthDayActivity birthday = AppStart.next(choose);
        assertEquals("我的生日：1990-05-20", ((TextView) birthday.findViewById(R.id.tvDate)).getText().toString());
        // The server has kept the date, read back through the API's own method name.
        assertEquals("1990-05-20", call(api().getBitrhDayInfo()).data.birthDay);
    }

    @Test
    public void claimABirthdayPresent() throws Exception {
        // Records are counted first, with a page large enough to hold them all, so the new one can
        // be found by count.
        int before = call(api().getPresentExchangeList(1, 100)).getData().size();
        BirthDayActivity birthday = Robolectric.buildActivity(BirthDayActivity.class).setup().get();
        birthday.findViewById(R.id.confirm_btn).performClick();
        BirthdayPresentActivity present = AppStart.next(birthday);
        ViewGroup presents = present.findViewById(R.id.present_container_ll);
        row(presents, PRESENT).performClick();
        // the present goes to the address chosen (after a confirmation)
        AddressListActivity addresses = AppStart.next(present);
        pick(addresses.getListView(), "建国路 1 号");
        click(dialog("确定使用这个地址领取生日礼物吗"), "确定");
        // returnResult hands the chosen address back to the present screen.
        returnResult(addresses, present);
        dialog("生日礼物领取成功");
        assertTrue(texts(row(presents, PRESENT)).contains("已领取"));
        // a present is claimed once: its row no longer opens the address list
        row(presents, PRESENT).performClick();
        assertNull(shadowOf(present).getNextStartedActivity());
        List<OrderForm> records = call(api().getPresentExchangeList(1, 100)).getData();
        // Exactly one more record, and the test expects it at the end of the list.
        assertEquals(before + 1, records.size());
        // a present has nothing to pay: it waits to be sent
        assertEquals("待发货", records.get(before).orderMain.orderStatusStr);
    }

    @Test
    public void viewBirthdayPresentRecords() throws Exception {
        // Creates a present order through the API rather than the screens, then finds it by the
        // order code the server returns.
        Product item = new Product();
        item.skuId = "801";
        item.quantity = 1;
        Object answer = call(api().addPresent(new OrderRequestBody("1", Collections.singletonList(item), "", "", "", ""))).data;
        // The data arrives as a plain map here; orderCode is the only key read.
        String code = (String) ((Map<?, ?>) answer).get("orderCode");
        BirthdayPresentActivity present = Robolectric.buildActivity(BirthdayPresentActivity.class).setup().get();
        click(present, "领取记录");
        ExChangeActivity records = AppStart.next(present);
        row((RecyclerView) records.findViewById(R.id.rvList), code).performClick();
        ScoreOrderDetailActivity detail = AppStart.next(records);
        TextView number = detail.findViewById(R.id.order_num_tv);
        // The number loads after the screen opens, so the test waits until it is filled.
        AppStart.await(() -> number.getText().length() > 0);
        assertEquals(code, number.getText().toString());
        // The detail's product list must name the present.
        assertTrue(texts(detail.findViewById(R.id.product_ll)).contains(PRESENT));
    }
}
