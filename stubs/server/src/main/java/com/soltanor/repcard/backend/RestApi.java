// Stand-in for the app's backend: the /api/v2/ endpoints that the app's Retrofit services call.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * Sign-up, log-in, the user, the dashboard and the paid features are answered by named handlers;
 * every other path is a collection: POST creates, GET lists or shows, PUT/PATCH/POST on an id
 * updates, DELETE removes, so what is created comes back in lists and details.
 */
final class RestApi {

    /** Paths answered without a signed-in user; a sign-out of a session already ended answers OK (the app sends it twice). */
    private static final Set<String> PUBLIC = Set.of("user/login", "user/register", "user/forgot-password", "industries", "user/logout");

    /** User fields only the server sets; what the app sends for them is dropped. */
    private static final Set<String> SERVER_ONLY = Set.of("id", "isPremium", "is_premium", "premium", "subscription",
            "subscriptionInfo", "subscriptionStatus", "isSubscribed", "password", "type", "companyId", "userToken");

    /** Query keys that page or sort a list rather than filter it. */
    private static final Set<String> NOT_FILTERS = Set.of("page", "per_page", "perPage", "limit", "search", "orderBy", "order",
            "sortBy", "sortOrder", "sort_by", "isPagination", "timestamp", "filterBy", "from_date", "to_date", "fromDate",
            "toDate", "from", "past", "listType", "owner", "menuType", "isCompany", "lat", "lng", "distance", "key",
            "packageType", "get_badge_type", "requesting_for", "use_id", "isDeleteAccount", "shouldForceDelete");

    /** List paths whose result is a plain array rather than an object holding "data". */
    private static final List<String> ARRAY_RESULTS = List.of("user/share-messages", "payment-cards", "notification/setting",
            "customers/listing/minimal", "subscriptions", "leaderboards", "leaderboards/{id}/stats", "user-current-locations",
            "customers/{id}/proposals", "chat/chat-room/{id}/reaction-detail/{id}");

    private static final String[] INDUSTRIES = {"Solar", "Roofing", "Pest Control", "Security", "Home Services",
            "Insurance", "Real Estate", "Telecom", "HVAC", "Windows and Doors", "Other"};

    private static final String[] MENU = {"HOME", "CONTACTS", "LEADERBOARD", "CHAT", "CARD_EDITOR", "SEND_CARD",
            "APPOINTMENT", "MAP", "TRAINING_LIBRARY", "COMPETITION", "NFC_PRODUCT", "ID_BADGE", "QR_CODE", "SHOP", "ADD_APPT",
            "MANAGE_CAMPAIGNS", "NOTIFICATIONS"};

    private final Store store;
    private final String base;
    private final Contacts contacts;
    private final Appointments appointments;
    private final Leaderboards leaderboards;
    private final Competitions competitions;
    private final ChatRooms chatRooms;
    private final Houses houses;
    private final Connectors connectors;
    private final JsonArray products;
    private final JsonArray contactStatuses;
    private final JsonArray nfcLinkTypes;

    RestApi(Store store, String base) {
        this.store = store;
        this.base = base;
        this.contacts = new Contacts(store);
        this.appointments = new Appointments(store, contacts);
        this.leaderboards = new Leaderboards(store, appointments);
        this.competitions = new Competitions(store, leaderboards);
        this.chatRooms = new ChatRooms(store);
        this.houses = new Houses(store, contacts);
        this.connectors = new Connectors(store, contacts);
        try (java.io.InputStream in = RestApi.class.getResourceAsStream("/products.json")) {
            this.products = Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("products.json is missing or broken", e);
        }
        try (java.io.InputStream in = RestApi.class.getResourceAsStream("/contact-statuses.json")) {
            this.contactStatuses = Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("contact-statuses.json is missing or broken", e);
        }
        try (java.io.InputStream in = RestApi.class.getResourceAsStream("/nfc-link-types.json")) {
            this.nfcLinkTypes = Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("nfc-link-types.json is missing or broken", e);
        }
        contacts.statuses = contactStatuses;
        synchronized (store) {
            if (store.list("industries").isEmpty()) {
                for (String name : INDUSTRIES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    store.insert("industries", o);
                }
            }
        }
    }

    Http.Res handle(Http.Req req) {
        req.seg = List.of(req.path.isEmpty() ? new String[0] : req.path.split("/"));
        String token = req.header("UserToken");
        if (token == null && req.header("Authorization") != null) token = req.header("Authorization").replaceFirst("(?i)^Bearer\\s+", "");
        if (token != null && !token.isBlank()) {
            req.token = token.trim();
            req.userId = store.tokens.get(req.token);
            if (req.userId == null && !PUBLIC.contains(req.path)) return error(401, "Your session has expired. Please log in again.");
        }
        if (req.userId == null && !PUBLIC.contains(req.path)) return error(401, "Unauthenticated.");
        synchronized (store) {
            Http.Res named = named(req);
            return named != null ? named : generic(req);
        }
    }

    // ---------------------------------------------------------------- named endpoints

