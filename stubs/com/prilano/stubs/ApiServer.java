/*
 * Stand-in for the app's web API (http://svc.library.example/api/): answers its four endpoints
 * from stubs/data.json. The app reaches it through the JVM proxy settings that start() sets.
 */
package com.prilano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Pattern PATH = Pattern.compile("/api//get_(banners|news|ebooks|videos)\\.json");

    public static HttpServer start() throws IOException {
        JsonObject data;
        try (FileReader reader = new FileReader("stubs/data.json")) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String nid = parameter(query, "nid");
        String orderby = String.valueOf(parameter(query, "orderby"));
        JsonArray output = data.getAsJsonArray(matcher.group(1)).deepCopy();
        List<JsonElement> items = output.asList();
        items.removeIf(item -> nid != null && !nid.equals(field(item, "nid"))
                || orderby.equals("recommend") && !field(item, "recommend").equals("true"));
        // Bestsellers first for the popular order, else the newest first.
        String key = orderby.equals("ib.field_bestsellers_value") ? "bestsellers" : "created";
        items.sort(Comparator.comparingInt((JsonElement item) -> Integer.parseInt(field(item, key))).reversed());

        JsonObject body = new JsonObject();
        body.addProperty("result", !items.isEmpty());
        body.add("output", output);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The value of one query parameter, or null; the app's values need no decoding. */
    private static String parameter(String query, String name) {
        Matcher matcher = Pattern.compile("(?:^|&)" + name + "=([^&]*)").matcher(query == null ? "" : query);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String field(JsonElement item, String name) {
        JsonElement value = item.getAsJsonObject().get(name);
        return value == null ? "" : value.getAsString();
    }
}
