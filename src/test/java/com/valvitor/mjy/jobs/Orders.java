package com.valvitor.mjy.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.api.ApiManager;
import com.valvitor.mjy.model.OrderForm;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Orders for the order jobs: placed by a member straight on the server stand-in, read back through the app's Api. */
final class Orders {
    /** The app's user (memberId 1), the member above it (2) and a member below it (3). */
    static final String ME = "13800000001", MY_SELLER = "13800000002", MY_BUYER = "13800000003";

    /** Places an order of one SKU 101 as the member with this phone (the member above sells it); returns its code. */
    static String place(String buyer) throws Exception {
        return as(buyer, "buyer/order/add", "{\"products\":[{\"skuId\":\"101\",\"quantity\":1}]}")
                .getAsJsonObject("data").get("orderCode").getAsString();
    }

    /** Calls the server stand-in as the member with this phone, logged in with an SMS code (body: form or JSON, null for GET). */
    static JsonObject as(String phone, String path, String body) throws Exception {
        String code = json(open("captcha/sendLoginPhoneCode?phone=" + phone, null, null)).get("message").getAsString().replaceAll("\\D", "");
        HttpURLConnection login = open("login", null, "username=" + phone + "&password=" + code);
        json(login);
        return json(open(path, login.getHeaderField("Set-Cookie"), body));
    }

    private static HttpURLConnection open(String path, String cookie, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.HOST + path).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static JsonObject json(HttpURLConnection c) throws Exception {
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The order as the app's Api reads it now. */
    static OrderForm.Order order(String code) throws Exception {
        return ApiManager.buildApi(RuntimeEnvironment.getApplication()).sellerOrderDetail(code).execute().body().data.orderMain;
    }

    /** The group of the order in an order list, or -1. */
    static int group(ExpandableListView list, String code) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (code.equals(((OrderForm) adapter.getGroup(i)).orderMain.orderCode)) return i;
        }
        return -1;
    }

    /** Waits for the order to be listed; returns its last row (the one with its buttons) as the list shows it. */
    static View buttons(ExpandableListView list, String code) throws Exception {
        AppStart.await(() -> group(list, code) >= 0);
        int group = group(list, code);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        return adapter.getChildView(group, adapter.getChildrenCount(group) - 1, true, null, list);
    }

    /** Fills the input fields of the last alert dialog still showing, in order, and presses its positive button. */
    static void answer(String... texts) {
        AlertDialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) dialog = (AlertDialog) d;
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The visible view under root with this text (the buttons that have no id). */
    static TextView labelled(View root, String text) {
        for (TextView view : views(root, TextView.class, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) return view;
        }
        throw new AssertionError("no " + text);
    }

    /** The visible views of the type under view. */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }
}
