/*
 * Stand-in for the shop's merchant backend, the server behind com.landemex.ecmallbusiness.http.api.Api,
 * which cannot be had here. It serves the nine endpoints of Api on 127.0.0.1, checks each request's
 * sign the way the app computes it, and keeps its state in memory, seeded from seed.json. Pictures
 * (GET /img/...) are all one placeholder PNG.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.landemex.ecmallbusiness.http.EncryptUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Backend {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final byte[] placeholder;
    private final JsonObject merchant;
    private final List<JsonObject> goods = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();

    /**
     * Seed and picture come from the folder of the "ecmall.backend.dir" setting (default
     * stubs/backend, relative to the working directory). Port 0 takes a free port.
     */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(Integer.parseInt(System.getProperty("ecmall.port", "8080")));
        System.out.println("backend on http://127.0.0.1:" + backend.port() + "/");
        Thread.currentThread().join();
    }

    private Backend(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("ecmall.backend.dir", "stubs/backend"));
        String seedText = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
        JsonObject seed = gson.fromJson(seedText, JsonObject.class);
        merchant = seed.getAsJsonObject("merchant");
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            goods.add(g.getAsJsonObject());
        }
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            orders.add(o.getAsJsonObject());
        }
        // 最近的订单在前
        orders.sort((a, b) -> Long.compare(b.get("addTime").getAsLong(), a.get("addTime").getAsLong()));
        placeholder = Files.readAllBytes(dir.resolve("placeholder.png"));

        // No executor: one thread answers the requests one after another, so the state needs no lock.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/img/", this::image);
        server.createContext("/", this::api);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void image(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, placeholder);
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), params(exchange));
        } catch (RuntimeException e) {
            // a missing or non-numeric field
            answer = reply(400, "参数错误", null);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query and form fields. As in CommonParamInterceptor, a repeated name keeps its first query
     * value but its last form value.
     */
    private static TreeMap<String, Object> params(HttpExchange exchange) throws IOException {
        TreeMap<String, Object> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            decode(query, params, false);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        decode(new String(body.toByteArray(), StandardCharsets.UTF_8), params, true);
        return params;
    }

    private static void decode(String form, TreeMap<String, Object> params, boolean lastWins) throws UnsupportedEncodingException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (lastWins || !params.containsKey(name)) {
                params.put(name, value);
            }
        }
    }

    private JsonObject answer(String path, TreeMap<String, Object> p) {
        Object sign = p.remove("sign");
        if (sign == null || !sign.equals(EncryptUtils.sign(p))) {
            return reply(401, "签名错误", null);
        }
        switch (path) {
            case "/merchant/user/login":
                return login(p);
            case "/merchant/user/changePassword":
                return changePassword(p);
            case "/merchant/goods/list":
                return goodsList(p);
            case "/merchant/goods/goodsDetail":
                return goodsDetail(p);
            case "/merchant/order/list":
                return orderList(p);
            case "/merchant/order/detail":
                return orderDetail(p);
            case "/merchant/order/cancel":
                return orderCancel(p);
            case "/merchant/order/send":
                return orderSend(p);
            case "/merchant/order/setRefund":
                return setRefund(p);
            default:
                return reply(404, "接口不存在", null);
        }
    }

    private JsonObject login(TreeMap<String, Object> p) {
        if (!merchant.get("phone").getAsString().equals(p.get("account"))
                || !merchant.get("password").getAsString().equals(p.get("password"))) {
            return reply(400, "账号或密码错误", null);
        }
        JsonObject user = new JsonObject();
        user.add("id", merchant.get("id"));
        user.add("phone", merchant.get("phone"));
        user.add("name", merchant.get("name"));
        JsonObject data = new JsonObject();
        data.add("merchant", user);
        return reply(200, "登录成功", data);
    }

    private JsonObject changePassword(TreeMap<String, Object> p) {
        if (!merchant.get("phone").getAsString().equals(p.get("account"))) {
            return reply(404, "账号不存在", null);
        }
        if (!merchant.get("password").getAsString().equals(p.get("oldPassword"))) {
            return reply(400, "原密码错误", null);
        }
        if (text(p, "newPassword").isEmpty()) {
            return reply(400, "请输入新密码", null);
        }
        merchant.addProperty("password", text(p, "newPassword"));
        return reply(200, "密码修改成功", null);
    }

    private JsonObject goodsList(TreeMap<String, Object> p) {
        if (!isMerchant(p)) {
            return reply(403, "商户不存在", null);
        }
        JsonArray page = new JsonArray();
        for (JsonObject g : page(goods, p)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", g.get("id").getAsString());
            item.add("name", g.get("name"));
            item.add("picUrl", g.get("picUrl"));
            item.add("num", g.get("num"));
            page.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("goods", page);
        data.addProperty("count", goods.size());
        return reply(200, "成功", data);
    }

    private JsonObject goodsDetail(TreeMap<String, Object> p) {
        for (JsonObject g : goods) {
            if (g.get("id").getAsString().equals(p.get("id"))) {
                return reply(200, "成功", g);
            }
        }
        return reply(404, "商品不存在", null);
    }

    /**
     * state absent: all orders; -1: orders with a refund; otherwise orders in that state without one.
     */
    private JsonObject orderList(TreeMap<String, Object> p) {
        if (!isMerchant(p)) {
            return reply(403, "商户不存在", null);
        }
        String state = text(p, "state");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : orders) {
            boolean refund = o.get("refundFlag").getAsInt() != 0;
            if (state.isEmpty()
                    || (state.equals("-1") ? refund : !refund && o.get("state").getAsInt() == Integer.parseInt(state))) {
                found.add(o);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject o : page(found, p)) {
            page.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("orders", page);
        data.addProperty("count", found.size());
        return reply(200, "成功", data);
    }

    private JsonObject orderDetail(TreeMap<String, Object> p) {
        JsonObject order = findOrder(p);
        if (order == null) {
            return reply(404, "订单不存在", null);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        return reply(200, "成功", data);
    }

    private JsonObject orderCancel(TreeMap<String, Object> p) {
        if (!isMerchant(p)) {
            return reply(403, "商户不存在", null);
        }
        JsonObject order = findOrder(p);
        if (order == null) {
            return reply(404, "订单不存在", null);
        }
        if (order.get("state").getAsInt() != 1 || order.get("refundFlag").getAsInt() != 0) {
            return reply(400, "该订单不能取消", null);
        }
        order.addProperty("state", 4);
        order.addProperty("cancelReason", text(p, "cancelReason"));
        return reply(200, "订单已取消", null);
    }

    private JsonObject orderSend(TreeMap<String, Object> p) {
        if (!isMerchant(p)) {
            return reply(403, "商户不存在", null);
        }
        JsonObject order = findOrder(p);
        if (order == null) {
            return reply(404, "订单不存在", null);
        }
        if (order.get("state").getAsInt() != 1 || order.get("refundFlag").getAsInt() != 0) {
            return reply(400, "该订单不能发货", null);
        }
        if (text(p, "sendNum").isEmpty()) {
            return reply(400, "请填写运单号码", null);
        }
        order.addProperty("state", 2);
        order.addProperty("mailNum", text(p, "sendNum"));
        order.addProperty("sendCompany", text(p, "sendCompany"));
        order.addProperty("sendTime", System.currentTimeMillis());
        return reply(200, "发货成功", null);
    }

    /**
     * type 0 agrees to the refund, type 1 refuses it with merchantRefuseReason.
     */
    private JsonObject setRefund(TreeMap<String, Object> p) {
        if (!isMerchant(p)) {
            return reply(403, "商户不存在", null);
        }
        JsonObject order = findOrder(p);
        int type = Integer.parseInt(text(p, "type"));
        if (order == null) {
            return reply(404, "订单不存在", null);
        }
        if (order.get("refundFlag").getAsInt() != 1) {
            return reply(400, "该订单没有待处理的退款申请", null);
        }
        if (type == 0) {
            order.addProperty("refundFlag", 2);
            return reply(200, "已同意退款", null);
        } else if (type == 1) {
            order.addProperty("refundFlag", 3);
            order.addProperty("merchantRefuseReason", text(p, "merchantRefuseReason"));
            return reply(200, "已拒绝退款", null);
        }
        return reply(400, "参数错误", null);
    }

    private boolean isMerchant(TreeMap<String, Object> p) {
        return merchant.get("id").getAsString().equals(p.get("merchantId"));
    }

    private JsonObject findOrder(TreeMap<String, Object> p) {
        int id = Integer.parseInt(text(p, "orderId"));
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    //page从1开始
    private static List<JsonObject> page(List<JsonObject> all, TreeMap<String, Object> p) {
        int page = Integer.parseInt(text(p, "page"));
        int pageSize = Integer.parseInt(text(p, "pageSize"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        return all.subList(from, Math.min(all.size(), from + Math.max(0, pageSize)));
    }

    private static String text(TreeMap<String, Object> p, String name) {
        Object value = p.get(name);
        return value == null ? "" : value.toString();
    }

    /**
     * The answer is a copy of data in which every stored picture path ("/img/...", also inside
     * HTML) points at this server.
     */
    private JsonObject reply(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) {
            JsonElement copy = data.deepCopy();
            absolute(copy, "http://127.0.0.1:" + port());
            answer.add("data", copy);
        }
        return answer;
    }

    private static void absolute(JsonElement element, String host) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                absolute(e, host);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String s = value.getAsString();
                    s = s.startsWith("/img/") ? host + s : s.replace("\"/img/", "\"" + host + "/img/");
                    entry.setValue(new JsonPrimitive(s));
                } else {
                    absolute(value, host);
                }
            }
        }
    }
}
