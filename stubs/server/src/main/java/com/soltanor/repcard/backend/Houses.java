// Stand-in for the app's backend: the map's houses (pins) of a company and the contacts living in them.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * A house is kept under houses with the fields the app sends (HouseNumber, StreetName, Latitude,
 * Longitude ...), its company and creator; its contacts are the company's contacts whose houseId
 * is the house's _id. Lists take the houses within "distance" (km, default 5) of lat/lng, and with
 * from_date / to_date the houses made or with contacts made in those days (their details list only those contacts).
 */
final class Houses {

    private final Store store;
    private final Contacts contacts;

    Houses(Store store, Contacts contacts) {
        this.store = store;
        this.contacts = contacts;
    }

    private static int intOf(JsonObject o, String k) {
        return ChatRooms.RestApiInts.of(o, k);
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonPrimitive()) return Double.NaN;
        try {
            return Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return Double.NaN;
        }
    }

    /** POST user-area/map/houses */
    Http.Res create(Http.Req r, JsonObject me) {
        if (Double.isNaN(num(r.body, "Latitude")) || Double.isNaN(num(r.body, "Longitude"))) return error(422, "The latitude and longitude are required.");
        JsonObject h = r.body.deepCopy();
        h.addProperty("companyId", intOf(me, "companyId"));
        h.addProperty("createdBy", r.userId);
        store.insert("houses", h);
        h.addProperty("_id", String.valueOf(h.get("id").getAsInt()));
        return ok(view(h, me), "House added.");
    }

    /** The house as the map reads it (model.Data): its contacts, the status of the latest one, the pin's place. */
    private JsonObject view(JsonObject h, JsonObject me) {
        JsonObject v = h.deepCopy();
        v.addProperty("lat", num(h, "Latitude"));
        v.addProperty("lng", num(h, "Longitude"));
        JsonArray people = new JsonArray();
        int status = 0;
        for (JsonObject c : companyContacts(me)) {
            if (h.get("_id").getAsString().equals(Contacts.str(c, "houseId"))) {
                people.add(resident(contacts.decorate(c)));
                if (intOf(c, "statusId") > 0) status = intOf(c, "statusId");
            }
        }
        v.add("customers", people);
        v.addProperty("sId", status);
        v.addProperty("canDeleteEmptyPin", people.isEmpty());
        JsonObject owner = store.users.get(intOf(h, "createdBy"));
        v.addProperty("uclr", "#2196F3");
        if (owner != null) v.addProperty("name", Contacts.str(owner, "name"));
        return v;
    }

    /** A contact of a house under the names the map's Customer reads (customerId, created_at, status_id ...). */
    private static JsonObject resident(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("_id", String.valueOf(c.get("id").getAsInt()));
        v.addProperty("customerId", c.get("id").getAsInt());
        String[][] names = {{"userId", "user_id"}, {"statusId", "status_id"}, {"createdAt", "created_at"}, {"updatedAt", "updated_at"}, {"userId", "owner_id"}};
        for (String[] n : names) if (c.has(n[0])) v.add(n[1], c.get(n[0]));
        if (c.has("status") && c.get("status").isJsonObject()) {
            v.add("statusColour", c.getAsJsonObject("status").get("colour"));
            v.add("statusIconName", c.getAsJsonObject("status").get("iconName"));
        }
        return v;
    }

    private List<JsonObject> companyContacts(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.users.values()) if (intOf(u, "companyId") == intOf(me, "companyId")) out.addAll(contacts.of(u.get("id").getAsInt()));
        return out;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** GET user-area/map/houses and user-area/map/pins: the company's houses near lat/lng (userId: made by them; status_id: with a contact of that status). */
    Http.Res list(Http.Req r, JsonObject me) {
        double lat = r.q("lat") == null ? Double.NaN : parse(r.q("lat"));
        double lng = r.q("lng") == null ? Double.NaN : parse(r.q("lng"));
        double distance = r.q("distance") == null ? 5 : parse(r.q("distance"));
        if (Double.isNaN(distance)) distance = 5;
        JsonArray a = new JsonArray();
        for (JsonObject h : store.list("houses")) {
            if (intOf(h, "companyId") != intOf(me, "companyId")) continue;
            if (!Double.isNaN(lat) && !Double.isNaN(lng) && km(lat, lng, num(h, "Latitude"), num(h, "Longitude")) > distance) continue;
            if (r.q("userId") != null && !List.of(r.q("userId").split("\\s*,\\s*")).contains(String.valueOf(intOf(h, "createdBy")))) continue;
            JsonObject v = view(h, me);
            if (!madeIn(r, h, v)) continue;
            if (r.q("status_id") != null && !List.of(r.q("status_id").split("\\s*,\\s*")).contains(String.valueOf(intOf(v, "sId")))) continue;
            a.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("data", a);
        o.add("cluster_level", null);
        return ok(o, "Houses");
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private JsonObject find(JsonObject me, String id) {
        JsonObject h = RestApi.isId(id) ? store.find("houses", Integer.parseInt(id)) : null;
        return h != null && intOf(h, "companyId") == intOf(me, "companyId") ? h : null;
    }

    /** GET user-area/map/house?house_id */
    Http.Res one(Http.Req r, JsonObject me) {
        JsonObject h = r.q("house_id") == null ? null : find(me, r.q("house_id"));
        if (h == null) return error(404, "No house found for id " + r.q("house_id") + ".");
        JsonObject v = view(h, me);
        madeIn(r, h, v);
        return ok(v, "House");
    }

    /** from_date / to_date: keeps the house's contacts made in those days; false when neither they nor the house were. */
    private static boolean madeIn(Http.Req r, JsonObject h, JsonObject v) {
        JsonArray people = v.getAsJsonArray("customers");
        for (int i = people.size() - 1; i >= 0; i--) {
            java.time.Instant at = RestApi.instant(people.get(i).getAsJsonObject(), "createdAt");
            if (at != null && !RestApi.inRange(r, at)) people.remove(i);
        }
        java.time.Instant made = RestApi.instant(h, "createdAt");
        return !people.isEmpty() || made == null || RestApi.inRange(r, made);
    }

    /** DELETE user-area/map/houses/{id}: only a house nobody lives in. */
    Http.Res delete(JsonObject me, String id) {
        JsonObject h = find(me, id);
        if (h == null) return error(404, "No house found for id " + id + ".");
        if (!view(h, me).getAsJsonArray("customers").isEmpty()) return error(422, "This house has contacts; remove them first.");
        store.collection("houses").remove(h.get("id").getAsInt());
        return ok(null, "House removed.");
    }

    /** PUT map/update-houses-location {houses: [{houseId, lat, lng}]} */
    Http.Res move(Http.Req r, JsonObject me) {
        JsonArray moved = new JsonArray();
        JsonArray houses = r.body.has("houses") && r.body.get("houses").isJsonArray() ? r.body.getAsJsonArray("houses") : new JsonArray();
        for (JsonElement e : houses) {
            JsonObject p = e.getAsJsonObject();
            JsonObject h = find(me, Contacts.str(p, "houseId"));
            if (h == null) return error(404, "No house found for id " + Contacts.str(p, "houseId") + ".");
            h.addProperty("Latitude", parse(Contacts.str(p, "lat")));
            h.addProperty("Longitude", parse(Contacts.str(p, "lng")));
            h.addProperty("isDraggedPin", true);
            h.addProperty("updatedAt", Store.now());
            moved.add(h.get("_id").getAsString());
        }
        JsonObject o = new JsonObject();
        o.add("house_ids", moved);
        return ok(o, "Pins moved.");
    }

    /** GET user-area/map/search?lat&lng&search&page: the company's contacts by name and houses by address, nearest first. */
    Http.Res search(Http.Req r, JsonObject me) {
        String s = r.q("search") == null ? "" : r.q("search").toLowerCase(Locale.ROOT);
        double lat = r.q("lat") == null ? Double.NaN : parse(r.q("lat"));
        double lng = r.q("lng") == null ? Double.NaN : parse(r.q("lng"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : companyContacts(me)) {
            contacts.decorate(c);
            if (!String.valueOf(Contacts.str(c, "name")).toLowerCase(Locale.ROOT).contains(s)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("item_type", "customer");
            i.addProperty("item_id", String.valueOf(c.get("id").getAsInt()));
            i.addProperty("item_title", Contacts.str(c, "name"));
            i.addProperty("item_image", Contacts.str(c, "userProfileUrl"));
            i.addProperty("item_color", c.has("status") && c.get("status").isJsonObject() ? Contacts.str(c.getAsJsonObject("status"), "colour") : null);
            i.addProperty("item_lat", Contacts.str(c, "latitude"));
            i.addProperty("item_lng", Contacts.str(c, "longitude"));
            i.addProperty("item_sub_title", Contacts.str(c, "address"));
            double d = Double.isNaN(lat) || Double.isNaN(lng) ? Double.NaN : km(lat, lng, num(c, "latitude"), num(c, "longitude"));
            i.addProperty("item_distance", Double.isNaN(d) ? null : String.format(Locale.ROOT, "%.1f km", d));
            i.addProperty("item_house", Contacts.str(c, "houseId"));
            i.addProperty("item_user_id", String.valueOf(intOf(c, "userId")));
            i.addProperty("_d", Double.isNaN(d) ? Double.MAX_VALUE : d);
            out.add(i);
        }
        for (JsonObject h : store.list("houses")) {
            if (intOf(h, "companyId") != intOf(me, "companyId")) continue;
            String address = Contacts.str(h, "Address");
            if (address == null || !address.toLowerCase(Locale.ROOT).contains(s)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("item_type", "houses");
            i.addProperty("item_id", h.get("_id").getAsString());
            i.addProperty("item_title", address);
            i.addProperty("item_lat", String.valueOf(num(h, "Latitude")));
            i.addProperty("item_lng", String.valueOf(num(h, "Longitude")));
            // the place's city and state, where the house has them
            List<String> place = new ArrayList<>();
            for (String k : new String[]{"City", "State"}) if (Contacts.str(h, k) != null) place.add(Contacts.str(h, k));
            i.addProperty("item_sub_title", String.join(", ", place));
            double d = Double.isNaN(lat) || Double.isNaN(lng) ? Double.NaN : km(lat, lng, num(h, "Latitude"), num(h, "Longitude"));
            i.addProperty("item_distance", Double.isNaN(d) ? null : String.format(Locale.ROOT, "%.1f km", d));
            i.addProperty("item_house", h.get("_id").getAsString());
            i.addProperty("item_user_id", String.valueOf(intOf(h, "createdBy")));
            i.addProperty("_d", Double.isNaN(d) ? Double.MAX_VALUE : d);
            out.add(i);
        }
        out.sort((x, y) -> Double.compare(x.get("_d").getAsDouble(), y.get("_d").getAsDouble()));
        for (JsonObject i : out) i.remove("_d");
        return ok(RestApi.page(r, out), "Search");
    }

    /** PUT user/{id}/lat-long {latitude, longitude}: where the user's device last was. */
    Http.Res saveLocation(Http.Req r, JsonObject me, int id) {
        if (id != r.userId) return error(403, "You can only update your own location.");
        if (Double.isNaN(num(r.body, "latitude")) || Double.isNaN(num(r.body, "longitude"))) return error(422, "The latitude and longitude are required.");
        me.addProperty("latitude", Contacts.str(r.body, "latitude"));
        me.addProperty("longitude", Contacts.str(r.body, "longitude"));
        me.addProperty("locationUpdatedAt", Store.now());
        return ok(null, "Location updated.");
    }

    /** POST user-current-locations {userIds}: the last place of each of those users of the company that sent one. */
    Http.Res currentLocations(Http.Req r, JsonObject me) {
        JsonArray out = new JsonArray();
        JsonArray ids = r.body.has("userIds") && r.body.get("userIds").isJsonArray() ? r.body.getAsJsonArray("userIds") : new JsonArray();
        for (JsonElement e : ids) {
            JsonObject u = store.users.get(e.getAsInt());
            if (u == null || Contacts.str(u, "latitude") == null) continue;
            if (u != me && (intOf(u, "companyId") == 0 || intOf(u, "companyId") != intOf(me, "companyId"))) continue;
            JsonObject p = person(u);
            p.addProperty("phoneNumber", Contacts.str(u, "phoneNumber"));
            p.addProperty("image", Contacts.str(u, "profileImage"));
            p.addProperty("latitude", Contacts.str(u, "latitude"));
            p.addProperty("longitude", Contacts.str(u, "longitude"));
            out.add(p);
        }
        return ok(out, "Locations");
    }

    // ---------------------------------------------------------------- areas (user-area)

    private JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", u.get("id").getAsInt());
        p.addProperty("firstName", Contacts.str(u, "firstName"));
        p.addProperty("lastName", Contacts.str(u, "lastName"));
        p.addProperty("name", Contacts.str(u, "name"));
        p.addProperty("fullName", Contacts.str(u, "name"));
        p.addProperty("areaColour", "#2196F3");
        p.addProperty("contactBusinessProfileUrl", Contacts.str(u, "businessProfileUrl"));
        return p;
    }

    /** An area as the map reads it (AssignedToArea / AssignByArea), with its assignee and assigner. */
    private JsonObject area(JsonObject a, JsonObject me) {
        JsonObject v = a.deepCopy();
        JsonObject user = store.users.get(intOf(a, "userId"));
        JsonObject assigner = store.users.get(intOf(a, "assignedBy"));
        if (user != null) v.add("user", person(user));
        if (assigner != null) v.add("assigner", person(assigner));
        boolean mine = intOf(a, "assignedBy") == me.get("id").getAsInt();
        v.addProperty("canManageArea", mine);
        v.addProperty("manageAreaForbiddenMessage", mine ? "" : "Only the user who assigned this area can change it.");
        return v;
    }

    /** POST user-area: assigns an area (assignedArea: the corner points) to a user of the company, or reassigns userAreaId. */
    Http.Res assign(Http.Req r, JsonObject me) {
        JsonObject user = store.users.get(intOf(r.body, "userId"));
        if (user == null || intOf(user, "companyId") != intOf(me, "companyId")) return error(422, "Pick a user of your company.");
        if (!r.body.has("assignedArea") || !r.body.get("assignedArea").isJsonArray() || r.body.getAsJsonArray("assignedArea").size() < 3) {
            return error(422, "An area needs at least three points.");
        }
        JsonObject a;
        if (r.body.has("userAreaId") && !r.body.get("userAreaId").isJsonNull()) {
            a = store.find("user-area", intOf(r.body, "userAreaId"));
            if (a == null || intOf(a, "companyId") != intOf(me, "companyId")) return error(404, "No area found for id " + intOf(r.body, "userAreaId") + ".");
            if (intOf(a, "assignedBy") != r.userId) return error(403, "Only the user who assigned this area can change it.");
            a.addProperty("updatedAt", Store.now());
        } else {
            a = new JsonObject();
            a.addProperty("assignedBy", r.userId);
            a.addProperty("companyId", intOf(me, "companyId"));
        }
        a.addProperty("userId", user.get("id").getAsInt());
        a.add("assignedArea", r.body.getAsJsonArray("assignedArea").deepCopy());
        a.addProperty("areaLat", Contacts.str(r.body, "areaCenterLat"));
        a.addProperty("areaLong", Contacts.str(r.body, "areaCenterLong"));
        if (!a.has("id")) store.insert("user-area", a);
        if (user.get("id").getAsInt() != r.userId) {
            store.notify(user.get("id").getAsInt(), r.userId, 24, Contacts.str(me, "name") + " assigned you an area on the map.", a.get("id").getAsInt());
        }
        return ok(a, "Area assigned.");
    }

    private List<JsonObject> areas(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("user-area")) if (intOf(a, "companyId") == intOf(me, "companyId")) out.add(a);
        return out;
    }

    private static boolean keep(Http.Req r, JsonObject a) {
        if (r.q("assigned_to") != null && !r.q("assigned_to").equals(String.valueOf(intOf(a, "userId")))) return false;
        return r.q("assigned_by") == null || r.q("assigned_by").equals(String.valueOf(intOf(a, "assignedBy")));
    }

    /** GET user-area: the areas assigned to the user (assigned_to / assigned_by narrow these) and all the ones the user assigned. */
    Http.Res myAreas(Http.Req r, JsonObject me) {
        JsonArray to = new JsonArray();
        JsonArray by = new JsonArray();
        for (JsonObject a : areas(me)) {
            if (intOf(a, "userId") == r.userId && keep(r, a)) to.add(area(a, me));
            if (intOf(a, "assignedBy") == r.userId) by.add(area(a, me));
        }
        JsonObject o = new JsonObject();
        o.add("assignedToArea", to);
        o.add("assignByArea", by);
        return ok(o, "Areas");
    }

    /** GET user-area/assign/minimal: a page of the areas the user has or gave. */
    Http.Res areaPage(Http.Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : areas(me)) {
            if (keep(r, a) && (intOf(a, "userId") == r.userId || intOf(a, "assignedBy") == r.userId)) out.add(area(a, me));
        }
        return ok(RestApi.page(r, out), "Areas");
    }

    Http.Res oneArea(JsonObject me, int id) {
        JsonObject a = store.find("user-area", id);
        if (a == null || intOf(a, "companyId") != intOf(me, "companyId")) return error(404, "No area found for id " + id + ".");
        return ok(area(a, me), "Area");
    }

    Http.Res deleteArea(Http.Req r, JsonObject me, int id) {
        JsonObject a = store.find("user-area", id);
        if (a == null || intOf(a, "companyId") != intOf(me, "companyId")) return error(404, "No area found for id " + id + ".");
        if (intOf(a, "assignedBy") != r.userId) return error(403, "Only the user who assigned this area can remove it.");
        store.collection("user-area").remove(id);
        return ok(null, "Area removed.");
    }
}
