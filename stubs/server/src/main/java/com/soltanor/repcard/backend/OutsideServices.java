// Stand-in for the outside services the app calls (Google Places/Geocoding, MS Graph calendars,
// Giphy, Stripe's setup intents), served by the backend stand-in on the same port. Answers come from what the app sent.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Places: every record the app stored with an address and coordinates is a place
 * ("rec-<id>"); autocomplete searches them and details returns them. Graph: calendars and events
 * kept per bearer token under /v1.0/me/. Giphy: the GIFs the app uploaded to chat. Stripe: a setup
 * intent's confirmation makes the card's payment method. The Google and Outlook calendar sign-in
 * pages: see Appointments.signIn.
 */
final class OutsideServices {

    private final Store store;

    OutsideServices(Store store) {
        this.store = store;
    }

    /**
     * Requests here never have their key parameter read, so calls without a key succeed, unlike
     * Google's web services, which answer REQUEST_DENIED.
     */
    Http.Res handle(Http.Req req) {
        String p = req.path;
        synchronized (store) {
            // Place ids are rec- plus a stored record's id, and only records the app saved can
            // match, where Google's ids are opaque strings for its own map data.
            if (p.endsWith("place/details/json")) return placeDetails(req.q("place_id"));
            if (p.endsWith("place/autocomplete/json")) return autocomplete(req.q("input"));
            if (p.endsWith("geocode/json")) return geocode(req.q("latlng"));
            if (p.startsWith("v1.0/") || p.equals("v1.0")) return graph(req, p.substring(Math.min(p.length(), 5)));
            if (p.startsWith("v1/gifs")) return gifs(req);
            if (p.matches("v1/setup_intents/[^/]+/confirm")) return confirmSetupIntent(req, p.split("/")[2]);
            if (p.equals("google-calendar/sign-in") || p.equals("outlook-calendar/sign-in")) return Appointments.signIn(store, req);
        }
        return Http.error(404, "Not found.");
    }

    // ------------------------------------------------------------------ Places

