/*
 * Stand-in for the app's server, which cannot be had: a small HTTP server on the JDK's own
 * com.sun.net.httpserver that answers the Api paths the app's jobs call, in the JSON shapes the
 * models read, worked out from the data in stubs/server/data.json (kept in memory; changes last
 * until it stops; its dates move so that its "today" is today) and the request. The app's hosts
 * stay as written: point the JVM's http.proxyHost/http.proxyPort at it.
 * Run: java -cp <classes and gson> server.StubServer [port (0 = free)] [data.json]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** The host the app's Api names; image and upload URLs point back here. */
    public static final String HOST = "http://wechat.shop.example/";
    public static final String DATA = "stubs/server/data.json";

    /** 64x64 light-grey PNG, served for every image URL in the data. */
    static final byte[] PLACEHOLDER = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAATElEQVR42u3PMQ0AAAwDoPr3WC+VsHsJOCB9LgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgIClwHG2HJobrTcqgAAAABJRU5ErkJggg==");

    /** Query keys matched as text anywhere in a record, and keys never used to narrow. */
    static final List<String> TEXT = Arrays.asList("name", "params", "skuName", "keys");
    static final List<String> IGNORE = Arrays.asList("pageOffset", "pageSize", "token", "version",
            "startDate", "endDate", "body");
    /** A reviewed top-up's status text, by its status. */
    static final String[] REVIEWED = {"待审核", "已通过", "已拒绝"};

    /**
     * "VERB path" -> "op collection [key] [k=v ...]". A leading "*" means no login is needed.
     * Reads (get, one, find, page, count, rows, total) narrow the collection by the query keys the records
     * have and by the k=v tokens ("k=[lo,hi]": k lies between the values sent as lo and hi, each
     * if sent); byKey takes the record that has the key's value. Writes (add,
     * edit, set, order, refund, me) assign the k=v tokens ("$me",
     * "$me.field", "$now" and "@param" are filled in; in an order "$points" is what the member's
     * points pay). "~k=v": that value of k means all. "?k=v": only an order with that value changes.
     * A collection "a/key/b" is the list b inside the record of a picked by the request's key; the
     * record's count of it (b less its "s", then "Count", e.g. likeCount) follows its adds and dels.
     */
    static final String[] ROUTES = {
            // account
            "POST login", "*login",
            "POST logout", "ok",
            "GET user/getUserInfo", "me",
            "GET captcha/sendLoginPhoneCode", "*code",
            "GET captcha/getRegisterMsg", "*code",
            "GET captcha/getUpdatePhoneMsg", "code",
            "GET captcha/getMemberAuthMsg", "code",
            "GET captcha/getMemberInfoChangeMsg", "code",
            "GET captcha/getMemberAuthMsgByReservedPhone", "code",
            "POST user/addWithNoPass", "*add users memberId memberType=1 memberTypeStr=会员 authStatus=0 createDate=$now nickName=@phone",
            "POST user/putPassword", "*pwd",
            "POST user/changeNickName", "me",
            "POST user/changeQq", "me",
            "POST user/changeWechat", "me",
            "POST user/changeHead", "me",
            "POST user/changeUserPassword", "chpwd",
            "POST user/changBindPhone", "chphone",
            "POST user/checkUserInfo", "check",
            "GET user/hasPassword", "get hasPassword",
            "GET user/getUpMember", "one users memberId=$me.upMemberId",
            "GET user/getDefaultUpMember", "one users memberId=$me.upMemberId",
            "GET user/getChildUsers", "page users upMemberId=$me ~memberType=99",
            "GET user/getInviteUsers", "page users inviteMemberId=$me",
            "GET user/getChildUserDetail", "find users",
            "GET user/getMemberInfoByPhone", "find users",
            "GET user/getInvitationMemberJoin", "get partner",
            "GET user/getChildUsersMemberTypeCount", "get partnerTypes",
            "GET user/getShareCode", "get shareCode",
            "POST user/saveShareCode", "ok",
            "POST user/transferMember", "ok",
            "GET user/checkIsCompanyNext", "get payOnline",
            "GET payConfig/getMemberOnlinePayStatus", "get payOnline",
            "GET auth/get", "me",
            "POST auth/add", "me - authStatus=1",
            "GET account/get", "one accounts memberId=$me",
            "POST account/add", "add accounts accountId memberId=$me accountStatus=0",
            "GET bank/list", "get banks",
            "GET code/getMemberCert", "me",
            "GET code/getMemberCertByCode", "*find certs",
            // addresses
            "GET address/list", "page addresses memberId=$me",
            "POST address/add", "add addresses addressId memberId=$me",
            "POST address/edit", "edit addresses addressId",
            "GET address/getdefault", "one addresses memberId=$me isDefault=1",
            "GET address/province", "*get provinces",
            "GET address/city", "*get cities",
            "GET address/district", "*get districts",
            "DELETE address/del/*", "del addresses addressId",
            // catalogue and cart
            "GET category/getCategoryList", "*page categories",
            "GET product/getSkuListByCategory", "*page products",
            "GET product/searchSkuList", "*page products",
            "GET product/getKeyWordList", "*get keywords",
            "GET product/skuDetail", "*find products",
            "GET product/spuDetail", "*find spus",
            "GET product/antifake", "*find antifakes",
            "GET fw/getFwCode", "*find fwCodes",
            "POST fw/addVerifyNumber", "*set fwCodes antifakeCode verifyDate=$now",
            "GET cart/getCartQuantity", "*qty carts",
            "POST cart/operateCartAdd", "cart carts add",
            "POST cart/operateCart", "cart carts",
            "POST cart/removeSkuId", "del carts skuId memberId=$me",
            "GET cart/list", "cartList carts products group",
            "GET cart/getAccountList", "cartList carts products group",
            // points mall
            "GET scoreShop/carousel/getCarouselList", "*get shopHome",
            "GET scoreShop/product/getIndexList", "*page scoreProducts",
            "GET scoreShop/product/getSkuDetail", "*find scoreProducts",
            "GET scoreShop/product/getSpuDetail", "*find scoreSpus",
            "GET scoreShop/cart/getCartQuantity", "*qty scoreCarts",
            "POST scoreShop/cart/operateCartAdd", "cart scoreCarts add",
            "POST scoreShop/cart/operateCart", "cart scoreCarts",
            "POST scoreShop/cart/removeSkuId", "del scoreCarts skuId memberId=$me",
            "GET scoreShop/cart/list", "cartList scoreCarts scoreProducts",
            "GET scoreShop/cart/getAccountList", "cartList scoreCarts scoreProducts",
            "POST scoreShop/order/add", "order scoreOrders scoreProducts scoreCarts payScore=$points",
            "GET scoreShop/order/getOrderList", "page scoreOrders buyerId=$me ~orderStatus=99",
            "GET scoreShop/order/getExchangeOrderList", "page scoreOrders buyerId=$me ~orderStatus=99",
            "GET scoreShop/order/getOrderByOrderCode", "find scoreOrders",
            "POST scoreShop/order/cancel", "set scoreOrders orderCode ?orderStatus=1 orderStatus=0 orderStatusStr=已关闭",
            "POST scoreShop/order/receive", "set scoreOrders orderCode orderStatus=4 orderStatusStr=已收货 isReceived=1 receivedDate=$now",
            "GET memberScore/getScore", "score",
            "POST memberScore/signin", "signin",
            "GET memberScore/getScoreLogList", "score scoreLogs memberId=$me",
            "POST memberScore/doTransfer", "transfer",
            // buyer orders
            "POST buyer/order/beforeAddCheckAndGetPresent", "get presents",
            "POST coupon/calcOrderCouponList", "coupons",
            "GET coupon/getMemberCouponList", "page coupons",
            "POST expressPrice/calc", "get freight",
            "POST buyer/order/add", "order orders products carts",
            "GET buyer/order/getAllOrderList", "page orders buyerId=$me",
            "GET buyer/order/getOrderList", "page orders buyerId=$me",
            "GET buyer/order/getOrderStatusCount", "badge orders buyerId",
            "GET buyer/order/getOrderByOrderCode", "find orders",
            "POST buyer/order/cancel", "set orders orderCode ?orderStatus=1 orderStatus=0 orderStatusStr=已关闭",
            "POST buyer/order/received", "set orders orderCode orderStatus=4 orderStatusStr=已收货 isReceived=1 receivedDate=$now buyerRemark=@buyerRemark",
            "GET refundOrder/getRefundList", "page orders buyerId=$me afterSale=1",
            "GET refundOrder/getRefundDetail", "byKey orders refundId",
            "GET refundOrder/getOrderRefundList", "find orders",
            "POST refundOrder/apply", "refund orders orderCode afterSale=1 refundStatus=0 refundStatusStr=待审核 mePromptList=等待卖家审核",
            "POST refundOrder/applyEdit", "refund orders refundId refundStatus=0 refundStatusStr=待审核 mePromptList=等待卖家审核",
            "POST refundOrder/saveRefundExpress", "refund orders refundId refundStatus=2 refundStatusStr=待卖家收货 mePromptList=等待卖家收货 refundGoodsExpressName=@expressName refundGoodsExpressCode=@expressCode",
            "POST refundOrder/cancel", "refund orders refundId afterSale=0 refundStatus=4 refundStatusStr=已撤销 mePromptList=申请已撤销",
            // seller orders
            "GET seller/order/getAllOrderList", "page orders sellerId=$me",
            "GET seller/order/getOrderList", "page orders sellerId=$me",
            "GET seller/order/searchOrderList", "page orders sellerId=$me ~orderStatus=18 payMoney=[minPrice,maxPrice] payDate=[startDate,endDate]",
            "GET seller/order/getOrderStatusCount", "badge orders sellerId",
            "GET seller/order/getOrderByOrderCode", "find orders",
            "GET seller/order/getlimitBean", "get limitBean",
            "GET seller/order/getGlobalFwStatus", "get sendGoodLimit",
            "GET seller/order/getFwOrderDetail", "get fwOrderDetails",
            "POST seller/order/cancel", "set orders orderCode ?orderStatus=1 orderStatus=0 orderStatusStr=已关闭 sellerRemark=@sellerRemark",
            "POST seller/order/receivedMoney", "set orders orderCode orderStatus=2 orderStatusStr=待发货 isPay=true payDate=$now sellerRemark=@sellerRemark",
            "POST seller/order/shipOrder", "set orders orderCode orderStatus=3 orderStatusStr=已发货 shipDate=$now expressLists=@expresses sellerRemark=@remark",
            "POST seller/order/transferOrder", "set orders orderCode transferStatus=1",
            // messages and content
            "GET message/list", "page messages memberId=$me",
            "GET message/update", "set messages messageId isRead=1",
            "GET message/notread", "count messages memberId=$me isRead=0",
            "GET notes/getNotesList", "*page notices",
            "GET notes/getNotesDetail", "*find notices",
            "GET notes/getScoreRules", "*get scoreRules",
            "GET article/getArticleDetail", "*find articleDetails",
            "GET question/getCategoryList", "*get questionCategories",
            "GET question/getQuestionList", "*page questions",
            "GET question/getQuestion", "*find questions",
            "GET memberFeedback/getFeedbackCategory", "get feedbackCategories",
            "GET memberFeedback/getFeedbackList", "page feedbacks memberId=$me",
            "GET memberFeedback/getFeedback", "find feedbacks",
            "POST memberFeedback/addFeedback", "feedback feedbacks orderId memberId=$me createDate=$now orderStatusStr=待处理",
            "GET group/getAuthor", "get author",
            "GET group/getGroupTopicList", "page moments",
            "GET group/getGroupTopicDetail", "topic",
            "POST group/addGroupTopicLike", "add moments/topicId/likes likeId memberId=$me nickName=$me.nickName headImage=$me.headImage",
            "POST group/cancelGroupTopicLike", "del moments/topicId/likes likeId",
            "GET group/getGroupTopicLikeList", "page moments/topicId/likes",
            "POST group/addGroupTopicComment", "add moments/topicId/comments commentId nickName=$me.nickName headImage=$me.headImage createDate=$now",
            "POST group/transferGroup", "ok",
            "POST materialLibrary/transferMaterialLibrary", "ok",
            "GET materialLibrary/getMaterialLibraryCategoryList", "*get materialCategories",
            "GET materialLibrary/getMaterialLibraryList", "*page materials checkStatus=1",
            "GET materialLibrary/getMyMaterialLibraryList", "page materials memberId=$me",
            "GET materialLibrary/getMyMaterialLibraryDetail", "find materials memberId=$me",
            "POST materialLibrary/addMyMaterialLibrary", "add materials libraryId memberId=$me createDate=$now checkStatus=0 checkStatusStr=待审核",
            "GET pageConfig/getIndexConfig", "*get homeElements",
            "GET article/getIndexList", "*page articles",
            "GET notes/getInviteRules", "*get inviteRules",
            "GET splashScreen/getSplashScreen", "*get splash",
            "GET popupWindows/get", "*get mainAd",
            "POST upload/uploadImage", "upload",
            // money and bonuses
            "GET prestored/getPrestore", "own prestores",
            "GET prestored/getPrestoreList", "page prestoreLogs memberId=$me",
            "GET prestored/getPrestorePayEvidenceList", "page payments memberId=$me",
            "POST prestored/addEvidence", "add payments orderId memberId=$me createDate=$now orderStatus=0 orderStatusStr=待审核 payMoney=@money",
            "GET prestored/getNextMemberPrestoreEvidences", "page preSaves",
            "GET prestored/getNextMemberPrestore", "members",
            "GET prestored/getNextMemberPrestoreEvidence", "find preSaves",
            "GET prestored/getNextMemberPrestoreLogList", "members memberPrestoreLogs",
            "POST prestored/checkPrestoreMoney", "review preSaves orderId orderStatus=@status checkResult=@reason",
            "POST prestored/returnCheckPrestoreMoney", "review preSaves orderId orderStatus=0",
            "POST profit/transferMemberAvailableToPrestoreMoeny", "check prestores totalAvailableMoney money",
            "POST deal/addDeal", "check",
            "GET profit/getMemberMoney", "get memberMoney",
            "GET profit/getMemberAvailableList", "page availables memberId=$me",
            "GET profit/getMemberAvailableDetail", "find availables memberId=$me",
            "GET profit/getMemberProfitList", "page profits memberId=$me",
            "GET profit/getMemberProfitDetail", "find profits memberId=$me",
            "GET memberProfit/getCurrentMonthProfit", "find monthProfits",
            "GET memberProfit/getMonthProfit", "find monthProfits",
            "GET memberProfit/getMonthGroupProfit", "find teamProfits",
            "GET memberProfit/getQuarterGroupProfit", "find quarterProfits",
            "GET memberProfit/getYearGroupProfit", "find yearProfits",
            "GET memberProfit/getHistoryMonthProfitAndStatus", "years monthProfits monthStatusList",
            "GET memberProfit/getMonthGroupProfitHistory", "years teamProfits memberMonthPrestores",
            "GET memberProfit/getYearGroupProfitHistory", "page yearProfits",
            "GET memberProfit/getMonthTypeProfitRelationList", "total profitRelations monthTotalProfitMoney memberProfitMoney",
            "GET memberProfit/getMonthTypeProfitDetailList", "rows profitRelations orderMembers",
            "POST memberProfit/addPayEvidence", "set profitRelations profitDetailId settleStatus=2 settleStatusStr=待收款 settleEvidences=@settleEvidences",
            "POST memberProfit/receiveProfitMoney", "set profitRelations profitDetailId settleStatus=3 settleStatusStr=已完成",
            "GET memberAchivement/getMemberAchivement", "get achivement",
            "GET memberAchivement/getNextMemberAchivementList", "get achivemembers",
            "GET score/getUpScoreStatus", "get upScoreStatus",
            "GET score/getUpScoreList", "page upScores",
            // statistics
            "GET orderStatistics/getOrderSalesStatistics", "stats date orderTotalMoney orderQuantity",
            "GET orderStatistics/getOrderAreaStatistics", "stats province orderTotalMoney orderQuantity",
            "GET memberStatistics/getBuyStatistics", "stats buyerId totalMoney",
            "GET memberStatistics/getStatistics", "memberStats",
            "GET memberStatistics/getMemberUpStatics", "members",
            "GET memberStatistics/getMemberAvailableMoneyStatics", "members",
            "GET memberStatistics/getMemberPrestoredMoneyStatics", "members",
            "GET productStatistics/getProductSalesStatistics", "stats productId totalPrice totalQuantity",
            "GET productStatistics/getProductSalesDetail", "stats skuId totalPrice totalQuantity",
            "GET productStatistics/getProductStockDetail", "get stockDetails",
            "GET productStatistics/getProductStockStatisticsList", "get productStock",
            // birthday gift
            "GET memberBirthDay/getMyBirthDay", "get birthday",
            "POST memberBirthDay/addOrUpdateBirthDay", "set birthday - birthDay=@birthDay",
            "GET memberBirthDay/getSkuList", "page birthdayProducts",
            "POST memberBirthDay/order/add", "order birthdayOrders birthdayProducts",
            "GET memberBirthDay/getBirthdayOrderList", "page birthdayOrders buyerId=$me",
            "GET memberBirthDay/getBirthdayOrderDetail", "find birthdayOrders",
            // lottery
            "GET luckDraw/getActivity", "get lottery",
            "GET luckDraw/getLuckDraw", "draw luckDraws drawId memberId=$me nickName=$me.nickName createDate=$now",
            "GET luckDraw/getLuckDrawHistory", "page luckDraws isWin=1",
            "POST luckDraw/acceptPrize", "set luckDraws drawId addressId=@addressId",
    };

    static JsonObject db;
    static final Map<String, String> routes = new LinkedHashMap<>();
    /** phone -> the last SMS code sent to it */
    static final Map<String, String> codes = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static int nextId = 1000;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DATA);
        System.out.println("Stub server on 127.0.0.1:" + port
                + "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) with the data in DATA; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, DATA);
    }

    public static int start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        // the data's dates are written as of its "today": they move by the days from then to now
        long days = ChronoUnit.DAYS.between(LocalDate.parse(new JsonParser().parse(text).getAsJsonObject().get("today").getAsString()), LocalDate.now());
        Matcher dates = Pattern.compile("(?<!\\d)\\d{4}-\\d{2}-\\d{2}(?!\\d)").matcher(text);
        StringBuffer moved = new StringBuffer();
        while (dates.find()) {
            dates.appendReplacement(moved, LocalDate.parse(dates.group()).plusDays(days).toString());
        }
        db = new JsonParser().parse(dates.appendTail(moved).toString()).getAsJsonObject();
        for (int i = 0; i < ROUTES.length; i += 2) {
            routes.put(ROUTES[i], ROUTES[i + 1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String verb = ex.getRequestMethod();
        try {
            if (verb.equals("GET") && (path.startsWith("img/") || files.containsKey(path))) {
                send(ex, 200, files.containsKey(path) ? "image/jpeg" : "image/png", files.containsKey(path) ? files.get(path) : PLACEHOLDER);
                return;
            }
            JsonObject p = params(ex);
            String spec = routes.get(verb + " " + path);
            if (spec == null && path.contains("/")) {
                spec = routes.get(verb + " " + path.substring(0, path.lastIndexOf('/')) + "/*");
                if (spec != null) {
                    p.addProperty(spec.split(" ")[2], path.substring(path.lastIndexOf('/') + 1));
                }
            }
            if (spec == null) {
                send(ex, 404, "application/json;charset=UTF-8", answer(404, "未知接口 " + verb + " " + path, null));
                return;
            }
            JsonObject me = loggedIn(ex.getRequestHeaders().getFirst("Cookie"));
            if (me == null && !spec.startsWith("*")) {
                send(ex, 200, "application/json;charset=UTF-8", answer(401, "请先登录", null));
                return;
            }
            JsonObject result = dispatch(spec.replace("*", "").split(" "), p, me, ex);
            send(ex, 200, "application/json;charset=UTF-8", result);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", answer(500, e.toString(), null));
        }
    }

    static JsonObject dispatch(String[] t, JsonObject p, JsonObject me, HttpExchange ex) throws Exception {
        String op = t[0];
        switch (op) {
            case "ok":
                return answer(0, "操作成功", null);
            case "get": {
                JsonElement c = collection(t[1], p);
                return answer(0, "操作成功", c.isJsonArray() ? toArray(filter(c.getAsJsonArray(), p, t, me)) : c);
            }
            case "one":
            case "find": {
                List<JsonObject> found = filter(collection(t[1], p).getAsJsonArray(), p, t, me);
                if (found.isEmpty() && op.equals("find")) {
                    return answer(1, "未找到", null);
                }
                return answer(0, "操作成功", found.isEmpty() ? null : found.get(0));
            }
            case "count": {
                JsonObject data = new JsonObject();
                data.addProperty("num", filter(collection(t[1], p).getAsJsonArray(), p, t, me).size());
                return answer(0, "操作成功", data);
            }
            case "page":
                return answer(0, "操作成功", page(t[1], filter(collection(t[1], p).getAsJsonArray(), p, t, me), p));
            case "total": {
                // a page of the records of t[1] that the query picks, headed by the sum of their t[3] as t[2]
                List<JsonObject> found = filter(db.getAsJsonArray(t[1]), p, t, me);
                JsonObject data = page(t[1], found, p), head = new JsonObject();
                head.addProperty(t[2], found.stream().mapToLong(rec -> rec.get(t[3]).getAsLong()).sum());
                data.add("ex", head);
                return answer(0, "操作成功", data);
            }
            case "rows": {
                // the record of t[1] that the query picks: its list t[2] as a page, headed by the record
                List<JsonObject> found = filter(db.getAsJsonArray(t[1]), p, t, me);
                if (found.isEmpty()) {
                    return answer(1, "未找到", null);
                }
                JsonObject data = page(t[1], filter(found.get(0).getAsJsonArray(t[2]), new JsonObject(), t, me), p);
                data.add("ex", found.get(0));
                return answer(0, "操作成功", data);
            }
            case "add": {
                if (wrongCode(p, me)) {
                    return answer(1, "验证码错误", null);
                }
                JsonObject rec = p.deepCopy();
                rec.remove("body");
                rec.addProperty(t[2], String.valueOf(nextId++));
                assign(rec, rec, t, p, me);
                collection(t[1], p).getAsJsonArray().add(rec);
                recount(t[1], p);
                return answer(0, "操作成功", rec);
            }
            case "edit": {
                JsonObject rec = first(collection(t[1], p).getAsJsonArray(), t[2], str(p, t[2]));
                if (rec == null) {
                    return answer(1, "记录不存在", null);
                }
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    rec.add(e.getKey(), e.getValue());
                }
                return answer(0, "操作成功", rec);
            }
            case "del": {
                String ids = p.has(t[2]) ? str(p, t[2]) : str(p, t[2] + "s");
                List<String> idList = Arrays.asList(String.valueOf(ids).split(","));
                for (Iterator<JsonElement> it = collection(t[1], p).getAsJsonArray().iterator(); it.hasNext(); ) {
                    JsonObject rec = it.next().getAsJsonObject();
                    JsonElement id = field(rec, t[2]);
                    if (id != null && idList.contains(id.getAsString()) && matches(rec, new JsonObject(), t, me)) {
                        it.remove();
                    }
                }
                recount(t[1], p);
                return answer(0, "操作成功", null);
            }
            case "set": {
                JsonElement c = collection(t[1], p);
                JsonObject rec = c.isJsonObject() ? c.getAsJsonObject() : first(c.getAsJsonArray(), t[2], str(p, t[2]));
                if (rec == null) {
                    return answer(1, "记录不存在", null);
                }
                for (String tok : t) {
                    JsonElement f = tok.startsWith("?") ? field(rec, tok.substring(1, tok.indexOf('='))) : null;
                    if (tok.startsWith("?") && (f == null || !f.getAsString().equals(tok.substring(tok.indexOf('=') + 1)))) {
                        return answer(1, "该订单" + field(rec, "orderStatusStr").getAsString() + "，不能进行此操作", null);
                    }
                }
                JsonObject holder = rec;
                if (!rec.has(t[2])) {
                    for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                        if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(t[2])) {
                            holder = e.getValue().getAsJsonObject();
                        }
                    }
                }
                assign(rec, holder, t, p, me);
                return answer(0, "操作成功", holder);
            }
            case "byKey": {
                // the record whose key (here or in an object inside it) has the value sent
                JsonObject rec = first(collection(t[1], p).getAsJsonArray(), t[2], str(p, t[2]));
                return rec == null ? answer(1, "未找到", null) : answer(0, "操作成功", rec);
            }
            case "refund": {
                // the order's after-sales record (apiRefundOrderBean): made on the first apply, then
                // takes the fields sent and the k=v tokens (afterSale goes on the order)
                JsonObject order = first(collection(t[1], p).getAsJsonArray(), t[2], str(p, t[2]));
                if (order == null) {
                    return answer(1, "订单不存在", null);
                }
                if (!order.has("apiRefundOrderBean")) {
                    String id = String.valueOf(nextId++);
                    JsonObject main = order.getAsJsonObject("orderMain");
                    JsonObject bean = new JsonObject();
                    bean.addProperty("refundId", id);
                    bean.addProperty("refundCode", "R" + str(main, "orderCode"));
                    bean.addProperty("createDate", now());
                    order.add("apiRefundOrderBean", bean);
                    main.addProperty("refundId", id);
                }
                JsonObject bean = order.getAsJsonObject("apiRefundOrderBean");
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    bean.add(e.getKey(), e.getValue());
                }
                assign(order, bean, t, p, me);
                return answer(0, "操作成功", bean);
            }
            case "me":
                if (wrongCode(p, me)) {
                    return answer(1, "验证码错误", null);
                }
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    me.add(e.getKey(), e.getValue());
                }
                assign(me, me, t, p, me);
                return answer(0, "操作成功", withoutPassword(me));
            case "login": {
                String phone = str(p, "username");
                String pwd = str(p, "password");
                JsonObject user = first(db.getAsJsonArray("users"), "phone", phone);
                if (user == null) {
                    return answer(1, "该手机号未注册", null);
                }
                if (pwd == null || !(pwd.equals(str(user, "password")) || pwd.equals(codes.get(phone)))) {
                    return answer(1, "密码或验证码错误", null);
                }
                ex.getResponseHeaders().add("Set-Cookie", "token=" + token(user) + "; Path=/");
                return answer(0, "登录成功", withoutPassword(user));
            }
            case "code": {
                String phone = str(p, "phone");
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return answer(0, "验证码已发送（" + code + "）", null);
            }
            case "pwd": {
                JsonObject user = first(db.getAsJsonArray("users"), "phone", str(p, "phone"));
                if (user == null || !String.valueOf(str(p, "checkNumber")).equals(codes.get(str(p, "phone")))) {
                    return answer(1, "验证码错误", null);
                }
                user.addProperty("password", str(p, "newPass"));
                return answer(0, "密码已重置", null);
            }
            case "chpwd":
                if (!String.valueOf(str(p, "password")).equals(str(me, "password"))) {
                    return answer(1, "原密码错误", null);
                }
                me.addProperty("password", str(p, "newPass"));
                return answer(0, "密码已修改", null);
            case "chphone":
            case "transfer":
            case "check":
                if (p.has("password") && !str(p, "password").equals(str(me, "password"))) {
                    return answer(1, "密码错误", null);
                }
                if (p.has("checkNumber") && !str(p, "checkNumber").equals(codes.get(p.has("phone") ? str(p, "phone") : str(me, "phone")))) {
                    return answer(1, "验证码错误", null);
                }
                if (op.equals("chphone")) {
                    me.addProperty("phone", str(p, "phone"));
                }
                if (t.length > 3) {
                    // "check record from to": the money sent moves from one field of the record to the other
                    JsonObject rec = own(t[1], str(me, "memberId"));
                    long money = p.get("money").getAsLong();
                    rec.addProperty(t[2], rec.get(t[2]).getAsLong() - money);
                    rec.addProperty(t[3], rec.get(t[3]).getAsLong() + money);
                    // and a row in the balance log and one in the goods-money log, as the seeded rows are written
                    String id = String.valueOf(nextId++);
                    db.getAsJsonArray("availables").add(record("memberId", str(me, "memberId"), "availableCode", "A" + id,
                            "type", 2, "typeStr", "转到货款", "statusStr", "已完成", "money", -money, "createDate", now(), "remark", ""));
                    db.getAsJsonArray("prestoreLogs").add(record("memberId", str(me, "memberId"), "type", 3, "typeId", 3,
                            "typeStr", "余额转入", "statusStr", "已到账", "createDate", now(), "infoCode", id, "did", id, "prestoredMoney", money));
                }
                if (op.equals("transfer")) {
                    // the points move from the payer to the member named, a row in each one's score log
                    JsonObject to = first(db.getAsJsonArray("users"), "memberId", str(p, "memberId"));
                    long score = p.get("transferScore").getAsLong();
                    if (to == null) {
                        return answer(1, "收款会员不存在", null);
                    }
                    if (score <= 0 || score > score(str(me, "memberId")).get("totalScore").getAsLong()) {
                        return answer(1, "积分不足", null);
                    }
                    scoreLog(me, -score, "积分转赠");
                    scoreLog(to, score, "获赠积分");
                }
                return answer(0, "操作成功", null);
            case "cart": {
                JsonArray cart = db.getAsJsonArray(t[1]);
                JsonObject item = null;
                for (JsonElement e : cart) {
                    if (str(e.getAsJsonObject(), "skuId").equals(str(p, "skuId")) && str(e.getAsJsonObject(), "memberId").equals(str(me, "memberId"))) {
                        item = e.getAsJsonObject();
                    }
                }
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("memberId", str(me, "memberId"));
                    item.addProperty("skuId", str(p, "skuId"));
                    item.addProperty("quantity", 0);
                    cart.add(item);
                }
                int quantity = Integer.parseInt(str(p, "quantity")) + (t.length > 2 ? item.get("quantity").getAsInt() : 0);
                item.addProperty("quantity", quantity);
                if (quantity <= 0) {
                    cart.remove(item);
                }
                return answer(0, "操作成功", null);
            }
            case "qty": {
                int quantity = 0;
                for (JsonObject item : me == null ? new ArrayList<JsonObject>() : filter(db.getAsJsonArray(t[1]), new JsonObject(), new String[]{"", "", "memberId=$me"}, me)) {
                    quantity += item.get("quantity").getAsInt();
                }
                JsonObject data = new JsonObject();
                data.addProperty("quantity", quantity);
                return answer(0, "操作成功", data);
            }
            case "cartList": {
                JsonArray items = new JsonArray();
                List<String> skuIds = p.has("skuIds") ? Arrays.asList(str(p, "skuIds").split(",")) : null;
                for (JsonObject item : filter(db.getAsJsonArray(t[1]), new JsonObject(), new String[]{"", "", "memberId=$me"}, me)) {
                    JsonObject product = first(db.getAsJsonArray(t[2]), "skuId", str(item, "skuId"));
                    if (product != null && (skuIds == null || skuIds.contains(str(item, "skuId")))) {
                        product = product.deepCopy();
                        product.add("quantity", item.get("quantity"));
                        items.add(product);
                    }
                }
                if (t.length < 4) {
                    return answer(0, "操作成功", items);
                }
                JsonObject group = new JsonObject();
                group.add("skuProductList", items);
                JsonArray groups = new JsonArray();
                groups.add(group);
                return answer(0, "操作成功", groups);
            }
            case "order":
                return order(t, p, me);
            case "draw": {
                // a draw costs the lottery's points (a row in the score log) and wins its prize by chance
                JsonObject lottery = db.getAsJsonObject("lottery");
                long cost = lottery.get("cost").getAsLong();
                if (score(str(me, "memberId")).get("totalScore").getAsLong() < cost) {
                    return answer(1, "积分不足", null);
                }
                scoreLog(me, -cost, "积分抽奖");
                boolean win = new Random().nextBoolean();
                List<String> add = new ArrayList<>(Arrays.asList(t));
                add.set(0, "add");
                add.add("isWin=" + (win ? 1 : 0));
                add.add("prizeName=" + (win ? str(lottery, "prizeName") : ""));
                return dispatch(add.toArray(new String[0]), p, me, ex);
            }
            case "badge": {
                int[] n = new int[5];
                int afterSales = 0;
                for (JsonElement e : db.getAsJsonArray(t[1])) {
                    JsonObject rec = e.getAsJsonObject();
                    if (str(me, "memberId").equals(str(rec, t[2]))) {
                        int status = field(rec, "orderStatus").getAsInt();
                        n[status >= 0 && status < 5 ? status : 0]++;
                        afterSales += rec.has("afterSale") ? rec.get("afterSale").getAsInt() : 0;
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("waitPay", n[1]);
                data.addProperty("waitShip", n[2]);
                data.addProperty("hasShip", n[3]);
                data.addProperty("hasComplete", n[4]);
                data.addProperty("afterSales", afterSales);
                return answer(0, "操作成功", data);
            }
            case "topic": {
                JsonObject moment = first(db.getAsJsonArray("moments"), "topicId", str(p, "topicId"));
                if (moment == null) {
                    return answer(1, "未找到", null);
                }
                JsonObject data = new JsonObject();
                data.add("groupTopic", moment);
                data.add("likes", moment.get("likes"));
                data.add("comments", moment.get("comments"));
                return answer(0, "操作成功", data);
            }
            case "signin": {
                if ("1".equals(str(me, "signinStatus"))) {
                    return answer(1, "今天已经签到过了", null);
                }
                me.addProperty("signinStatus", "1");
                return answer(0, "签到成功", scoreLog(me, db.get("signinScore").getAsLong(), "签到"));
            }
            case "score": {
                // the member's points, summed from their score log; "score log": a page of the log, headed by them
                JsonObject score = score(str(me, "memberId"));
                if (t.length == 1) {
                    return answer(0, "操作成功", score);
                }
                JsonObject data = page(t[1], filter(db.getAsJsonArray(t[1]), p, t, me), p);
                JsonObject head = data.getAsJsonObject("ex").deepCopy();
                head.add("totalScore", score.get("totalScore"));
                data.add("ex", head);
                return answer(0, "操作成功", data);
            }
            case "own":
                return answer(0, "操作成功", own(t[1], str(me, "memberId")));
            case "members": {
                // the members below me with their goods money, narrowed by the query (an "add" or
                // "upgrade" type by its date); "members log": a page of a member's log, headed by them
                List<JsonObject> members = new ArrayList<>();
                for (JsonObject user : filter(db.getAsJsonArray("users"), new JsonObject(), new String[]{"", "", "upMemberId=$me"}, me)) {
                    JsonObject member = withoutPassword(user), money = own("prestores", str(user, "memberId"));
                    member.add("availablePrestoredMoney", money.get("money"));
                    member.add("prestoredMoney", money.get("prestoredMoney"));
                    member.add("totalPrestoredMoney", money.get("prestoredMoney"));
                    if (matches(member, p, t, me) && (!p.has("type") || within(str(member, "add".equals(str(p, "type")) ? "createDate" : "upgradeDate"), p))) {
                        members.add(member);
                    }
                }
                if (t.length == 1) {
                    return answer(0, "操作成功", page("members", members, p));
                }
                JsonObject data = page(t[1], filter(db.getAsJsonArray(t[1]), p, t, me), p);
                data.add("ex", first(toArray(members), "memberId", str(p, "memberId")));
                return answer(0, "操作成功", data);
            }
            case "memberStats": {
                // by member type: the members below me, and those added or upgraded between startDate and endDate
                Map<String, JsonObject> types = new LinkedHashMap<>();
                for (JsonObject user : filter(db.getAsJsonArray("users"), new JsonObject(), new String[]{"", "", "upMemberId=$me"}, me)) {
                    JsonObject type = types.computeIfAbsent(str(user, "memberType"), k -> new JsonObject());
                    type.add("memberType", user.get("memberType"));
                    type.add("memberTypeStr", user.get("memberTypeStr"));
                    plus(type, "totalCount", 1);
                    plus(type, "addQuantity", within(str(user, "createDate"), p) ? 1 : 0);
                    plus(type, "upgradeQuantity", within(str(user, "upgradeDate"), p) ? 1 : 0);
                }
                return answer(0, "操作成功", toArray(new ArrayList<>(types.values())));
            }
            case "stats": {
                // the orders of my members (not closed) made between startDate and endDate, summed by t[1]
                // (of the order, or of its lines): t[2] their money, t[3] their count; by date, every day has a row
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                boolean byDate = t[1].equals("date");
                for (LocalDate day = day(str(p, "startDate")); byDate && !day.isAfter(day(str(p, "endDate"))); day = day.plusDays(1)) {
                    group(groups, t, day.toString());
                }
                long total = 0;
                int count = 0;
                for (JsonObject order : filter(db.getAsJsonArray("orders"), new JsonObject(), new String[]{"", "", "sellerId=$me"}, me)) {
                    JsonObject main = order.getAsJsonObject("orderMain");
                    if (main.get("orderStatus").getAsInt() == 0 || !within(str(main, "createDate"), p)) {
                        continue;
                    }
                    long money = main.get("totalMoney").getAsLong();
                    total += money;
                    count++;
                    if (byDate || field(order, t[1]) != null) {
                        sum(group(groups, t, byDate ? str(main, "createDate").substring(0, 10) : field(order, t[1]).getAsString()), t, money, 1);
                        continue;
                    }
                    for (JsonElement e : order.getAsJsonArray("orderProducts")) {
                        JsonObject line = e.getAsJsonObject();
                        int quantity = line.get("quantity").getAsInt();
                        if (matches(line, p, t, me)) {
                            sum(group(groups, t, str(line, t[1])), t, line.get("retailPrice").getAsLong() * quantity, quantity);
                        }
                    }
                }
                List<JsonObject> rows = new ArrayList<>(groups.values());
                if (!byDate) {
                    rows.sort((a, b) -> Long.compare(b.get(t[2]).getAsLong(), a.get(t[2]).getAsLong()));
                    return answer(0, "操作成功", toArray(rows));
                }
                JsonObject data = new JsonObject();
                sum(data, t, total, count);
                rows.add(0, data);
                for (JsonObject row : rows) {
                    row.addProperty("singleOrderMoney", row.get(t[2]).getAsLong() / Math.max(1, row.get(t[3]).getAsLong()));
                }
                data.add("dateStatisticsList", toArray(rows.subList(1, rows.size())));
                return answer(0, "操作成功", data);
            }
            case "years": {
                // the records of t[1] by the year of their month, each year's under t[2]
                Map<String, JsonObject> years = new LinkedHashMap<>();
                for (JsonElement e : db.getAsJsonArray(t[1])) {
                    JsonObject year = years.computeIfAbsent(str(e.getAsJsonObject(), "month").substring(0, 4), k -> new JsonObject());
                    year.addProperty("year", str(e.getAsJsonObject(), "month").substring(0, 4));
                    if (!year.has(t[2])) {
                        year.add(t[2], new JsonArray());
                    }
                    year.getAsJsonArray(t[2]).add(e);
                }
                return answer(0, "操作成功", toArray(new ArrayList<>(years.values())));
            }
            case "review": {
                // a member's top-up request: its status text follows its status; an approval adds its
                // money to the member's goods money, and undoing the approval takes it back
                JsonObject rec = first(db.getAsJsonArray(t[1]), t[2], str(p, t[2]));
                if (rec == null) {
                    return answer(1, "记录不存在", null);
                }
                int before = rec.get("orderStatus").getAsInt();
                assign(rec, rec, t, p, me);
                int status = rec.get("orderStatus").getAsInt();
                rec.addProperty("orderStatusStr", REVIEWED[status]);
                rec.addProperty("statusStr", REVIEWED[status]);
                long money = ((status == 1 ? 1 : 0) - (before == 1 ? 1 : 0)) * rec.get("payMoney").getAsLong();
                JsonObject account = own("prestores", str(rec, "memberId"));
                plus(account, "money", money);
                plus(account, "prestoredMoney", money);
                return answer(0, "操作成功", null);
            }
            case "coupons": {
                // the coupons whose minimum the order's total (from the SKU prices) meets
                long total = 0;
                for (JsonElement e : p.getAsJsonArray("products")) {
                    JsonObject product = first(db.getAsJsonArray("products"), "skuId", str(e.getAsJsonObject(), "skuId"));
                    total += product == null ? 0 : product.get("retailPrice").getAsLong() * e.getAsJsonObject().get("quantity").getAsInt();
                }
                List<JsonObject> offered = new ArrayList<>();
                for (JsonElement e : db.getAsJsonArray("coupons")) {
                    if (e.getAsJsonObject().get("minMoney").getAsLong() <= total) {
                        offered.add(e.getAsJsonObject());
                    }
                }
                return answer(0, "操作成功", toArray(offered));
            }
            case "feedback": {
                // a complaint about a member or feedback on a product (by the category's type): numbered,
                // with its category and the name of whom or what it is about
                JsonObject category = first(db.getAsJsonArray("feedbackCategories"), "categoryId", str(p, "categoryId"));
                if (category == null) {
                    return answer(1, "请选择分类", null);
                }
                String[] add = t.clone();
                add[0] = "add";
                JsonObject rec = dispatch(add, p, me, ex).getAsJsonObject("data");
                rec.addProperty("orderCode", "F" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(rec, "orderId"));
                rec.add("categoryName", category.get("categoryName"));
                rec.add("orderType", category.get("orderType"));
                JsonObject member = first(db.getAsJsonArray("users"), "memberId", str(p, "targetId"));
                JsonObject product = first(db.getAsJsonArray("products"), "productId", str(p, "targetId"));
                if (category.get("orderType").getAsInt() == 2 && member != null) {
                    rec.add("nickName", member.get("nickName"));
                    rec.add("phone", member.get("phone"));
                } else if (product != null) {
                    rec.add("skuName", product.get("productName"));
                }
                return answer(0, "操作成功", rec);
            }
            case "upload": {
                String name = "upload/" + (nextId++) + ".jpg";
                files.put(name, (byte[]) ex.getAttribute("file"));
                JsonObject data = new JsonObject();
                data.addProperty("imgUrl", HOST + name);
                data.addProperty("url", HOST + name);
                return answer(0, "上传成功", data);
            }
            default:
                throw new IllegalStateException("unknown op " + op);
        }
    }

    /** A checkNumber sent must be the last code sent to the phone sent (or else the user's); it is then dropped. */
    static boolean wrongCode(JsonObject p, JsonObject me) {
        String code = str(p, "checkNumber");
        p.remove("checkNumber");
        return code != null && !code.equals(codes.get(p.has("phone") ? str(p, "phone") : str(me, "phone")));
    }

    /**
     * Builds an order from the items sent (skuId, quantity), its total from the SKU prices. A coupon
     * sent (its minimum met) comes off the total, and the member's points pay what they cover when
     * a token asks for "$points"; an order with nothing left to pay is paid (its points are taken).
     */
    static JsonObject order(String[] t, JsonObject p, JsonObject me) {
        JsonArray items = p.has("products") ? p.getAsJsonArray("products") : p.getAsJsonArray("items");
        JsonArray lines = new JsonArray();
        long total = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = first(db.getAsJsonArray(t[2]), "skuId", str(item, "skuId"));
            if (product == null) {
                return answer(1, "商品不存在", null);
            }
            product = product.deepCopy();
            int quantity = Math.max(1, item.has("quantity") ? item.get("quantity").getAsInt() : 1);
            product.addProperty("quantity", quantity);
            total += product.get("retailPrice").getAsLong() * quantity;
            lines.add(product);
        }
        JsonObject coupon = first(db.getAsJsonArray("coupons"), "couponId", str(p, "couponId"));
        if (coupon != null && total < coupon.get("minMoney").getAsLong()) {
            return answer(1, "订单金额未满足优惠券的使用条件", null);
        }
        long discount = coupon == null ? 0 : coupon.get("amount").getAsLong();
        long points = Arrays.asList(t).contains("payScore=$points") ? Math.min(total, score(str(me, "memberId")).get("totalScore").getAsLong()) : 0;
        long pay = total - discount - points;
        for (JsonElement e : items) {
            if (t.length > 3 && !t[3].contains("=")) {
                JsonObject del = new JsonObject();
                del.addProperty("skuId", str(e.getAsJsonObject(), "skuId"));
                dispatch0(new String[]{"del", t[3], "skuId", "memberId=$me"}, del, me);
            }
        }
        String code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
        JsonObject main = new JsonObject();
        main.addProperty("orderId", code);
        main.addProperty("orderCode", code);
        main.addProperty("orderStatus", pay > 0 ? 1 : 2);
        main.addProperty("orderStatusStr", pay > 0 ? "待付款" : "待发货");
        main.addProperty("createDate", now());
        main.addProperty("payDate", pay > 0 ? "" : now());
        main.addProperty("isPay", pay == 0);
        main.addProperty("totalMoney", total);
        main.addProperty("totalProductMoney", total);
        main.addProperty("productMoney", total);
        main.addProperty("discountCoupon", discount);
        main.addProperty("payMoney", pay);
        main.addProperty("freight", 0);
        main.addProperty("transferStatus", 0);
        main.addProperty("buyerRemark", str(p, "remark"));
        main.addProperty("buyerMemberName", str(me, "nickName"));
        JsonObject seller = first(db.getAsJsonArray("users"), "memberId", str(me, "upMemberId"));
        main.addProperty("sellerMemberName", seller == null ? null : str(seller, "nickName"));
        JsonObject address = first(db.getAsJsonArray("addresses"), "addressId", str(p, "addressId"));
        if (address != null) {
            for (String[] k : new String[][]{{"contact", "contact"}, {"phone", "phone"}, {"province", "provinceName"},
                    {"city", "cityName"}, {"district", "districtName"}, {"detail", "detail"}}) {
                main.add(k[0], address.get(k[1]));
            }
        }
        for (String tok : t) {
            if (tok.endsWith("=$points")) {
                main.addProperty(tok.substring(0, tok.indexOf('=')), points);
            }
        }
        if (pay == 0 && points > 0) {
            scoreLog(me, -points, "积分兑换");
        }
        JsonObject order = new JsonObject();
        order.addProperty("buyerId", str(me, "memberId"));
        order.addProperty("sellerId", str(me, "upMemberId"));
        order.add("orderMain", main);
        order.add("orderProducts", lines);
        order.add("expressLists", new JsonArray());
        db.getAsJsonArray(t[1]).add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderCode", code);
        return answer(0, "下单成功", data);
    }

    static void dispatch0(String[] t, JsonObject p, JsonObject me) {
        try {
            dispatch(t, p, me, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member's record in the collection, made (its numbers 0) on first ask. */
    static JsonObject own(String name, String memberId) {
        JsonArray all = db.getAsJsonArray(name);
        JsonObject rec = first(all, "memberId", memberId);
        if (rec == null) {
            rec = new JsonObject();
            for (Map.Entry<String, JsonElement> e : all.get(0).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) {
                    rec.addProperty(e.getKey(), 0);
                }
            }
            rec.addProperty("memberId", memberId);
            all.add(rec);
        }
        return rec;
    }

    /** A member's points, summed from their score log. */
    static JsonObject score(String memberId) {
        JsonObject score = new JsonObject();
        score.addProperty("memberId", memberId);
        for (String k : new String[]{"totalScore", "sumGetScore", "sumUseScore", "expireScore", "indexNumber"}) {
            score.addProperty(k, 0);
        }
        for (JsonElement e : db.getAsJsonArray("scoreLogs")) {
            long add = e.getAsJsonObject().get("addScore").getAsLong();
            if (memberId.equals(str(e.getAsJsonObject(), "memberId"))) {
                plus(score, "totalScore", add);
                plus(score, add > 0 ? "sumGetScore" : "sumUseScore", Math.abs(add));
            }
        }
        return score;
    }

    /** Adds a row to the member's score log (a negative add spends); returns it. */
    static JsonObject scoreLog(JsonObject member, long add, String typeStr) {
        JsonObject log = new JsonObject();
        log.addProperty("scoreLogId", String.valueOf(nextId++));
        log.addProperty("memberId", str(member, "memberId"));
        log.addProperty("nickName", str(member, "nickName"));
        log.addProperty("type", add > 0 ? 1 : 0);
        log.addProperty("typeStr", typeStr);
        log.addProperty("addScore", add);
        log.addProperty("score", Math.abs(add));
        log.addProperty("createDate", now());
        db.getAsJsonArray("scoreLogs").add(log);
        log.add("totalScore", score(str(member, "memberId")).get("totalScore"));
        return log;
    }

    /** Whether the date's day lies between the request's startDate and endDate. */
    static boolean within(String date, JsonObject p) {
        return between(date, str(p, "startDate"), str(p, "endDate"));
    }

    /** Whether an amount or a date's day lies between lo and hi (null: no bound); a missing or empty date lies in no range. */
    static boolean between(String value, String lo, String hi) {
        if (value == null || !value.matches("-?\\d+") && value.length() < 10) {
            return false;
        }
        return (lo == null || compare(value, lo) >= 0) && (hi == null || compare(value, hi) <= 0);
    }

    /** An amount against an amount, or a date's day against a day. */
    static int compare(String value, String bound) {
        return value.matches("-?\\d+") ? Long.compare(Long.parseLong(value), Long.parseLong(bound)) : day(value.substring(0, 10)).compareTo(day(bound));
    }

    /** A day written yyyy-M-d (the calendar sends one-digit months and days as they are). */
    static LocalDate day(String date) {
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    /** A statistics row for the key of t[1], made on first use from the buyer or product it names; t[2..] start at 0. */
    static JsonObject group(Map<String, JsonObject> groups, String[] t, String key) {
        return groups.computeIfAbsent(key, k -> {
            JsonObject rec = t[1].equals("buyerId") ? first(db.getAsJsonArray("users"), "memberId", k)
                    : t[1].endsWith("Id") ? first(db.getAsJsonArray("products"), t[1], k) : null;
            JsonObject row = rec == null ? new JsonObject() : withoutPassword(rec);
            row.addProperty(t[1], k);
            for (int i = 2; i < t.length; i++) {
                row.addProperty(t[i], 0);
            }
            return row;
        });
    }

    /** Adds money to a statistics row's t[2] and the count to its t[3]. */
    static void sum(JsonObject row, String[] t, long money, long count) {
        plus(row, t[2], money);
        if (t.length > 3) {
            plus(row, t[3], count);
        }
    }

    static void plus(JsonObject o, String key, long n) {
        o.addProperty(key, (o.has(key) ? o.get(key).getAsLong() : 0) + n);
    }

    /** After an add or del in a list b inside a record (a/key/b), the record's count of it follows. */
    static void recount(String name, JsonObject p) {
        String[] path = name.split("/");
        JsonObject rec = path.length == 3 ? first(db.getAsJsonArray(path[0]), path[1], str(p, path[1])) : null;
        if (rec != null) {
            rec.addProperty(path[2].replaceAll("s$", "") + "Count", rec.getAsJsonArray(path[2]).size());
        }
    }

    /** ListResult data: the requested page (pageOffset from 1, pageSize 20 unless sent) and its "ex". */
    static JsonObject page(String name, List<JsonObject> all, JsonObject p) {
        int size = p.has("pageSize") ? Math.max(1, Integer.parseInt(str(p, "pageSize"))) : 20;
        int offset = p.has("pageOffset") ? Math.max(1, Integer.parseInt(str(p, "pageOffset"))) : 1;
        JsonObject data = new JsonObject();
        data.add("datas", toArray(all.subList(Math.min(all.size(), (offset - 1) * size), Math.min(all.size(), offset * size))));
        data.addProperty("pageOffset", offset);
        data.addProperty("pageSize", size);
        data.addProperty("totalRecord", all.size());
        data.addProperty("totalPage", (all.size() + size - 1) / size);
        data.add("ex", db.get(name + "Ex"));
        return data;
    }

    static JsonElement collection(String name, JsonObject p) {
        String[] path = name.split("/");
        JsonElement c = db.get(path[0]);
        if (path.length == 3) {
            JsonObject rec = first(c.getAsJsonArray(), path[1], str(p, path[1]));
            c = rec == null ? new JsonArray() : rec.get(path[2]);
        }
        return c;
    }

    static List<JsonObject> filter(JsonArray all, JsonObject p, String[] t, JsonObject me) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all) {
            if (matches(e.getAsJsonObject(), p, t, me)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static boolean matches(JsonObject rec, JsonObject p, String[] t, JsonObject me) {
        for (Map.Entry<String, JsonElement> q : p.entrySet()) {
            if (!q.getValue().isJsonPrimitive() || IGNORE.contains(q.getKey())) {
                continue;
            }
            String v = q.getValue().getAsString();
            if (v.isEmpty() || v.equals("-1") || Arrays.asList(t).contains("~" + q.getKey() + "=" + v)) {
                continue;
            }
            if (TEXT.contains(q.getKey())) {
                if (!rec.toString().contains(v)) {
                    return false;
                }
                continue;
            }
            JsonElement f = field(rec, q.getKey());
            if (f != null && f.isJsonPrimitive() && !f.getAsString().equals(v)) {
                return false;
            }
        }
        for (int i = 2; i < t.length; i++) {
            if (t[i].contains("=[")) {
                String k = t[i].substring(0, t[i].indexOf('='));
                String[] bounds = t[i].substring(k.length() + 2, t[i].length() - 1).split(",");
                JsonElement f = field(rec, k);
                if ((p.has(bounds[0]) || p.has(bounds[1])) && !between(f == null ? null : f.getAsString(), str(p, bounds[0]), str(p, bounds[1]))) {
                    return false;
                }
            } else if (t[i].contains("=") && !t[i].startsWith("~")) {
                JsonElement f = field(rec, t[i].substring(0, t[i].indexOf('=')));
                JsonElement v = value(t[i].substring(t[i].indexOf('=') + 1), null, me);
                if (f == null || !f.isJsonPrimitive() || !v.isJsonPrimitive() || !f.getAsString().equals(v.getAsString())) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Sets the k=v tokens: on the holder, or on the record when only the record has that key. */
    static void assign(JsonObject rec, JsonObject holder, String[] t, JsonObject p, JsonObject me) {
        for (int i = 2; i < t.length; i++) {
            if (t[i].contains("=") && !t[i].startsWith("~") && !t[i].startsWith("?")) {
                String k = t[i].substring(0, t[i].indexOf('='));
                JsonElement v = value(t[i].substring(k.length() + 1), p, me);
                if (v != null) {
                    (holder.has(k) || !rec.has(k) ? holder : rec).add(k, v);
                }
            }
        }
    }

    static JsonElement value(String v, JsonObject p, JsonObject me) {
        if (v.startsWith("@")) {
            return p.get(v.substring(1));
        }
        if (v.equals("$now")) {
            return new JsonPrimitive(now());
        }
        if (v.startsWith("$me")) {
            JsonElement f = me.get(v.length() > 3 ? v.substring(4) : "memberId");
            return f == null ? JsonNull.INSTANCE : f;
        }
        if (v.matches("-?\\d+") && v.length() < 10) {
            return new JsonPrimitive(Integer.parseInt(v));
        }
        return new JsonPrimitive(v);
    }

    /** A record's field, or the field of an object directly inside it (e.g. an order's orderMain). */
    static JsonElement field(JsonObject rec, String key) {
        if (rec.has(key)) {
            return rec.get(key);
        }
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(key)) {
                return e.getValue().getAsJsonObject().get(key);
            }
        }
        return null;
    }

    static JsonObject first(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            JsonElement f = field(e.getAsJsonObject(), key);
            if (f != null && f.isJsonPrimitive() && f.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A record of the keys and values given in turn. */
    static JsonObject record(Object... keysAndValues) {
        JsonObject rec = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            rec.add((String) keysAndValues[i], new Gson().toJsonTree(keysAndValues[i + 1]));
        }
        return rec;
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) {
            array.add(o);
        }
        return array;
    }

    static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The login handed out at login: fixed per user and password, so it outlives a restart. */
    static String token(JsonObject user) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest((str(user, "memberId") + ":" + str(user, "password")).getBytes(StandardCharsets.UTF_8));
        StringBuilder s = new StringBuilder();
        for (byte b : md5) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    static JsonObject loggedIn(String cookie) throws Exception {
        if (cookie != null) {
            for (JsonElement e : db.getAsJsonArray("users")) {
                if (cookie.contains("token=" + token(e.getAsJsonObject()))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    /** Query, form fields, JSON body members (an array body goes to "body"), multipart fields; a file goes to the exchange. */
    static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        decode(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    p.add(e.getKey(), e.getValue());
                }
            } else {
                p.add("body", json);
            }
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
                int start = part.indexOf("\r\n\r\n");
                if (start < 0 || !part.contains("name=\"")) {
                    continue;
                }
                String head = part.substring(0, start);
                String content = part.substring(start + 4, part.length() - 2);
                String name = head.substring(head.indexOf("name=\"") + 6, head.indexOf('"', head.indexOf("name=\"") + 6));
                if (head.contains("filename=")) {
                    ex.setAttribute("file", content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    p.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    static void decode(String s, JsonObject p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : new Gson().toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
