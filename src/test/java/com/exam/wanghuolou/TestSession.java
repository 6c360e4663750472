/*
 * Creates accounts on the backend over plain HTTP the same way the app's sign-up does, then signs
 * one in and stores its session in KVUtil so app screens start out logged in. register asks for an
 * SMS code and registers with the code the server recorded for that number. loggedIn builds on
 * register: it fetches a JWT, stores it, then uses it to fetch the identity and saves that as the
 * user. call is the shared request helper behind both, and other tests use it directly.
 */
package com.exam.wanghuolou;

import com.exam.wanghuolou.backend.StandInServer;
import com.exam.wanghuolou.sesaascommon.util.KVUtil;
import com.exam.wanghuolou.sesaasui.mine.bean.PersonalCenterResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * An account on the backend stand-in, made as a person makes one (SMS code, register, log in), and the
 * session the app keeps for it in KVUtil.
 */
public final class TestSession {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * The wire JSON uses upper-camel names such as "Response" and "Token", so this policy maps the
     * profile onto PersonalCenterResponse's camel-case fields.
     */
    private static final Gson WIRE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    /**
     * Added to the clock so that numbers made in the same microsecond still differ.
     */
    private static int next = 0;

    private TestSession() {}

    /** Registers a fresh phone number with password "123456". */
    public static String register(StandInServer server) throws Exception {
        // "139" plus eight zero-padded digits taken from microseconds plus the counter, mod 10^8;
        // for example, 1234567 microseconds with next 0 gives "13901234567".
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + next++) % 100_000_000);
        // The code must be requested first, because the registration below reads the code the
        // server recorded for this number.
        call(server, "POST", "login/getLoginCode", "{\"PhoneNumber\":\"" + phone + "\",\"SendType\":5,\"Uuid\":\"\",\"Code\":\"\"}", null);
        call(server, "POST", "studentAccount/registerStudentExamineeAccount", "{\"PhoneNumber\":\"" + phone
                + "\",\"LoginPassword\":\"123456\",\"Code\":\"" + StandInServer.lastSmsCode(phone) + "\"}", null);
        return phone;
    }

    /** Registers and logs in; stores the token and the user as the app does. Returns the token. */
    public static String loggedIn(StandInServer server) throws Exception {
        String phone = register(server);
        // The password is the fixed one that register set.
        JsonObject login = call(server, "GET", "login/getStudentJwtToken?number=" + phone + "&pwd=123456&type=1", null, null);
        String token = login.getAsJsonObject("Response").get("Token").getAsString();
        KVUtil.INSTANCE.put("user_token", token);
        JsonObject user = call(server, "GET", "studentAccount/getStudentExamineeIdentity?token=" + token, null, token);
        // Only the "Response" object is mapped, through WIRE's upper-camel naming.
        KVUtil.INSTANCE.saveUser(WIRE.fromJson(user.get("Response"), PersonalCenterResponse.class));
        return token;
    }

    /**
     * Every path goes under appwebapi/ of the server's base URL. A null json sends no body and no
     * Content-Type, and a null token sends no Authorization header. The reply is parsed as a JSON
     * object whatever its HTTP status.
     */
    public static JsonObject call(StandInServer server, String method, String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "appwebapi/" + path));
        if (token != null) b.header("Authorization", "Bearer " + token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) b.header("Content-Type", "application/json");
        return new Gson().fromJson(HTTP.send(b.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class);
    }
}
