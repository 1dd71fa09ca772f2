/*
 * Builds a plain-text shipping summary from the serialized order in the "order" extra, shows it in
 * tvContent, and copies that same text to the clipboard when tvCopy is tapped. The text is built
 * once in onCreateContentView, so what is shown and what is copied always match.
 */
package com.valvitor.mjy.ui.activities.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.mjy.R;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.ui.activities.BaseActivity;
import com.valvitor.mjy.utils.ClipBoardUtils;

/**
 * 复制一个已发货订单（extra "order"）的发货信息：收货人、地址、商品和快递单号。
 */
public class CopyShipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().title = "发货信息";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContentView(ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_copy_ship, container, true);
        OrderForm form = (OrderForm) getIntent().getSerializableExtra("order");
        OrderForm.Order order = form.orderMain;
        StringBuilder sb = new StringBuilder();
        sb.append("订单号：").append(order.orderCode).append('\n');
        sb.append("收货人：").append(order.contact).append(' ').append(order.phone).append('\n');
        sb.append("收货地址：").append(order.fullAddress()).append('\n');
        // Adds one line per product. A null properties value is written as an empty string, not
        // "null", so a product without properties reads like "商品：name  x2", with two spaces.
        for (CartItem item : form.orderProducts) {
            sb.append("商品：").append(item.getSkuName()).append(' ')
                    .append(item.properties == null ? "" : item.properties)
                    .append(" x").append(item.getQuantity()).append('\n');
        }
        sb.append("快递公司：").append(order.expressName).append('\n');
        sb.append("快递单号：").append(order.expressCode);
        // Declared final so the click listener can capture it. The listener copies this exact
        // string rather than reading it back from the view.
        final String text = sb.toString();
        ((TextView) view.findViewById(R.id.tvContent)).setText(text);
        view.findViewById(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtils.copyText(CopyShipActivity.this, text);
                showToast("已复制");
            }
        });
    }
}
