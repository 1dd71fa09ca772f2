/*
 * Defines the app's HTTP contract for Retrofit, which turns each abstract method into one request
 * whose verb, path, headers and parameter encoding come from its annotations. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface, while @Url
 * parameters and absolute paths in annotations bypass that base. The endpoints cover addresses,
 * courses, questions, uploads, carts, buyer and seller orders, refunds, profits, prestored money,
 * statistics, messages, the score shop, lotteries, coupons and transfers. Most methods return a
 * Call, which runs once through execute or enqueue. A few return an RxJava Observable, which needs
 * an RxJava call adapter factory on the Retrofit instance. Responses come back wrapped in Result,
 * ListResult or PageListResult, or as a raw ResponseBody.
 */
package com.valvitor.mjy.api;

import com.google.gson.JsonElement;
import com.valvitor.mjy.model.Achivemember;
import com.valvitor.mjy.model.Achivement;
import com.valvitor.mjy.model.Address;
import com.valvitor.mjy.model.AntiFake;
import com.valvitor.mjy.model.ArearStatisricsModule;
import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.model.AvailMoneyDetailModel;
import com.valvitor.mjy.model.Balance;
import com.valvitor.mjy.model.BirthDayModule;
import com.valvitor.mjy.model.Cart;
import com.valvitor.mjy.model.CartAccountItem;
import com.valvitor.mjy.model.CartItem;
import com.valvitor.mjy.model.Category;
import com.valvitor.mjy.model.CheckAndGetPresent;
import com.valvitor.mjy.model.City;
import com.valvitor.mjy.model.Comment;
import com.valvitor.mjy.model.CommonExtra;
import com.valvitor.mjy.model.Complaint;
import com.valvitor.mjy.model.Coupon;
import com.valvitor.mjy.model.Course;
import com.valvitor.mjy.model.CourseModule;
import com.valvitor.mjy.model.DealDetail;
import com.valvitor.mjy.model.District;
import com.valvitor.mjy.model.Freight;
import com.valvitor.mjy.model.GroupCategoryModel;
import com.valvitor.mjy.model.HasPasswordModel;
import com.valvitor.mjy.model.HistoryExtra;
import com.valvitor.mjy.model.HistoryYear;
import com.valvitor.mjy.model.Image;
import com.valvitor.mjy.model.Keyword;
import com.valvitor.mjy.model.Like;
import com.valvitor.mjy.model.LotteryActivityModel;
import com.valvitor.mjy.model.LotteryWinner;
import com.valvitor.mjy.model.LuckDraw;
import com.valvitor.mjy.model.MainAdModel;
import com.valvitor.mjy.model.MaterialVideoModule;
import com.valvitor.mjy.model.MemberModule;
import com.valvitor.mjy.model.MemberMoney;
import com.valvitor.mjy.model.MemberProfit;
import com.valvitor.mjy.model.MemberStatisricsModule;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.MomentDetail;
import com.valvitor.mjy.model.MonthProfit;
import com.valvitor.mjy.model.MyStatus;
import com.valvitor.mjy.model.NoticeDetailsModel;
import com.valvitor.mjy.model.NoticeListModel;
import com.valvitor.mjy.model.NotreadOrderMsg;
import com.valvitor.mjy.model.NotreadSysMsg;
import com.valvitor.mjy.model.OrderBadge;
import com.valvitor.mjy.model.OrderDetail;
import com.valvitor.mjy.model.OrderForm;
import com.valvitor.mjy.model.OrderMember;
import com.valvitor.mjy.model.OrderMessageListModel;
import com.valvitor.mjy.model.OrderResponse;
import com.valvitor.mjy.model.OrderSalesModule;
import com.valvitor.mjy.model.Partner;
import com.valvitor.mjy.model.PartnerTypeModel;
import com.valvitor.mjy.model.PayDetail;
import com.valvitor.mjy.model.PayOnlineModule;
import com.valvitor.mjy.model.PayTypeModel;
import com.valvitor.mjy.model.Payment;
import com.valvitor.mjy.model.PreSaveDetailModule;
import com.valvitor.mjy.model.PreSaveModule;
import com.valvitor.mjy.model.Prestore;
import com.valvitor.mjy.model.Product;
import com.valvitor.mjy.model.ProductStaisticsModule;
import com.valvitor.mjy.model.ProfitData;
import com.valvitor.mjy.model.ProfitDetailModel;
import com.valvitor.mjy.model.Province;
import com.valvitor.mjy.model.PublishHisModule;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.model.RefuseModule;
import com.valvitor.mjy.model.RegistModule;
import com.valvitor.mjy.model.RuleModule;
import com.valvitor.mjy.model.SalesStaisticsModule;
import com.valvitor.mjy.model.ScoreAcountModule;
import com.valvitor.mjy.model.ScoreModule;
import com.valvitor.mjy.model.SearchCertModule;
import com.valvitor.mjy.model.SecurityResultModule;
import com.valvitor.mjy.model.SendGoodDetailModule;
import com.valvitor.mjy.model.SendGoodModule;
import com.valvitor.mjy.model.ShareCodeModel;
import com.valvitor.mjy.model.ShopHomeModule;
import com.valvitor.mjy.model.ShowTotalPriceModel;
import com.valvitor.mjy.model.SignModule;
import com.valvitor.mjy.model.Splash;
import com.valvitor.mjy.model.SpuDetail;
import com.valvitor.mjy.model.StastMemberModel;
import com.valvitor.mjy.model.StockModule;
import com.valvitor.mjy.model.SystemMessageListModel;
import com.valvitor.mjy.model.Transfer;
import com.valvitor.mjy.model.UpScoreInfoModel;
import com.valvitor.mjy.model.UpScoreListModel;
import com.valvitor.mjy.model.UploadResponse;
import com.valvitor.mjy.model.User;
import com.valvitor.mjy.model.YearIncomeModel;
import com.valvitor.mjy.model.api.ListResult;
import com.valvitor.mjy.model.api.PageListResult;
import com.valvitor.mjy.model.api.PaginationEntity;
import com.valvitor.mjy.model.api.Result;
import com.valvitor.mjy.model.api.requestbody.CheckPrestoreBody;
import com.valvitor.mjy.model.api.requestbody.FeedbackRequestBody;
import com.valvitor.mjy.model.api.requestbody.OrderRequestBody;
import com.valvitor.mjy.model.api.requestbody.RequestFreightBody;
import com.valvitor.mjy.model.api.requestbody.ScoreOrderRequestBody;
import com.valvitor.mjy.model.api.requestbody.ShipRequestBody;
import com.valvitor.mjy.model.api.requestbody.Transfer2BankBody;
import com.valvitor.mjy.model.api.requestbody.TransferBody;
import com.valvitor.mjy.model.body.CheckAndGetPresentBody;
import com.valvitor.mjy.model.body.SubmitAuthBody;
import com.valvitor.mjy.page.bean.Element;
import com.valvitor.mjy.ui.activities.publish.PublishInfoBody;
import com.valvitor.mjy.user.model.AuthModel;
import com.valvitor.mjy.user.model.CardDetailModel;
import com.valvitor.mjy.user.model.CardItemModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    /**
     * Interface fields are implicitly public static final, which makes this a compile-time
     * constant that can be joined into an annotation path. Putting an absolute URL in a path sends
     * that request to its own host instead of the base URL.
     */
    String PROXY_URL = "http://wechat.shop.example/";
    String TYPE_JSON = "Content-Type:application/json";

    /**
     * Both fields are sent URL-encoded in a form body. A null argument drops that field from the
     * body instead of sending it empty.
     */
    @POST("login")
    @FormUrlEncoded
    Call<Result<User>> login(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * A POST with no body parameters still needs a body, so Retrofit sends an empty one.
     */
    @POST("logout")
    Call<Result<Object>> logout();

    /**
     * Takes no parameters, so the server can only tell which user is asking from whatever the
     * shared HTTP client adds to each request.
     */
    @GET("user/getUserInfo")
    Call<Result<User>> userInfo();

    /**
     * The int is always sent, because a primitive can't be null. No page size is sent, so only
     * pageOffset moves through the list.
     */
    @GET("address/list")
    Call<ListResult<Address>> listAddress(
            @Query("pageOffset") int pageOffset
    );

    /**
     * isDefault is converted with String.valueOf, so passing 1 sends "1". Both the region names
     * and their ids are sent, and the caller has to keep them consistent, because the request
     * never checks that a name matches its id.
     */
    @POST("address/add")
    @FormUrlEncoded
    Call<Result<Object>> addAddress(
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("provinceName") String provinceName,
            @Field("cityName") String cityName,
            @Field("districtName") String districtName,
            @Field("provinceId") String provinceId,
            @Field("cityId") String cityId,
            @Field("districtId") String districtId,
            @Field("detail") String detail,
            @Field("isDefault") int isDefault
    );

    /**
     * Takes the same fields in the same order as addAddress, with addressId added at the front. If
     * a field is added to one of these methods, add it to the other as well.
     */
    @POST("address/edit")
    @FormUrlEncoded
    Call<Result<Object>> editAddress(
            @Field("addressId") String addressId,
            @Field("contact") String contact,
            @Field("phone") String phone,
            @Field("provinceName") String provinceName,
            @Field("cityName") String cityName,
            @Field("districtName") String districtName,
            @Field("provinceId") String provinceId,
            @Field("cityId") String cityId,
            @Field("districtId") String districtId,
            @Field("detail") String detail,
            @Field("isDefault") int isDefault
    );

    /**
     * Returns a single Address rather than a list, wrapped in Result.
     */
    @GET("address/getdefault")
    Call<Result<Address>> defaultAddress();

    /**
     * Top of the region lookup chain: a provinceId from this response is what listCity takes, and
     * a cityId from listCity is what listDistrict takes.
     */
    @GET("address/province")
    Call<Result<ArrayList<Province>>> listProvince();

    /**
     * A null provinceId leaves the query parameter out, and the request still goes to the server.
     */
    @GET("address/city")
    Call<Result<ArrayList<City>>> listCity(
            @Query("provinceId") String provinceId
    );

    /**
     * Last step of the region chain. The districtId it yields, together with the province and city
     * ids, fills the id fields of addAddress and editAddress.
     */
    @GET("address/district")
    Call<Result<ArrayList<District>>> listDistrict(
            @Query("cityId") String cityId
    );

    @DELETE("address/del/{addressId}")
    Call<Result<Object>> deleteAddress(
            @Path("addressId") String addressId
    );

    /**
     * Shares its endpoint with getCourseList below. This version binds items to Course and sends
     * no pageSize.
     */
    @GET("course/getCourseList")
    Call<ListResult<Course>> courseList(
            @Query("courseType") int courseType,
            @Query("pageOffset") int pageOffset
    );

    /**
     * Same endpoint as courseList, but items are bound to CourseModule and pageSize is sent
     * explicitly.
     */
    @GET("course/getCourseList")
    Call<ListResult<CourseModule>> getCourseList(@Query("courseType") int courseType, @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Single course fetched by id. The id can come from an item returned by courseList or
     * getCourseBannerList.
     */
    @GET("course/getCourse")
    Call<Result<Course>> courseDetail(
            @Query("courseId") String courseId
    );

    /**
     * First step of the question flow. Each category's id feeds questionList, and each item's id
     * from that list feeds questionDetail.
     */
    @GET("question/getCategoryList")
    Call<Result<ArrayList<Question>>> faq();

    /**
     * Items use the nested Question.Item type, the same type questionDetail returns, so a list
     * entry and its detail page share one model.
     */
    @GET("question/getQuestionList")
    Call<ListResult<Question.Item>> questionList(
            @Query("categoryId") String categoryId,
            @Query("pageOffset") int pageOffset
    );

    /**
     * The query key is the generic "id", not a name specific to questions.
     */
    @GET("question/getQuestion")
    Call<Result<Question.Item>> questionDetail(
            @Query("id") String id
    );

    /**
     * One of three methods on the same upload endpoint. "version" is a named multipart part, while
     * the file part is a MultipartBody.Part with no name in its annotation, so the part object
     * must carry its own form-data name and filename. Retrofit rejects a Part of that type that is
     * given a name.
     */
    @Multipart
    @POST("upload/uploadImage")
    Call<Result<Image>> uploadImage(@Part("version") RequestBody s, @Part MultipartBody.Part file);

    //上传身份证图片
    @Multipart
    @POST("upload/uploadImage")
    Call<Result<UploadResponse>> uploadIdentyImage(@Part("version") RequestBody s, @Part MultipartBody.Part file);

    /**
     * Same request as uploadImage, returned as an Observable. With the RxJava call adapter each
     * subscription sends its own upload, so subscribing twice uploads the file twice.
     */
    @Multipart
    @POST("upload/uploadImage")
    Observable<Result<Image>> uploadImageNew(@Part("version") RequestBody s, @Part MultipartBody.Part file);

    /**
     * Both the paging offset and the page size are sent.
     */
    @GET("category/getCategoryList")
    Call<ListResult<Category>> listCategory(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Paged by pageOffset alone, under the given course id.
     */
    @GET("course/getCourseCommentList")
    Call<ListResult<Comment>> getCourseCommentList(@Query("courseId") String courseId, @Query("pageOffset") int pageOffset);

    /**
     * The server's reply is bound to a Comment, so the caller gets the created comment back
     * instead of having to reload the list.
     */
    @POST("course/addCourseComment")
    @FormUrlEncoded
    Call<Result<Comment>> addCourseComment(@Field("courseId") String courseId, @Field("content") String content);

    /**
     * The list sits directly inside Result, with no paging wrapper.
     */
    @GET("course/getCourseBannerList")
    Call<Result<ArrayList<Course>>> getCourseBannerList();

    /**
     * Items come back grouped into Cart entries rather than as a flat list of items.
     */
    @GET("cart/list")
    Call<Result<ArrayList<Cart>>> listCarts();

    /**
     * All sku ids travel in one String query value, so any joining of several ids happens in the
     * caller before this call.
     */
    @GET("product/skulist")
    Call<Result<List<CartItem>>> skulist(@Query("skuIds") String skuIds);

    //购物车数量
    @GET
    Call<Result<Cart.Quantity>> getCartQuantity(@Url String url);

    /**
     * Takes its sku ids in the same single-String shape as skulist and returns the account rows
     * for those skus.
     */
    @GET("cart/getAccountList")
    Call<Result<List<CartAccountItem>>> getAccountList(@Query("skuIds") String skuIds);

    /**
     * The nickName argument goes out under the wire name "params".
     */
    @GET("user/getChildUsers")
    Call<ListResult<User>> getChildUsers(@Query("pageOffset") int pageOffset, @Query("params") String nickName, @Query("memberType") int memberType);

    /**
     * Same endpoint as getChildUsers, with the result bound to PaginationEntity with CommonExtra.
     * Note the order: memberType comes before params here but after it in getChildUsers, so
     * callers copied from one to the other must swap the arguments.
     */
    @GET("user/getChildUsers")
    Call<Result<PaginationEntity<User, CommonExtra>>> getChildUpdateUsers(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize, @Query("memberType") int memberType, @Query("params") String params);

    /**
     * The search text is sent as "params", the same wire name getChildUsers uses.
     */
    @GET("user/getInviteUsers")
    Call<ListResult<User>> getInviteUsers(@Query("pageOffset") int pageOffset, @Query("params") String nickName);

    /**
     * Details of one member, chosen by the memberId query value.
     */
    @GET("user/getChildUserDetail")
    Call<Result<User>> getChildUserDetail(@Query("memberId") String memberId);

    /**
     * No parameters. The result shows which member the server picks as the default upstream
     * member.
     */
    @GET("user/getDefaultUpMember")
    Call<Result<User>> getDefaultUpMember();

    /**
     * Returns a single User, wrapped in Result like getDefaultUpMember.
     */
    @GET("user/getUpMember")
    Call<Result<User>> getUpMember();

    @GET
    Call<Result<SpuDetail>> spuDetail(@Url String url, @Query("spuId") String spuId, @Query("productId") String productId);

    /**
     * Fixed-path fetch by spuId only, bound to the same SpuDetail model as spuDetail.
     */
    @GET("product/spuDetail")
    Call<Result<SpuDetail>> getDetailById(@Query("spuId") String spuId);

    /**
     * Null keys or categoryId are left out of the query string, while the three ints are always
     * sent.
     */
    @GET
    Call<ListResult<Course>> getCourseListByCategoryId(@Url String url, @Query("keys") String keys, @Query("categoryId") String categoryId, @Query("courseType") int courseType, @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * The whole address comes from the caller, and the items are bound as plain Strings.
     */
    @GET
    Call<ListResult<String>> getString(@Url String url);

    /**
     * Has the same signature as operateCartAdd. The url argument alone decides which cart action
     * the server runs.
     */
    @FormUrlEncoded
    @POST
    Call<Result<Object>> operateCart(@Url String url, @Field("skuId") String skuId, @Field("quantity") int quantity);


    /**
     * Identical to operateCart. quantity is sent as its decimal string, so 3 sends "3".
     */
    @FormUrlEncoded
    @POST
    Call<Result<Object>> operateCartAdd(@Url String url, @Field("skuId") String skuId, @Field("quantity") int quantity);

    /**
     * Uses the same single-String skuIds shape as skulist.
     */
    @FormUrlEncoded
    @POST("cart/removeSkuId")
    Call<Result<Object>> removeSkuId(@Field("skuIds") String skuIds);

    /**
     * The body is serialized by the JSON converter that is registered on the Retrofit instance.
     * The header pins the request media type.
     */
    @Headers("Content-Type:application/json")
    @POST
    Call<Result<Object>> publishInfo(@Url String url, @Body PublishInfoBody publishInfoBody);

    /**
     * A single cart item is looked up by skuId at a URL the caller supplies.
     */
    @GET
    Call<Result<CartItem>> skuDetail(@Url String url, @Query("skuId") String skuId);

    /**
     * Overloaded by addOrder for score-shop orders. Java picks the overload from the static type
     * of the body argument, so a bare null argument is ambiguous and does not compile.
     */
    @Headers("Content-Type:application/json")
    @POST("buyer/order/add")
    Call<Result<OrderResponse>> addOrder(@Body OrderRequestBody orderRequestBody);

    @POST("buyer/order/beforeAddCheckAndGetPresent")
    Call<Result<ArrayList<CheckAndGetPresent>>> beforeAddCheckAndGetPresent(@Body CheckAndGetPresentBody[] body);

    /**
     * Same request as the method above, but it keeps the data as a Gson JsonElement, so the caller
     * can check the JSON's shape before binding it to a model.
     */
    @POST("buyer/order/beforeAddCheckAndGetPresent")
    Call<Result<JsonElement>> beforeAddCheckAndGetPresentNew(@Body CheckAndGetPresentBody[] body);


    /**
     * Order detail read from a caller-supplied URL and looked up by order code.
     */
    @GET
    Call<Result<OrderDetail>> scoreOrderDetail(@Url String url, @Query("orderCode") String orderCode);
    /**
     * Returns whether the account has a password, as a HasPasswordModel.
     */
    @GET("user/hasPassword")
    Call<Result<HasPasswordModel>> hasPassowrd();

    /**
     * No parameters. Returns the keyword list directly inside Result.
     */
    @GET("product/getKeyWordList")
    Call<Result<List<Keyword>>> getHotKeywords();

    /*
    买家订单
     */
    @GET("buyer/order/getAllOrderList")
    Call<ListResult<OrderForm>> allOfBuyerOrder(
            @Query("pageOffset") int pageOffset
    );
    //getOrderStatusCount
    @GET("buyer/order/getOrderStatusCount")
    Call<Result<OrderBadge>> buyerOrderStatusCount();

    /**
     * orderStatus is a primitive, so every call sends a status value. There is no way to leave the
     * filter out.
     */
    @GET("buyer/order/getOrderList")
    Call<ListResult<OrderForm>> buyerOrderList(
            @Query("pageOffset") int pageOffset,
            @Query("orderStatus") int orderStatus
    );

    /**
     * Same path as buyerOrderList, with transferStatus added. Both ints are always sent.
     */
    @GET("buyer/order/getOrderList")
    Call<ListResult<OrderForm>> buyerShipOrderList(
            @Query("pageOffset") int pageOffset,
            @Query("orderStatus") int orderStatus,
            @Query("transferStatus") int transferStatus
    );

    /**
     * Detail of one buyer order, bound to OrderDetail. getOrderByOrderCode and
     * getOrderByRequestOrderCode call this same path with other models.
     */
    @GET("buyer/order/getOrderByOrderCode")
    Call<Result<OrderDetail>> buyerOrderDetail(
            @Query("orderCode") String orderCode
    );

    /*
    卖家订单
     */
    @GET("seller/order/getAllOrderList")
    Call<ListResult<OrderForm>> allOfSellerOrder(
            @Query("pageOffset") int pageOffset
    );
    //getOrderStatusCount
    @GET("seller/order/getOrderStatusCount")
    Call<Result<OrderBadge>> sellerOrderStatusCount();

    /**
     * The seller-side counterpart of buyerOrderList, with the same parameters and the same result
     * type.
     */
    @GET("seller/order/getOrderList")
    Call<ListResult<OrderForm>> sellerOrderList(
            @Query("pageOffset") int pageOffset,
            @Query("orderStatus") int orderStatus
    );
    //待发货订单
    @GET("seller/order/getOrderList?orderStatus=2")
    Call<ListResult<OrderForm>> waitDeliveryOrderList(
            @Query("pageOffset") int pageOffset,
            @Query("transferStatus") int transferStatus
    );

    /**
     * Like waitDeliveryOrderList, but the caller chooses orderStatus instead of using the value
     * fixed in that method's path.
     */
    @GET("seller/order/getOrderList")
    Call<ListResult<OrderForm>> sellerShipOrderList(
            @Query("pageOffset") int pageOffset,
            @Query("orderStatus") int orderStatus,
            @Query("transferStatus") int transferStatus
    );
    // 卖家详情接口
    @GET("seller/order/getOrderByOrderCode")
    Call<Result<OrderDetail>> sellerOrderDetail(
            @Query("orderCode") String orderCode
    );
    //卖家搜索订单接口 searchOrderList
    @GET("seller/order/searchOrderList")
    Call<ListResult<OrderForm>> searchOrderByStatus(@QueryMap HashMap<String,Object> map);
    // seller/order/transferOrder
    @FormUrlEncoded
    @POST("seller/order/transferOrder")
    Call<Result<Object>> transferOrder(@Field("orderCode") String orderCode);
    // seller/order/receivedMoney  sellerRemark 转账备注
    @FormUrlEncoded
    @POST("seller/order/receivedMoney")
    Call<Result<Object>> receivedMoney(@Field("orderCode") String orderCode,@Field("sellerRemark") String sellerRemark);

    //seller/order/shipOrder
    @POST("seller/order/shipOrder")
    Call<Result<Object>> shipOrder(@Body ShipRequestBody shipRequestBody);
    // seller/order/cancel
    @FormUrlEncoded
    @POST("seller/order/cancel")
    Call<Result<Object>> cancelOrderBySeller(@Field("orderCode") String orderCode,@Field("sellerRemark") String remark);



    /*
   买家取消和收货接口
    */
    @FormUrlEncoded
    @POST("buyer/order/cancel")
    Call<Result<Object>> cancelOrder(
            @Field("orderCode") String orderNo
    );

    /**
     * A null remark drops the buyerRemark field, while a null order code drops the order code
     * field.
     */
    @FormUrlEncoded
    @POST("buyer/order/received")
    Call<Result<Object>> received(
            @Field("orderCode") String orderNo,@Field("buyerRemark") String remark
    );

    //获取单号搜索条码实时数据
    @GET(PROXY_URL + "/product/antifake")
    Call<Result<AntiFake>> antiFake(
            @Query("fwcode") String fwcode
    );

    //验证码上传接口
    @FormUrlEncoded
    @POST("fw/addVerifyNumber")
    Call<Result<Object>> addVerifyNumber(
            @Field("antifakeCode") String antifakeCode
    );

    /**
     * Limit data for seller orders, bound to ShowTotalPriceModel.
     */
    @GET("seller/order/getlimitBean")
    Call<Result<ShowTotalPriceModel>> getlimitBean();


    @POST("user/checkUserInfo")
    Call<Result<Object>> checkUserInfo(
            @Query("phone") String phone,
            @Query("checkNumber") String checkNumber,
            @Query("password") String password
    );

    //修改平台昵称接口
    @FormUrlEncoded
    @POST("user/changeNickName")
    Call<Result<Object>> changeNickname(
            @Field("nickName") String nickName
    );

    //修改平台密码接口
    @FormUrlEncoded
    @POST("user/changeUserPassword")
    Call<Result<Object>> changeUserPassword(
            @Field("password") String password,
            @Field("newPass") String newPass
    );

    //修改微信号接口
    @FormUrlEncoded
    @POST("user/changeWechat")
    Call<Result<Object>> changeWechat(
            @Field("wechat") String wechat
    );

    //修改Qq接口
    @FormUrlEncoded
    @POST("user/changeQq")
    Call<Result<Object>> changeQQ(
            @Field("qq") String qq
    );

    //修改密码接口
    @FormUrlEncoded
    @POST("user/putPassword")
    Call<Result<Object>> putPassword(
            @Field("phone") String phone,
            @Field("newPass") String newPass,
            @Field("checkNumber") String checkNumber
    );

    //修改头像接口
    @FormUrlEncoded
    @POST("user/changeHead")
    Call<Result<Object>> changeHead(
            @Field("headImage") String headImage
    );

    //无密码注册
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/addWithNoPass")
    Call<Result<RegistModule>> registerNoPassword(@FieldMap HashMap<String, String> params);

    //新增反馈接口
    @Headers("Content-Type:application/json")
    @POST("memberFeedback/addFeedback")
    Call<Result<Object>> addFeedback(@Body FeedbackRequestBody feed);

    //获取反馈列表接口
    @GET("memberFeedback/getFeedbackList")
    Call<ListResult<Complaint>> getFeedbackList(@Query("pageOffset") int pageOffset,@Query("orderType") int orderType);

    //获取反馈分类接口
    @GET("memberFeedback/getFeedbackCategory")
    Call<Result<ArrayList<Complaint>>> getFeedbackCategory(@Query("orderType") int orderType);

    /**
     * Feedback detail is looked up by an order id, not by a feedback id.
     */
    @GET("memberFeedback/getFeedback")
    Call<Result<Complaint>> feedbackDetail(@Query("orderId") String orderId);

    //获取订单详情
    @GET("order/getOrderByOrderCode")
    Call<Result<RefuseModule>> getOrderByCode(@Query("orderCode") String orderCode);

    /**
     * Limit status for sending goods, looked up by order code and bound to SendGoodModule.
     */
    @GET("seller/order/getGlobalFwStatus")
    Call<Result<SendGoodModule>> getSendGoodLimit(@Query("orderCode") String orderCode);

    //获取送货进度
    @GET("seller/order/getFwOrderDetail")
    Call<Result<ArrayList<SendGoodDetailModule>>> getSendGoodOrderDetail(@Query("orderCode") String orderCode);

    //获取团队详细
    @GET("group/getGroupTopicDetail")
    Call<Result<MomentDetail>> getGroupTopicDetail(@Query("topicId") String topicId);

    /**
     * Shares its endpoint with getGroupTopicListNew. This one binds items to Moment.
     */
    @GET("group/getGroupTopicList")
    Call<ListResult<Moment>> getGroupTopicList(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);

    /**
     * Same request as getGroupTopicList, with items bound to MaterialVideoModule.
     */
    @GET("group/getGroupTopicList")
    Call<ListResult<MaterialVideoModule>> getGroupTopicListNew(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);


    /**
     * The server's reply is bound to a Like, so the caller gets the new like back from the same
     * call.
     */
    @FormUrlEncoded
    @POST("group/addGroupTopicLike")
    Call<Result<Like>> addGroupTopicLike(@Field("topicId") String topicId);

    /**
     * Cancelling needs the like's own id as well as the topic id, so a like id from the like or
     * its list has to be kept until then.
     */
    @FormUrlEncoded
    @POST("group/cancelGroupTopicLike")
    Call<Result<Object>> cancelGroupTopicLike(@Field("topicId") String topicId, @Field("likeId") String likeId);

    /**
     * Paged likes of one topic, with no pageSize sent.
     */
    @GET("group/getGroupTopicLikeList")
    Call<ListResult<Like>> getGroupTopicLikeList(@Query("topicId") String topicId, @Query("pageOffset") int pageOffset);

    /**
     * Comments are bound to the nested MaterialVideoModule.CommentModule, which is the same type
     * addGroupTopicComment returns.
     */
    @GET("group/getGroupTopicCommentList")
    Call<ListResult<MaterialVideoModule.CommentModule>> getGroupTopicCommentList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize, @Query("topicId") String topicId);

    /**
     * Returns the created comment in the same nested model as the comment list.
     */
    @FormUrlEncoded
    @POST("group/addGroupTopicComment")
    Call<Result<MaterialVideoModule.CommentModule>> addGroupTopicComment(@Field("topicId") String topicId, @Field("content") String content);

    /**
     * Only the topic id is posted, and the reply is read as an untyped Object.
     */
    @FormUrlEncoded
    @POST("group/transferGroup")
    Call<Result<Object>> transferGroupCallBack(@Field("topicId") String topicId);

    /**
     * No parameters. Returns one Author inside Result.
     */
    @GET("group/getAuthor")
    Call<Result<Author>> getAuthor();

    //获取个人中心数据
    @GET("article/getIndexList")
    Call<ListResult<MemberModule>> getMemberData(@Query("pageOffset") int pageOffset,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("type") int type
    );

    //获取升级积分申请
    @GET("score/getUpScoreStatus")
    Call<Result<UpScoreInfoModel>> getUpScoreStatus();

    //获取升级积分列表
    @GET("score/getUpScoreList")
    Call<ListResult<UpScoreListModel>> getUpScoreList(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);

    /**
     * The list comes back directly inside Result, with no paging.
     */
    @GET("bank/list")
    Call<Result<List<CardItemModel>>> getBankList();

    //获取钱包账号个人信息
    @GET("account/get")
    Call<Result<CardDetailModel>> getCardDetailModel();

    //添加提现账户
    @FormUrlEncoded
    @POST
    Call<Result<Object>> addCard(@Url String urlPath, @FieldMap Map<String, String> stringStringMap);

    //验证码接口--登录
    @GET("captcha/sendLoginPhoneCode")
    Call<Result<Object>> getCaptchaForLogin(@Query("token") String token, @Query("phone") String phone);

    //验证码接口--注册
    @GET("captcha/getRegisterMsg")
    Call<Result<Object>> getCaptchaForRegister(@Query("token") String token, @Query("phone") String phone);

    //收益耗材专用:获取耗材授权码状态
    @GET("auth/get")
    Call<Result<AuthModel>> getAuth();

    /**
     * Sends only the phone number, with no token, unlike the other captcha endpoints.
     */
    @GET("captcha/getMemberAuthMsgByReservedPhone")
    Call<Result<Object>> getMemberAuthMsgByReservedPhone(@Query("phone") String phone);

    //提交耗材授权码
    @POST
    Call<Result<Object>> submitAuth(@Url String urlPath, @Body SubmitAuthBody submitAuthBody);

    //搜索消费者所属个人码
    @GET("code/getMemberCertByCode")
    Call<Result<SearchCertModule>> getMemberCertByCode(@Query("code") String code);

    //消费者查自己卡号
    @GET("code/getMemberCert")
    Call<Result<User>> getMemberCert();

    /**
     * No parameters. Returns the member's money figures inside Result.
     */
    @GET("profit/getMemberMoney")
    Call<Result<MemberMoney>> getMemberMoney();

    /**
     * Pages come back as a PaginationEntity whose extra part is CommonExtra, the same shape
     * getBalanceList uses.
     */
    @GET("profit/getMemberProfitList")
    Call<Result<PaginationEntity<ProfitData, CommonExtra>>> getProfitList(
            @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * A single profit entry, chosen by the profitCode query value.
     */
    @GET("profit/getMemberProfitDetail")
    Call<Result<ProfitDetailModel>> getMemberProfitDetail(@Query("profitCode") String profitCode);

    /**
     * Same paging shape as getProfitList, with Balance items.
     */
    @GET("profit/getMemberAvailableList")
    Call<Result<PaginationEntity<Balance, CommonExtra>>> getBalanceList(
            @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Detail of one available-money entry, chosen by its code.
     */
    @GET("profit/getMemberAvailableDetail")
    Call<Result<AvailMoneyDetailModel>> getAvailMoneyDetail(@Query("availableCode") String availableCode);

    /**
     * The TransferBody is JSON-serialized. The endpoint spelling must match the server exactly.
     */
    @Headers("Content-Type:application/json")
    @POST("profit/transferMemberAvailableToPrestoreMoeny")
    Call<Result<Object>> transfer2Payment(@Body TransferBody body);

    /**
     * No parameters. Returns one Prestore inside Result.
     */
    @GET("prestored/getPrestore")
    Call<Result<Prestore>> getPrestore();

    /**
     * Paged by pageOffset alone.
     */
    @GET("prestored/getPrestoreList")
    Call<ListResult<Prestore>> getPrestoreList(
            @Query("pageOffset") int pageOffset
    );

    /**
     * Paged by pageOffset alone, with items bound to Payment.
     */
    @GET("prestored/getPrestorePayEvidenceList")
    Call<ListResult<Payment>> getPrestorePayEvidenceList(
            @Query("pageOffset") int pageOffset
    );

    /**
     * money is a long, sent as its decimal string. All images travel in one String field.
     */
    @FormUrlEncoded
    @POST("prestored/addEvidence")
    Call<Result<Object>> addEvidence(@Field("money") long money, @Field("images") String images);

    /**
     * Shares CheckPrestoreBody with returnCheckPrestoreMoney, so one body object can serve either
     * call.
     */
    @Headers("Content-Type:application/json")
    @POST("prestored/checkPrestoreMoney")
    Call<Result<Object>> checkPrestoreMoney(@Body CheckPrestoreBody body);

    /**
     * Same body type and headers as checkPrestoreMoney, sent to a different path.
     */
    @Headers("Content-Type:application/json")
    @POST("prestored/returnCheckPrestoreMoney")
    Call<Result<Object>> returnCheckPrestoreMoney(@Body CheckPrestoreBody body);

    /**
     * Here pageSize comes before pageOffset, the reverse of most paged methods in this interface.
     * Keep that in mind when passing the ints positionally.
     */
    @GET("prestored/getNextMemberPrestoreEvidences")
    Call<ListResult<PreSaveModule>> getNextMemberEvidences(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset, @Query("orderStatus") int orderStatus);

    /**
     * Free-text filter sent under "params".
     */
    @GET("prestored/getNextMemberPrestore")
    Call<ListResult<PreSaveModule>> getNextMemberPrestore(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset, @Query("params") String params);

    /**
     * Needs both the order id and the member id to find one evidence record.
     */
    @GET("prestored/getNextMemberPrestoreEvidence")
    Call<Result<PreSaveDetailModule>> getNextMemberPrestoreDetail(@Query("orderId") String orderId, @Query("memberId") String memberId);

    /**
     * Same PreSaveModule item type as the other next-member lists, filtered by memberId.
     */
    @GET("prestored/getNextMemberPrestoreLogList")
    Call<ListResult<PreSaveModule>> getNextMemberPrestoreLogList(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset, @Query("memberId") String memberId);

    /**
     * The id is substituted into the path. A null id throws before any request is sent.
     */
    @GET("deal/get/{id}")
    Call<Result<DealDetail>> getDealDetail(@Path("id") String id);

    /**
     * Form-encoded, with a long amount and an account id. transfer2BankCard below posts a JSON
     * body to a different path.
     */
    @FormUrlEncoded
    @POST("deal/add")
    Call<Result<Object>> addDeal(@Field("applyMoney") long applyMoney, @Field("applyAccountId") String applyAccountId);

    /**
     * JSON variant of a deal request. Its body type is Transfer2BankBody.
     */
    @Headers("Content-Type:application/json")
    @POST("deal/addDeal")
    Call<Result<Object>> transfer2BankCard(@Body Transfer2BankBody body);

    //赠品专享接口
    @GET("memberBirthDay/getMyBirthDay")
    Call<Result<BirthDayModule>> getBitrhDayInfo();

    //取消退款
    @FormUrlEncoded
    @POST("refundOrder/cancel")
    Call<Result<Object>> refundCancelExt(@Field("refundId") String refundId, @Field("remark") String remark);

    //申请退款
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("refundOrder/apply")
    Call<Result<Object>> refundOrderExt(@Body RequestBody body);

    //修改退款申请
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("refundOrder/applyEdit")
    Call<Result<Object>> refundOrderExtEdit(@Body RequestBody body);

    //保存快递单号和快递公司
    @FormUrlEncoded
    @POST("refundOrder/saveRefundExpress")
    Call<Result<Object>> refundExpress(@Field("refundId") String refundId
            , @Field("expressName") String expressName
            , @Field("expressCode") String expressCode
    );

    //退款退货列表，可根据code查找
    @GET("refundOrder/getOrderRefundList")
    Call<Result<RefuseModule>> getReturnListByCode(@Query("orderCode") String orderCode);

    //退款退货列表，可根据code查找
    @GET("refundOrder/getOrderRefundList")
    Observable<Result<List<RefuseModule>>> getOrderRefundList(@Query("orderCode") String orderCode);

    /**
     * Shares its request with getOrderByOrderCodeRefuse, which has the same path, parameter and
     * model under another name.
     */
    @GET("refundOrder/getRefundDetail")
    Call<Result<RefuseModule>> getRefundDetail(@Query("refundId") String refundId);

    /**
     * Despite its name, this sends refundId to the refund-detail endpoint, the same request as
     * getRefundDetail.
     */
    @GET("refundOrder/getRefundDetail")
    Call<Result<RefuseModule>> getOrderByOrderCodeRefuse(@Query("refundId") String refundId);

    /**
     * Shares its path with the Observable getOrderRefundList below, but binds items to OrderForm.
     */
    @GET("refundOrder/getRefundList")
    Call<ListResult<OrderForm>> getAfterSellList(@Query("pageOffset") int pageOffset);

    /**
     * Overloads the String-taking getOrderRefundList above. Java tells them apart by argument
     * types (one String versus two ints), and each returns a different Observable payload.
     */
    @GET("refundOrder/getRefundList")
    Observable<Result<PaginationEntity<RefuseModule, Object>>> getOrderRefundList(
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize);

    /**
     * The type is sent as a String here, while getMaterialLibraryList takes it as an int.
     */
    @GET("materialLibrary/getMaterialLibraryCategoryList")
    Call<Result<List<GroupCategoryModel>>> getMaterialLibraryCategoryList(@Query("type") String type);

    /**
     * Null categoryId or keys are left out of the query, while type, pageOffset and pageSize are
     * always sent.
     */
    @GET("materialLibrary/getMaterialLibraryList")
    Call<ListResult<MaterialVideoModule>> getMaterialLibraryList(
            @Query("type") int type,
            @Query("categoryId") String categoryId,
            @Query("keys") String keys,
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize
    );


    //获取首页详细
    @GET("pageConfig/getIndexConfig")
    Call<PageListResult<List<Element>>> getHomeData();

    //微信统一下单
    @POST("https://api.mch.weixin.qq.com/pay/unifiedorder")
    Observable<ResponseBody> unifiedOrder(@Body RequestBody body);

    //运费计算
    @Headers("Content-Type:application/json")
    @POST("expressPrice/calc")
    Call<Result<Freight>> calculate(@Body RequestFreightBody requestCalculateFreightBody);

    //根据code获取耗材的使用情况
    @GET("fw/getFwCode")
    Call<Result<SecurityResultModule>> getScurityResultByCode(@Query("code") String code);

    /**
     * Takes no month argument. getMonthProfit takes one explicitly.
     */
    @GET("memberProfit/getCurrentMonthProfit")
    Call<Result<MonthProfit>> getCurrentMonthProfit();

    /**
     * The month string is passed through unchanged, so its format must match what the server
     * expects.
     */
    @GET("memberProfit/getMonthProfit")
    Call<Result<MonthProfit>> getMonthProfit(@Query("month") String month);

    /**
     * Same month parameter as getMonthProfit, bound to MemberProfit.
     */
    @GET("memberProfit/getMonthGroupProfit")
    Call<Result<MemberProfit>> getMonthGroupProfit(@Query("month") String month);

    /**
     * Unpaged history, returned as a plain List inside Result.
     */
    @GET("memberProfit/getHistoryMonthProfitAndStatus")
    Call<Result<List<YearIncomeModel>>> getHistoryMonthProfitAndStatus();

    /**
     * Same result shape as getHistoryMonthProfitAndStatus.
     */
    @GET("memberProfit/getMonthGroupProfitHistory")
    Call<Result<List<YearIncomeModel>>> getMonthGroupProfitHistory();



    /**
     * Yearly group profit, keyed by a year string.
     */
    @GET("memberProfit/getYearGroupProfit")
    Call<Result<MemberProfit>> getYearGroupProfit(@Query("year") String year);

    /**
     * Unlike the monthly history, this one is paged, using ListResult.
     */
    @GET("memberProfit/getYearGroupProfitHistory")
    Call<ListResult<HistoryYear>> getYearGroupProfitHistory(
            @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Quarterly group profit, keyed by a quarter string passed through unchanged.
     */
    @GET("memberProfit/getQuarterGroupProfit")
    Call<Result<MemberProfit>> getQuarterGroupProfit(@Query("quarter") String quarter);

    /**
     * Five query values, all sent, because the ints are primitives and a null month is the only
     * value that can be dropped.
     */
    @GET("memberProfit/getMonthTypeProfitRelationList")
    Call<ListResult<MemberProfit>> getMonthTypeProfitRelationList(
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize,
            @Query("month") String month,
            @Query("profitType") int profitType,
            @Query("profitSendType") int profitSendType
    );

    /**
     * Adds relationMemberId to the relation-list parameters. A member id taken from
     * getMonthTypeProfitRelationList results can be passed here to drill down.
     */
    @GET("memberProfit/getMonthTypeProfitDetailList")
    Call<ListResult<OrderMember>> getMonthTypeProfitDetailList(
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize,
            @Query("relationMemberId") String relationMemberId,
            @Query("month") String month,
            @Query("profitType") int profitType,
            @Query("profitSendType") int profitSendType
    );

    @POST("memberProfit/addPayEvidence")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<Result<Object>> addPayEvidence(@Body RequestBody body);

    /**
     * Built the same way as addPayEvidence: a prebuilt RequestBody sent with a JSON Content-Type.
     */
    @POST("memberProfit/receiveProfitMoney")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<Result<Object>> receiveProfitMoney(@Body RequestBody body);

    //充值统计
    @GET("memberStatistics/getMemberUpStatics")
    Call<ListResult<StastMemberModel>> getMemberUpStatics(
            @Query("pageOffset") int pageOffset,
            @Query("pageSize") int pageSize,
            @Query("type") String type,
            @Query("memberType") int memberType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );
    /**
     * The Java parameters are named startData and endData, but the wire names are startDate and
     * endDate. Only the annotation values matter on the wire.
     */
    @GET("memberStatistics/getBuyStatistics")
    Call<Result<ArrayList<SalesStaisticsModule>>> getBuyStatistics(
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );

    //VIP消费统计接口；vip中查看统计
    @GET("memberStatistics/getStatistics")
    Call<Result<ArrayList<MemberStatisricsModule>>> getMemberStatistics(
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );
    /**
     * Queries are added to the URL the caller supplies, so one method can serve several statistics
     * endpoints.
     */
    @GET
    Call<ListResult<StastMemberModel>> getStastMemberList(@Url String url
            , @Query("pageOffset") int pageOffset
            , @Query("pageSize") int pageSize);

    //区域统计接口；vip中点击按地区查看统计
    @GET("orderStatistics/getOrderAreaStatistics")
    Call<Result<ArrayList<ArearStatisricsModule>>> getOrderAreaStatistics(
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );

    /**
     * Paged sku list for one category, with page size set by the caller.
     */
    @GET("product/getSkuListByCategory")
    Call<ListResult<CartItem>> getSkuListByCategory(@Query("categoryId") String categoryId, @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    //产品统计；首页中直接点击产品统计跳转
    @GET("productStatistics/getProductSalesStatistics")
    Call<Result<ArrayList<ProductStaisticsModule>>> getProductSalesStatistics(
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );

    @GET
    Call<Result<ArrayList<ProductStaisticsModule>>> getProductSalesDetail(@Url String url,
            @Query("productId") String productId,
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );

    //库存统计
    @GET("productStatistics/getProductStockStatisticsList")
    Call<Result<StockModule>> getProductStockStatisticsList();

    //订单统计；首页中直接点击订单统计跳转
    @GET("orderStatistics/getOrderSalesStatistics")
    Call<Result<OrderSalesModule>> getOrderSalesStatistics(
            @Query("startDate") String startData,
            @Query("endDate") String endData
    );

    //系统消息接口
    @GET("message/list")
    Call<Result<SystemMessageListModel>> getSystemMessageList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Marks a message through a GET with the message id in the query.
     */
    @GET("message/update")
    Call<Result<Object>> updateSysMsg(@Query("messageId") String messageId);

    /**
     * No parameters. Returns the unread summary as NotreadSysMsg.
     */
    @GET("message/notread")
    Call<Result<NotreadSysMsg>> getNotreadSysMsg();

    /**
     * The whole address comes from the caller.
     */
    @GET
    Call<Result<NotreadOrderMsg>> getNotreadOrderMsg(@Url String url);

    /**
     * Overloads getOrderList below. This one starts with a String url, the score-shop one starts
     * with an int, and Java resolves between them at compile time from those argument types.
     */
    @GET
    Call<Result<OrderMessageListModel>> getOrderList(@Url String url, @Query("orderStatus") int orderStatus, @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    //公告
    @GET
    Call<Result<NoticeListModel>> getNoticeList(@Url String url, @Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize, @Query("categoryId") String categoryId);

    /**
     * getRules takes the same two query keys. The two methods differ only in the model the reply
     * is bound to.
     */
    @GET
    Call<Result<NoticeDetailsModel>> getNoticeDetalis(@Url String url, @Query("notesId") String notesId, @Query("articleId") String articleId);

    /**
     * Same request shape as getNoticeDetalis, bound to RuleModule.
     */
    @GET
    Call<Result<RuleModule>> getRules(@Url String url, @Query("notesId") String notesId, @Query("articleId") String articleId);

    /*
    头部导航下方弹框接口
     */
    @GET("popupWindows/get")
    Call<Result<MainAdModel>> getMainAd();

    /*
    启动页广告：
     */
    @GET("splashScreen/getSplashScreen")
    Call<Result<Splash>> getSplashAd();

    /*
    积分商城积分接口：
    */
    @GET("scoreShop/carousel/getCarouselList")
    Observable<Result<ShopHomeModule>> getShopHomeBannerData();

    /**
     * With the RxJava call adapter the request is sent on subscription, and again on each new
     * subscription.
     */
    @GET("scoreShop/product/getIndexList")
    Observable<ListResult<CartItem>> getShopHomeListData(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);

    /**
     * Observable with no parameters. Returns the member's score as ScoreModule.
     */
    @GET("memberScore/getScore")
    Observable<Result<ScoreModule>> getSocre();

    /**
     * Score-shop counterpart of listCarts, with the same grouped Cart result type.
     */
    @GET("scoreShop/cart/list")
    Call<Result<ArrayList<Cart>>> integralListCarts();

    /**
     * POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("memberScore/signin")
    Call<Result<SignModule>> signIn();

    /**
     * The type filter is always sent, as a primitive int.
     */
    @GET("memberScore/getScoreLogList")
    Call<ListResult<SignModule>> getScoreLogList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * Uses the same single-String skuIds shape as the main cart's removeSkuId.
     */
    @FormUrlEncoded
    @POST("scoreShop/cart/removeSkuId")
    Call<Result<Object>> removeIntegralSkuId(@Field("skuIds") String skuIds);

    /**
     * Observable score-shop variant of getAccountList.
     */
    @GET("scoreShop/cart/getAccountList")
    Observable<Result<List<ScoreAcountModule>>> getScoreAccountList(@Query("skuIds") String skuIds);


    /**
     * Score-shop order list with three ints in the order pageOffset, pageSize, orderStatus.
     */
    @GET("scoreShop/order/getOrderList")
    Call<ListResult<OrderDetail>> getOrderList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize, @Query("orderStatus") int orderStatus);

    /**
     * Overload of addOrder, chosen when the argument's static type is ScoreOrderRequestBody.
     */
    @POST("scoreShop/order/add")
    @Headers("Content-Type:application/json")
    Call<Result<OrderResponse>> addOrder(@Body ScoreOrderRequestBody orderRequestBody);

    /**
     * Paged list of score-shop exchange orders.
     */
    @GET("scoreShop/order/getExchangeOrderList")
    Call<ListResult<OrderDetail>> getExchangeOrderList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    /**
     * Search text is sent as skuName, and no page size is sent.
     */
    @GET("product/searchSkuList")
    Call<ListResult<CartItem>> searchSkuList(@Query("skuName") String skuName, @Query("pageOffset") int pageOffset);


    /**
     * Both fields are form-encoded. A null remark is dropped rather than sent empty.
     */
    @FormUrlEncoded
    @POST("scoreShop/order/cancel")
    Call<Result<Object>> cancelScoreOrder(@Field("orderCode") String orderNo, @Field("buyerRemark") String remark);

    /**
     * Takes the same two fields as cancelScoreOrder, sent to the score-shop receive path.
     */
    @FormUrlEncoded
    @POST("scoreShop/order/receive")
    Call<Result<Object>> confirmReceive(@Field("orderCode") String orderNo, @Field("buyerRemark") String remark);


    /**
     * The birthday string is sent unchanged. The reply comes back as the updated BirthDayModule.
     */
    @FormUrlEncoded
    @POST("memberBirthDay/addOrUpdateBirthDay")
    Call<Result<BirthDayModule>> setBirthDay(
            @Field("birthDay") String birthDay);

    /**
     * Uses the same OrderRequestBody type as addOrder, but the reply is read as an untyped Object.
     */
    @POST("memberBirthDay/order/add")
    @Headers("Content-Type:application/json")
    Call<Result<Object>> addPresent(@Body OrderRequestBody orderRequestBody);

    /**
     * pageSize comes before pageOffset here.
     */
    @GET("memberBirthDay/getSkuList")
    Call<ListResult<Product>> getPresentList(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);

    /**
     * Birthday orders, bound to OrderForm.
     */
    @GET("memberBirthDay/getBirthdayOrderList")
    Call<ListResult<OrderForm>> getPresentExchangeList(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    //抽奖接口相关：
    @GET("luckDraw/getLuckDraw")
    Call<Result<LuckDraw>> getLuckDraw(@Query("activityId") String activityId, @Query("version") String version);


    /**
     * No parameters. The activity returned is what getLuckDraw is asked about through activityId.
     */
    @GET("luckDraw/getActivity")
    Call<Result<LotteryActivityModel>> getActivity();

    /**
     * pageSize comes before pageOffset here.
     */
    @GET("luckDraw/getLuckDrawHistory")
    Call<ListResult<LotteryWinner>> getWinnerList(@Query("pageSize") int pageSize, @Query("pageOffset") int pageOffset);

    /**
     * Needs an address id, such as one from listAddress, together with the draw id of the prize
     * being claimed.
     */
    @FormUrlEncoded
    @POST("luckDraw/acceptPrize")
    Call<Result<Object>> getProduct(@Field("addressId") String addressId, @Field("drawId") String drawId);

    /**
     * Same request as buyerOrderDetail, with the reply bound to OrderForm instead.
     */
    @GET("buyer/order/getOrderByOrderCode")
    Call<Result<OrderForm>> getOrderByOrderCode(
            @Query("orderCode") String orderNo
    );

    /**
     * The third binding of the buyer order-detail endpoint, this time to RefuseModule.
     */
    @GET("buyer/order/getOrderByOrderCode")
    Call<Result<RefuseModule>> getOrderByRequestOrderCode(
            @Query("orderCode") String orderNo
    );

    //分享接口
    @GET("user/getShareCode")
    Call<Result<ShareCodeModel>> getShareCode(@Query("inviteMemberType") int inviteMemberType);

    //绑定邀请码；手动填写：
    @FormUrlEncoded
    @POST("user/saveShareCode")
    Call<Result<Object>> saveShareCode(@Field("inviteMemberId") String inviteMemberId, @Field("shareCode") long shareCode);

    // 或得会员等级
    @GET("user/getChildUsersMemberTypeCount")
    Call<Result<List<PartnerTypeModel>>> getPatnerTypeList();

    /**
     * Invitation join data for one month, bound to Partner.
     */
    @GET("user/getInvitationMemberJoin")
    Call<Result<Partner>> getInvitationMemberJoin(@Query("month") String month);

    /**
     * The appType value is fixed in the path, so callers cannot change it. Retrofit keeps a static
     * query in the relative URL as it is.
     */
    @GET("payConfig/getPayTypeList?appType=1")
    Call<Result<List<PayTypeModel>>> getPayTypes();

    // 修改绑定手机
    @FormUrlEncoded
    @POST("user/changBindPhone")
    Call<Result<Object>> changBindPhone(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("checkNumber") String checkNumber
    );

    /**
     * Takes phone then token, the reverse of getCaptchaForLogin and getCaptchaForRegister, so
     * arguments passed positionally must follow each method's own order.
     */
    @GET("captcha/getUpdatePhoneMsg")
    Call<Result<Object>> getUpdatePhoneMsg(@Query("phone") String phone, @Query("token") String token);

    // 验证上传会员信息
    @GET("captcha/getMemberInfoChangeMsg")
    Call<Result<Object>> getMemberInfoChangeMsg(@Query("phone") String phone, @Query("token") String token);

    /**
     * Same request and model as getMemberInfoByPhone, under a different name.
     */
    @GET("user/getMemberInfoByPhone")
    Call<Result<User>> getUserInfoByPhone(@Query("phone") String phone);

    /**
     * Duplicate of getUserInfoByPhone.
     */
    @GET("user/getMemberInfoByPhone")
    Call<Result<User>> getMemberInfoByPhone(@Query("phone") String phone);

    /**
     * Takes phone then token, like getUpdatePhoneMsg.
     */
    @GET("captcha/getMemberAuthMsg")
    Call<Result<Object>> getMemberAuthMsg(@Query("phone") String phone, @Query("token") String token);

    /**
     * transferScore is an int and is always sent. Phone, password and memberId are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("memberScore/doTransfer")
    Call<Result<Object>> memberScoreDoTransfer(@Field("phone") String phone,
                                               @Field("password") String password,
                                               @Field("memberId") String memberId,
                                               @Field("transferScore") int transferScore
    );

    /**
     * POST with no parameters, so the body is empty.
     */
    @POST("user/transferMember")
    Call<Result<Object>> transferInvite();

    //优惠券接口
    @POST("coupon/calcOrderCouponList")
    @Headers("Content-Type: application/json;charset=UTF-8")
    Call<Result<List<Coupon>>> getCouponListForOrder(@Body RequestBody body);

    /**
     * version is a String query that is left out when null. The two paging ints are always sent.
     */
    @GET("coupon/getMemberCouponList")
    Call<Result<PaginationEntity<Coupon, Object>>> getMyCouponList(@Query("pageOffset") int pageOffset,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("version") String version);


    /**
     * Transfer detail, looked up by transfer id.
     */
    @GET("transfer/getTransferDetail")
    Call<Result<Transfer>> getTransferDetail(@Query("transferId") String transferId);


    //VIP转账
    @FormUrlEncoded
    @POST("transfer/doTransfer")
    Call<Result<Object>> doTransfer(@Field("payeePhone") String payeePhone,
                                    @Field("transferMoney") long transferMoney,
                                    @Field("trsMemo") String trsMemo,
                                    @Field("password") String password,
                                    @Field("checkNumber") String checkNumber
    );


    /**
     * Payment detail, looked up by pay id.
     */
    @GET("transfer/getPayDetail")
    Call<Result<PayDetail>> getPayDetail(@Query("payId") String payId);

    /**
     * Returns the same PayOnlineModule type as getSupportPayOnline, so one model carries both
     * status checks.
     */
    @GET("user/checkIsCompanyNext")
    Call<Result<PayOnlineModule>> checkCompanyNextStatus();

    /**
     * No parameters. Returns the online-pay status as PayOnlineModule.
     */
    @GET("payConfig/getMemberOnlinePayStatus")
    Call<Result<PayOnlineModule>> getSupportPayOnline();

    // 发表历史
    @GET("materialLibrary/getMyMaterialLibraryList")
    Call<Result<PaginationEntity<PublishHisModule, HistoryExtra>>> getPublishHistory(@Query("pageOffset") int pageOffset, @Query("pageSize") int pageSize);

    // 发表转发详细
    @GET("materialLibrary/getMyMaterialLibraryDetail")
    Call<Result<PublishHisModule>> getOldPublishData(@Query("libraryId") String libraryId);

    //转发朋友圈
    @FormUrlEncoded
    @POST("materialLibrary/transferMaterialLibrary")
    Call<Result<Object>> transferMaterialLibrary(@Field("libraryId") String libraryId);

    /**
     * No parameters. Returns the member's achievement data.
     */
    @GET("memberAchivement/getMemberAchivement")
    Call<Result<Achivement>> getMemberAchivement();

    /**
     * A memberId selects whose next-level members are listed, and the list sits directly inside
     * Result.
     */
    @GET("memberAchivement/getNextMemberAchivementList")
    Call<Result<List<Achivemember>>> getNextMemberAchivementList(@Query("memberId") String memberId);

    //我的主页
    @GET("stat/myStat")
    Call<Result<MyStatus>> getMyStatus();
}
