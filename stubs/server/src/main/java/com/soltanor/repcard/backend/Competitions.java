// Stand-in for the app's backend: the competitions a company's users create, and their standings.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * The types, rules and metrics are the data in competitions.json. A competition is kept as sent
 * (competition/create) with its creator and company; a player's score is, per scoring metric, the
 * records the metric counts between start and end, divided by its quantity and times its points.
 */
final class Competitions {

    private final Store store;
    private final Leaderboards leaderboards;
    private final JsonObject catalog;

    Competitions(Store store, Leaderboards leaderboards) {
        this.store = store;
        this.leaderboards = leaderboards;
        try (InputStream in = Competitions.class.getResourceAsStream("/competitions.json")) {
            if (in == null) throw new IllegalStateException("competitions.json is missing");
            catalog = Http.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int companyOf(JsonObject u) {
        return u.has("companyId") ? u.get("companyId").getAsInt() : 0;
    }

    /** GET competition/list */
    Http.Res types() {
        JsonObject data = catalog.deepCopy();
        data.remove("_comment");
        for (JsonElement m : data.getAsJsonArray("metrics")) m.getAsJsonObject().remove("mapped_field");
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o, "Competition types");
    }

    /** GET competition/players: the company as one office with one team holding its users. */
    Http.Res players(JsonObject me) {
        JsonObject company = me.has("company") && me.get("company").isJsonObject() ? me.getAsJsonObject("company") : new JsonObject();
        JsonArray users = new JsonArray();
        for (JsonObject u : store.users.values()) {
            if (companyOf(u) != companyOf(me)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", u.get("id").getAsInt());
            String image = Contacts.str(u, "profileImage");
            p.addProperty("image", image == null ? "" : image);
            p.addProperty("title", Contacts.str(u, "name"));
            p.addProperty("type", "user");
            users.add(p);
        }
        JsonObject team = new JsonObject();
        team.addProperty("id", companyOf(me));
        team.addProperty("title", "Everyone");
        team.addProperty("type", "team");
        team.add("items", users);
        JsonArray teams = new JsonArray();
        teams.add(team);
        JsonObject office = new JsonObject();
        office.addProperty("id", companyOf(me));
        office.add("image", company.get("logo") == null ? null : company.get("logo"));
        office.addProperty("title", Contacts.str(company, "companyName"));
        office.add("items", teams);
        JsonArray offices = new JsonArray();
        offices.add(office);
        JsonObject o = new JsonObject();
        o.add("data", offices);
        return ok(o, "Players");
    }

    /** GET emojis: the icons a group can take, a page at a time. */
    Http.Res emojis(Http.Req r) {
        List<JsonObject> items = new ArrayList<>();
        int[] codes = {0x1F981, 0x1F42F, 0x1F985, 0x1F988, 0x1F525, 0x26A1, 0x1F680, 0x1F3C6, 0x2B50, 0x1F4AA, 0x1F3AF, 0x1F451};
        for (int code : codes) {
            JsonObject e = new JsonObject();
            e.addProperty("id", items.size() + 1);
            e.addProperty("icon", new String(Character.toChars(code)));
            e.addProperty("unicode", String.format("U+%X", code));
            items.add(e);
        }
        return ok(RestApi.page(r, items), "Emojis");
    }

    /** POST competition/create */
    Http.Res create(Http.Req r, JsonObject me) {
        String name = r.str("name");
        if (name == null || name.isBlank()) return error(422, "The name field is required.");
        LocalDateTime start = Appointments.parse(r.str("startDate"));
        LocalDateTime end = Appointments.parse(r.str("endDate"));
        if (start == null || end == null || !end.isAfter(start)) return error(422, "The end date must be after the start date.");
        if (typeOf(r.str("type")) == null) return error(422, "Unknown competition type.");
        JsonObject c = r.body.deepCopy();
        c.addProperty("createdBy", r.userId);
        c.addProperty("companyId", companyOf(me));
        if (playerIds(c).isEmpty()) return error(422, "Pick at least one player or team.");
        store.insert("competitions", c);
        for (int player : playerIds(c)) {
            if (player != r.userId) store.notify(player, r.userId, 33, Contacts.str(me, "name") + " added you to the competition " + name + ".", c.get("id").getAsInt());
        }
        return ok(c, "Competition created successfully.");
    }

    private JsonObject typeOf(String type) {
        for (JsonElement t : catalog.getAsJsonArray("competition_list")) {
            if (t.getAsJsonObject().get("competitionType").getAsString().equals(type)) return t.getAsJsonObject();
        }
        return null;
    }

    /**
     * The players of a competition: the player ids; for a rep head-to-head (whose playerIds are the
     * pairs made with competition/group) and for teams, the players of those groups (a group
     * head-to-head's pair names its two groups).
     */
    private List<Integer> playerIds(JsonObject c) {
        List<Integer> out = new ArrayList<>();
        boolean pairs = "rep_head_to_head".equals(Contacts.str(c, "type"));
        if (!pairs && c.has("playerIds") && c.get("playerIds").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("playerIds")) if (e.isJsonPrimitive() && RestApi.isId(e.getAsString())) out.add(Integer.parseInt(e.getAsString()));
        }
        String groups = pairs ? "playerIds" : "groupIds";
        if (out.isEmpty() && c.has(groups) && c.get(groups).isJsonArray()) {
            // the groups (and head-to-head pairs) made with competition/group, in the order given
            for (JsonElement e : c.getAsJsonArray(groups)) {
                JsonObject g = e.isJsonPrimitive() && RestApi.isId(e.getAsString()) ? store.find("competition/group", Integer.parseInt(e.getAsString())) : null;
                if (g == null) continue;
                for (JsonObject side : sides(g)) for (JsonElement p : side.getAsJsonArray("playerIds")) if (!out.contains(p.getAsInt())) out.add(p.getAsInt());
            }
        }
        return out;
    }

    /** A group, or the two groups of a group head-to-head pair. */
    private List<JsonObject> sides(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        if (!g.has("groupIds")) out.add(g);
        else for (JsonElement e : g.getAsJsonArray("groupIds")) {
            JsonObject side = store.find("competition/group", e.getAsInt());
            if (side != null) out.add(side);
        }
        return out;
    }

    /** The groups of a group competition in the order given (a head-to-head's pairs one after the other). */
    private List<JsonObject> groupsOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        if (!c.has("groupIds") || !c.get("groupIds").isJsonArray()) return out;
        for (JsonElement e : c.getAsJsonArray("groupIds")) {
            JsonObject g = e.isJsonPrimitive() && RestApi.isId(e.getAsString()) ? store.find("competition/group", Integer.parseInt(e.getAsString())) : null;
            if (g != null) out.addAll(sides(g));
        }
        return out;
    }

