/*
 * Drives a fresh BackendStub over real HTTP with OkHttp and encodes each call the way the app
 * does. The params map becomes JSON, is AES-encrypted into field "v", and is posted as a form or a
 * JSON body with a token header and a device header. setUp starts a new server for each test and
 * tearDown stops it, so users and tokens never carry over. The single test walks through a visitor
 * login, calls that use the token, a saved per-user record, and three kinds of 401 refusal.
 */
package com.briviza.photoframe.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briviza.photoframe.util.AESCipher;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's protocol as the app speaks it: AES field "v", token header, enveloped answers. */
public class BackendProtocolTest {
    private final OkHttpClient client = new OkHttpClient();
    private BackendStub stub;
    private String base;

    @Before
    public void setUp() {
        stub = new BackendStub();
        // start returns a base URL that ends in "/", which is why call() appends paths such as
        // "app/auth/refresh" with no leading slash.
        base = stub.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Posts params as postForm (form) or postJson (JSON body) does; returns the envelope. */
    private JsonObject call(String path, String token, boolean json, Map<String, String> params) throws Exception {
        // The whole params map is encrypted as one JSON string; the server decrypts "v" and merges
        // its fields into the request params, so an empty map still sends a valid "v".
        String v = AESCipher.aesEncryptString(new Gson().toJson(params));
        RequestBody body = json
                ? RequestBody.create(new Gson().toJson(Map.of("v", v)), MediaType.get("application/json; charset=utf-8"))
                : new FormBody.Builder().add("v", v).build();
        Request request = new Request.Builder().url(base + path).post(body)
                .header(BackendStub.TOKEN_HEADER, token).header("device", "dev-1").build();
        try (Response response = client.newCall(request).execute()) {
            // API paths answer HTTP 200 even when they refuse a call, so the outcome is read from
            // the envelope's own "status" rather than from the response code.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String content(JsonObject envelope) throws Exception {
        // An error envelope carries "" as content, so the status is checked first; a failure then
        // prints the whole envelope instead of a decrypt error.
        assertEquals(envelope.toString(), 200, envelope.get("status").getAsInt());
        return AESCipher.aesDecryptString(envelope.get("content").getAsString());
    }

    @Test
    public void visitorLoginThenTokenCallsAndErrors() throws Exception {
        // The first login with a new visitorOpenId creates the user; every login issues a new
        // token, which the later calls send.
        JsonObject user = JsonParser.parseString(content(call("app/auth/loginByVisitor", "", false,
                Map.of("visitorOpenId", "androidabc123456")))).getAsJsonObject();
        String token = user.get("token").getAsString();
        assertFalse(token.isEmpty());

        JsonObject refreshed = JsonParser.parseString(content(call("app/auth/refresh", token, true, Map.of()))).getAsJsonObject();
        assertEquals(user.get("id").getAsString(), refreshed.get("id").getAsString());
        // lastToken shows the header reached the server unchanged.
        assertEquals(token, stub.lastToken("app/auth/refresh"));

        // per-user records: a saved camera parameter set is listed back
        content(call("app/editorCustomCameraParam/add", token, false,
                Map.of("title", "我的参数", "config", "{\"cameraParam\":{\"iso\":\"200\"}}")));
        // The config went up as a JSON string inside the params; the server parses it into an
        // object before storing it, which is why it reads back here as nested objects.
        JsonArray list = JsonParser.parseString(content(call("app/editorCustomCameraParam/list", token, true, Map.of()))).getAsJsonArray();
        assertEquals(1, list.size());
        assertEquals("200", list.get(0).getAsJsonObject().getAsJsonObject("config").getAsJsonObject("cameraParam").get("iso").getAsString());

        // no token, an unknown token, and the token after logging out are all refused with 401
        assertEquals(401, call("app/editorCustomCameraParam/list", "", true, Map.of()).get("status").getAsInt());
        // An unknown token passes the blank check but fails the user lookup, which gives 401 with
        // a different message.
        assertEquals(401, call("app/auth/refresh", "nope", true, Map.of()).get("status").getAsInt());
        content(call("app/auth/logOut", token, true, Map.of()));
        // logOut drops the token from the server's token map, so the same token now fails the
        // lookup as if it were unknown.
        JsonObject refused = call("app/auth/refresh", token, true, Map.of());
        assertEquals(401, refused.get("status").getAsInt());
        assertTrue(refused.get("message").getAsString().length() > 0);
    }
}
