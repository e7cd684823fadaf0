/*
 * Stand-in for the app's server (law_page/api/...): VIP prices, the coupon, orders and the free
 * uses. Prices and the coupon come from the data. An order is created for the calling user and
 * stays unpaid (no payment service is reached), so its status query answers unpaid. A free use
 * is taken from the calling user's count and refused when none is left. Like the server's back
 * office, law_page/stand-in/orders lists the orders made (orderId, userId, payType WX or ZFB,
 * vipPriceId), oldest first.
 */
package lawserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class VipApi implements Area {

    /** Answer code of a refused free use: no free use left, a VIP is needed. */
    public static final int NO_FREE_USE = 202;

    private static final String WX = "WX";
    private static final String ZFB = "ZFB";

    /** An order; no payment service reaches this stand-in, so nothing ever marks one paid. */
    private static final class Order {
        final long userId;
        final String payType;
        final int vipPriceId;

        Order(long userId, String payType, int vipPriceId) {
            this.userId = userId;
            this.payType = payType;
            this.vipPriceId = vipPriceId;
        }
    }

    private final ServerData data;
    private final Users users;
    /** The orders made, oldest first. */
    private final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong orderSeq = new AtomicLong();

    public VipApi(ServerData data, Users users) {
        this.data = data;
        this.users = users;
    }

    @Override
    public void register(Router router) {
        router.on("law_page/api/v2Vip/getNewVipPrice", this::prices);
        router.on("law_page/api/iosAdjudicativeDocument/iosVip/getCoupon", this::coupon);
        router.on("law_page/api/LawCaseNewWxPay/newOrder", request -> createOrder(request, WX));
        router.on("law_page/api/iosAdjudicativeDocument/aLiPay/newOrder", request -> createOrder(request, ZFB));
        router.on("law_page/api/LawCaseNewWxPay/searchOrder", request -> orderState(request, WX));
        router.on("law_page/api/iosAdjudicativeDocument/aLiPay/searchOrder", request -> orderState(request, ZFB));
        router.on("law_page/api/usersFreeNum/deductDetailsFreeNum", this::deductFreeUse);
        router.on("law_page/stand-in/orders", this::listOrders);
    }

    /** The prices of the vipType (all when none is given), as {"list": [...]}; couponState 1 takes the coupon off where it applies. */
    private Reply prices(Request request) {
        String vipType = request.str("vipType");
        boolean withCoupon = request.integer("couponState", 0) == 1 && couponFor(users.caller(request)) != null;
        JsonObject coupon = data.object("coupon");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.list("vipPrices")) {
            JsonObject price = e.getAsJsonObject();
            if (vipType != null && !vipType.isEmpty() && !vipType.equals(price.get("vipType").getAsString())) {
                continue;
            }
            if (withCoupon) {
                BigDecimal amount = price.get("price").getAsBigDecimal();
                if (amount.compareTo(coupon.get("fullReduceAmount").getAsBigDecimal()) >= 0) {
                    price.addProperty("price", amount.subtract(coupon.get("discountAmount").getAsBigDecimal()));
                }
            }
            list.add(price);
        }
        return Reply.ok(Map.of("list", list));
    }

    /** The coupon of the data, usable (couponState true) by anyone who is not a VIP. */
    private Reply coupon(Request request) {
        JsonObject coupon = couponFor(users.caller(request));
        Map<String, Object> result = new HashMap<>();
        result.put("couponState", coupon != null);
        JsonObject any = data.object("coupon");
        if (any.size() > 0) {
            result.put("coupon", any);
        }
        return Reply.ok(result);
    }

    private JsonObject couponFor(User user) {
        JsonObject coupon = data.object("coupon");
        if (coupon.size() == 0 || (user != null && user.isVip())) {
            return null;
        }
        return coupon;
    }

    private Reply createOrder(Request request, String payType) {
        User user = users.required(request);
        JsonObject switches = data.object("config").getAsJsonObject("configSwitch");
        if (!switches.get("paySwitch").getAsBoolean()
                || !switches.get(WX.equals(payType) ? "wxSwitch" : "zfbSwitch").getAsBoolean()) {
            throw new Reply.Refusal(403, "该支付方式未开启");
        }
        int priceId = request.integer("vipPriceId", 0);
        JsonObject price = price(priceId);
        if (price == null) {
            throw new Reply.Refusal(400, "套餐不存在: " + priceId);
        }
        BigDecimal amount = price.get("price").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        String orderId = payType + System.currentTimeMillis() + String.format(Locale.ROOT, "%04d", orderSeq.incrementAndGet() % 10000);
        orders.put(orderId, new Order(user.id(), payType, priceId));
        String subject = price.get("vipType").getAsString() + " " + price.get("timeMsg").getAsString();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderId", orderId);
        if (WX.equals(payType)) {
            result.put("orderResult", wxPrepay(orderId));
        } else {
            result.put("orderUrl", "app_id=" + data.object("pay").get("alipayAppId").getAsString()
                    + "&method=alipay.trade.app.pay&out_trade_no=" + orderId
                    + "&total_amount=" + amount.toPlainString()
                    + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8));
        }
        return Reply.ok(result);
    }

    /** The WeChat Pay prepay answer of an order (the app's WxOrderResult), signed over its fields. */
    private Map<String, String> wxPrepay(String orderId) {
        Map<String, String> prepay = new LinkedHashMap<>();
        prepay.put("appid", data.object("config").getAsJsonObject("wxInfo").get("appId").getAsString());
        prepay.put("mch_id", data.object("pay").get("mchId").getAsString());
        prepay.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("prepay_id", "wx" + orderId);
        prepay.put("result_code", "SUCCESS");
        prepay.put("return_code", "SUCCESS");
        prepay.put("return_msg", "OK");
        prepay.put("trade_type", "APP");
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : prepay.entrySet()) {
            signed.append(signed.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        prepay.put("sign", md5(signed.toString()));
        return prepay;
    }

    private Reply listOrders(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        orders.forEach((id, order) -> list.add(Map.of("orderId", id, "userId", order.userId, "payType", order.payType, "vipPriceId", order.vipPriceId)));
        return Reply.ok(Map.of("list", list));
    }

    /** {"status": false}: the order stays unpaid; an order of another user or pay type is not found. */
    private Reply orderState(Request request, String payType) {
        String orderId = request.str("orderId");
        Order order = orderId == null ? null : orders.get(orderId);
        User caller = users.caller(request);
        if (order == null || !order.payType.equals(payType) || (caller != null && caller.id() != order.userId)) {
            throw new Reply.Refusal(404, "订单不存在");
        }
        return Reply.ok(Map.of("status", false));
    }

    /** Takes a free use of the type (1 case, 2 law, 3 writ) and answers the counts left; a VIP keeps its counts. */
    private Reply deductFreeUse(Request request) {
        User user = users.required(request);
        int type = request.integer("type", 0);
        if (type < User.FREE_CASE || type > User.FREE_WRIT) {
            throw new Reply.Refusal(400, "unknown free-count type: " + type);
        }
        if (!user.isVip() && !user.takeFreeUse(type)) {
            throw new Reply.Refusal(NO_FREE_USE, "免费次数已用完");
        }
        return Reply.ok(user.freeCounts());
    }

    private JsonObject price(int id) {
        for (JsonElement e : data.list("vipPrices")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
