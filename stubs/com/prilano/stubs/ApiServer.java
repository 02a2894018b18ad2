/*
 * Stand-in for the app's web API (https://svc.library.example/api/): answers its four endpoints
 * from stubs/data.json, with the key in target/api.p12 that the pom makes the JVM's. The app reaches
 * it through the JVM proxy that start() sets.
 */
package com.prilano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import java.io.FileReader;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Serves each of the four list paths from a copy of its array in the data file, keeping items
 * matching the query's nid and, for orderby=recommend, only recommended ones, sorted by
 * bestsellers or created, highest first; other paths get 404.
 */
public final class ApiServer {
    private static final Pattern PATH = Pattern.compile("/api//get_(banners|news|ebooks|videos)\\.json");

    public static MockWebServer start() throws Exception {
        JsonObject data;
        try (FileReader reader = new FileReader("stubs/data.json")) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        return start(url -> answer(url, data));
    }

    /** Starts a server that answers as svc.library.example over TLS, and points the JVM's proxy at it. */
    public static MockWebServer start(Function<HttpUrl, MockResponse> answer) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getMethod().equals("CONNECT") ? new MockResponse() : answer.apply(request.getRequestUrl());
            }

            // Each connection opens with the proxy's CONNECT, after which TLS starts.
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.useHttps(SSLContext.getDefault().getSocketFactory(), true);
        server.start();
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    private static MockResponse answer(HttpUrl url, JsonObject data) {
        Matcher matcher = PATH.matcher(url.encodedPath());
        if (!matcher.matches()) {
            return new MockResponse().setResponseCode(404);
        }
        String nid = url.queryParameter("nid");
        String orderby = String.valueOf(url.queryParameter("orderby"));
        JsonArray output = data.getAsJsonArray(matcher.group(1)).deepCopy();
        List<JsonElement> items = output.asList();
        items.removeIf(item -> nid != null && !nid.equals(field(item, "nid"))
                || orderby.equals("recommend") && !field(item, "recommend").equals("true"));
        String key = orderby.equals("ib.field_bestsellers_value") ? "bestsellers" : "created";
        items.sort(Comparator.comparingInt((JsonElement item) -> Integer.parseInt(field(item, key))).reversed());

        JsonObject body = new JsonObject();
        body.addProperty("result", !items.isEmpty());
        body.add("output", output);
        return new MockResponse().setBody(body.toString());
    }

    private static String field(JsonElement item, String name) {
        JsonElement value = item.getAsJsonObject().get(name);
        return value == null ? "" : value.getAsString();
    }
}