    /**
     * A summary row for each group of a group competition, in the order given: its icon, its
     * players (as in playersImages) and their points added up.
     */
    private List<JsonObject> groupRows(JsonObject c, JsonArray playersImages) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groupsOf(c)) {
            JsonArray members = new JsonArray();
            int points = 0;
            for (JsonElement id : g.getAsJsonArray("playerIds")) {
                for (JsonElement pl : playersImages) {
                    if (pl.getAsJsonObject().get("id").getAsInt() != id.getAsInt()) continue;
                    members.add(pl.deepCopy());
                    points += pl.getAsJsonObject().get("points").getAsInt();
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(g.get("id").getAsInt()));
            row.addProperty("name", Contacts.str(g, "name"));
            row.addProperty("image", Contacts.str(g, "icon"));
            row.addProperty("points", points);
            row.addProperty("textColor", "#000000");
            row.addProperty("playerCounts", members.size());
            row.addProperty("lastScored", "");
            row.addProperty("targetScoredlabel", "Points");
            row.add("players", members);
            out.add(row);
        }
        return out;
    }

    private double score(JsonObject c, int userId) {
        Instant from = Appointments.parse(c.get("startDate").getAsString()).toInstant(ZoneOffset.UTC);
        Instant to = Appointments.parse(c.get("endDate").getAsString()).toInstant(ZoneOffset.UTC);
        double total = 0;
        if (!c.has("scoringMetrics") || !c.get("scoringMetrics").isJsonArray()) return 0;
        for (JsonElement me : c.getAsJsonArray("scoringMetrics")) {
            JsonObject m = me.getAsJsonObject();
            String field = null;
            for (JsonElement cm : catalog.getAsJsonArray("metrics")) {
                if (m.has("metricId") && cm.getAsJsonObject().get("id").getAsInt() == m.get("metricId").getAsInt()) field = cm.getAsJsonObject().get("mapped_field").getAsString();
            }
            if (field == null) continue;
            int quantity = m.has("metricQuantity") && m.get("metricQuantity").getAsInt() > 0 ? m.get("metricQuantity").getAsInt() : 1;
            int points = m.has("metricPoints") ? m.get("metricPoints").getAsInt() : 1;
            total += Math.floor(leaderboards.count(userId, field, from, to) / quantity) * points;
        }
        return total;
    }

    /** When the player last made a record that a scoring metric counts ("Not yet" before the first). */
    private String lastScored(JsonObject c, int userId) {
        Instant from = Appointments.parse(c.get("startDate").getAsString()).toInstant(ZoneOffset.UTC);
        Instant to = Appointments.parse(c.get("endDate").getAsString()).toInstant(ZoneOffset.UTC);
        Instant last = null;
        if (c.has("scoringMetrics") && c.get("scoringMetrics").isJsonArray()) for (JsonElement me : c.getAsJsonArray("scoringMetrics")) {
            for (JsonElement cm : catalog.getAsJsonArray("metrics")) {
                if (!me.getAsJsonObject().has("metricId") || cm.getAsJsonObject().get("id").getAsInt() != me.getAsJsonObject().get("metricId").getAsInt()) continue;
                for (JsonObject record : leaderboards.counted(userId, cm.getAsJsonObject().get("mapped_field").getAsString(), from, to)) {
                    Instant t = RestApi.instant(record, "createdAt");
                    if (t != null && (last == null || t.isAfter(last))) last = t;
                }
            }
        }
        return last == null ? "Not yet" : LocalDateTime.ofInstant(last, ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The players, best score first: [userId, score]. */
    private List<double[]> standings(JsonObject c) {
        List<double[]> out = new ArrayList<>();
        for (int p : playerIds(c)) out.add(new double[]{p, score(c, p)});
        out.sort((a, b) -> Double.compare(b[1], a[1]));
        return out;
    }

    /**
     * A UTC time of the competition as the summaries show it: in the form the wizard writes dates
     * ("Dec 19, 2026 03:12 PM"), in the time zone the competition was made in.
     */
    private static String shown(JsonObject c, String key) {
        LocalDateTime t = Appointments.parse(Contacts.str(c, key));
        if (t == null) return Contacts.str(c, key);
        ZoneId zone;
        try {
            zone = ZoneId.of(Contacts.str(c, "timezone"));
        } catch (RuntimeException e) {
            zone = ZoneOffset.UTC;
        }
        // as the wizard writes it: the hour after midnight as 12 (12:57 AM), noon as 12 (12:05 PM)
        return t.atOffset(ZoneOffset.UTC).atZoneSameInstant(zone).format(DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a", Locale.US));
    }

    private static String stateOf(JsonObject c) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        if (Appointments.parse(c.get("startDate").getAsString()).isAfter(now)) return "upcoming";
        if (Appointments.parse(c.get("endDate").getAsString()).isBefore(now)) return "past";
        return "ongoing";
    }

    private List<JsonObject> visible(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("competitions")) {
            if (c.get("companyId").getAsInt() != companyOf(me)) continue;
            if (c.get("createdBy").getAsInt() == me.get("id").getAsInt() || playerIds(c).contains(me.get("id").getAsInt())) out.add(c);
        }
        return out;
    }

    /** GET competitions?listType=ongoing|upcoming|past (none: all three). */
    Http.Res list(Http.Req r, JsonObject me) {
        JsonObject o = new JsonObject();
        for (String state : new String[]{"ongoing", "upcoming", "past"}) {
            if (r.q("listType") != null && !r.q("listType").equals(state) && !r.q("listType").equals("all")) continue;
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : visible(me)) if (stateOf(c).equals(state)) items.add(detail(c, me, state));
            JsonObject page = RestApi.page(r, items);
            JsonObject list = new JsonObject();
            list.add("data", page.get("data"));
            list.add("currentPage", page.get("currentPage"));
            list.add("totalCount", page.get("totalCount"));
            list.add("totalPages", page.get("totalPages"));
            o.add(state, list);
        }
        return ok(o, "Competitions");
    }

    private JsonObject detail(JsonObject c, JsonObject me, String state) {
        JsonObject d = new JsonObject();
        d.addProperty("id", c.get("id").getAsInt());
        d.addProperty("competitionName", Contacts.str(c, "name"));
        d.addProperty("competitionEnd", Contacts.str(c, "endDate"));
        d.addProperty("competitionTypeName", Contacts.str(c, "type"));
        JsonObject type = typeOf(Contacts.str(c, "type"));
        d.addProperty("competitionTypeDisplayName", type == null ? "" : type.get("competitionDisplayType").getAsString());
        JsonObject status = new JsonObject();
        status.addProperty("text", state.equals("past") ? "Ended" : state.equals("upcoming") ? "Upcoming" : "Ongoing");
        status.addProperty("backgroundColor", state.equals("past") ? "#9E9E9E" : state.equals("upcoming") ? "#2196F3" : "#4CAF50");
        status.addProperty("textColor", "#FFFFFF");
        d.add("competitionStatus", status);
        JsonArray images = new JsonArray();
        List<double[]> standing = standings(c);
        if (String.valueOf(Contacts.str(c, "type")).startsWith("group_")) {
            // a group competition's row shows the icons of its best three groups
            JsonArray scores = new JsonArray();
            for (double[] s : standing) {
                JsonObject p = new JsonObject();
                p.addProperty("id", (int) s[0]);
                p.addProperty("points", (int) s[1]);
                scores.add(p);
            }
            List<JsonObject> groups = groupRows(c, scores);
            groups.sort((a, b) -> Integer.compare(b.get("points").getAsInt(), a.get("points").getAsInt()));
            for (int i = 0; i < groups.size() && i < 3; i++) {
                JsonObject g = new JsonObject();
                g.add("image", groups.get(i).get("image"));
                g.add("name", groups.get(i).get("name"));
                g.addProperty("position", i + 1);
                images.add(g);
            }
        }
        else for (int i = 0; i < standing.size() && i < 3; i++) {
            JsonObject u = store.users.get((int) standing.get(i)[0]);
            if (u == null) continue;
            JsonObject g = new JsonObject();
            g.addProperty("image", Contacts.str(u, "profileImage"));
            g.addProperty("name", Contacts.str(u, "name"));
            g.addProperty("position", i + 1);
            images.add(g);
        }
        d.add("groupPlayerImages", images);
        for (int i = 0; i < standing.size(); i++) {
            if ((int) standing.get(i)[0] == me.get("id").getAsInt()) {
                JsonObject rank = new JsonObject();
                rank.addProperty("text", "#" + (i + 1));
                rank.addProperty("backgroundColor", "#FFC107");
                rank.addProperty("textColor", "#000000");
                d.add("rank", rank);
            }
        }
        return d;
    }

    /**
     * GET competitions/{id}: the summary. Sales battles list every player with points and position;
     * head-to-head types pair the players in the order they were picked (first against second ...),
     * each pair as winner and loser by points.
     */
    Http.Res summary(JsonObject me, int id) {
        JsonObject c = store.find("competitions", id);
        if (c == null || !visible(me).contains(c)) return error(404, "No competition found for id " + id + ".");
        String state = stateOf(c);
        JsonObject d = detail(c, me, state);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", Contacts.str(c, "name"));
        o.addProperty("competitionName", Contacts.str(c, "name"));
        o.addProperty("competitionType", Contacts.str(c, "type"));
        o.addProperty("description", Contacts.str(c, "description"));
        o.addProperty("startDate", shown(c, "startDate"));
        o.addProperty("endDate", shown(c, "endDate"));
        o.add("competitionStatus", d.get("competitionStatus"));
        int winners = c.has("winnerCounts") && c.get("winnerCounts").isJsonPrimitive() ? Math.max(1, c.get("winnerCounts").getAsInt()) : 1;
        o.addProperty("winnerCounts", winners);
        o.addProperty("winningRule", "Highest score wins");
        o.addProperty("targetScoredlabel", "Points");
        List<double[]> standing = standings(c);
        o.addProperty("playerCounts", standing.size());
        JsonArray playersImages = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < standing.size(); i++) {
            JsonObject u = store.users.get((int) standing.get(i)[0]);
            if (u == null) continue;
            JsonObject player = new JsonObject();
            player.addProperty("id", u.get("id").getAsInt());
            player.addProperty("image", Contacts.str(u, "profileImage"));
            player.addProperty("title", Contacts.str(u, "name"));
            player.addProperty("points", (int) standing.get(i)[1]);
            player.addProperty("lastScored", lastScored(c, u.get("id").getAsInt()));
            playersImages.add(player);
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(u.get("id").getAsInt()));
            p.addProperty("name", Contacts.str(u, "name"));
            p.addProperty("image", Contacts.str(u, "profileImage"));
            p.addProperty("points", (int) standing.get(i)[1]);
            p.addProperty("textColor", "#000000");
            p.addProperty("playerCounts", 1);
            p.add("lastScored", player.get("lastScored"));
            p.addProperty("targetScoredlabel", "Points");
            JsonArray ps = new JsonArray();
            ps.add(player.deepCopy());
            p.add("players", ps);
            rows.add(p);
        }
        String type = String.valueOf(Contacts.str(c, "type"));
        // a group competition ranks its groups, each with its players' points added up
        if (type.startsWith("group_")) rows = groupRows(c, playersImages);
        List<JsonObject> ranked = new ArrayList<>(rows);
        ranked.sort((a, b) -> Integer.compare(b.get("points").getAsInt(), a.get("points").getAsInt()));
        JsonArray participants = new JsonArray();
        JsonArray isWinner = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject p = ranked.get(i);
            p.addProperty("position", i + 1);
            p.addProperty("backgroundColor", i < winners ? "#FFC107" : "#EEEEEE");
            p.addProperty("isWinner", state.equals("past") && i < winners);
            p.addProperty("hasBadge", i < winners);
            participants.add(p);
            if (state.equals("past") && i < winners) isWinner.add(p.deepCopy());
        }
        o.add("playersImages", playersImages);
        o.add("isWinner", isWinner);
        o.add("attachment", attachments(c));
        o.add("prizes", prizes(c));
        if (type.endsWith("head_to_head")) {
            // the pairs in the order made: a rep head-to-head's players, a group head-to-head's groups
            JsonArray pairs = new JsonArray();
            List<JsonObject> order = new ArrayList<>();
            if (type.startsWith("group_")) order.addAll(rows);
            else for (int player : playerIds(c)) for (JsonObject p : rows) if (p.get("id").getAsString().equals(String.valueOf(player))) order.add(p);
            for (int i = 0; i + 1 < order.size(); i += 2) {
                JsonObject a = order.get(i), b = order.get(i + 1);
                boolean aWins = a.get("points").getAsInt() >= b.get("points").getAsInt();
                JsonObject pair = new JsonObject();
                pair.add("winner", side(aWins ? a : b, 1));
                pair.add("loser", side(aWins ? b : a, 2));
                pairs.add(pair);
            }
            o.add("participants", pairs);
        } else {
            o.add("participants", participants);
        }
        o.addProperty("winnerString", isWinner.isEmpty() ? "" : isWinner.get(0).getAsJsonObject().get("name").getAsString() + " won");
        return ok(o, "Competition");
    }

    private static JsonObject side(JsonObject p, int position) {
        JsonObject s = new JsonObject();
        s.addProperty("id", Integer.parseInt(p.get("id").getAsString()));
        s.add("name", p.get("name"));
        s.addProperty("image", Contacts.str(p, "image") == null ? "" : Contacts.str(p, "image"));
        s.add("points", p.get("points"));
        s.addProperty("position", position);
        s.add("lastScored", p.get("lastScored"));
        s.addProperty("backgroundColor", position == 1 ? "#FFC107" : "#EEEEEE");
        s.addProperty("textColor", "#000000");
        s.add("playerCounts", p.get("playerCounts"));
        s.add("players", p.get("players"));
        return s;
    }

    /** The prizes as sent (prizeId, type, prizeType, position), each named from the company's product. */
    private JsonArray prizes(JsonObject c) {
        JsonArray out = new JsonArray();
        if (!c.has("prizes") || !c.get("prizes").isJsonArray()) return out;
        for (JsonElement e : c.getAsJsonArray("prizes")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject product = sent.has("prizeId") && !sent.get("prizeId").isJsonNull() ? store.find("competition/product", sent.get("prizeId").getAsInt()) : null;
            JsonObject p = sent.deepCopy();
            p.addProperty("id", out.size() + 1);
            p.addProperty("prizeDisplayName", product == null ? "" : Contacts.str(product, "title"));
            p.addProperty("prizeDescription", product == null ? null : Contacts.str(product, "productDescription"));
            p.addProperty("prizeImage", product == null ? null : Contacts.str(product, "productImage"));
            p.addProperty("backgroundColor", "#FFC107");
            p.addProperty("textColor", "#000000");
            out.add(p);
        }
        return out;
    }

    /** POST competition/attachments (multipart: attachment): a file for a competition; answers its id, address and type. */
    Http.Res addAttachment(Http.Req r) {
        String url = r.str("attachment");
        if (url == null || !r.body.has("attachmentFileName")) return error(422, "The attachment field is required.");
        String mime = java.net.URLConnection.guessContentTypeFromName(r.str("attachmentFileName"));
        mime = mime == null ? "" : mime;
        JsonObject a = new JsonObject();
        a.addProperty("attachmentUrl", url);
        a.addProperty("type", mime.startsWith("image") ? "image" : mime.startsWith("video") ? "video" : mime.contains("pdf") ? "pdf" : "doc");
        a.addProperty("createdBy", r.userId);
        store.insert("competition/attachments", a);
        return ok(a, "Attachment uploaded.");
    }

    /** The files of the competition's attachmentIds: as the edit screen reads them (id, type) and the summary (attachmentType). */
    private JsonArray attachments(JsonObject c) {
        JsonArray out = new JsonArray();
        if (!c.has("attachmentIds") || !c.get("attachmentIds").isJsonArray()) return out;
        for (JsonElement e : c.getAsJsonArray("attachmentIds")) {
            JsonObject a = e.isJsonPrimitive() && RestApi.isId(e.getAsString()) ? store.find("competition/attachments", Integer.parseInt(e.getAsString())) : null;
            if (a == null) continue;
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("attachmentUrl", a.get("attachmentUrl"));
            o.add("type", a.get("type"));
            o.add("attachmentType", a.get("type"));
            out.add(o);
        }
        return out;
    }

    /** GET competition/{id}/details: the competition as sent, in the shape the edit screen reads. */
    Http.Res details(JsonObject me, int id) {
        JsonObject c = store.find("competitions", id);
        if (c == null || !visible(me).contains(c)) return error(404, "No competition found for id " + id + ".");
        JsonObject o = new JsonObject();
        o.addProperty("competitionName", Contacts.str(c, "name"));
        o.addProperty("competitionType", Contacts.str(c, "type"));
        o.addProperty("description", Contacts.str(c, "description"));
        o.addProperty("startDate", Contacts.str(c, "startDate"));
        o.addProperty("endDate", Contacts.str(c, "endDate"));
        o.addProperty("timezone", Contacts.str(c, "timezone"));
        JsonArray metrics = new JsonArray();
        if (c.has("scoringMetrics") && c.get("scoringMetrics").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("scoringMetrics")) {
                JsonObject m = e.getAsJsonObject();
                for (JsonElement cm : catalog.getAsJsonArray("metrics")) {
                    if (m.has("metricId") && cm.getAsJsonObject().get("id").getAsInt() == m.get("metricId").getAsInt()) {
                        JsonObject out = new JsonObject();
                        out.add("id", m.get("metricId"));
                        out.add("metricName", cm.getAsJsonObject().get("metricName"));
                        out.add("metricPoints", m.get("metricPoints"));
                        out.add("metricQuantity", m.get("metricQuantity"));
                        metrics.add(out);
                    }
                }
            }
        }
        o.add("metrics", metrics);
        JsonArray rules = new JsonArray();
        JsonObject type = typeOf(Contacts.str(c, "type"));
        if (type != null && c.has("competitionRules") && c.get("competitionRules").isJsonObject()) {
            JsonObject chosen = c.getAsJsonObject("competitionRules");
            for (JsonElement re : type.getAsJsonArray("rules")) {
                JsonObject rule = re.getAsJsonObject().deepCopy();
                if (chosen.has("ruleId") && rule.get("id").getAsInt() == chosen.get("ruleId").getAsInt()) {
                    if (chosen.has("points")) rule.add("points", chosen.get("points"));
                    rules.add(rule);
                }
            }
        }
        o.add("rules", rules);
        o.add("tieBreakers", c.has("tieBreakers") ? c.get("tieBreakers") : new JsonArray());
        JsonArray players = new JsonArray();
        for (int p : playerIds(c)) players.add(p);
        o.add("playerIds", players);
        // a group sales battle's groups; a group head-to-head's pairs, each with its two groups
        JsonArray groups = new JsonArray();
        JsonArray pairs = new JsonArray();
        if (String.valueOf(Contacts.str(c, "type")).startsWith("group_") && c.has("groupIds") && c.get("groupIds").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("groupIds")) {
                JsonObject g = e.isJsonPrimitive() && RestApi.isId(e.getAsString()) ? store.find("competition/group", Integer.parseInt(e.getAsString())) : null;
                if (g == null) continue;
                JsonArray sides = new JsonArray();
                for (JsonObject side : sides(g)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("groupId", String.valueOf(side.get("id").getAsInt()));
                    out.addProperty("groupName", Contacts.str(side, "name"));
                    out.addProperty("groupIcon", Contacts.str(side, "icon"));
                    out.add("playerIds", side.get("playerIds"));
                    out.addProperty("total", side.getAsJsonArray("playerIds").size());
                    sides.add(out);
                }
                if (!g.has("groupIds")) groups.addAll(sides);
                else {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("headToHeadId", String.valueOf(g.get("id").getAsInt()));
                    pair.add("groupIds", sides);
                    pairs.add(pair);
                }
            }
        }
        o.add("groupIds", groups);
        o.add("repHeadToHead", new JsonArray());
        o.add("headToHeadGroups", pairs);
        o.add("prizes", prizes(c));
        o.add("attachment", attachments(c));
        o.add("winnerCounts", c.get("winnerCounts"));
        return ok(o, "Competition");
    }

    /** PATCH competition/{id}: the creator changes a competition that has not ended. */
    Http.Res edit(Http.Req r, JsonObject me, int id) {
        JsonObject c = store.find("competitions", id);
        if (c == null || !visible(me).contains(c)) return error(404, "No competition found for id " + id + ".");
        if (c.get("createdBy").getAsInt() != r.userId) return error(403, "Only the creator can change this competition.");
        if (stateOf(c).equals("past")) return error(422, "This competition has ended.");
        JsonObject next = c.deepCopy();
        for (java.util.Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!e.getKey().equals("createdBy") && !e.getKey().equals("companyId") && !e.getValue().isJsonNull()) next.add(e.getKey(), e.getValue());
        }
        LocalDateTime start = Appointments.parse(Contacts.str(next, "startDate"));
        LocalDateTime end = Appointments.parse(Contacts.str(next, "endDate"));
        if (start == null || end == null || !end.isAfter(start)) return error(422, "The end date must be after the start date.");
        if (playerIds(next).isEmpty()) return error(422, "Pick at least one player or team.");
        Store.merge(c, next);
        return ok(c, "Competition updated successfully.");
    }

    /** GET competition/clone/{id}: a copy of the competition, kept as its cloner's own. */
    Http.Res cloneOf(JsonObject me, int id) {
        JsonObject c = store.find("competitions", id);
        if (c == null || !visible(me).contains(c)) return error(404, "No competition found for id " + id + ".");
        JsonObject copy = c.deepCopy();
        copy.remove("createdAt");
        copy.addProperty("createdBy", me.get("id").getAsInt());
        store.insert("competitions", copy);
        return ok(copy, "Competition cloned successfully.");
    }

    /** POST competition/product (multipart: name, description, imageIcon): a prize product of the company. */
    Http.Res addProduct(Http.Req r, JsonObject me) {
        String name = r.str("name");
        if (name == null || name.isBlank()) return error(422, "The name field is required.");
        JsonObject p = new JsonObject();
        p.addProperty("title", name.trim());
        p.addProperty("productDescription", r.str("description"));
        p.addProperty("productImage", r.str("imageIcon"));
        p.addProperty("companyId", companyOf(me));
        p.addProperty("createdBy", r.userId);
        store.insert("competition/product", p);
        p.addProperty("productId", p.get("id").getAsInt());
        return ok(p, "Product added successfully.");
    }

    /** GET competition/product-list: the company's prize products, newest first. */
    Http.Res products(Http.Req r, JsonObject me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : store.list("competition/product")) if (p.get("companyId").getAsInt() == companyOf(me)) items.add(0, p);
        return ok(RestApi.page(r, items), "Products");
    }

    /**
     * POST competition/group (a team: name, icon, type, playerIds; a head-to-head pair:
     * participantId, opponentParticipantId; or a group head-to-head pair: group and opponentGroup,
     * each a team) and POST competition/group/{id}/update. Answers {id} (a group pair also its
     * groupId and opponentGroupId).
     */
    Http.Res saveGroup(Http.Req r, JsonObject me, Integer id) {
        if (id == null && r.body.has("group") && r.body.has("opponentGroup")) {
            JsonObject group = newGroup(r, me), opponent = newGroup(r, me);
            String wrong = fill(group, r.body.getAsJsonObject("group"), me);
            if (wrong == null) wrong = fill(opponent, r.body.getAsJsonObject("opponentGroup"), me);
            if (wrong != null) return error(422, wrong);
            store.insert("competition/group", group);
            store.insert("competition/group", opponent);
            JsonObject pair = newGroup(r, me);
            pair.add("type", r.body.get("type"));
            JsonArray sides = new JsonArray();
            sides.add(group.get("id"));
            sides.add(opponent.get("id"));
            pair.add("groupIds", sides);
            store.insert("competition/group", pair);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(pair.get("id").getAsInt()));
            o.addProperty("groupId", String.valueOf(group.get("id").getAsInt()));
            o.addProperty("opponentGroupId", String.valueOf(opponent.get("id").getAsInt()));
            return ok(o, "Group saved.");
        }
        JsonObject g;
        if (id == null) {
            g = newGroup(r, me);
        } else {
            g = store.find("competition/group", id);
            if (g == null || g.get("createdBy").getAsInt() != r.userId) return error(404, "No group found for id " + id + ".");
        }
        String wrong = fill(g, r.body, me);
        if (wrong != null) return error(422, wrong);
        if (id == null) store.insert("competition/group", g);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(g.get("id").getAsInt()));
        return ok(o, "Group saved.");
    }

    private JsonObject newGroup(Http.Req r, JsonObject me) {
        JsonObject g = new JsonObject();
        g.addProperty("createdBy", r.userId);
        g.addProperty("companyId", companyOf(me));
        return g;
    }

    /** Puts the players, name, icon and type sent into the group; answers what is wrong with them, or null. */
    private String fill(JsonObject g, JsonObject body, JsonObject me) {
        JsonArray players = new JsonArray();
        if (body.has("playerIds") && body.get("playerIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("playerIds")) players.add(e.getAsInt());
        } else {
            for (String k : new String[]{"participantId", "opponentParticipantId"}) if (body.has(k) && !body.get(k).isJsonNull()) players.add(body.get(k).getAsInt());
        }
        if (players.isEmpty()) return "Pick the players of the group.";
        for (JsonElement p : players) {
            JsonObject u = store.users.get(p.getAsInt());
            if (u == null || companyOf(u) != companyOf(me)) return "Player " + p.getAsInt() + " is not in your company.";
        }
        for (String k : new String[]{"name", "icon", "type"}) if (body.has(k)) g.add(k, body.get(k));
        g.add("playerIds", players);
        return null;
    }
}