    private Http.Res named(Http.Req r) {
        String p = r.path;
        String m = r.method;
        String shape = shapeOf(r.seg);
        if (r.seg.size() == 3 && r.seg.get(0).equals("user") && r.seg.get(2).equals("exist")) shape = "user/{id}/exist";
        if (m.equals("GET") && r.seg.size() == 2 && r.seg.get(0).equals("get-user-by-badge-id")) shape = "get-user-by-badge-id/{id}";
        if (m.equals("GET") && r.seg.size() == 2 && r.seg.get(0).equals("get-user-by-nfc-link")) {
            for (JsonObject n : store.list("nfc")) {
                if (r.seg.get(1).equals(strOf(n, "nfcLink")) && intOf(n, "status") == 1) {
                    JsonObject u = store.users.get(intOf(n, "userId"));
                    if (u != null) return ok(userResult(u), "User");
                }
            }
            return error(404, "No card is synced to this link.");
        }
        if (m.equals("GET") && p.startsWith("custom-field/layouts/") && (r.seg.size() == 3 || r.seg.size() == 4)) {
            return contacts.layout(r.seg.get(2), r.seg.size() == 4 ? parse(r.seg.get(3)) : null);
        }
        if (m.equals("GET") && r.seg.size() == 4 && isId(r.seg.get(1)) && r.seg.get(2).equals("favourite") && r.seg.get(3).equals("toggle")) {
            return toggleFavourite(r, r.seg.get(0), parse(r.seg.get(1)));
        }
        switch (m + " " + shape) {
            case "POST custom-field/customers": return contacts.save(r, null);
            case "POST reminders": return appointments.save(r, me(r), null);
            case "PUT reminders/{id}": return appointments.save(r, me(r), parse(r.seg.get(1)));
            case "GET appointments": return appointments.list(r);
            case "GET appointments/{id}": {
                for (JsonObject a : appointments.appointmentsOf(r.userId)) {
                    if (a.get("id").getAsInt() == parse(r.seg.get(1))) return ok(appointments.decorate(a), "Appointment");
                }
                return error(404, "No appointment found for id " + r.seg.get(1) + ".");
            }
            case "GET reminders": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : store.list("reminders")) if (a.get("userId").getAsInt() == r.userId) list.add(a);
                return ok(page(r, list), "Reminders");
            }
            case "POST user-area/map/houses": return houses.create(r, me(r));
            case "GET company/connectors": return connectors.list(r, me(r));
            case "POST company/connectors": return connectors.run(r);
            case "POST user-area": return houses.assign(r, me(r));
            case "GET user-area": return houses.myAreas(r, me(r));
            case "GET user-area/assign/minimal": return houses.areaPage(r, me(r));
            case "GET user-area/{id}": return houses.oneArea(me(r), parse(r.seg.get(1)));
            case "DELETE user-area/{id}": return houses.deleteArea(r, me(r), parse(r.seg.get(1)));
            case "GET user-area/map/houses":
            case "GET user-area/map/pins": return houses.list(r, me(r));
            case "GET user-area/map/house": return houses.one(r, me(r));
            case "DELETE user-area/map/houses/{id}": return houses.delete(me(r), r.seg.get(3));
            case "PUT map/update-houses-location": return houses.move(r, me(r));
            case "GET user-area/map/search": return houses.search(r, me(r));
            case "PUT user/{id}/lat-long": return houses.saveLocation(r, me(r), parse(r.seg.get(1)));
            case "POST user-current-locations": return houses.currentLocations(r, me(r));
            case "GET competition/list": return competitions.types();
            case "GET emojis": return competitions.emojis(r);
            case "GET competition/players": return competitions.players(me(r));
            case "POST competition/create": return competitions.create(r, me(r));
            case "POST competition/attachments": return competitions.addAttachment(r);
            case "GET competitions": return competitions.list(r, me(r));
            case "POST competition/group": return competitions.saveGroup(r, me(r), null);
            case "POST competition/group/{id}/update": return competitions.saveGroup(r, me(r), parse(r.seg.get(2)));
            case "GET competition/{id}/details": return competitions.details(me(r), parse(r.seg.get(1)));
            case "PATCH competition/{id}": return competitions.edit(r, me(r), parse(r.seg.get(1)));
            case "DELETE competitions/{id}": {
                JsonObject c = store.find("competitions", parse(r.seg.get(1)));
                if (c == null || intOf(c, "companyId") != intOf(me(r), "companyId")) return error(404, "No competition found for id " + r.seg.get(1) + ".");
                if (intOf(c, "createdBy") != r.userId) return error(403, "Only the creator can delete this competition.");
                store.collection("competitions").remove(c.get("id").getAsInt());
                return ok(null, "Competition deleted.");
            }
            case "GET competitions/{id}": return competitions.summary(me(r), parse(r.seg.get(1)));
            case "GET competition/clone/{id}": return competitions.cloneOf(me(r), parse(r.seg.get(2)));
            case "POST competition/product": return competitions.addProduct(r, me(r));
            case "GET competition/product-list": return competitions.products(r, me(r));
            case "GET text-campaigns": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject c : store.list("text-campaigns")) if (intOf(c, "userId") == r.userId) mine.add(campaign(c));
                int single = 0, multi = 0;
                for (JsonObject c : mine) if (intOf(c, "type") == 2) multi++; else single++;
                JsonObject o = page(r, filter(r, mine));
                o.addProperty("singleMessageTextCampaignsCount", single);
                o.addProperty("multiMessageTextCampaignsCount", multi);
                return ok(o, "Text campaigns");
            }
            case "POST text-campaigns": {
                String title = r.str("title");
                if (title == null || title.isBlank()) return error(422, "The title field is required.");
                JsonObject c = r.body.deepCopy();
                c.addProperty("userId", r.userId);
                if (!c.has("isActive")) c.addProperty("isActive", 1);
                store.insert("text-campaigns", c);
                return ok(campaign(c), "Campaign created successfully.");
            }
            case "PUT text-campaigns/{id}": {
                JsonObject c = store.find("text-campaigns", parse(r.seg.get(1)));
                if (c == null || intOf(c, "userId") != r.userId) return error(404, "No campaign found for id " + r.seg.get(1) + ".");
                JsonObject changes = r.body.deepCopy();
                changes.remove("userId");
                Store.merge(c, changes);
                return ok(campaign(c), "Campaign updated successfully.");
            }
            case "POST text-campaigns/assign": {
                // data: [{campaignId, assignTo: [{id: customer}]}]
                JsonArray data = r.body.has("data") && r.body.get("data").isJsonArray() ? r.body.getAsJsonArray("data") : new JsonArray();
                for (JsonElement e : data) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject camp = store.find("text-campaigns", intOf(a, "campaignId"));
                    if (camp == null || intOf(camp, "userId") != r.userId) return error(404, "No campaign found for id " + intOf(a, "campaignId") + ".");
                    if (a.has("assignTo") && a.get("assignTo").isJsonArray()) {
                        for (JsonElement t : a.getAsJsonArray("assignTo")) assignCampaign(camp, intOf(t.getAsJsonObject(), "id"), true);
                    }
                }
                return ok(null, "Campaign Assigned Successfully.");
            }
            case "DELETE user-text-campaigns/{id}": {
                JsonObject u = store.find("user-text-campaigns", parse(r.seg.get(1)));
                if (u == null || intOf(u, "userId") != r.userId) return error(404, "No campaign of a contact has id " + r.seg.get(1) + ".");
                store.collection("user-text-campaigns").remove(u.get("id").getAsInt());
                JsonObject camp = store.find("text-campaigns", intOf(u, "textCampaignId"));
                if (camp != null) assignCampaign(camp, intOf(u, "resourceId"), false);
                return ok(null, "Campaign removed successfully.");
            }
            case "POST text-campaigns/multi-assign": {
                int cid = intOf(r.body, "customerId");
                if (contacts.find(cid) == null) return error(404, "No contact found for id " + cid + ".");
                for (String k : new String[]{"campaignIds", "removeCampaignIds"}) {
                    if (!r.body.has(k) || !r.body.get(k).isJsonArray()) continue;
                    for (JsonElement e : r.body.getAsJsonArray(k)) {
                        JsonObject camp = store.find("text-campaigns", e.getAsInt());
                        if (camp == null || intOf(camp, "userId") != r.userId) return error(404, "No campaign found for id " + e.getAsInt() + ".");
                        assignCampaign(camp, cid, k.equals("campaignIds"));
                    }
                }
                return ok(null, "Campaigns Updated Successfully.");
            }
            case "GET text-campaigns/{id}/active-count": {
                JsonObject camp = store.find("text-campaigns", parse(r.seg.get(1)));
                if (camp == null || intOf(camp, "userId") != r.userId) return error(404, "No campaign found for id " + r.seg.get(1) + ".");
                JsonObject o = new JsonObject();
                o.addProperty("count", camp.has("assignedCustomerIds") ? camp.getAsJsonArray("assignedCustomerIds").size() : 0);
                return ok(o, "Active count");
            }
            case "GET nfc": {
                List<JsonObject> mine = new ArrayList<>();
                // the products linked to the user (unlinking sets status 0)
                for (JsonObject n : store.list("nfc")) if (intOf(n, "userId") == r.userId && intOf(n, "status") == 1) mine.add(n);
                return ok(page(r, mine), "NFC products");
            }
            case "POST nfc": {
                String link = r.str("nfcLink");
                if (link == null || link.isBlank()) return error(422, "The nfc link field is required.");
                for (JsonObject n : store.list("nfc")) {
                    if (link.equals(strOf(n, "nfcLink"))) {
                        return error(422, intOf(n, "userId") == r.userId ? "This product is already synced to your card." : "This product is synced to another card.");
                    }
                }
                JsonObject n = new JsonObject();
                n.addProperty("nfcLink", link);
                n.addProperty("fullUrl", strOf(me(r), "businessProfileUrl"));
                n.addProperty("userId", r.userId);
                n.addProperty("createdBy", r.userId);
                n.addProperty("status", 1);
                // the link's kind: the one nfc-link-types.json lists it under (a drop card offers its flyer), else the first
                JsonObject linkType = nfcLinkTypes.get(0).getAsJsonObject();
                for (JsonElement t : nfcLinkTypes) if (t.getAsJsonObject().getAsJsonArray("links").contains(new JsonPrimitive(link))) linkType = t.getAsJsonObject();
                linkType = linkType.deepCopy();
                linkType.remove("links");
                n.addProperty("type", strOf(linkType, "name"));
                n.add("title", null);
                n.add("flyerMessage", null);
                // the product's picture: a placeholder square served under /files/
                store.files.computeIfAbsent("nfc-card.png", k -> menuIcon(0x1570EF));
                n.addProperty("frontImageUrl", base + "/files/nfc-card.png");
                n.addProperty("backImageUrl", "");
                n.add("nfcLinkType", linkType);
                store.insert("nfc", n);
                return ok(n, "Product synced successfully.");
            }
            case "PUT nfc/{id}":
            case "PUT nfc/{id}/toggle":
            case "PUT nfc/{id}/flyer-message": {
                JsonObject n = store.find("nfc", parse(r.seg.get(1)));
                if (n == null || intOf(n, "userId") != r.userId) return error(404, "No product found for id " + r.seg.get(1) + ".");
                n.addProperty("updatedBy", r.userId);
                n.addProperty("updatedAt", Store.now());
                if (r.seg.size() == 2) {
                    if (r.body.has("title")) n.add("title", r.body.get("title"));
                    return ok(n, "Product updated successfully.");
                }
                if (r.seg.get(2).equals("flyer-message")) {
                    n.add("flyerMessage", r.body.get("flyerMessage"));
                    JsonObject t = n.getAsJsonObject("nfcLinkType").deepCopy();
                    t.add("flyerMessage", r.body.get("flyerMessage"));
                    return ok(t, "Flyer message saved.");
                }
                n.addProperty("status", intOf(n, "status") == 1 ? 0 : 1);
                JsonObject out = n.deepCopy();
                out.addProperty("status", intOf(n, "status") == 1);
                return ok(out, "Product updated successfully.");
            }
            case "GET user/{id}/reviews": {
                // the reviews left for the user (isCompany=1: for anyone of the user's company)
                JsonObject owner = store.users.get(parse(r.seg.get(1)));
                boolean company = "1".equals(r.q("isCompany"));
                List<JsonObject> list = new ArrayList<>();
                double sum = 0;
                for (JsonObject rv : store.list("reviews")) {
                    JsonObject reviewed = store.users.get(intOf(rv, "reviewedUserId"));
                    if (reviewed == null) continue;
                    boolean mine = company ? intOf(reviewed, "companyId") == intOf(owner, "companyId") : intOf(rv, "reviewedUserId") == intOf(owner, "id");
                    java.time.Instant at = instant(rv, "createdAt");
                    if (!mine || at != null && !inRange(r, at)) continue;
                    rv.addProperty("reviewedUserName", strOf(reviewed, "name"));
                    list.add(rv);
                    sum += intOf(rv, "rating");
                }
                list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
                JsonObject o = page(r, list);
                o.addProperty("reviews", list.size());
                o.addProperty("rating", String.format(Locale.ROOT, "%.1f", list.isEmpty() ? 0.0 : sum / list.size()));
                return ok(o, "Reviews");
            }
            case "PUT reviews/{id}/change-status": {
                // shows or hides a review on the user's card; the app reads the review under "item"
                JsonObject rv = store.find("reviews", parse(r.seg.get(1)));
                if (rv == null || intOf(rv, "reviewedUserId") != r.userId) return error(404, "No review found for id " + r.seg.get(1) + ".");
                rv.addProperty("isApproved", intOf(rv, "isApproved") == 0 ? 1 : 0);
                JsonObject out = ok(null, intOf(rv, "isApproved") == 1 ? "The review is shown." : "The review is hidden.").body.getAsJsonObject();
                out.add("item", rv);
                return Http.raw(200, out);
            }
            case "GET leaderboards": return leaderboards.list(me(r));
            case "GET leaderboards/{id}/stats": return leaderboards.boardStats(r, me(r), r.seg.get(1));
            case "GET leaderboards/{id}/table-stats": return leaderboards.table(r, me(r), r.seg.get(1));
            case "GET stats/{id}":
            case "GET stats/{id}/details": return leaderboards.stat(r, me(r), r.seg.get(1));
            case "GET appointment-statuses": return appointments.statuses();
            case "PUT appointments/{id}/change-status": return appointments.changeStatus(r, parse(r.seg.get(1)));
            case "GET customers/{id}/appointments": return appointments.ofCustomer(r, parse(r.seg.get(1)));
            case "GET upcoming-appointments": return appointments.upcoming(r);
            case "GET in-complete-appointments": return appointments.incomplete(r);
            case "GET appointments/customers": return appointments.customers(r);
            case "GET calendars/{id}/setters-and-closers": return appointments.settersAndClosers(r, me(r), parse(r.seg.get(1)));
            case "GET calendars": return ok(page(r, appointments.calendars(me(r))), "Calendars");
            case "GET calendars/{id}": return appointments.calendarDetail(me(r), parse(r.seg.get(1)));
            case "POST calendars/{id}/share-by-844": return appointments.share(r, me(r), parse(r.seg.get(1)));
            case "GET calendars/time-slots": return appointments.timeSlots(r, me(r));
            case "GET calendars/timezone-list": return appointments.timeZones();
            case "POST appointment-attachments": return appointments.uploadAttachment(r);
            case "GET calendar/{id}/external-calendar-list": return appointments.accounts(r);
            case "POST calendar/account/sync-status": return appointments.syncAccount(r);
            case "DELETE calendar/account/{id}": return appointments.deleteAccount(r, parse(r.seg.get(2)));
            case "GET calendar/sync-status": return appointments.syncStatus(r);
            case "PUT calendar-sync-v2": return appointments.syncCalendar(r);
            case "GET google-calendar/auth-url":
            case "GET outlook-calendar/auth-url": {
                // the page where the user signs in with the outside calendar service (a plain stand-in address)
                JsonObject o = new JsonObject();
                o.addProperty("data", "http://" + r.headers.getOrDefault("host", "localhost") + "/" + r.seg.get(0) + "/sign-in?user=" + r.userId);
                return ok(o, "Auth url");
            }
            case "PUT customers/{id}": return contacts.save(r, parse(r.seg.get(1)));
            case "GET customers/{id}/tab/{id}": return contacts.tab(parse(r.seg.get(1)), parse(r.seg.get(3)));
            case "GET customers/{id}/attachment-meta-data": return contacts.attachmentMetaData(r);
            case "POST customers/upload-file": return contacts.uploadFile(r);
            case "GET export-customers":
            case "GET export-recruits":
                // a paid user's customers or recruits, mailed as a file to the address given
                if (intOf(me(r), "isPremium") != 1) return error(402, "A paid subscription is required for this feature.");
                return contacts.export(r, p.equals("export-recruits") ? 3 : 2);
            case "GET user/{id}/customers": {
                if (parse(r.seg.get(1)) != r.userId) return error(403, "You may only list your own contacts.");
                List<JsonObject> owned = r.q("user_ids") == null ? contacts.of(r.userId) : new ArrayList<>();
                if (r.q("user_ids") != null) {
                    // the owners picked in the filter, of the user's company (as the owner picker lists them)
                    for (String id : r.q("user_ids").trim().split("\\s*,\\s*")) {
                        JsonObject owner = store.users.get(parse(id));
                        if (owner == null || intOf(owner, "companyId") != intOf(me(r), "companyId")) return error(403, "You may only list your company's contacts.");
                        owned.addAll(contacts.of(parse(id)));
                    }
                }
                List<JsonObject> list = filter(r, owned);
                for (JsonObject c : list) contacts.decorate(c);
                if (r.q("is_referral") != null) list.removeIf(c -> String.valueOf(intOf(c, "isReferral")).equals(r.q("is_referral")) == false);
                list.removeIf(c -> instant(c, "createdAt") != null && !inRange(r, instant(c, "createdAt")));
                if (r.q("status_ids") != null) {
                    List<String> ids = List.of(r.q("status_ids").split("\\s*,\\s*"));
                    list.removeIf(c -> !ids.contains(String.valueOf(intOf(c, "statusId"))));
                }
                sortContacts(r, list);
                return ok(page(r, list), "Contacts");
            }
            case "POST user/{id}/customers": {
                if (parse(r.seg.get(1)) != r.userId) return error(403, "You may only add your own contacts.");
                String firstName = r.str("firstName");
                if ((firstName == null || firstName.isBlank()) && (r.str("name") == null || r.str("name").isBlank())) {
                    return error(422, "The first name field is required.");
                }
                JsonObject c = r.body.deepCopy();
                c.addProperty("userId", r.userId);
                store.insert(Contacts.key(r.userId), c);
                return ok(contacts.decorate(c), "Contact created successfully.");
            }
            case "GET user/{id}/customers/{id}": {
                JsonObject c = store.find(Contacts.key(parse(r.seg.get(1))), parse(r.seg.get(3)));
                if (c == null) return error(404, "No contact found for id " + r.seg.get(3) + ".");
                return ok(contacts.decorate(c), "Contact");
            }
            case "PUT user/{id}/customers/{id}": {
                JsonObject c = store.find(Contacts.key(parse(r.seg.get(1))), parse(r.seg.get(3)));
                if (c == null) return error(404, "No contact found for id " + r.seg.get(3) + ".");
                JsonObject changes = r.body.deepCopy();
                changes.remove("userId");
                Store.merge(c, changes);
                return ok(contacts.decorate(c), "Contact updated successfully.");
            }
            case "PUT user/{id}/customers/{id}/change-type": {
                JsonObject c = store.find(Contacts.key(parse(r.seg.get(1))), parse(r.seg.get(3)));
                if (c == null) return error(404, "No contact found for id " + r.seg.get(3) + ".");
                int type = intOf(r.body, "type");
                if (type < 1 || type > 4) return error(422, "The type must be 1 to 4.");
                c.addProperty("type", type);
                c.addProperty("updatedAt", Store.now());
                return ok(contacts.decorate(c), "Contact type changed.");
            }
            case "POST customers/{id}/transfer": {
                // the contact moves to another user of the company, who is told so
                int cid = parse(r.seg.get(1));
                JsonObject c = store.find(Contacts.key(r.userId), cid);
                if (c == null) return error(404, "No contact of yours has id " + cid + ".");
                JsonObject to = store.users.get(intOf(r.body, "userId"));
                if (to == null || intOf(to, "companyId") != intOf(me(r), "companyId")) return error(422, "Pick a user of your company.");
                store.collection(Contacts.key(r.userId)).remove(cid);
                c.addProperty("userId", to.get("id").getAsInt());
                c.addProperty("updatedAt", Store.now());
                store.collection(Contacts.key(to.get("id").getAsInt())).put(cid, c);
                contacts.decorate(c);
                store.notify(to.get("id").getAsInt(), r.userId, 25, strOf(me(r), "name") + " transferred the contact " + strOf(c, "name")
                        + " (" + strOf(c, "typeDisplayName") + ") to you.", cid).addProperty("resourceType", intOf(c, "type"));
                return ok(null, "Contact transferred.");
            }
            case "GET customers/listing/minimal": {
                // the user's contacts that have a place, for the map pins (type: only that contact type)
                JsonArray a = new JsonArray();
                for (JsonObject c : contacts.of(r.userId)) {
                    if (strOf(c, "latitude") == null || strOf(c, "longitude") == null) continue;
                    if (r.q("type") != null && !r.q("type").equals(String.valueOf(intOf(c, "type")))) continue;
                    JsonObject pin = new JsonObject();
                    pin.addProperty("id", c.get("id").getAsInt());
                    pin.addProperty("firstName", strOf(c, "firstName"));
                    pin.addProperty("lastName", strOf(c, "lastName"));
                    pin.addProperty("latitude", strOf(c, "latitude"));
                    pin.addProperty("longitude", strOf(c, "longitude"));
                    pin.addProperty("type", intOf(c, "type"));
                    a.add(pin);
                }
                return ok(a, "Contacts on the map");
            }
            case "GET customers/{id}/referrals": {
                List<JsonObject> list = new ArrayList<>();
                java.time.Instant from = null;
                if (r.q("from_date") != null) {
                    try {
                        from = java.time.LocalDate.parse(r.q("from_date").substring(0, Math.min(10, r.q("from_date").length()))).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
                    } catch (RuntimeException ignored) {
                    }
                }
                for (JsonObject c : contacts.of(parse(r.seg.get(1)))) {
                    if (intOf(c, "isReferral") != 1) continue;
                    java.time.Instant created = instant(c, "createdAt");
                    if (from != null && created != null && created.isBefore(from)) continue;
                    contacts.decorate(c);
                    if (!c.has("status") || !c.get("status").isJsonObject()) {
                        JsonObject st = new JsonObject();
                        // no colour: the list shows no status chip
                        st.addProperty("statusName", "");
                        c.add("status", st);
                    }
                    list.add(c);
                }
                return ok(page(r, list), "Referrals");
            }
            case "GET notes": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject n : filter(r, store.list("notes"))) list.add(contacts.note(n));
                list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
                return ok(page(r, list), "Notes");
            }
            case "POST notes": {
                String note = r.str("note");
                if (note == null || note.isBlank()) return error(422, "The note field is required.");
                JsonObject n = r.body.deepCopy();
                n.addProperty("userId", r.userId);
                store.insert("notes", n);
                JsonObject c = n.has("customer_id") && n.get("customer_id").isJsonPrimitive() ? contacts.find(n.get("customer_id").getAsInt()) : null;
                if (c != null) c.addProperty("lastContactedAt", Store.now());
                return ok(contacts.note(n), "Note added successfully.");
            }
            case "DELETE notes/{id}": {
                // answers the contact's notes that are left
                JsonObject n = store.find("notes", parse(r.seg.get(1)));
                if (n == null || intOf(n, "userId") != r.userId) return error(404, "No note found for id " + r.seg.get(1) + ".");
                store.collection("notes").remove(n.get("id").getAsInt());
                return ok(contacts.notesOf(intOf(n, "customer_id")), "Note deleted.");
            }
            case "GET customer-reminders": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject x : store.list("customer-reminders")) {
                    if (intOf(x, "userId") == r.userId && (r.q("customer_id") == null || r.q("customer_id").equals(String.valueOf(intOf(x, "customerId"))))) list.add(x);
                }
                list.sort((a, b) -> String.valueOf(strOf(a, "remindAt")).compareTo(String.valueOf(strOf(b, "remindAt"))));
                return ok(page(r, list), "Reminders");
            }
            case "POST customer-reminders":
            case "PUT customer-reminders/{id}": {
                // remind_at comes as UTC yyyy-MM-dd HH:mm:ss and is read back as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
                boolean create = r.seg.size() == 1;
                JsonObject x = create ? new JsonObject() : store.find("customer-reminders", parse(r.seg.get(1)));
                if (x == null || !create && intOf(x, "userId") != r.userId) return error(404, "No reminder found for id " + r.seg.get(1) + ".");
                java.time.LocalDateTime at = Appointments.parse(r.str("remind_at"));
                if (at == null) return error(422, "The remind at field must be a date (yyyy-MM-dd HH:mm:ss).");
                if (create) {
                    JsonObject c = contacts.find(intOf(r.body, "customer_id"));
                    if (c == null) return error(404, "No contact found for id " + intOf(r.body, "customer_id") + ".");
                    x.addProperty("customerId", c.get("id").getAsInt());
                    x.addProperty("userId", r.userId);
                    x.addProperty("companyId", intOf(me(r), "companyId"));
                    x.addProperty("status", 0);
                }
                x.addProperty("title", r.str("title"));
                x.addProperty("message", r.str("message"));
                x.addProperty("timezone", r.str("timezone"));
                x.addProperty("remindAt", at.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                if (create) store.insert("customer-reminders", x);
                else x.addProperty("updatedAt", Store.now());
                x.addProperty("_id", String.valueOf(x.get("id").getAsInt()));
                return ok(create ? null : new JsonObject(), create ? "Reminder created." : "Reminder updated.");
            }
            case "POST attachments": {
                // a file kept for a contact (multipart: attachment, resourceId, title)
                String url = r.str("attachment");
                if (url == null) return error(422, "The attachment field is required.");
                JsonObject c = contacts.find(intOf(r.body, "resourceId"));
                if (c == null) return error(404, "No contact found for id " + r.str("resourceId") + ".");
                JsonObject a = new JsonObject();
                a.addProperty("resourceId", c.get("id").getAsInt());
                a.addProperty("userId", r.userId);
                a.addProperty("title", r.str("title"));
                a.addProperty("attachment", url);
                a.addProperty("attachmentUrl", url);
                JsonObject info = new JsonObject();
                info.addProperty("fileName", r.str("attachmentFileName"));
                info.addProperty("size", intOf(r.body, "attachmentSize"));
                a.add("attachmentInfo", info);
                a.addProperty("valid", true);
                a.addProperty("attachmentUploaded", true);
                store.insert("attachments", a);
                c.addProperty("attachmentCount", attachmentsOf(c.get("id").getAsInt()).size());
                return ok(a, "Attachment uploaded.");
            }
            case "GET customers/{id}/attachments": {
                List<JsonObject> list = attachmentsOf(parse(r.seg.get(1)));
                list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
                return ok(page(r, list), "Attachments");
            }
            case "GET user-recruit-status": {
                // the statuses of a contact type (type -1: of every type); under result.data and again under result.result.data, as the callers read either
                JsonArray a = new JsonArray();
                String needle = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
                String type = "-1".equals(r.q("type")) ? null : r.q("type");
                for (JsonElement e : contactStatuses) {
                    JsonObject st = e.getAsJsonObject();
                    if (type != null && !type.equals(st.get("type").getAsString())) continue;
                    if (needle != null && !st.get("statusName").getAsString().toLowerCase(Locale.ROOT).contains(needle)) continue;
                    JsonObject c = st.deepCopy();
                    c.addProperty("iconUrl", "");
                    c.addProperty("isSelected", false);
                    a.add(c);
                }
                JsonObject inner = new JsonObject();
                inner.add("data", a);
                JsonObject o = new JsonObject();
                o.add("data", a.deepCopy());
                o.add("result", inner);
                return ok(o, "Statuses");
            }
            case "GET user-id-badge-data": {
                // the badge is made from the user's profile; its id is the username
                JsonObject u = me(r);
                JsonObject company = u.has("company") && u.get("company").isJsonObject() ? u.getAsJsonObject("company") : new JsonObject();
                JsonObject b = new JsonObject();
                b.addProperty("idBadgeType", r.q("get_badge_type") != null && isId(r.q("get_badge_type")) ? Integer.parseInt(r.q("get_badge_type")) : 1);
                b.addProperty("name", strOf(u, "name"));
                b.addProperty("jobTitle", strOf(u, "jobTitle"));
                b.addProperty("companyName", strOf(company, "companyName"));
                // the front's lines under the name: the role, then the business
                b.addProperty("idBadgeFrontLineOne", strOf(u, "jobTitle"));
                b.addProperty("idBadgeFrontLineTwo", strOf(company, "companyName"));
                b.addProperty("image", strOf(u, "profileImage"));
                b.addProperty("idBadgeTopLogo", strOf(company, "companyLogo"));
                b.addProperty("idBadgeBottomLogo", strOf(company, "companyLogo"));
                b.addProperty("idBadge", strOf(u, "username"));
                String verify = base + "/badge/" + strOf(u, "username");
                b.addProperty("verifyUrl", verify);
                b.addProperty("displayVerifyUrl", verify.replaceFirst("^https?://", ""));
                b.addProperty("qrCode", verify);
                b.addProperty("bottomText", strOf(company, "companyName"));
                return ok(b, "ID badge");
            }
            case "GET get-user-by-badge-id/{id}": {
                // ids are usernames; a numeric one is matched the same way
                for (JsonObject u : store.users.values()) if (r.seg.get(1).equalsIgnoreCase(strOf(u, "username"))) return ok(userResult(u), "User");
                return error(404, "No user has this badge.");
            }
            case "POST user/add-to-contacts": {
                // a scanned card or link: the user it names (contactId, else contactUsername) becomes a contact, once
                JsonObject them = r.body.has("contactId") ? store.users.get(intOf(r.body, "contactId")) : null;
                if (them == null && r.str("contactUsername") != null) {
                    for (JsonObject u : store.users.values()) if (r.str("contactUsername").equalsIgnoreCase(strOf(u, "username"))) them = u;
                }
                if (them == null) return error(404, "No user found for this card.");
                if (them.get("id").getAsInt() == r.userId) return error(422, "This is your own card.");
                JsonObject c = null;
                for (JsonObject o : contacts.of(r.userId)) if (intOf(o, "repcardUserId") == them.get("id").getAsInt()) c = o;
                boolean added = c == null;
                if (added) {
                    c = new JsonObject();
                    for (String k : new String[]{"firstName", "lastName", "email", "phoneNumber", "countryCode", "jobTitle"}) {
                        if (them.has(k) && !them.get(k).isJsonNull()) c.add(k, them.get(k));
                    }
                    c.add("companyName", them.getAsJsonObject("company").get("companyName"));
                    c.addProperty("type", 1);
                    c.addProperty("userId", r.userId);
                    c.addProperty("repcardUserId", them.get("id").getAsInt());
                    c.addProperty("contactSource", "Scanned card");
                    if (r.str("notes") != null) c.addProperty("notes", r.str("notes"));
                    store.insert(Contacts.key(r.userId), c);
                }
                c.addProperty("lastContactedAt", Store.now());
                JsonObject o = new JsonObject();
                o.add("customer", contacts.decorate(c));
                o.addProperty("businessProfileUrl", strOf(them, "businessProfileUrl"));
                o.addProperty("showToast", true);
                String message = strOf(them, "name") + (added ? " was added to your contacts." : " is already in your contacts.");
                o.addProperty("message", message);
                return ok(o, message);
            }
            case "POST user/{id}/send-business-card": {
                // the card goes to a contact (resourceId, else a contact made from the form) and is remembered as the last one sent
                if (parse(r.seg.get(1)) != r.userId) return error(403, "You may only send your own card.");
                JsonObject c = r.body.has("resourceId") && r.body.get("resourceId").isJsonPrimitive() ? contacts.find(r.body.get("resourceId").getAsInt()) : null;
                if (c == null) {
                    String first = r.str("firstName");
                    if (first == null || first.isBlank()) return error(422, "The first name field is required.");
                    if ("true".equals(r.str("sendSms")) && (r.str("phoneNumber") == null || r.str("phoneNumber").isBlank())) return error(422, "The phone number field is required.");
                    if ("true".equals(r.str("sendEmail")) && (r.str("email") == null || r.str("email").isBlank())) return error(422, "The email field is required.");
                    c = new JsonObject();
                    for (String k : new String[]{"firstName", "lastName", "countryCode", "isoCountryCode", "phoneNumber", "email", "companyName", "title", "address", "latitude", "longitude"}) {
                        if (r.body.has(k) && !r.body.get(k).isJsonNull()) c.add(k, r.body.get(k));
                    }
                    c.addProperty("type", intOf(r.body, "type") > 0 ? intOf(r.body, "type") : 1);
                    c.addProperty("userId", r.userId);
                    c.addProperty("contactSource", "Business card");
                    store.insert(Contacts.key(r.userId), c);
                }
                c.addProperty("hasSentAnyBusinessCard", true);
                c.addProperty("lastContactedAt", Store.now());
                contacts.decorate(c);
                JsonObject sent = r.body.deepCopy();
                sent.addProperty("resourceId", c.get("id").getAsInt());
                store.insert("user/" + r.userId + "/sent-cards", sent);
                if (intOf(r.body, "textCampaignId") > 0) {
                    JsonObject camp = store.find("text-campaigns", intOf(r.body, "textCampaignId"));
                    if (camp != null && intOf(camp, "userId") == r.userId) assignCampaign(camp, c.get("id").getAsInt(), true);
                }
                String url = strOf(me(r), "businessProfileUrl");
                JsonObject data = new JsonObject();
                data.addProperty("resourceId", c.get("id").getAsInt());
                data.addProperty("sendCardCtaCredits", 0);
                data.addProperty("sendCardVideoCredits", 0);
                data.addProperty("type", intOf(c, "type"));
                data.addProperty("profileUrl", url);
                data.addProperty("profileUrlWithoutHttp", url == null ? "" : url.replaceFirst("^https?://", ""));
                data.addProperty("appendText", "");
                // the message as the contact gets it: #firstname becomes the contact's first name
                String first = Contacts.str(c, "firstName") == null ? "" : Contacts.str(c, "firstName");
                data.addProperty("initialMessage", r.str("initialMessage") == null ? "" : r.str("initialMessage").replace("#firstname", first));
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("cardSent", true);
                return ok(o, "Business card sent.");
            }
            case "GET get-send-business-card-data": {
                JsonObject o = new JsonObject();
                o.add("videos", Store.toArray(store.list("user/" + r.userId + "/videos")));
                o.add("cta", Store.toArray(store.list("user/" + r.userId + "/call-to-actions")));
                JsonObject credits = new JsonObject();
                credits.addProperty("sendCardCtaCredits", 0);
                credits.addProperty("sendCardVideoCredits", 0);
                o.add("user", credits);
                JsonArray camps = new JsonArray();
                for (JsonObject c : store.list("text-campaigns")) if (intOf(c, "userId") == r.userId) camps.add(campaign(c));
                o.add("textCampaigns", camps);
                o.add("initialMessages", Store.toArray(store.list("user/" + r.userId + "/initial-messages")));
                // the company makes neither the phone nor the email required on every send (1 would)
                o.addProperty("sendCardThroughEmail", 0);
                o.addProperty("sendCardThroughText", 0);
                List<JsonObject> sentCards = store.list("user/" + r.userId + "/sent-cards");
                if (!sentCards.isEmpty()) {
                    JsonObject last = sentCards.get(sentCards.size() - 1);
                    JsonObject recent = new JsonObject();
                    recent.addProperty("includeSocialLinks", intOf(last, "includeSocialLinks"));
                    recent.add("textCampaignId", last.get("textCampaignId"));
                    recent.add("videos", last.has("videos") && last.get("videos").isJsonArray() ? last.get("videos") : new JsonArray());
                    recent.add("cta", last.has("callToActions") && last.get("callToActions").isJsonArray() ? last.get("callToActions") : new JsonArray());
                    o.add("recentProfile", recent);
                }
                return ok(o, "Send card data");
            }
            case "GET user/{id}/social-links":
            case "GET user/{id}/initial-messages": {
                // {data: [...]}: the user's links / messages as last saved
                JsonObject o = new JsonObject();
                o.add("data", Store.toArray(store.list("user/" + parse(r.seg.get(1)) + "/" + r.seg.get(2))));
                return ok(o, "List");
            }
            case "POST user/{id}/social-links":
            case "POST user/{id}/initial-messages": {
                // the list sent ({links: [...]} / {messages: [...]}) replaces the saved one; a link keeps its id and favourite by type
                if (parse(r.seg.get(1)) != r.userId) return error(403, "You may only change your own card.");
                boolean links = r.seg.get(2).equals("social-links");
                String key = "user/" + r.userId + "/" + r.seg.get(2);
                JsonElement sent = r.body.get(links ? "links" : "messages");
                if (sent == null || !sent.isJsonArray()) return error(422, "The " + (links ? "links" : "messages") + " field is required.");
                List<JsonObject> old = store.list(key);
                store.collection(key).clear();
                for (JsonElement e : sent.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("userId", r.userId);
                    JsonObject before = null;
                    for (JsonObject o : old) if (links && intOf(o, "type") == intOf(item, "type")) before = o;
                    if (before != null) {
                        int keep = before.get("id").getAsInt();
                        if (!item.has("isFavourite") || item.get("isFavourite").isJsonNull()) item.add("isFavourite", before.get("isFavourite"));
                        Store.merge(before, item);
                        store.collection(key).put(keep, before);
                    } else {
                        store.insert(key, item);
                    }
                }
                return ok(Store.toArray(store.list(key)), "Saved successfully.");
            }
            case "GET calendar/{id}/reminder-settings": {
                // minutes before an appointment for each reminder kind, as saved in the user's settings (-1: never), and the choices
                JsonObject u = store.users.get(parse(r.seg.get(1)));
                if (u == null) return error(404, "User not found.");
                JsonObject st = settings(u);
                JsonObject o = new JsonObject();
                // saved with PUT user/{id}/settings as reminderTimeOffset / reminderTextOffset / reminderEmailOffset
                String[][] keys = {{"notification", "reminderTimeOffset"}, {"text", "reminderTextOffset"}, {"email", "reminderEmailOffset"}};
                for (String[] k : keys) o.addProperty(k[0], st.has(k[1]) ? intOf(st, k[1]) : -1);
                JsonArray choices = new JsonArray();
                for (int minutes : new int[]{5, 10, 15, 30, 60, 120, 1440}) choices.add(minutes);
                o.add("timeSlot", choices);
                return ok(o, "Reminder settings");
            }
            case "GET company-settings/{id}": {
                // the company's settings as kept on its users (allowChat, allowMap ...), for the user's own company
                JsonObject u = me(r);
                if (intOf(u, "companyId") != parse(r.seg.get(1))) return error(404, "No company found for id " + r.seg.get(1) + ".");
                JsonObject o = u.getAsJsonObject("companySetting").deepCopy();
                o.addProperty("companyId", intOf(u, "companyId"));
                o.addProperty("id", intOf(u, "companyId"));
                return ok(o, "Company settings");
            }
            case "GET product/list": return ok(products.deepCopy(), "Products");
            case "GET product/discount": {
                // a discount comes only with a paid plan, and nobody here has one
                JsonObject o = new JsonObject();
                o.addProperty("discount", 0);
                return ok(o, "Discount");
            }
            case "POST user/register": return register(r);
            case "POST user/login": return login(r);
            case "POST user/forgot-password": return forgotPassword(r);
            case "GET user/logout": {
                store.tokens.remove(r.token);
                return ok(null, "Logged out successfully.");
            }
            case "POST user/change-password": return changePassword(r);
            case "GET industries": return ok(page(r, store.list("industries")), "Industries");
            case "POST user/upload-image": return uploadImage(r);
            case "GET user/{id}": return getUser(r, r.seg.get(1));
            case "PUT user/{id}": return updateUser(r);
            case "PUT user/{id}/bio-and-initial-message": return updateUser(r);
            case "POST user/update-industry": {
                // the dialog sends the title as jobTittle
                JsonObject u = me(r);
                JsonObject changes = r.body.deepCopy();
                if (changes.has("jobTittle")) changes.add("jobTitle", changes.remove("jobTittle"));
                Store.merge(u, changes);
                return ok(userResult(u), "Industry updated.");
            }
            case "GET user/{id}/settings": {
                JsonObject u = store.users.get(parse(r.seg.get(1)));
                if (u == null) return error(404, "User not found.");
                return ok(settings(u), "Settings");
            }
            case "PUT user/{id}/settings": return updateSettings(r);
            case "GET user/{id}/preferences":
            case "PUT user/{id}/preferences": {
                JsonObject u = store.users.get(parse(r.seg.get(1)));
                if (u == null) return error(404, "User not found.");
                // the one-time tips show until a PUT turns their flag off
                if (!u.has("preferences")) {
                    JsonObject tips = new JsonObject();
                    tips.addProperty("showBrandingQuickTip", true);
                    tips.addProperty("showTrainingLibraryAddonPopup", true);
                    u.add("preferences", tips);
                }
                JsonObject prefs = u.getAsJsonObject("preferences");
                if (m.equals("PUT")) Store.merge(prefs, r.body);
                return ok(prefs, "Preferences");
            }
            case "GET user/feature/available":
            case "GET user/feature/manages": return ok(features(me(r)), "Features");
            case "GET dashboard-menu": return ok(dashboardMenu(me(r)), "Dashboard menu");
            case "GET app-messages": {
                // the app's own texts, one per key it looks up by action (data: app-messages.json)
                try (java.io.InputStream in = RestApi.class.getResourceAsStream("/app-messages.json")) {
                    return ok(Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray(), "App messages");
                } catch (java.io.IOException | RuntimeException e) {
                    throw new IllegalStateException("app-messages.json is missing or broken", e);
                }
            }
            case "GET app-settings": return ok(appSettings(), "App settings");
            case "GET dashboard-details": return ok(dashboardDetails(r), "Dashboard details");
            case "DELETE hot-contact/{id}/remove": {
                int cid = parse(r.seg.get(1));
                if (store.find("user/" + r.userId + "/customers", cid) == null) return error(404, "No contact found for id " + cid + ".");
                store.hotRemoved.computeIfAbsent(r.userId, k -> new java.util.HashSet<>()).add(cid);
                return ok(null, "Removed from hot contacts.");
            }
            case "GET user/share-messages": return ok(shareMessages(me(r)), "Share messages");
            case "POST user/update-share-messages": {
                JsonObject u = me(r);
                if (r.body.has("emailMessage")) u.add("shareEmailMessage", r.body.get("emailMessage"));
                if (r.body.has("textMessage")) u.add("shareTextMessage", r.body.get("textMessage"));
                return ok(shareMessages(u), "Messages updated successfully.");
            }
            case "POST feedback": {
                String message = r.str("message");
                if (message == null || message.isBlank()) return error(422, "The message field is required.");
                JsonObject f = new JsonObject();
                f.addProperty("message", message);
                f.addProperty("userId", r.userId);
                store.insert("feedback", f);
                return ok(null, "Thank you for your feedback.");
            }
            case "POST user/mark-as-read": {
                // readType "all" marks every notification; else the one named by notificationId
                boolean all = "all".equals(r.str("readType"));
                for (JsonObject n : notificationsOf(r.userId)) {
                    if (all || n.get("id").getAsString().equals(r.str("notificationId"))) n.addProperty("isRead", 1);
                }
                return ok(null, all ? "All notifications are marked as read." : "The notification is marked as read.");
            }
            case "GET user/notifications": {
                List<JsonObject> list = filter(r, notificationsOf(r.userId));
                // a contact type (the list's tabs) lists only the notifications about contacts of that type
                if (r.q("resourceType") != null) list.removeIf(n -> !n.has("resourceType"));
                list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
                JsonObject o = page(r, list);
                int unread = 0;
                for (JsonObject n : notificationsOf(r.userId)) if (intOf(n, "isRead") == 0) unread++;
                o.addProperty("unreadCount", unread);
                o.addProperty("freeNotificationsLeft", 0);
                o.addProperty("smartNotificationLimit", 0);
                return ok(o, "Notifications");
            }
            case "GET user/notifications/{id}/add-to-contacts": {
                // the user's contact that a notification names (a contact shared with the user), for its detail screen
                JsonObject n = null;
                for (JsonObject x : notificationsOf(r.userId)) if (x.get("id").getAsInt() == parse(r.seg.get(2))) n = x;
                JsonObject c = n == null ? null : store.find(Contacts.key(r.userId), intOf(n, "resourceId"));
                if (c == null) return error(404, "No contact found for this notification.");
                JsonObject o = new JsonObject();
                o.addProperty("resourceId", c.get("id").getAsInt());
                o.addProperty("resourceType", Contacts.typeOf(c.get("type")));
                return ok(o, "Contact");
            }
            case "GET notification/setting": {
                JsonArray a = new JsonArray();
                JsonObject st = notificationSettings(me(r));
                for (Map.Entry<String, JsonElement> e : st.entrySet()) {
                    JsonObject t = new JsonObject();
                    t.addProperty("pushType", Integer.parseInt(e.getKey()));
                    t.addProperty("status", e.getValue().getAsInt());
                    a.add(t);
                }
                return ok(a, "Notification settings");
            }
            case "POST notification/setting": {
                // each post flips the one push type it names
                int type = intOf(r.body, "pushType");
                JsonObject st = notificationSettings(me(r));
                if (!st.has(String.valueOf(type))) return error(422, "Unknown push type " + type + ".");
                int next = st.get(String.valueOf(type)).getAsInt() == 1 ? 0 : 1;
                st.addProperty(String.valueOf(type), next);
                JsonObject t = new JsonObject();
                t.addProperty("pushType", type);
                t.addProperty("status", next);
                return ok(t, "Notification setting updated.");
            }
            case "GET can-send-business-card": {
                // the app reads result.data
                JsonObject o = new JsonObject();
                o.addProperty("data", true);
                o.addProperty("canSend", true);
                o.addProperty("canSendBusinessCard", true);
                return ok(o, "OK");
            }
            case "GET user/{id}/exist": {
                JsonObject o = new JsonObject();
                boolean taken = false;
                for (JsonObject u : store.users.values()) {
                    if (u.has("username") && u.get("username").getAsString().equalsIgnoreCase(r.seg.get(1))) taken = true;
                }
                // the app reads result.data as "the username is free"
                o.addProperty("data", !taken);
                return ok(o, taken ? "The username has already been taken." : "Username is available.");
            }
            // paid features: each purchase is refused unless the user is paid, which no request to this server can set
            case "POST subscriptions/subscribe":
            case "POST payment-cards":
            case "POST payment-cards/set-default-card":
            case "GET payment-cards/client-secret/create":
            case "POST product/order":
                if (intOf(me(r), "isPremium") != 1) return error(402, "A paid subscription is required for this feature.");
                return purchase(r, m + " " + shape);
            case "POST subscriptions/cancel": return error(422, "You have no active subscription.");
            case "GET subscriptions": {
                // the packages the upsell offers (SubscriptionResponse); buying one is refused above
                JsonArray packages = new JsonArray();
                String[][] offered = {{"Monthly", "monthly", "$19.99 / month", ""}, {"Yearly", "yearly", "$199.99 / year", "Save 17%"}};
                for (int i = 0; i < offered.length; i++) {
                    JsonObject pack = new JsonObject();
                    pack.addProperty("id", i + 1);
                    pack.addProperty("title", offered[i][0]);
                    pack.addProperty("type", offered[i][1]);
                    pack.addProperty("amountText", offered[i][2]);
                    pack.addProperty("discountText", offered[i][3]);
                    pack.addProperty("status", 1);
                    packages.add(pack);
                }
                return ok(packages, "Subscription packages");
            }
            case "GET payment-cards": return ok(Store.toArray(store.list("user/" + r.userId + "/payment-cards")), "Cards");
            case "DELETE payment-cards/{id}": {
                // the app replaces its list with the cards left
                String cards = "user/" + r.userId + "/payment-cards";
                if (store.collection(cards).remove(parse(r.seg.get(1))) == null) return error(404, "No record found for id " + r.seg.get(1) + ".");
                return ok(Store.toArray(store.list(cards)), "Card deleted.");
            }
            case "POST chat/chat-room": return chatRooms.create(r);
            case "GET chat/chat-room": return chatRooms.list(r);
            case "GET chat/users": return ok(page(r, chatRooms.users(r)), "Users");
            case "GET chat/chat-room/{id}": return chatRooms.info(r, r.seg.get(2));
            case "POST chat/chat-room/{id}": return chatRooms.update(r, r.seg.get(2));
            case "DELETE chat/chat-room/{id}": return chatRooms.delete(r, r.seg.get(2));
            case "GET chat/chat-room/{id}/details": return chatRooms.details(r, r.seg.get(2));
            case "GET chat/chat-room/{id}/member": return chatRooms.members(r, r.seg.get(2));
            case "POST chat/chat-room/{id}/member": return chatRooms.addMembers(r, r.seg.get(2));
            case "PUT chat/chat-room/{id}/settings": return chatRooms.settings(r, r.seg.get(2));
            case "GET chat/chat-room/{id}/message": return chatRooms.messages(r, r.seg.get(2));
            case "POST chat/chat-room/{id}/attachment": return chatRooms.attachment(r, r.seg.get(2));
            case "DELETE chat/chat-room/{id}/message/{id}": return chatRooms.deleteMessage(r, r.seg.get(2), r.seg.get(4));
            case "POST chat/make-as-admin": return chatRooms.makeAdmin(r);
            case "GET chat/chat-room/{id}/reaction-detail/{id}": return chatRooms.reactions(r, r.seg.get(2), r.seg.get(4));
            case "POST chat/make-as-unread": return chatRooms.markUnread(r);
            case "GET chat/search": return chatRooms.search(r);
            case "GET company/users":
            case "GET appointments/users": return appointments.closers(r, me(r));
            case "GET contact-transfer/users":
            case "GET user-area/assign/users": {
                // the user record plus the keys the pickers read (image, subTitle, areaColour, fullName)
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : search(r, otherUsers(r.userId))) {
                    JsonObject o = u.deepCopy();
                    o.addProperty("image", strOf(u, "profileImage") == null ? "" : strOf(u, "profileImage"));
                    o.addProperty("subTitle", strOf(u, "jobTitle") == null ? "" : strOf(u, "jobTitle"));
                    o.addProperty("areaColour", "#2196F3");
                    o.addProperty("fullName", strOf(u, "name"));
                    list.add(o);
                }
                return ok(page(r, list), "Users");
            }
            default:
                break;
        }
        return null;
    }

    private Http.Res register(Http.Req r) {
        String email = r.str("email");
        String password = r.str("password");
        if (email == null || email.isBlank()) return error(422, "The email field is required.");
        if (password == null || password.isEmpty()) return error(422, "The password field is required.");
        if (store.userByEmail(email) != null) return error(422, "The email has already been taken.");
        String username = r.str("username");
        if (username != null) {
            for (JsonObject u : store.users.values()) {
                if (u.has("username") && u.get("username").getAsString().equalsIgnoreCase(username)) {
                    return error(422, "The username has already been taken.");
                }
            }
        }
        JsonObject user = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!SERVER_ONLY.contains(e.getKey())) user.add(e.getKey(), e.getValue());
        }
        int id = store.nextId();
        user.addProperty("id", id);
        user.addProperty("email", email.trim());
        user.addProperty("type", r.body.has("type") ? r.body.get("type").getAsInt() : 2);
        user.addProperty("isPremium", false);
        String first = r.str("firstName") == null ? "" : r.str("firstName");
        String last = r.str("lastName") == null ? "" : r.str("lastName");
        user.addProperty("name", (first + " " + last).trim());
        if (username == null) username = email.trim().split("@")[0].replaceAll("[^A-Za-z0-9._-]", "") + id;
        user.addProperty("username", username);
        user.addProperty("businessProfileUrl", base + "/card/" + username);
        user.addProperty("shareProfileUrl", base + "/card/" + username);
        // the card links' common start, which the card editor shows before the username
        user.addProperty("baseUrl", base + "/card/");
        user.addProperty("isProfileFinished", r.body.has("companyName"));
        user.addProperty("isBioFinished", r.body.has("bio"));
        user.addProperty("createdAt", Store.now());
        // a sign-up naming a company that exists joins it (its users then see each other: chat, leaderboards, competitions)
        JsonObject company = null;
        for (JsonObject c : store.list("companies")) {
            if (r.str("companyName") != null && r.str("companyName").trim().equalsIgnoreCase(strOf(c, "companyName"))) company = c;
        }
        if (company == null) {
            company = new JsonObject();
            company.addProperty("companyName", r.str("companyName") == null ? null : r.str("companyName").trim());
            company.addProperty("industryId", r.body.has("industryId") ? r.body.get("industryId").getAsInt() : 0);
            company.addProperty("industryName", r.str("industryName"));
            company.addProperty("url", r.str("companyWebsite"));
            company.addProperty("startedOn", Store.now());
            store.insert("companies", company);
            company.addProperty("companyId", company.get("id").getAsInt());
        }
        company = company.deepCopy();
        user.addProperty("companyId", company.get("id").getAsInt());
        user.add("company", company);
        JsonObject companySetting = new JsonObject();
        companySetting.addProperty("allowChat", 1);
        companySetting.addProperty("allowMap", 1);
        user.add("companySetting", companySetting);
        user.addProperty("allowMap", 1);
        // the company lets its users word their own initial messages
        user.addProperty("isInitialMessagesEditable", true);
        // and edit the rest of their profile and card (the permissions the app reads from the user)
        for (String k : new String[]{"isJobTitleEditable", "isSocialLinksEditable", "isIndustryEditable", "isRatingThanksMessageAllowed",
                "isFacebookPixelAllowed", "canEditCompanyWebsite", "canUpdateCompanyLogo"}) {
            user.addProperty(k, true);
        }
        // every user has settings (the brand editor shows the card only with them; the campaign settings read their
        // textCampaignDelay, at first the app's own 5 and Weekly), and the card names the company as
        // organizationName
        JsonObject campaignDelay = new JsonObject();
        campaignDelay.addProperty("delay", 5);
        campaignDelay.addProperty("delayType", "Weekly");
        settings(user).add("textCampaignDelay", campaignDelay);
        user.addProperty("organizationName", strOf(user, "companyName"));
        store.users.put(id, user);
        store.passwords.put(id, password);
        return session(user, "Registered successfully.");
    }

    private Http.Res login(Http.Req r) {
        String email = r.str("email");
        String password = r.str("password");
        if (email == null || email.isBlank()) return error(422, "The email field is required.");
        if (password == null || password.isEmpty()) return error(422, "The password field is required.");
        JsonObject user = store.userByEmail(email);
        if (user == null || !password.equals(store.passwords.get(user.get("id").getAsInt()))) {
            return error(422, "These credentials do not match our records.");
        }
        if (r.str("deviceToken") != null) user.addProperty("deviceToken", r.str("deviceToken"));
        return session(user, "Logged in successfully.");
    }

    private Http.Res session(JsonObject user, String message) {
        String token = store.newToken();
        store.tokens.put(token, user.get("id").getAsInt());
        JsonObject result = new JsonObject();
        result.add("user", user);
        result.addProperty("userToken", token);
        result.addProperty("token", token);
        return ok(result, message);
    }

    private Http.Res forgotPassword(Http.Req r) {
        String email = r.str("email");
        if (email == null || email.isBlank()) return error(422, "The email field is required.");
        if (store.userByEmail(email) == null) return error(422, "We can't find a user with that email address.");
        store.resetCodes.put(email.trim().toLowerCase(Locale.ROOT), store.newToken());
        JsonObject o = new JsonObject();
        o.addProperty("email", email.trim());
        return ok(o, "We have emailed your password reset link!");
    }

    private Http.Res changePassword(Http.Req r) {
        String old = first(r, "oldPassword", "currentPassword", "old_password", "current_password");
        String next = first(r, "newPassword", "password", "new_password");
        if (next == null || next.isEmpty()) return error(422, "The new password field is required.");
        if (old == null || !old.equals(store.passwords.get(r.userId))) return error(422, "The current password is incorrect.");
        store.passwords.put(r.userId, next);
        return ok(null, "Password changed successfully.");
    }

    private Http.Res uploadImage(Http.Req r) {
        String url = first(r, "image", "file", "profilePic");
        if (url == null) return error(422, "The image field is required.");
        String type = r.str("type");
        JsonObject u = me(r);
        // IMAGE_UPLOAD_TYPE: 1 the profile photo, 2 the company logo
        if ("2".equals(type) || type != null && type.toLowerCase(Locale.ROOT).contains("logo")) {
            u.addProperty("companyLogo", url);
            u.getAsJsonObject("company").addProperty("companyLogo", url);
        } else {
            u.addProperty("profileImage", url);
            u.addProperty("profilePic", url);
            // the app's user reads its photo as image
            u.addProperty("image", url);
        }
        JsonObject o = new JsonObject();
        o.addProperty("imagePath", url);
        o.addProperty("type", type);
        return ok(o, "Image uploaded successfully.");
    }

    private Http.Res getUser(Http.Req r, String id) {
        JsonObject u = store.users.get(parse(id));
        if (u == null) return error(404, "User not found.");
        return ok(userResult(u), "User");
    }

    private Http.Res updateUser(Http.Req r) {
        int id = parse(r.seg.get(1));
        JsonObject u = store.users.get(id);
        if (u == null) return error(404, "User not found.");
        if (id != r.userId) return error(403, "You may only change your own profile.");
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!SERVER_ONLY.contains(e.getKey()) && !e.getKey().equals("email") && !e.getKey().equals("company")) changes.add(e.getKey(), e.getValue());
        }
        // the app sends its old copy of the photo with every save (null before it had one): only upload-image sets it
        changes.remove("image");
        boolean finished = u.has("isProfileFinished") && u.get("isProfileFinished").getAsBoolean();
        Store.merge(u, changes);
        // the name and the completed marks are the server's (the app sends back its old copy of them): the name follows
        // the first and last name, the profile is finished once a save fills what its form asks for, the bio once it has one
        if (r.body.has("firstName") || r.body.has("lastName")) u.addProperty("name", ChatRooms.name(u));
        // and the card names the company as organizationName
        u.addProperty("organizationName", strOf(u, "companyName"));
        // the card links follow the username
        if (strOf(u, "username") != null) {
            u.addProperty("businessProfileUrl", base + "/card/" + strOf(u, "username"));
            u.addProperty("shareProfileUrl", base + "/card/" + strOf(u, "username"));
        }
        boolean filled = true;
        for (String k : new String[]{"firstName", "lastName", "email", "phoneNumber", "jobTitle", "companyName", "username"}) {
            filled &= strOf(u, k) != null && !strOf(u, k).isBlank();
        }
        u.addProperty("isProfileFinished", finished || filled);
        u.addProperty("isBioFinished", strOf(u, "bio") != null && !strOf(u, "bio").isBlank());
        return ok(userResult(u), "Profile updated successfully.");
    }

    private Http.Res updateSettings(Http.Req r) {
        int id = parse(r.seg.get(1));
        JsonObject u = store.users.get(id);
        if (u == null) return error(404, "User not found.");
        // the card's brand colours are a paid feature
        if ((r.body.has("profileTextColour") || r.body.has("profileBackgroundColour")) && intOf(u, "isPremium") != 1) {
            return error(402, "Changing your brand colours needs a paid subscription.");
        }
        JsonObject s = settings(u);
        // a sent object keeps the stored fields it leaves out (the campaign settings send no delay when it is emptied)
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!e.getValue().isJsonObject() || !s.has(e.getKey()) || !s.get(e.getKey()).isJsonObject()) continue;
            JsonObject kept = s.getAsJsonObject(e.getKey()).deepCopy();
            for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) kept.add(f.getKey(), f.getValue());
            e.setValue(kept);
        }
        Store.merge(s, r.body);
        for (Map.Entry<String, String> q : r.query.entrySet()) s.addProperty(q.getKey(), q.getValue());
        return ok(s, "Settings updated successfully.");
    }

    // ---------------------------------------------------------------- generic collections

    private Http.Res generic(Http.Req r) {
        List<String> seg = r.seg;
        if (seg.isEmpty()) return error(404, "Not found.");
        if (seg.size() > 1 && seg.get(0).equals("user") && isId(seg.get(1)) && !store.users.containsKey(parse(seg.get(1)))) {
            return error(404, "User not found.");
        }
        String last = seg.get(seg.size() - 1);
        boolean lastIsId = isId(last);
        String m = r.method;
        if (lastIsId) {
            String coll = String.join("/", seg.subList(0, seg.size() - 1));
            int id = parse(last);
            JsonObject rec = lookup(coll, id);
            if (rec == null) return error(404, "No record found for id " + id + ".");
            switch (m) {
                case "GET": return ok(rec, "Details");
                case "DELETE": {
                    removeRecord(coll, id);
                    return ok(null, "Deleted successfully.");
                }
                default: {
                    Store.merge(rec, r.body);
                    return ok(rec, "Updated successfully.");
                }
            }
        }
        // an action on a record: reviews/5/change-status, nfc/3/toggle, videos/2/favourite/toggle ...
        int idIdx = -1;
        for (int i = seg.size() - 1; i >= 0; i--) if (isId(seg.get(i))) { idIdx = i; break; }
        String coll = String.join("/", seg);
        if (idIdx >= 1 && !m.equals("GET") || idIdx >= 1 && isAction(seg.subList(idIdx + 1, seg.size()))) {
            String owner = String.join("/", seg.subList(0, idIdx));
            int id = parse(seg.get(idIdx));
            JsonObject rec = lookup(owner, id);
            if (rec != null && isAction(seg.subList(idIdx + 1, seg.size()))) {
                String action = String.join("/", seg.subList(idIdx + 1, seg.size()));
                if (action.endsWith("toggle")) {
                    String k = action.contains("favourite") ? "isFavourite" : "isActive";
                    boolean was = rec.has(k) && !rec.get(k).isJsonNull() && rec.get(k).getAsBoolean();
                    rec.addProperty(k, !was);
                } else if (action.equals("door-knocked")) {
                    rec.addProperty("lastContactedAt", Store.now());
                } else if (action.equals("duplicate")) {
                    JsonObject copy = rec.deepCopy();
                    store.insert(ownerKey(owner, id), copy);
                    return ok(copy, "Duplicated successfully.");
                }
                Store.merge(rec, r.body);
                return ok(rec, "Updated successfully.");
            }
            if (rec == null && !store.collections.containsKey(coll) && isAction(seg.subList(idIdx + 1, seg.size())) && !m.equals("POST")) {
                return error(404, "No record found for id " + id + ".");
            }
        }
        switch (m) {
            case "GET": {
                List<JsonObject> items = filter(r, store.list(coll));
                // the card editor's tabs: what the user added is theirs; the company's and the templates are none here
                String owner = r.q("owner");
                if (owner != null && !owner.equals("user") && !owner.equals("personal")) items.clear();
                // the videos of the user's card are the user's own: owner "1" (the card editor stars those)
                if (coll.startsWith("user/") && coll.endsWith("/videos")) for (JsonObject o : items) o.addProperty("owner", "1");
                if (!seg.get(0).equals("user")) items.removeIf(o -> o.has("userId") && o.get("userId").isJsonPrimitive() && intOf(o, "userId") != r.userId);
                // a training entry's attachments are a list even when none were stored (the app reads their size)
                if (shapeOf(seg).equals("tutorial-directories/{id}/tutorials")) {
                    for (JsonObject o : items) if (!o.has("attachments") || !o.get("attachments").isJsonArray()) o.add("attachments", new JsonArray());
                }
                // a training folder counts the entries it holds
                if (shapeOf(seg).equals("tutorial-directories")) {
                    for (JsonObject o : items) o.addProperty("tutorialsCount", store.list(coll + "/" + o.get("id").getAsInt() + "/tutorials").size());
                }
                // the training library lists in the order asked: sortBy id or title, sortOrder asc or desc
                if (shapeOf(seg).startsWith("tutorial-directories") && r.q("sortBy") != null) {
                    java.util.Comparator<JsonObject> cmp = "id".equals(r.q("sortBy")) ? java.util.Comparator.comparingInt(o -> intOf(o, "id"))
                            : java.util.Comparator.comparing(o -> String.valueOf(strOf(o, r.q("sortBy"))).toLowerCase(Locale.ROOT));
                    items.sort("desc".equalsIgnoreCase(r.q("sortOrder")) ? cmp.reversed() : cmp);
                }
                if (isArrayResult(seg)) return ok(Store.toArray(items), "List");
                return ok(page(r, items), "List");
            }
            case "POST":
            case "PUT":
            case "PATCH": {
                JsonObject rec = r.body.deepCopy();
                if (r.rawBody != null && !r.rawBody.isJsonObject()) rec.add("items", r.rawBody);
                rec.addProperty("userId", r.userId);
                // a call-to-action the user adds is their own, not one of the defaults
                if (coll.endsWith("/call-to-actions") && !rec.has("isDefault")) rec.addProperty("isDefault", 0);
                // a video the user adds is off the card until starred (VideoModel reads 1 or 0)
                if (coll.endsWith("/videos") && !rec.has("isFavourite")) rec.addProperty("isFavourite", 0);
                if (idIdx >= 0) rec.addProperty("parentId", parse(seg.get(idIdx)));
                store.insert(coll, rec);
                if (isArrayResult(seg)) return ok(Store.toArray(store.list(coll)), "Saved successfully.");
                return ok(rec, "Saved successfully.");
            }
            case "DELETE": return error(404, "Nothing to delete here.");
            default: return error(405, "Method not allowed.");
        }
    }

    /** Records are looked up in their own collection, else in any collection of the same resource name. */
    private JsonObject lookup(String coll, int id) {
        JsonObject rec = store.find(coll, id);
        if (rec != null) return rec;
        String name = coll.contains("/") ? coll.substring(coll.lastIndexOf('/') + 1) : coll;
        rec = store.findAnywhere(name, id);
        if (rec != null) return rec;
        // appointments are the reminders the app creates
        if (name.equals("appointments") || name.equals("reminder")) return store.findAnywhere("reminders", id);
        return null;
    }

    private void removeRecord(String coll, int id) {
        if (store.collection(coll).remove(id) == null) {
            String name = coll.contains("/") ? coll.substring(coll.lastIndexOf('/') + 1) : coll;
            store.removeAnywhere(name, id);
        }
    }

    private String ownerKey(String owner, int id) {
        for (Map.Entry<String, java.util.LinkedHashMap<Integer, JsonObject>> e : store.collections.entrySet()) {
            if (e.getValue().containsKey(id) && e.getKey().endsWith(owner.contains("/") ? owner.substring(owner.lastIndexOf('/') + 1) : owner)) return e.getKey();
        }
        return owner;
    }

    private static boolean isAction(List<String> rest) {
        if (rest.isEmpty()) return false;
        String a = String.join("/", rest);
        return a.contains("toggle") || a.contains("change-") || a.equals("update") || a.equals("duplicate")
                || a.equals("door-knocked") || a.equals("flyer-message") || a.equals("send-confirmation")
                || a.equals("transfer") || a.equals("settings") || a.equals("lat-long") || a.equals("remove");
    }

    private List<JsonObject> filter(Http.Req r, List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean keep = true;
            for (Map.Entry<String, String> q : r.query.entrySet()) {
                if (NOT_FILTERS.contains(q.getKey()) || q.getValue().isEmpty()) continue;
                JsonElement v = o.get(q.getKey());
                if (v != null && v.isJsonPrimitive() && !v.getAsString().equals(q.getValue())) keep = false;
            }
            if (keep) out.add(o);
        }
        return search(r, out);
    }

    private static List<JsonObject> search(Http.Req r, List<JsonObject> items) {
        String s = r.q("search");
        if (s == null) return items;
        String needle = s.toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /** A page of a list, in the shape the list results read: data + paging. */
    static JsonObject page(Http.Req r, List<JsonObject> items) {
        int per = 20;
        try {
            if (r.q("per_page") != null) per = Math.max(1, Integer.parseInt(r.q("per_page")));
        } catch (NumberFormatException ignored) {
        }
        int page = 1;
        try {
            if (r.q("page") != null) page = Math.max(1, Integer.parseInt(r.q("page")));
        } catch (NumberFormatException ignored) {
        }
        boolean paged = !"0".equals(r.q("isPagination"));
        int total = items.size();
        int pages = Math.max(1, (total + per - 1) / per);
        List<JsonObject> slice = paged ? items.subList(Math.min(total, (page - 1) * per), Math.min(total, page * per)) : items;
        JsonObject o = new JsonObject();
        o.add("data", Store.toArray(slice));
        o.addProperty("totalCount", total);
        o.addProperty("totalRecords", total);
        o.addProperty("total", total);
        o.addProperty("currentPage", page);
        o.addProperty("totalPages", paged ? pages : 1);
        o.addProperty("perPage", per);
        return o;
    }

    private static boolean isArrayResult(List<String> seg) {
        return ARRAY_RESULTS.contains(shapeOf(seg));
    }

    // ---------------------------------------------------------------- users, rooms, dashboard

    private JsonObject me(Http.Req r) {
        return store.users.get(r.userId);
    }

    /** The user record, also under "user", so both GetUserResponseData and User read it. */
    private static JsonObject userResult(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.add("user", u.deepCopy());
        return o;
    }

    /** The user's settings, kept on the user as the app reads them (its userSetting). */
    private static JsonObject settings(JsonObject u) {
        if (!u.has("userSetting") || !u.get("userSetting").isJsonObject()) u.add("userSetting", new JsonObject());
        return u.getAsJsonObject("userSetting");
    }

    /** The other users of the user's company. */
    private List<JsonObject> otherUsers(int me) {
        List<JsonObject> out = new ArrayList<>();
        int company = intOf(store.users.get(me), "companyId");
        for (JsonObject u : store.users.values()) if (u.get("id").getAsInt() != me && intOf(u, "companyId") == company) out.add(u);
        return out;
    }

    List<JsonObject> roomsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : store.list("chat/chat-room")) {
            for (JsonElement e : room.getAsJsonArray("members")) if (e.getAsInt() == userId) out.add(room);
        }
        return out;
    }

    private List<JsonObject> notificationsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.list("user/notifications")) {
            if (n.has("receiverId") && n.get("receiverId").getAsInt() == userId) out.add(n);
        }
        return out;
    }

    /** What the signed-in user may use: everything except what needs a paid plan (the brand colours and the export for a paid user). */
    private static JsonObject features(JsonObject u) {
        boolean chat = u.getAsJsonObject("companySetting").get("allowChat").getAsInt() == 1;
        boolean map = u.getAsJsonObject("companySetting").get("allowMap").getAsInt() == 1;
        JsonObject o = new JsonObject();
        o.addProperty("map", map);
        o.addProperty("chat", chat);
        for (String k : new String[]{"canManageArea", "canSkipAppointmentOutcome", "customAppointments", "trainingVideoLibrary",
                "googleCalendarSync", "canManageGame", "canAccessGame", "canViewSharedPins", "canViewUserLocations", "reviews",
                "canViewAppointment", "canCreateAppointment", "canViewAppointmentPopupOutcome"}) {
            o.addProperty(k, true);
        }
        o.addProperty("canChangeBranding", intOf(u, "isPremium") == 1);
        o.addProperty("activeUserDispatcher", false);
        o.addProperty("showProfileColorWrnPopup", false);
        JsonArray perms = new JsonArray();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("permission", e.getKey());
            p.addProperty("enabled", e.getValue().getAsBoolean());
            p.addProperty("level", "user");
            perms.add(p);
        }
        // exporting the contacts comes with a paid plan
        JsonObject export = new JsonObject();
        export.addProperty("permission", "MANAGE_EXPORT_DATA");
        export.addProperty("enabled", intOf(u, "isPremium") == 1);
        export.addProperty("level", "user");
        perms.add(export);
        o.add("permissions", perms);
        // the appointment rights per scope (ApptPermissionArray)
        JsonObject appointment = new JsonObject();
        for (String scope : new String[]{"allAppointment", "myAppointment"}) {
            JsonObject rights = new JsonObject();
            rights.addProperty("canCreate", true);
            rights.addProperty("canView", true);
            appointment.add(scope, rights);
        }
        o.add("appointment", appointment);
        return o;
    }

    private JsonObject dashboardMenu(JsonObject u) {
        boolean chat = u.getAsJsonObject("companySetting").get("allowChat").getAsInt() == 1;
        JsonArray cards = new JsonArray();
        JsonArray bottom = new JsonArray();
        JsonArray floating = new JsonArray();
        int order = 0;
        for (String action : MENU) {
            if (action.equals("CHAT") && !chat) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", ++order);
            item.addProperty("order", order);
            item.addProperty("redirectionType", "internal");
            item.addProperty("redirectionLink", action);
            item.addProperty("isPremium", false);
            String title = action.charAt(0) + action.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
            item.addProperty("title", title);
            item.addProperty("subtitle", "");
            // each tile has its icon, a small square served under /files/
            String icon = "menu-" + action.toLowerCase(Locale.ROOT) + ".png";
            store.files.computeIfAbsent(icon, k -> menuIcon(title.hashCode()));
            item.addProperty("icon", base + "/files/" + icon);
            // the bar's bell, which carries the unread badge, opens the notifications as the tile does
            if (action.equals("NOTIFICATIONS")) {
                JsonObject bell = item.deepCopy();
                bell.addProperty("title", "Alerts"); // a word that fits one of five places in the bar
                bottom.add(bell);
            }
            if (action.equals("HOME") || action.equals("CONTACTS") || action.equals("LEADERBOARD") || action.equals("CHAT")) bottom.add(item);
            else if (action.equals("ADD_APPT")) floating.add(item);
            else cards.add(item);
        }
        JsonObject arrays = new JsonObject();
        arrays.add("cardIcon", cards);
        arrays.add("bottomMenuIcon", bottom);
        arrays.add("floatingMenuIcon", floating);
        arrays.addProperty("showNavigationLabel", true);
        JsonObject o = new JsonObject();
        o.add("data", arrays);
        return o;
    }

    /** A 48x48 PNG of one colour, the placeholder art of a menu tile. */
    private static byte[] menuIcon(int colour) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour & 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    List<JsonObject> customersOf(int userId) {
        return contacts.of(userId);
    }

    /** orderBy names a contact key (name, createdAt ...) and order asc/desc; by default the newest come first. */
    private static void sortContacts(Http.Req r, List<JsonObject> list) {
        String by = r.q("orderBy");
        boolean asc = "asc".equalsIgnoreCase(r.q("order"));
        if (by == null) {
            list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            return;
        }
        java.util.Comparator<JsonObject> cmp = java.util.Comparator.comparing(o -> {
            String v = strOf(o, by);
            return v == null ? "" : v.toLowerCase(Locale.ROOT);
        });
        list.sort(asc ? cmp : cmp.reversed());
    }

    /** Seconds since the epoch of a stored time, or null when it isn't one. */
    static java.time.Instant instant(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String t = e.getAsString();
        try {
            return java.time.Instant.parse(t);
        } catch (RuntimeException ignored) {
        }
        try {
            return java.time.LocalDateTime.parse(t.replace(' ', 'T')).toInstant(java.time.ZoneOffset.UTC);
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    /** When a contact was last touched: created, changed or contacted. */
    private static java.time.Instant touched(JsonObject c) {
        java.time.Instant t = java.time.Instant.EPOCH;
        for (String k : new String[]{"createdAt", "updatedAt", "lastContactedAt"}) {
            java.time.Instant i = instant(c, k);
            if (i != null && i.isAfter(t)) t = i;
        }
        return t;
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String displayName(JsonObject c) {
        String name = strOf(c, "name");
        if (name != null && !name.isBlank()) return name;
        String first = strOf(c, "firstName");
        String last = strOf(c, "lastName");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    /**
     * The dashboard's figures, counted from the stored data: hot contacts are the user's contacts
     * touched most recently (less the ones removed from the list), new contacts, referrals and the
     * user's reviews are counted per period, unread counts come from notifications and chat messages.
     */
    private JsonObject dashboardDetails(Http.Req r) {
        JsonObject u = me(r);
        List<JsonObject> customers = customersOf(r.userId);
        java.util.Set<Integer> removed = store.hotRemoved.getOrDefault(r.userId, java.util.Set.of());
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject c : customers) if (!removed.contains(c.get("id").getAsInt()) && intOf(c, "isHidden") == 0) hot.add(c);
        hot.sort((a, b) -> touched(b).compareTo(touched(a)));
        JsonArray hotContacts = new JsonArray();
        for (JsonObject c : hot.subList(0, Math.min(10, hot.size()))) {
            JsonObject h = new JsonObject();
            h.addProperty("id", c.get("id").getAsInt());
            h.addProperty("name", displayName(c));
            h.addProperty("type", intOf(c, "type"));
            String url = strOf(c, "userProfileUrl");
            h.addProperty("userProfileUrl", url == null ? "" : url);
            h.addProperty("isSmartNotificationExhausted", false);
            hotContacts.add(h);
        }
        java.time.Instant now = java.time.Instant.now();
        java.time.Instant day = now.minus(java.time.Duration.ofDays(1));
        java.time.Instant week = now.minus(java.time.Duration.ofDays(7));
        java.time.Instant month = now.minus(java.time.Duration.ofDays(30));
        java.time.Instant year = now.minus(java.time.Duration.ofDays(365));
        JsonObject newContacts = new JsonObject();
        String[] typeNames = {"lead", "customer", "recruit"};
        java.time.Instant[] since = {day, week, month};
        String[] periods = {"daily", "weekly", "monthly"};
        for (int p = 0; p < periods.length; p++) {
            JsonObject counts = new JsonObject();
            for (int t = 0; t < typeNames.length; t++) {
                int n = 0;
                for (JsonObject c : customers) {
                    java.time.Instant created = instant(c, "createdAt");
                    if (intOf(c, "type") == t + 1 && created != null && created.isAfter(since[p])) n++;
                }
                counts.addProperty(typeNames[t], n);
            }
            newContacts.add(periods[p], counts);
        }
        JsonObject referrals = new JsonObject();
        java.time.Instant[] refSince = {week, month, year};
        String[] refPeriods = {"weekly", "monthly", "yearly"};
        for (int p = 0; p < refPeriods.length; p++) {
            int n = 0;
            for (JsonObject c : customers) {
                java.time.Instant created = instant(c, "createdAt");
                if (intOf(c, "isReferral") == 1 && created != null && created.isAfter(refSince[p])) n++;
            }
            referrals.addProperty(refPeriods[p], n);
        }
        // the reviews left for the user: count and average rating per period, "rating" over all time
        JsonObject reviews = new JsonObject();
        java.time.Instant[] reviewSince = {month, year, java.time.Instant.EPOCH};
        String[] reviewPeriods = {"monthly", "yearly", "allTime"};
        for (int p = 0; p < reviewPeriods.length; p++) {
            int n = 0;
            double sum = 0;
            for (JsonObject rv : store.list("reviews")) {
                java.time.Instant created = instant(rv, "createdAt");
                if (intOf(rv, "reviewedUserId") != r.userId || created == null || !created.isAfter(reviewSince[p])) continue;
                n++;
                sum += intOf(rv, "rating");
            }
            JsonObject period = new JsonObject();
            period.addProperty("reviewCount", n);
            period.addProperty("rating", n == 0 ? 0.0 : Math.round(sum * 10 / n) / 10.0);
            reviews.add(reviewPeriods[p], period);
        }
        reviews.add("rating", reviews.getAsJsonObject("allTime").get("rating"));
        int unreadNotifications = 0;
        for (JsonObject n : notificationsOf(r.userId)) if (intOf(n, "isRead") == 0) unreadNotifications++;
        int unreadChat = 0;
        for (JsonObject room : roomsOf(r.userId)) {
            for (JsonObject m : store.list("chat/chat-room/" + room.get("id").getAsInt() + "/message")) {
                if (intOf(m, "senderId") != r.userId && !m.has("seenAt")) unreadChat++;
            }
        }
        int filled = 0;
        String[] profile = {"firstName", "lastName", "email", "phoneNumber", "profileImage", "bio"};
        for (String k : profile) if (strOf(u, k) != null && !strOf(u, k).isBlank()) filled++;
        JsonObject o = new JsonObject();
        o.add("hotContacts", hotContacts);
        o.add("newContacts", newContacts);
        o.add("referrals", referrals);
        o.add("reviews", reviews);
        o.addProperty("unreadNotificationCount", unreadNotifications);
        o.addProperty("unreadChatCount", unreadChat);
        o.addProperty("businessCardOpenRate", 0.0);
        o.addProperty("completeProfile", filled * 100 / profile.length);
        o.addProperty("isProfileFinished", u.has("isProfileFinished") && u.get("isProfileFinished").getAsBoolean());
        o.addProperty("isBioFinished", u.has("isBioFinished") && u.get("isBioFinished").getAsBoolean());
        o.addProperty("forceChangePassword", 0);
        o.addProperty("isSmartNotificationExhausted", false);
        o.addProperty("showEventPopup", false);
        o.addProperty("isBillingOn", false);
        o.addProperty("showGetrewardfulSetting", false);
        o.add("announcements", new JsonArray());
        // the app's own version (no update prompt), unless a release was stored with POST app-versions (the last one)
        List<JsonObject> releases = store.list("app-versions");
        JsonObject release = releases.isEmpty() ? new JsonObject() : releases.get(releases.size() - 1);
        JsonObject version = new JsonObject();
        version.addProperty("android", "6.2.0");
        version.addProperty("ios", "6.2.0");
        JsonObject forceAndroid = new JsonObject();
        forceAndroid.addProperty("enabled", false);
        forceAndroid.addProperty("version", "6.2.0");
        JsonObject forceUpdate = new JsonObject();
        forceUpdate.add("android", forceAndroid);
        forceUpdate.add("ios", forceAndroid.deepCopy());
        o.add("version", release.has("version") ? release.get("version") : version);
        o.add("forceUpdate", release.has("forceUpdate") ? release.get("forceUpdate") : forceUpdate);
        return o;
    }

    /** from_date / to_date (yyyy-MM-dd, both days included, in the UserTimeZone the app sends, else UTC), when given. */
    static boolean inRange(Http.Req r, java.time.Instant at) {
        java.time.ZoneId zone = java.time.ZoneOffset.UTC;
        try {
            zone = java.time.ZoneId.of(r.header("UserTimeZone"));
        } catch (RuntimeException ignored) {
        }
        try {
            if (r.q("from_date") != null && at.isBefore(java.time.LocalDate.parse(r.q("from_date").substring(0, 10)).atStartOfDay(zone).toInstant())) return false;
            if (r.q("to_date") != null && !at.isBefore(java.time.LocalDate.parse(r.q("to_date").substring(0, 10)).plusDays(1).atStartOfDay(zone).toInstant())) return false;
        } catch (RuntimeException ignored) {
        }
        return true;
    }

    /** Puts a contact on a campaign or takes it off; the contact's textCampaign says whether any campaign runs for it. */
    private void assignCampaign(JsonObject camp, int customerId, boolean on) {
        JsonObject c = contacts.find(customerId);
        if (c == null) return;
        if (!camp.has("assignedCustomerIds")) camp.add("assignedCustomerIds", new JsonArray());
        JsonArray ids = camp.getAsJsonArray("assignedCustomerIds");
        for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsInt() == customerId) ids.remove(i);
        if (on) ids.add(customerId);
        contacts.campaignOfContact(camp, customerId, on);
        boolean any = false;
        for (JsonObject other : store.list("text-campaigns")) {
            if (!other.has("assignedCustomerIds")) continue;
            for (JsonElement e : other.getAsJsonArray("assignedCustomerIds")) if (e.getAsInt() == customerId) any = true;
        }
        c.addProperty("textCampaign", any ? 1 : 0);
    }

    private List<JsonObject> attachmentsOf(int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("attachments")) if (intOf(a, "resourceId") == customerId) out.add(a);
        return out;
    }

    /** A purchase of a paid user: the card, the default card, the order and the subscription are kept. */
    private Http.Res purchase(Http.Req r, String call) {
        String cards = "user/" + r.userId + "/payment-cards";
        switch (call) {
            case "POST payment-cards": {
                JsonObject method = paymentMethod(r.str("paymentMethod"));
                if (method == null) return error(404, "No such payment method: " + r.str("paymentMethod"));
                JsonObject card = new JsonObject();
                card.addProperty("userId", r.userId);
                card.addProperty("paymentMethod", r.str("paymentMethod"));
                for (String k : new String[]{"brand", "last4", "expMonth", "expYear"}) card.add(k, method.get(k));
                card.addProperty("defaultCard", store.list(cards).isEmpty() ? 1 : 0);
                store.insert(cards, card);
                return ok(card, "Card added.");
            }
            case "POST payment-cards/set-default-card":
                for (JsonObject c : store.list(cards)) c.addProperty("defaultCard", intOf(c, "id") == intOf(r.body, "cardId") ? 1 : 0);
                return ok(null, "Default card changed.");
            case "GET payment-cards/client-secret/create": {
                JsonObject o = new JsonObject();
                // Stripe's client secrets are the intent id, then _secret_ and a random part; this
                // one is seti_, the user id and _secret, the form
                // OutsideServices.confirmSetupIntent accepts.
                o.addProperty("client_secret", "seti_" + r.userId + "_secret");
                return ok(o, "Client secret");
            }
            case "POST product/order":
                store.insert("user/" + r.userId + "/product-orders", r.body.deepCopy());
                return ok(null, "Your order is placed.");
            default: {
                JsonObject sub = new JsonObject();
                sub.addProperty("subscriptionId", intOf(r.body, "subscriptionId"));
                sub.addProperty("subscriptionType", intOf(r.body, "subscriptionId"));
                me(r).add("subscription", sub.deepCopy());
                JsonObject out = ok(null, "You are subscribed.").body.getAsJsonObject();
                out.add("subscription", sub);
                return Http.raw(200, out);
            }
        }
    }

    /**
     * The card of a payment method: one that Stripe's stand-in made (pm_<id>, OutsideServices.confirmSetupIntent),
     * or Stripe's test card pm_card_visa (Visa 4242 12/2030); null for any other.
     */
    private JsonObject paymentMethod(String id) {
        if ("pm_card_visa".equals(id)) {
            JsonObject visa = new JsonObject();
            visa.addProperty("brand", "Visa");
            visa.addProperty("last4", "4242");
            visa.addProperty("expMonth", 12);
            visa.addProperty("expYear", 2030);
            return visa;
        }
        return id != null && id.startsWith("pm_") ? store.find("payment-methods", parse(id.substring(3))) : null;
    }

    /** How many items of a kind (videos, call-to-actions, social-links) the free plan shows on the card. */
    private static final int FREE_FAVOURITES = 1;

    /**
     * GET {kind}/{id}/favourite/toggle: takes an item off the card, or puts it on for a paid user or while
     * the free plan has room; past that the answer is a refusal (status 0) that asks for the premium popup,
     * and nothing changes.
     */
    private Http.Res toggleFavourite(Http.Req r, String kind, int id) {
        String key = "user/" + r.userId + "/" + kind;
        JsonObject item = store.find(key, id);
        if (item == null) return error(404, "No item found for id " + id + ".");
        JsonObject o = new JsonObject();
        if (intOf(item, "isFavourite") == 1) {
            item.addProperty("isFavourite", 0);
            o.addProperty("showPremiumPopup", false);
            return ok(o, "Removed from your card.");
        }
        int shown = 0;
        for (JsonObject other : store.list(key)) if (intOf(other, "isFavourite") == 1) shown++;
        if (shown >= FREE_FAVOURITES && intOf(me(r), "isPremium") != 1) {
            o.addProperty("showPremiumPopup", true);
            JsonObject out = ok(o, "Showing more on your card needs a paid subscription.").body.getAsJsonObject();
            out.addProperty("status", 0);
            out.addProperty("success", false);
            return Http.raw(200, out);
        }
        item.addProperty("isFavourite", 1);
        o.addProperty("showPremiumPopup", false);
        return ok(o, "Added to your card.");
    }

    /** A campaign as the list reads it: its message count and owner. */
    private JsonObject campaign(JsonObject c) {
        c.addProperty("messageCount", c.has("messages") && c.get("messages").isJsonArray() ? c.getAsJsonArray("messages").size() : 0);
        JsonObject owner = store.users.get(intOf(c, "userId"));
        if (owner != null) c.addProperty("ownerName", strOf(owner, "name"));
        if (!c.has("status")) c.addProperty("status", "planned");
        return c;
    }

    /** push type (1..34, NotificationConstants.PushNotificationType) -> 1 on / 0 off; all on until changed. */
    private static JsonObject notificationSettings(JsonObject u) {
        if (!u.has("notificationSettings") || !u.get("notificationSettings").isJsonObject()) {
            JsonObject st = new JsonObject();
            for (int t = 1; t <= 34; t++) st.addProperty(String.valueOf(t), 1);
            u.add("notificationSettings", st);
        }
        return u.getAsJsonObject("notificationSettings");
    }

    /** The user's saved share messages, one per type; a type never saved is left out. */
    private static JsonArray shareMessages(JsonObject u) {
        JsonArray a = new JsonArray();
        String[][] kinds = {{"email", "shareEmailMessage"}, {"text", "shareTextMessage"}};
        for (int i = 0; i < kinds.length; i++) {
            String message = strOf(u, kinds[i][1]);
            if (message == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", i + 1);
            m.addProperty("type", kinds[i][0]);
            m.addProperty("message", message);
            a.add(m);
        }
        return a;
    }

    private JsonObject appSettings() {
        JsonObject o = new JsonObject();
        o.addProperty("privacyUrl", base + "/privacy");
        o.addProperty("termsAndConditions", base + "/terms");
        o.addProperty("repCardWebsite", base + "/");
        o.addProperty("supportEmail", "support@localhost");
        o.add("phoneNumber", null);
        o.add("facebookUrl", null);
        o.add("instagramUrl", null);
        o.add("twitterUrl", null);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** The path with every id replaced by {id}: "user/3/customers" -> "user/{id}/customers". */
    static String shapeOf(List<String> seg) {
        StringBuilder sb = new StringBuilder();
        for (String s : seg) {
            if (sb.length() > 0) sb.append('/');
            sb.append(isId(s) ? "{id}" : s);
        }
        return sb.toString();
    }

    static boolean isId(String s) {
        return !s.isEmpty() && s.length() < 10 && s.chars().allMatch(Character::isDigit);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String first(Http.Req r, String... names) {
        for (String n : names) if (r.str(n) != null) return r.str(n);
        return null;
    }

    static JsonElement num(int v) {
        return new JsonPrimitive(v);
    }
}
