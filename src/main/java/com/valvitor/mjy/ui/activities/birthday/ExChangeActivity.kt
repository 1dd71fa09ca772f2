/*
 * Shows a paged list of OrderForm records from getPresentExchangeList in a RecyclerView backed by
 * ExchangeAdapter, with an empty view when nothing loads. initViewConfig creates the adapter, and
 * initListener then attaches load-more and item-click handlers to it. initDataNew fetches page 1;
 * each load-more raises pageOffset and fetches again. The callback replaces or appends rows and
 * stops paging at the last page. Tapping a row opens ScoreOrderDetailActivity for that order.
 */
package com.valvitor.mjy.ui.activities.birthday

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvitor.mjy.R
import com.valvitor.mjy.api.ApiManager
import com.valvitor.mjy.api.callback.Callback
import com.valvitor.mjy.model.OrderForm
import com.valvitor.mjy.model.api.ListResult
import com.valvitor.mjy.ui.BasicActivity
import com.valvitor.mjy.ui.activities.pointsmail.ExchangeAdapter
import com.valvitor.mjy.ui.activities.pointsmail.ScoreOrderDetailActivity
import com.valvitor.mjy.ui.component.TitleView
import com.valvitor.mjy.utils.Constants
import com.valvitor.mjy.utils.EmptyViewUtils
import retrofit2.Response

class ExChangeActivity :BasicActivity(){

    override fun initViewConfig() {
        super.initViewConfig()
        findViewById<TitleView>(R.id.titleView).setTitle("领取记录")
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this@ExChangeActivity)
        // initListener reads this lateinit adapter, so it must already be assigned here or that
        // access throws.
        adapter = ExchangeAdapter()
        adapter.emptyView = EmptyViewUtils.getEmptyView(this@ExChangeActivity)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
    }

    override fun getLayoutResId(): Int = R.layout.activity_base_list

    private lateinit var adapter: ExchangeAdapter
    private val pageSize=15
    /**
     * Pages are one-based: the first request asks for page 1, with 15 rows each.
     */
    private var pageOffset = 1

    override fun initListener() {
        super.initListener()

        // pageOffset is raised before the request, so the first load-more asks for page 2.
        adapter.setOnLoadMoreListener({
            pageOffset++
            requestData()
        }, findViewById<RecyclerView>(R.id.rvList))

        adapter.setOnItemClickListener { adapter, _, position ->
            toExchangeDetail(adapter.getItem(position) as OrderForm)
        }

    }

    /**
     * 购物详情
     */
    private fun toExchangeDetail(item: OrderForm?) {
        val intent = Intent(this, ScoreOrderDetailActivity::class.java)

        intent.putExtra("", true)
        // The order code is null when the item or its orderMain is null.
        intent.putExtra(Constants.KEY_EXTROS, item?.orderMain?.orderCode)

        startActivity(intent)

    }

    override fun initDataNew() {
        super.initDataNew()
        requestData()
    }

    private fun requestData() {
        ApiManager.buildApi(this@ExChangeActivity)
            .getPresentExchangeList(pageOffset, pageSize)
            .enqueue(object : Callback<ListResult<OrderForm>>() {
                override fun onSuccess(response: Response<*>?, result: ListResult<OrderForm>?) {
                    // The !! operator throws if the result or its data is null.
                    val totalPage = result?.data?.totalPage!!;
                    // With totalPage 3, pages 1 and 2 call loadMoreComplete and page 3 calls
                    // loadMoreEnd, so no further load-more fires.
                    if(pageOffset>=totalPage) adapter.loadMoreEnd()
                    else adapter.loadMoreComplete()
                    // Page 1 replaces the list and later pages append to it.
                    if(pageOffset==1){
                        adapter.setNewData(result.data.datas)
                    }else{
                        adapter.addData(result.data.datas);
                    }
                }
            });
    }
}
