/*
 * Shows a paged list of birthday present products and lets the user claim one of them. Each
 * product is inflated into a row and appended to present_container_ll. initDataNew loads the first
 * page. A move or release touch on scroller_container that finds the scroll at the bottom requests
 * the next page, and isLoading stops requests from overlapping. Tapping a claimable row stores the
 * product and its row index, then opens AddressListActivity for a result. The returned Address
 * feeds addProduct, which posts an order and, on code 0, marks the claim done, shows a dialog and
 * restyles every row.
 */
package com.valvitor.mjy.ui.activities.birthday

import android.content.Intent
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.valvitor.mjy.R
import com.valvitor.mjy.api.ApiManager
import com.valvitor.mjy.api.error.ApiError
import com.valvitor.mjy.model.Address
import com.valvitor.mjy.model.Product
import com.valvitor.mjy.model.api.ListResult
import com.valvitor.mjy.model.api.Result
import com.valvitor.mjy.model.api.requestbody.OrderRequestBody
import com.valvitor.mjy.ui.BasicActivity
import com.valvitor.mjy.ui.activities.user.AddressListActivity
import com.valvitor.mjy.ui.component.dialog.ExChangeSuccessDialog
import com.valvitor.mjy.utils.ConvertUtil
import com.valvitor.mjy.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_present_birthday.*

import retrofit2.Response

class BirthdayPresentActivity : BasicActivity() {

    /**
     * Set by a row's click just before the address picker opens and read by addProduct, so it
     * stays null until a claimable row is tapped.
     */
    var clickProduct: Product? = null

    /**
     * Counts the rows added so far and becomes each new row's tag; rows are only appended, so the
     * tag equals the row's child index, e.g. the third row gets tag 2.
     */
    private var itemPosition: Int = 0
    /**
     * Becomes true after a successful claim and from then on blocks every row's click for the life
     * of this activity.
     */
    private var alreadyGet: Boolean = false

    override fun initViewConfig() {
        super.initViewConfig()

        titleView.rightTv = getString(R.string.s_birthday_recodding_text)
    }

    val hasData: Boolean by lazy {
        true
    }

    val pageSize = 15

    /**
     * The first request uses 1, and checkBottom increments before each later request, so the
     * second page asked for is 2.
     */
    var pageOffset = 1

    /**
     * Set before each request and cleared in both callbacks, so a bottom check during a request
     * does not fire a second one.
     */
    private var isLoading = false

    override fun initListener() {
        super.initListener()

        titleView.rightCilckListener = View.OnClickListener {
            startActivity(Intent(this@BirthdayPresentActivity, ExChangeActivity::class.java))
        }

        // The handler returns false, so the scroll view still scrolls normally while the bottom
        // check runs.
        scroller_container.setOnTouchListener { v, event ->
            dealEvent(event)
        }
    }

