/*
 * Drives the shopping screens under Robolectric. Browsing tests call AppStart.serve() without
 * signing in, while the cart, checkout and sharing tests call AppStart.login(), and every test
 * logs out afterwards. Product screens open with a Product that carries only a skuId, so tests
 * wait for the loaded price before acting. Navigation is checked through the intents Robolectric
 * records, with skuOf confirming the target is ProductDetailActivity, and cart changes are checked
 * on the server through cartQuantity.
 */
package com.valvitor.mjy.jobs;

import static com.valvitor.mjy.jobs.JobSteps.api;
import static com.valvitor.mjy.jobs.JobSteps.click;
import static com.valvitor.mjy.jobs.JobSteps.first;
import static com.valvitor.mjy.jobs.JobSteps.logOut;
import static com.valvitor.mjy.jobs.JobSteps.started;
import static com.valvitor.mjy.jobs.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valvitor.mjy.AppStart;
import com.valvitor.mjy.R;
import com.valvitor.mjy.databinding.ActivityProductDetailBinding;
import com.valvitor.mjy.databinding.ViewChildShopcartBinding;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.CartAccountItem;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.ui.activities.MainActivity;
import com.valvitor.mjy.ui.activities.shop.ProductDetailActivity;
import com.valvitor.mjy.ui.activities.shop.ProductQrcodeShowActivity;
import com.valvitor.mjy.ui.activities.shop.SearchProductActivity;
import com.valvitor.mjy.ui.activities.shop.ShopCartActivity;
import com.valvitor.mjy.ui.adapter.list.HomeAdapter;
import com.valvitor.mjy.ui.component.BannerView;
import com.valvitor.mjy.ui.fragments.tabs.CategoryFragment;
import com.valvitor.mjy.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab and jobs 23-27 and 31: browse, search, product detail, cart, share. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @After
    public void tearDown() throws Exception {
        logOut();
    }

    @Test
    public void homeTabShowsTheConfiguredBannersAndProducts() throws Exception {
        AppStart.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = first(home, RecyclerView.class);
        // Items load asynchronously, so the test waits for the three expected items before reading
        // them.
        AppStart.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, first(home, BannerView.class).getAdapter().getCount());
        assertEquals("修护精华 30ml", ((HomeAdapter) list.getAdapter()).getItem(1).skuName);
        // getChildAt(1) is the laid-out row at adapter position 1 only while the list is
        // unscrolled, and its click must start the detail for sku 101.
        list.getChildAt(1).performClick();
        assertEquals("101", skuOf(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void browseProductsByCategory() throws Exception {
        AppStart.serve();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        CategoryFragment category = new CategoryFragment();
        Bundle args = new Bundle();
        // The KEY_EXTROS argument decides which products the fragment lists: with "2", 丝绒口红
        // appears and 保湿面霜 does not.
        args.putString(Constants.KEY_EXTROS, "2");
        category.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).commitNow();
        RecyclerView list = category.getView().findViewById(R.id.recyclerView);
        AppStart.await(() -> text(list, "丝绒口红") != null);
        assertNull(text(list, "保湿面霜"));
        list.getChildAt(0).performClick();
        assertEquals("301", skuOf(shadowOf(host).getNextStartedActivity()));
    }

    @Test
    public void searchProducts() throws Exception {
        AppStart.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvSearch).performClick();
        // next returns the SearchProductActivity that the click on tvSearch started.
        SearchProductActivity search = AppStart.next(main);
        View keywords = search.findViewById(R.id.hotKeywordsLayout);
        AppStart.await(() -> text(keywords, "面霜") != null);
        text(keywords, "面霜").performClick();
        ListView list = search.listView;
        // Footer views are counted by the adapter, so they are subtracted, which leaves 2 matches
        // for "面霜".
        AppStart.await(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Either match may come first, so only the shared "10" sku prefix is checked.
        assertTrue(skuOf(shadowOf(search).getNextStartedActivity()).startsWith("10"));
    }

    @Test
    public void viewProductDetailAndChooseASpec() throws Exception {
        AppStart.serve();
        ProductDetailActivity detail = detail("101");
        TextView price = detail.findViewById(R.id.tvPrice);
        View specs = detail.findViewById(R.id.propertyView1);
        // The price and the spec options must both be present before 100ml can be clicked, and
        // ¥199.00 is the price before any spec is chosen.
        AppStart.await(() -> "¥199.00".contentEquals(price.getText()) && text(specs, "100ml") != null);
        text(specs, "100ml").performClick();
        // Choosing 100ml reprices the product to ¥359.00, and tvProperty names the choice.
        AppStart.await(() -> "¥359.00".contentEquals(price.getText()));
        assertEquals("已选：100ml", ((TextView) detail.findViewById(R.id.tvProperty)).getText().toString());
    }

    @Test
    public void addToCart() throws Exception {
        AppStart.login();
        // The server quantity is read first, so the check holds whatever the cart already
        // contained.
        int before = cartQuantity("201");
        ProductDetailActivity detail = detail("201");
        ActivityProductDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.tvPrice));
        AppStart.await(() -> "¥298.00".contentEquals(b.tvPrice.getText()));
        assertEquals("加入购物车", b.tvAddCart.getText().toString());
        // The first add click, one increment and the second add click together put two units in
        // the cart, so a starting count of 3 ends at 5.
        b.tvAddCart.performClick();
        b.tvIncrement.performClick();
        b.tvAddCart2.performClick();
        AppStart.await(() -> cartQuantity("201") == before + 2);
    }

    @Test
    public void buyNowChecksOutAtTheMembersPrice() throws Exception {
        AppStart.login();
        // Setting onlinePayStatus to 1 on the stored user turns the add button into "立即购买", which
        // the await below checks along with the price.
        UserDao.getInstance().get().onlinePayStatus = 1;
        ProductDetailActivity detail = detail("201");
        ActivityProductDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.tvPrice));
        AppStart.await(() -> "¥298.00".contentEquals(b.tvPrice.getText()) && "立即购买".contentEquals(b.tvAddCart.getText()));
        b.tvAddCart.performClick();
        b.tvAddCart2.performClick();
        // started picks the first recorded intent that has a component, which skips implicit ones.
        // The cart item it carries holds the price in hundredths: ¥298.00 is 29800.
        Intent checkout = started(detail, i -> i.getComponent() != null);
        assertEquals(29800, ((CartAccountItem) checkout.getSerializableExtra(Constants.KEY_EXTROS)).skuProductList.get(0).retailPrice);
    }

    @Test
    public void manageCart() throws Exception {
        AppStart.login();
        // Adding one unit of 102 through the API first makes sure the cart has a 100ml row to act
        // on, and the baseline is read after that.
        api().operateCartAdd("cart/operateCartAdd", "102", 1).execute();
        int before = cartQuantity("102");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ListView list = cart.findViewById(R.id.lvList);
        AppStart.await(() -> text(list, "100ml") != null);
        ViewChildShopcartBinding row = null;
        // Scans the visible rows for the one that shows 100ml; if several match, the last one
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), "100ml") != null) row = DataBindingUtil.getBinding(list.getChildAt(i));
        }
        row.tvIncrement.performClick();
        AppStart.await(() -> cartQuantity("102") == before + 1);

        // The row is checked before 编辑 and 删除 so the delete applies to it, and the await then
        // expects quantity 0 and the row gone from the list.
        row.cbCheck.performClick();
        click(cart, "编辑");
        click(cart, "删除");
        AppStart.await(() -> cartQuantity("102") == 0 && text(list, "100ml") == null);
    }

    @Test
    public void shareAProductOrShowItsQrPoster() throws Exception {
        AppStart.login();
        ProductDetailActivity detail = detail("101");
        ActivityProductDetailBinding b = DataBindingUtil.findBinding(detail.findViewById(R.id.tvPrice));
        AppStart.await(() -> "¥199.00".contentEquals(b.tvPrice.getText()));
        // Both icons must have drawables before their click actions are tried.
        assertTrue(b.ivShare.getDrawable() != null && b.ivQrCode.getDrawable() != null);
        b.ivShare.performClick();
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("朋友圈", targets.getAdapter().getItem(1));
        // Position 1 is the 朋友圈 target, and choosing it is expected to end in the install prompt
        // toast rather than in a share.
        targets.performItemClick(null, 1, 1);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        b.ivQrCode.performClick();
        ProductQrcodeShowActivity poster = AppStart.next(detail);
        // The poster's QR bitmap is copied out as ARGB pixels, the int array form that
        // RGBLuminanceSource takes.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, and the
        // decoded text must equal the product link for sku 101.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://wx.shop.example/p/101/A0001", link);
        // The poster prints the price without decimals, unlike the ¥199.00 on the detail screen.
        assertEquals("¥199", ((TextView) poster.findViewById(R.id.tvProducePrice)).getText().toString());
        // 分享 saves the poster and hands it on as a content URI
        poster.findViewById(R.id.tvShare).performClick();
        Intent share = started(poster, i -> Intent.ACTION_SEND_MULTIPLE.equals(i.getAction()));
        assertEquals("content", share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).getScheme());
    }

    /**
     * Only skuId is set on the Product, and the price and specs appear later, which is why callers
     * await tvPrice before acting.
     */
    static ProductDetailActivity detail(String skuId) {
        Product product = new Product();
        product.skuId = skuId;
        return Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("DATA_PRODUCT", product)).setup().get();
    }

    static String skuOf(Intent intent) {
        // The component is checked first, so a wrong target fails with a clear message before the
        // extra is cast.
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((Product) intent.getSerializableExtra("DATA_PRODUCT")).skuId;
    }

    /** The logged-in user's quantity of the SKU in the server's cart. */
    static int cartQuantity(String skuId) throws Exception {
        // Sums the SKU over every cart and every line the server lists. For example, two lines of
        // 201 with quantities 1 and 2 give 3, and a SKU that is absent gives 0.
        int quantity = 0;
        for (Cart cart : api().listCarts().execute().body().data) {
            for (CartItem item : cart.skuProductList) {
                if (skuId.equals(item.skuId)) quantity += item.quantity;
            }
        }
        return quantity;
    }
}
