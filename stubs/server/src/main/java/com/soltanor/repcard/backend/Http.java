// Stand-in for the app's backend: request and answer types of the stand-in server.
package com.soltanor.repcard.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One parsed request and one answer. */
final class Http {

    private Http() {
    }

    static final class Req {
        String method;
        /** path below the API root, without leading or trailing slash, e.g. "user/3/customers". */
        String path;
        List<String> seg = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody;
        /** the signed-in user, or null. */
        Integer userId;
        String token;

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    static final class Res {
        final int code;
        final JsonElement body;

        Res(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The envelope that ApiResponse, BaseResponse and their subclasses read: status 1 is success. */
    static Res ok(JsonElement result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("statusCode", 200);
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (result != null) o.add("result", result);
        return new Res(200, o);
    }

    /** The error body that BaseCallback, BaseCallbackKtx and ErrorResponseParser read. */
    static Res error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("statusCode", code);
        o.addProperty("success", false);
        o.addProperty("message", message);
        return new Res(code, o);
    }

    static Res raw(int code, JsonElement body) {
        return new Res(code, body);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static JsonElement parseJson(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