    private fun dealEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                checkBottom()
            }
            MotionEvent.ACTION_UP -> {
                checkBottom()
            }
        }

        return false
    }

    private fun checkBottom() {
        // Reached when content height is at most scrollY plus viewport height, e.g. content 2000,
        // viewport 800 and scrollY 1200 gives 2000, which loads the next page.
        if (container_child_ll.measuredHeight <= scroller_container.scrollY + scroller_container.height) {//到底
            if (hasData && !isLoading) {
                pageOffset++
                requestData()
            }
        }
    }

    private fun requestData() {
        isLoading = true
        ApiManager.buildApi(this)
                .getPresentList(pageSize, pageOffset)
                .enqueue(object : com.valvitor.mjy.api.callback.Callback<ListResult<Product>>() {
                    override fun onSuccess(response: Response<*>?, result: ListResult<Product>?) {
                        isLoading = false
                        if (result != null) {
                            if (result.data.pageSize >= result.data.totalPage) {
                            }
                        }

                        // Rows are appended in the order returned, after any rows from earlier
                        // pages.
                        result?.data?.datas?.forEach {
                            addItemView(it)
                        }
                    }

                    override fun onFailure(e: ApiError?) {
                        isLoading = false
                    }
                })
    }

    private var positionAtParent: Int = itemPosition

    private fun addItemView(product: Product) {
        //添加view
        val itemLayout = layoutInflater?.inflate(R.layout.item_present_layout, present_container_ll, false)

        val present_iv = itemLayout?.findViewById<ImageView>(R.id.shop_pic_iv)
        val shop_desc_tv = itemLayout?.findViewById<TextView>(R.id.shop_desc_tv)
        val product_price_tv = itemLayout?.findViewById<TextView>(R.id.product_price_tv)
        // Assigning replaces all paint flags with strike-through alone, so the market price shows
        // struck out.
        product_price_tv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG //实心横线
        val product_click_event = itemLayout?.findViewById<TextView>(R.id.product_click_event)

        product.thumbUrl?.apply {
            Glide.with(this@BirthdayPresentActivity).load(this).into(present_iv)
        }
        shop_desc_tv?.text = product.skuName ?: ""
        product_price_tv?.text = ConvertUtil.centToCurrency(this, product.marketPrice) ?: ""
        // Any status outside 0 to 3 keeps the layout's default text and background; status 3 shows
        // the same text as 1 but with the grey background.
        when (product.giftGetStatus) {//0待领取 1立即领取 2已领取 3不可领取不可点击
            0 -> {
                product_click_event?.text = "生日还未到"
                product_click_event?.background = ContextCompat.getDrawable(this, R.drawable.bg_corner10_c5_shape)
            }
            1 -> {
                product_click_event?.text = "立即领取"
                product_click_event?.background = ContextCompat.getDrawable(this, R.drawable.bg_corner10_fd6_shape)
            }
            2 -> {
                product_click_event?.text = "已领取"
                product_click_event?.background = ContextCompat.getDrawable(this, R.drawable.bg_corner10_c5_shape)
            }
            3 -> {
                product_click_event?.text = "立即领取"
                product_click_event?.background = ContextCompat.getDrawable(this, R.drawable.bg_corner10_c5_shape)
            }
        }

        //设置tag
        itemLayout?.tag = itemPosition

        // Only status 1 with no earlier claim opens the address picker; a tap in any other case
        // does nothing.
        itemLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (product.giftGetStatus == 1 && !alreadyGet) {
                    clickProduct = product
                    // The row index comes back from the tag set above and is later matched against
                    // child indexes in changeClickViewState.
                    positionAtParent = v?.tag as Int
                    val intent = Intent(mActivity, AddressListActivity::class.java)
                    intent.putExtra("choose_birthday_address", true)
                    startActivityForResult(intent, chooseAddressTag)
                }
            }
        })

        present_container_ll.addView(itemLayout)

        itemPosition = itemPosition + 1
    }

    /**
     * Request code for the address picker started from a row click.
     */
    val chooseAddressTag = 1000 //选择收货地址请求Tag

    override fun initDataNew() {
        //请求数据
        requestData()
    }

    /**
     * The DATA_ADDRESS extra is read from any Intent that comes back, whatever the request or
     * result code; a null Intent does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.apply {
            addProduct(this.getSerializableExtra("DATA_ADDRESS") as Address)
        }
    }

    private fun addProduct(address: Address) {
        // Quantity is fixed to 1 on the chosen product before it is wrapped as the order's single
        // item.
        clickProduct?.apply { setBindingQuantity(1) }
        val requestBody = OrderRequestBody(address.addressId, arrayListOf(clickProduct), "", "", "", "")
        ApiManager.buildApi(this)
                .addPresent(requestBody)
                .enqueue(object : com.valvitor.mjy.api.callback.Callback<Result<Any?>>() {
                    override fun onSuccess(response: Response<*>?, result: Result<Any?>?) {
                        // Code 0 counts as success; any other code shows the server message as a
                        // toast and leaves the rows unchanged.
                        if (result?.code == 0) {
                            alreadyGet = true
                            doSuccessDialog()
                            changeClickViewState()
                        } else {
                            ToastUtils.show(this@BirthdayPresentActivity, result?.message ?: null)
                        }
                    }
                })
    }

    /**
     * With 5 rows and positionAtParent 2, row 2 gets the status-2 text, rows 0, 1, 3 and 4 get the
     * status-1 text, and all five get the grey background.
     */
    private fun changeClickViewState() {
        for (i in 0..present_container_ll.childCount - 1) {
            val childView = present_container_ll.getChildAt(i)
            val product_click_event = childView?.findViewById<TextView>(R.id.product_click_event)
            if (i == positionAtParent) {
                product_click_event?.text = "已领取"
            } else {
                product_click_event?.text = "立即领取"
            }
            product_click_event?.background = ContextCompat.getDrawable(this, R.drawable.bg_corner10_c5_shape)
        }
    }

    /**
     * The dialog's button opens ExChangeActivity, the same screen the title's right button opens.
     */
    private fun doSuccessDialog(){
        val successDialog = ExChangeSuccessDialog(this)
        successDialog.show()
        successDialog.setOnclickListener(View.OnClickListener {
            startActivity(Intent(this@BirthdayPresentActivity, ExChangeActivity::class.java))
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_present_birthday
    }
}