    private List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (LinkedHashMap<Integer, JsonObject> c : store.collections.values()) {
            for (JsonObject o : c.values()) if (address(o) != null && coord(o, "lat") != null && coord(o, "lng") != null) out.add(o);
        }
        return out;
    }

    private static String address(JsonObject o) {
        for (String k : new String[]{"address", "formattedAddress", "formatted_address", "fullAddress", "street"}) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        }
        return null;
    }

    private static Double coord(JsonObject o, String k) {
        for (String name : k.equals("lat") ? new String[]{"lat", "latitude"} : new String[]{"lng", "long", "longitude"}) {
            if (o.has(name) && o.get(name).isJsonPrimitive()) {
                try {
                    return Double.parseDouble(o.get(name).getAsString());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return null;
    }

    private JsonObject placeOf(JsonObject o) {
        JsonObject loc = new JsonObject();
        loc.addProperty("lat", coord(o, "lat"));
        loc.addProperty("lng", coord(o, "lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", loc);
        JsonObject place = new JsonObject();
        place.addProperty("place_id", "rec-" + o.get("id").getAsInt());
        place.addProperty("formatted_address", address(o));
        place.addProperty("name", address(o));
        place.add("geometry", geometry);
        JsonArray components = new JsonArray();
        for (String[] k : new String[][]{{"city", "locality"}, {"state", "administrative_area_level_1"}, {"country", "country"}, {"zipCode", "postal_code"}, {"zip", "postal_code"}}) {
            if (o.has(k[0]) && o.get(k[0]).isJsonPrimitive()) {
                JsonObject c = new JsonObject();
                c.addProperty("long_name", o.get(k[0]).getAsString());
                c.addProperty("short_name", o.get(k[0]).getAsString());
                JsonArray types = new JsonArray();
                types.add(k[1]);
                c.add("types", types);
                components.add(c);
            }
        }
        place.add("address_components", components);
        return place;
    }

    private Http.Res placeDetails(String placeId) {
        JsonObject out = new JsonObject();
        if (placeId != null && placeId.startsWith("rec-")) {
            for (JsonObject o : places()) {
                if (("rec-" + o.get("id").getAsInt()).equals(placeId)) {
                    out.addProperty("status", "OK");
                    out.add("result", placeOf(o));
                    out.add("html_attributions", new JsonArray());
                    return Http.raw(200, out);
                }
            }
        }
        out.addProperty("status", "NOT_FOUND");
        out.add("html_attributions", new JsonArray());
        return Http.raw(200, out);
    }

    /**
     * Matching is a plain substring test on stored addresses; Google ranks predictions from its
     * own data, and any session token or location bias sent here is ignored.
     */
    private Http.Res autocomplete(String input) {
        JsonArray predictions = new JsonArray();
        String needle = input == null ? "" : input.toLowerCase(Locale.ROOT);
        for (JsonObject o : places()) {
            if (!needle.isEmpty() && address(o).toLowerCase(Locale.ROOT).contains(needle)) {
                JsonObject p = new JsonObject();
                p.addProperty("place_id", "rec-" + o.get("id").getAsInt());
                p.addProperty("description", address(o));
                predictions.add(p);
            }
        }
        JsonObject out = new JsonObject();
        out.add("predictions", predictions);
        out.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Http.raw(200, out);
    }

    /**
     * At most one result comes back, the nearest stored place or the bare coordinates, where
     * Google's reverse geocoding returns a list of addresses around the point.
     */
    private Http.Res geocode(String latlng) {
        JsonArray results = new JsonArray();
        if (latlng != null && latlng.contains(",")) {
            double lat = Double.parseDouble(latlng.split(",")[0].trim());
            double lng = Double.parseDouble(latlng.split(",")[1].trim());
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject o : places()) {
                double d = Math.pow(coord(o, "lat") - lat, 2) + Math.pow(coord(o, "lng") - lng, 2);
                if (d < best) {
                    best = d;
                    nearest = o;
                }
            }
            // within about 100 m a stored address is the answer, else the coordinates themselves
            if (nearest != null && best < 1e-6) {
                results.add(placeOf(nearest));
            } else {
                JsonObject r = new JsonObject();
                r.addProperty("formatted_address", String.format(Locale.ROOT, "%.6f, %.6f", lat, lng));
                JsonObject loc = new JsonObject();
                loc.addProperty("lat", lat);
                loc.addProperty("lng", lng);
                JsonObject geometry = new JsonObject();
                geometry.add("location", loc);
                r.add("geometry", geometry);
                r.add("address_components", new JsonArray());
                results.add(r);
            }
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Http.raw(200, out);
    }

    // ------------------------------------------------------------------ MS Graph

    private Http.Res graph(Http.Req req, String path) {
        // Any non-blank Authorization header is accepted and only keeps each caller's data apart;
        // Microsoft Graph validates the token and rejects unknown ones with 401.
        String auth = req.header("Authorization");
        if (auth == null || auth.isBlank()) {
            JsonObject e = new JsonObject();
            JsonObject inner = new JsonObject();
            inner.addProperty("code", "InvalidAuthenticationToken");
            inner.addProperty("message", "Access token is empty.");
            e.add("error", inner);
            return Http.raw(401, e);
        }
        if (path.equals("$batch")) return batch(req, auth);
        return graphCall(auth, req.method, path, req.body);
    }

    private Http.Res batch(Http.Req req, String auth) {
        JsonArray responses = new JsonArray();
        JsonArray requests = req.body.has("requests") ? req.body.getAsJsonArray("requests") : new JsonArray();
        // No cap on the number of requests applies, unlike Graph, which takes at most 20 per
        // batch; requests run in order and dependsOn is not read.
        for (JsonElement el : requests) {
            JsonObject r = el.getAsJsonObject();
            String url = r.get("url").getAsString();
            while (url.startsWith("/")) url = url.substring(1);
            JsonObject body = r.has("body") && r.get("body").isJsonObject() ? r.getAsJsonObject("body") : new JsonObject();
            Http.Res res = graphCall(auth, r.has("method") ? r.get("method").getAsString().toUpperCase() : "GET", url, body);
            JsonObject one = new JsonObject();
            one.add("id", r.get("id"));
            one.addProperty("status", res.code);
            if (res.body != null) one.add("body", res.body);
            responses.add(one);
        }
        JsonObject out = new JsonObject();
        out.add("responses", responses);
        return Http.raw(200, out);
    }

    /** me/calendars[/{id}[/events[/{id}]]] kept per token; DELETE me/events/{id} removes the event from its calendar. */
    private Http.Res graphCall(String auth, String method, String path, JsonObject body) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String[] s = path.split("/");
        int i = s.length > 0 && s[0].equals("me") ? 1 : 0;
        String owner = "graph:" + auth;
        if (s.length == i + 2 && s[i].equals("events") && method.equals("DELETE")) {
            for (JsonObject c : store.list(owner + "/calendars")) {
                String events = owner + "/calendars/" + c.get("id").getAsString() + "/events";
                if (find(events, s[i + 1]) == null) continue;
                store.collection(events).remove(Integer.parseInt(s[i + 1]));
                return Http.raw(204, null);
            }
            return notFound();
        }
        if (s.length <= i || !s[i].equals("calendars")) return Http.error(404, "Not found.");
        String calendars = owner + "/calendars";
        if (s.length == i + 1) {
            if (method.equals("GET")) return Http.raw(200, value(store.list(calendars)));
            if (method.equals("POST")) {
                JsonObject c = store.insert(calendars, body.deepCopy());
                // The id is the store's number as a string, where Graph gives long opaque ids.
                c.addProperty("id", String.valueOf(c.get("id").getAsInt()));
                return Http.raw(201, c);
            }
        }
        JsonObject cal = find(calendars, s[i + 1]);
        if (cal == null) return notFound();
        String events = calendars + "/" + s[i + 1] + "/events";
        if (s.length == i + 2) {
            if (method.equals("DELETE")) {
                store.collection(calendars).remove(Integer.parseInt(s[i + 1]));
                return Http.raw(204, null);
            }
            if (method.equals("PATCH")) Store.merge(cal, body);
            return Http.raw(200, cal);
        }
        if (s.length == i + 3) {
            if (method.equals("GET")) return Http.raw(200, value(store.list(events)));
            if (method.equals("POST")) {
                JsonObject e = store.insert(events, body.deepCopy());
                e.addProperty("id", String.valueOf(e.get("id").getAsInt()));
                return Http.raw(201, e);
            }
        }
        JsonObject ev = find(events, s[i + 3]);
        if (ev == null) return notFound();
        switch (method) {
            case "DELETE":
                store.collection(events).remove(Integer.parseInt(s[i + 3]));
                return Http.raw(204, null);
            case "PATCH":
            case "PUT":
                Store.merge(ev, body);
                return Http.raw(200, ev);
            default:
                return Http.raw(200, ev);
        }
    }

    private JsonObject find(String key, String id) {
        return RestApi.isId(id) ? store.find(key, Integer.parseInt(id)) : null;
    }

    private static JsonObject value(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("value", Store.toArray(items));
        return o;
    }

    private static Http.Res notFound() {
        JsonObject e = new JsonObject();
        JsonObject inner = new JsonObject();
        inner.addProperty("code", "ErrorItemNotFound");
        inner.addProperty("message", "The specified object was not found in the store.");
        e.add("error", inner);
        return Http.raw(404, e);
    }

    // ------------------------------------------------------------------ Stripe

    /**
     * POST v1/setup_intents/{id}/confirm with the intent's clientSecret and the typed card's brand, last4,
     * expMonth and expYear (as the app's Stripe stand-in sends them): makes the card's payment method, kept
     * under "payment-methods" as pm_<id>, and answers the intent succeeded with it as payment_method.
     */
    private Http.Res confirmSetupIntent(Http.Req req, String intent) {
        // Only the client secret is checked, against the intent id plus _secret, and no intent has
        // to exist beforehand; Stripe's secrets carry a further random part after _secret_.
        if (!(intent + "_secret").equals(req.str("clientSecret"))) return Http.error(404, "No such setupintent: '" + intent + "'");
        JsonObject method = new JsonObject();
        // Brand, last4 and expiry are copied as sent, where Stripe derives them from the card
        // itself.
        for (String k : new String[]{"brand", "last4", "expMonth", "expYear"}) method.add(k, req.body.get(k));
        store.insert("payment-methods", method);
        JsonObject o = new JsonObject();
        o.addProperty("id", intent);
        o.addProperty("status", "succeeded");
        o.addProperty("payment_method", "pm_" + method.get("id").getAsInt());
        return Http.raw(200, o);
    }

    // ------------------------------------------------------------------ Giphy

    private Http.Res gifs(Http.Req req) {
        // Results are the uploaded files whose names contain q; api_key, limit and offset are not
        // read, and every match comes in one page.
        String needle = req.q("q") == null ? null : req.q("q").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (Map.Entry<String, byte[]> f : store.files.entrySet()) {
            String name = f.getKey().toLowerCase(Locale.ROOT);
            if (!name.endsWith(".gif") || needle != null && !name.contains(needle)) continue;
            JsonObject original = new JsonObject();
            original.addProperty("url", "http://" + req.header("host") + "/files/" + f.getKey());
            original.addProperty("size", String.valueOf(f.getValue().length));
            JsonObject images = new JsonObject();
            images.add("original", original);
            // This rendition is the original file again, where Giphy serves a copy scaled to 200
            // pixels tall.
            images.add("fixed_height", original.deepCopy());
            JsonObject g = new JsonObject();
            g.addProperty("id", f.getKey());
            g.addProperty("type", "gif");
            g.addProperty("title", f.getKey());
            g.add("images", images);
            data.add(g);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_count", data.size());
        pagination.addProperty("count", data.size());
        pagination.addProperty("offset", 0);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "OK");
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("pagination", pagination);
        out.add("meta", meta);
        return Http.raw(200, out);
    }
}
