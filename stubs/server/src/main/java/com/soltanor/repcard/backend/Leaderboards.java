// Stand-in for the app's backend: the leaderboards, ranked from what the company's users have stored.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * The boards and their stats are the data in leaderboards.json; each stat's mapped_field names
 * what is counted per user of the company (contacts by type, referrals, appointments set) between
 * from_date and to_date.
 */
final class Leaderboards {

    private final Store store;
    private final Appointments appointments;
    private final JsonArray boards;

    Leaderboards(Store store, Appointments appointments) {
        this.store = store;
        this.appointments = appointments;
        try (InputStream in = Leaderboards.class.getResourceAsStream("/leaderboards.json")) {
            if (in == null) throw new IllegalStateException("leaderboards.json is missing");
            boards = Http.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("leaderboards");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int companyOf(JsonObject u) {
        return u.has("companyId") ? u.get("companyId").getAsInt() : 0;
    }

    /** GET leaderboards: the boards, without their stats. */
    Http.Res list(JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonElement b : boards) {
            JsonObject o = b.getAsJsonObject().deepCopy();
            o.remove("stats");
            o.addProperty("company_id", companyOf(me));
            o.addProperty("status", true);
            a.add(o);
        }
        return ok(a, "Leaderboards");
    }

    private JsonObject board(String id) {
        for (JsonElement b : boards) if (b.getAsJsonObject().get("_id").getAsString().equals(id)) return b.getAsJsonObject();
        return null;
    }

    private JsonObject stat(String id) {
        for (JsonElement b : boards) {
            for (JsonElement s : b.getAsJsonObject().getAsJsonArray("stats")) {
                if (s.getAsJsonObject().get("_id").getAsString().equals(id)) {
                    JsonObject o = s.getAsJsonObject().deepCopy();
                    o.add("leaderboard_id", b.getAsJsonObject().get("_id"));
                    return o;
                }
            }
        }
        return null;
    }

    /** GET leaderboards/{id}/stats: every stat of the board with its first page of ranked users. */
    Http.Res boardStats(Http.Req r, JsonObject me, String boardId) {
        JsonObject b = board(boardId);
        if (b == null) return error(404, "No leaderboard found for id " + boardId + ".");
        JsonArray a = new JsonArray();
        for (JsonElement s : b.getAsJsonArray("stats")) {
            JsonObject stat = stat(s.getAsJsonObject().get("_id").getAsString());
            stat.add("items", items(r, me, stat.get("mapped_field").getAsString()));
            stat.addProperty("status", true);
            a.add(stat);
        }
        return ok(a, "Stats");
    }

    /** GET stats/{id} and stats/{id}/details: one stat with a page of ranked users. */
    Http.Res stat(Http.Req r, JsonObject me, String statId) {
        JsonObject stat = stat(statId);
        if (stat == null) return error(404, "No stat found for id " + statId + ".");
        stat.add("items", items(r, me, stat.get("mapped_field").getAsString()));
        stat.addProperty("status", true);
        return ok(stat, "Stat");
    }

    /** GET leaderboards/{id}/table-stats: one row per user with every stat of the board, and the totals. */
    Http.Res table(Http.Req r, JsonObject me, String boardId) {
        JsonObject b = board(boardId);
        if (b == null) return error(404, "No leaderboard found for id " + boardId + ".");
        JsonArray headers = new JsonArray();
        JsonObject subTotal = new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users(me)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(u.get("id").getAsInt()));
            row.addProperty("item_id", u.get("id").getAsInt());
            row.addProperty("item_type", "user");
            row.addProperty("company_id", companyOf(me));
            row.addProperty("item_title", Contacts.str(u, "name"));
            row.add("items", new JsonArray());
            rows.add(row);
        }
        // the app asks for the column to rank by (rank_by, the first stat's when it names none of the board's)
        String rankField = b.getAsJsonArray("stats").get(0).getAsJsonObject().get("mapped_field").getAsString();
        for (JsonElement s : b.getAsJsonArray("stats")) if (s.getAsJsonObject().get("mapped_field").getAsString().equals(r.q("rank_by"))) rankField = r.q("rank_by");
        for (JsonElement s : b.getAsJsonArray("stats")) {
            JsonObject h = s.getAsJsonObject().deepCopy();
            h.addProperty("rank_by", h.get("mapped_field").getAsString().equals(rankField));
            h.addProperty("sortBy", "1");
            headers.add(h);
            String field = h.get("mapped_field").getAsString();
            double total = 0;
            for (JsonObject row : rows) {
                double n = count(r, row.get("item_id").getAsInt(), field);
                row.addProperty(field, n);
                total += n;
            }
            subTotal.addProperty(field, total);
        }
        // sort_by=1 for the highest first (rank 1) and -1 for the reverse, as for the list
        String ranked = rankField;
        boolean asc = "asc".equalsIgnoreCase(r.q("sort_by")) || "-1".equals(r.q("sort_by"));
        rows.sort((x, y) -> asc ? Double.compare(x.get(ranked).getAsDouble(), y.get(ranked).getAsDouble())
                : Double.compare(y.get(ranked).getAsDouble(), x.get(ranked).getAsDouble()));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("item_rank", i + 1);
        JsonObject o = new JsonObject();
        o.add("headers", headers);
        o.add("stats", Store.toArray(rows));
        o.add("sub_total", subTotal);
        return ok(o, "Table stats");
    }

    private List<JsonObject> users(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.users.values()) if (companyOf(u) == companyOf(me)) out.add(u);
        return out;
    }

    private JsonObject items(Http.Req r, JsonObject me, String field) {
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject u : users(me)) {
            double n = count(r, u.get("id").getAsInt(), field);
            total += n;
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(u.get("id").getAsInt()));
            d.addProperty("item_id", u.get("id").getAsInt());
            d.addProperty("item_title", Contacts.str(u, "name"));
            d.addProperty("item_type", "user");
            d.addProperty("item_count", n);
            d.addProperty("show_rating", false);
            String image = Contacts.str(u, "profileImage");
            d.addProperty("item_image", image == null ? "" : image);
            d.addProperty("item_job_title", Contacts.str(u, "jobTitle"));
            JsonObject company = u.has("company") && u.get("company").isJsonObject() ? u.getAsJsonObject("company") : new JsonObject();
            d.addProperty("item_company", Contacts.str(company, "companyName"));
            rows.add(d);
        }
        String group = r.q("item_type");
        if (("team".equals(group) || "office".equals(group) || "company".equals(group)) && !r.path.endsWith("/details")) {
            // the company is one office holding one team of all its users (as competition/players shows it);
            // its details (stats/{id}/details) are the users above
            JsonObject company = me.has("company") && me.get("company").isJsonObject() ? me.getAsJsonObject("company") : new JsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(companyOf(me)));
            d.addProperty("item_id", companyOf(me));
            d.addProperty("item_title", "team".equals(group) ? "Everyone" : Contacts.str(company, "companyName"));
            d.addProperty("item_type", group);
            d.addProperty("item_count", total);
            d.addProperty("show_rating", false);
            d.addProperty("item_image", "");
            rows = new ArrayList<>();
            rows.add(d);
        }
        // the app asks with sort_by=1 for the highest first (rank 1) and -1 for the reverse
        boolean asc = "asc".equalsIgnoreCase(r.q("sort_by")) || "-1".equals(r.q("sort_by"));
        rows.sort((x, y) -> asc ? Double.compare(x.get("item_count").getAsDouble(), y.get("item_count").getAsDouble())
                : Double.compare(y.get("item_count").getAsDouble(), x.get("item_count").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("item_rank", i + 1);
        JsonObject page = RestApi.page(r, rows);
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", page.get("totalCount").getAsInt());
        o.addProperty("current", page.get("currentPage").getAsInt());
        o.addProperty("totalPages", page.get("totalPages").getAsInt());
        o.addProperty("totalStatCount", total);
        o.add("data", page.get("data"));
        return o;
    }

    /** How many records of the kind the field names the user made between from_date and to_date. */
    private double count(Http.Req r, int userId, String field) {
        return count(userId, field, day(r.q("from_date"), false), day(r.q("to_date"), true));
    }

    /** How many records of the kind the field names the user made between from and to (either may be null). */
    double count(int userId, String field, Instant from, Instant to) {
        return counted(userId, field, from, to).size();
    }

    /** The records of the kind the field names that the user made between from and to (either may be null). */
    List<JsonObject> counted(int userId, String field, Instant from, Instant to) {
        List<JsonObject> records = new ArrayList<>();
        if (field.equals("appointment_count")) {
            for (JsonObject a : appointments.appointmentsOf(userId)) if (a.get("userId").getAsInt() == userId) records.add(a);
        } else {
            records.addAll(store.list(Contacts.key(userId)));
        }
        List<JsonObject> n = new ArrayList<>();
        for (JsonObject c : records) {
            Instant created = RestApi.instant(c, "createdAt");
            if (created != null && (from != null && created.isBefore(from) || to != null && created.isAfter(to))) continue;
            int type = c.has("type") && c.get("type").isJsonPrimitive() ? Contacts.typeOf(c.get("type")) : 0;
            boolean referral = c.has("isReferral") && c.get("isReferral").isJsonPrimitive() && "1".equals(c.get("isReferral").getAsString());
            switch (field) {
                case "lead_count": if (type == 1) n.add(c); break;
                case "customer_count": if (type == 2) n.add(c); break;
                case "recruit_count": if (type == 3) n.add(c); break;
                case "referral_count": if (referral) n.add(c); break;
                default: n.add(c);
            }
        }
        return n;
    }

    private static Instant day(String s, boolean end) {
        if (s == null) return null;
        try {
            LocalDate d = LocalDate.parse(s.substring(0, Math.min(10, s.length())));
            return (end ? d.plusDays(1) : d).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
