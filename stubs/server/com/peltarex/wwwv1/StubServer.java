package com.peltarex.wwwv1;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server http://m.app.example, which can't be had here. It listens on
 * 127.0.0.1:18089 (the JVM's http proxy setting sends the app's requests to it), reads its own data
 * file and computes each answer from the request. A key that the data file lacks gives success
 * false, errorCode 9999.
 */
public class StubServer {
    /** Requests served, by path. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final JSONObject data;
    private final HttpServer server;

    public StubServer(String dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        JSONObject answer = new JSONObject();
        try {
            JSONObject map = answer(path, form(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("limit"));
            if (map == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            answer.put("success", true);
            answer.put("map", map);
        } catch (IllegalArgumentException | IllegalStateException e) {
            answer.put("success", false);
            answer.put("errorCode", e instanceof IllegalStateException ? "9999" : "1001");
            answer.put("errorMsg", e.getMessage());
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer's map, or null for an unknown path. */
    private JSONObject answer(String path, Map<String, String> form, String limit) {
        JSONObject map = new JSONObject();
        switch (path) {
            case "/index/index.dos":
                map.put("banner", need("banners"));
                map.put("hostProduct", need("hostProducts"));
                map.put("notice", need("notice"));
                return map;
            case "/index/urgentNotice.dos":
                JSONArray notices = need("urgentNotices");
                map.put("urgentNotice", notices.subList(0, Math.min(notices.size(), Integer.parseInt(limit))));
                return map;
            case "/shop/hotList.dos":
                map.put("middlebanner", page(need("middlebanners"), form.get("page"), form.get("rows")));
                return map;
            case "/activity/getAllActivity.dos":
                JSONArray activities = need("activities");
                int pageSize = Integer.parseInt(form.get("pageSize"));
                JSONObject page = new JSONObject();
                page.put("rows", page(activities, form.get("pageOn"), form.get("pageSize")));
                page.put("pageOn", Integer.parseInt(form.get("pageOn")));
                page.put("total", activities.size());
                page.put("totalPage", (activities.size() + pageSize - 1) / pageSize);
                map.put("page", page);
                return map;
            case "/product/getPorductList.dos":
                JSONArray list = new JSONArray();
                for (Object item : this.<JSONArray>need("packages")) {
                    if (((JSONObject) item).getString("type").equals(form.get("type"))) {
                        list.add(item);
                    }
                }
                map.put("list", list);
                return map;
            case "/shop/index.dos":
                map.put("good", page(need("goods"), form.get("page"), form.get("rows")));
                return map;
            case "/login/doLogin.dos":
                for (Object item : this.<JSONArray>need("users")) {
                    JSONObject user = (JSONObject) item;
                    if (user.getString("phone").equals(form.get("phone")) && user.getString("password").equals(form.get("password"))) {
                        map.put("uid", user.getString("uid"));
                        map.put("phone", user.getString("phone"));
                        return map;
                    }
                }
                throw new IllegalArgumentException("手机号或密码错误");
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T need(String key) {
        if (!data.containsKey(key)) {
            throw new IllegalStateException("数据缺少 " + key);
        }
        return (T) data.get(key);
    }

    /** Page numbers count from 1. */
    private static List<Object> page(JSONArray all, String page, String rows) {
        int size = Integer.parseInt(rows);
        int from = Math.min(all.size(), (Integer.parseInt(page) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }
}
