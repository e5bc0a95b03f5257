// Stand-in for the app's backend: appointments (the reminders made on a calendar), the company calendars and their time slots.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * POST reminders keeps a reminder; one made on a calendar (calendarId > 0) is an appointment of
 * its setter (the sender) and its closer. Each company has a default and a direct-assign calendar, made with the company
 * from its data; its time slots are free unless an appointment of the closer covers them.
 */
final class Appointments {

    static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEEE, MMM dd yyyy", Locale.US);
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
    /** Slots are offered from 08:00 to 20:00 in steps of the calendar's slot length. */
    private static final LocalTime OPEN = LocalTime.of(8, 0);
    private static final LocalTime CLOSE = LocalTime.of(20, 0);

    private final Store store;
    private final Contacts contacts;
    private final JsonArray statuses;
    /** The app's time zones, grouped by UTC offset: {text, utc: [zone ids]}. */
    private final JsonArray zones;

    Appointments(Store store, Contacts contacts) {
        this.store = store;
        this.contacts = contacts;
        try (java.io.InputStream in = Appointments.class.getResourceAsStream("/appointment-statuses.json");
             java.io.InputStream tz = Appointments.class.getResourceAsStream("/timezones.json")) {
            if (in == null) throw new IllegalStateException("appointment-statuses.json is missing");
            if (tz == null) throw new IllegalStateException("timezones.json is missing");
            statuses = Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
            zones = Http.parseJson(new String(tz.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET calendars/timezone-list: each zone as {utc: its id, text: "(UTC-07:00) America/Phoenix"}. */
    Http.Res timeZones() {
        JsonArray a = new JsonArray();
        for (JsonElement ge : zones) {
            JsonObject group = ge.getAsJsonObject();
            for (JsonElement id : group.getAsJsonArray("utc")) {
                JsonObject z = new JsonObject();
                z.add("utc", id);
                z.addProperty("text", group.get("text").getAsString() + " " + id.getAsString());
                a.add(z);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", a);
        return ok(o, "Time zones");
    }

    /** GET appointment-statuses: the categories with their statuses. */
    Http.Res statuses() {
        JsonArray a = new JsonArray();
        for (JsonElement ce : statuses) {
            JsonObject cat = ce.getAsJsonObject().deepCopy();
            for (JsonElement se : cat.getAsJsonArray("statuses")) {
                JsonObject st = se.getAsJsonObject();
                st.add("categoryTitle", cat.get("title"));
                st.add("categoryColour", cat.get("categoryColour"));
                st.add("categoryTitleId", cat.get("id"));
                st.addProperty("isSelected", false);
            }
            a.add(cat);
        }
        JsonObject o = new JsonObject();
        o.add("data", a);
        return ok(o, "Appointment statuses");
    }

    /** PUT appointments/{id}/change-status {statusId?, markAsComplete?} */
    Http.Res changeStatus(Http.Req r, int id) {
        JsonObject a = null;
        for (JsonObject x : appointmentsOf(r.userId)) if (x.get("id").getAsInt() == id) a = x;
        if (a == null) return error(404, "No appointment found for id " + id + ".");
        if (r.body.has("statusId")) {
            JsonObject status = null;
            for (JsonElement ce : statuses) {
                for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("statuses")) {
                    if (se.getAsJsonObject().get("id").getAsInt() == r.body.get("statusId").getAsInt()) {
                        status = new JsonObject();
                        status.add("id", se.getAsJsonObject().get("id"));
                        status.add("title", se.getAsJsonObject().get("title"));
                        JsonObject cat = new JsonObject();
                        cat.add("id", ce.getAsJsonObject().get("id"));
                        cat.add("title", ce.getAsJsonObject().get("title"));
                        cat.add("categoryColour", ce.getAsJsonObject().get("categoryColour"));
                        status.add("category", cat);
                    }
                }
            }
            if (status == null) return error(422, "Unknown status " + r.body.get("statusId").getAsString() + ".");
            a.add("appointmentStatus", status);
            a.add("statusId", r.body.get("statusId"));
        }
        if (r.body.has("markAsComplete")) a.addProperty("isCompleted", r.body.get("markAsComplete").getAsInt() == 1 ? 1 : 0);
        a.addProperty("updatedAt", Store.now());
        return ok(decorate(a), "Appointment status changed.");
    }

    /** GET customers/{id}/appointments: the contact's appointments that the user sets or closes. */
    Http.Res ofCustomer(Http.Req r, int customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointmentsOf(r.userId)) if (a.has("customerId") && a.get("customerId").getAsInt() == customerId) out.add(decorate(a));
        out.sort((x, y) -> String.valueOf(Contacts.str(y, "remindAt")).compareTo(String.valueOf(Contacts.str(x, "remindAt"))));
        return ok(RestApi.page(r, out), "Appointments");
    }

    /** GET upcoming-appointments?calendarId&from&past: from the day given (else now) onwards, or before it with past=1. */
    Http.Res upcoming(Http.Req r) {
        LocalDateTime from = r.q("from") != null ? (day(r.q("from")) == null ? null : day(r.q("from")).atStartOfDay()) : null;
        if (from == null) from = LocalDateTime.now();
        boolean past = "1".equals(r.q("past")) || "true".equalsIgnoreCase(r.q("past"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointmentsOf(r.userId)) {
            LocalDateTime at = parse(Contacts.str(a, "remindAt"));
            if (at == null || past != at.isBefore(from)) continue;
            if (r.q("calendarId") != null && !r.q("calendarId").equals(a.get("calendarId").getAsString())) continue;
            out.add(decorate(a));
        }
        out.sort((x, y) -> past ? String.valueOf(Contacts.str(y, "remindAt")).compareTo(String.valueOf(Contacts.str(x, "remindAt")))
                : String.valueOf(Contacts.str(x, "remindAt")).compareTo(String.valueOf(Contacts.str(y, "remindAt"))));
        return ok(RestApi.page(r, out), "Appointments");
    }

    /** GET in-complete-appointments: ended appointments of the user that have no outcome yet. */
    Http.Res incomplete(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : appointmentsOf(r.userId)) {
            LocalDateTime end = parse(Contacts.str(x, "endAt"));
            if (end == null) end = parse(Contacts.str(x, "remindAt"));
            if (end == null || end.isAfter(LocalDateTime.now()) || x.has("appointmentStatus") || RestApiInts.of(x, "isCompleted") == 1) continue;
            decorate(x);
            JsonObject o = new JsonObject();
            o.addProperty("id", x.get("id").getAsInt());
            o.addProperty("remindAt", Contacts.str(x, "remindAt"));
            o.addProperty("endAt", Contacts.str(x, "endAt"));
            o.addProperty("customerName", Contacts.str(x, "name"));
            o.addProperty("setterName", x.has("setter") ? Contacts.str(x.getAsJsonObject("setter"), "name") : null);
            o.addProperty("closerName", x.has("closer") ? Contacts.str(x.getAsJsonObject("closer"), "name") : null);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", a);
        return ok(o, "Incomplete appointments");
    }

    /** GET appointments/customers: the user's contacts to pick for an appointment. */
    Http.Res customers(Http.Req r) {
        String s = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contacts.of(r.userId)) {
            contacts.decorate(c);
            if (s != null && !String.valueOf(Contacts.str(c, "name")).toLowerCase(Locale.ROOT).contains(s)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsInt());
            for (String k : new String[]{"firstName", "lastName", "email", "countryCode", "isoCountryCode", "phoneNumber", "address", "latitude", "longitude"}) {
                String v = Contacts.str(c, k);
                o.addProperty(k, v == null ? "" : v);
            }
            out.add(o);
        }
        return ok(RestApi.page(r, out), "Contacts");
    }

    /** GET calendars/{id}/setters-and-closers?type=setters|closers|dispatchers: the company's users, free or not at the asked time. */
    Http.Res settersAndClosers(Http.Req r, JsonObject user, int id) {
        if (calendar(user, id) == null) return error(404, "No calendar found for id " + id + ".");
        return closers(r, user);
    }

    /** GET appointments/users (and the setters and closers of a calendar): the company's users; one with an appointment at date+time is not available. */
    Http.Res closers(Http.Req r, JsonObject user) {
        LocalDateTime at = null;
        if (r.q("date") != null && r.q("time") != null) at = parse(r.q("date").substring(0, Math.min(10, r.q("date").length())) + " " + (r.q("time").length() == 5 ? r.q("time") + ":00" : r.q("time")));
        String s = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if ("dispatchers".equals(r.q("type")) || "dispatchers".equals(r.q("groupType"))) return ok(RestApi.page(r, out), "Users");
        for (JsonObject u : store.users.values()) {
            if (RestApiInts.of(u, "companyId") != RestApiInts.of(user, "companyId")) continue;
            JsonObject p = person(u);
            if (s != null && !String.valueOf(Contacts.str(p, "name")).toLowerCase(Locale.ROOT).contains(s)) continue;
            p.addProperty("subHeading", Contacts.str(u, "jobTitle"));
            boolean busy = false;
            if (at != null) {
                for (JsonObject a : appointmentsOf(u.get("id").getAsInt())) {
                    if (RestApiInts.of(a, "closerId") != u.get("id").getAsInt()) continue;
                    LocalDateTime st = parse(Contacts.str(a, "remindAt"));
                    LocalDateTime en = parse(Contacts.str(a, "endAt"));
                    if (st != null && !at.isBefore(st) && at.isBefore(en == null ? st.plusMinutes(60) : en)) busy = true;
                }
            }
            p.addProperty("available", busy ? 0 : 1);
            p.addProperty("externalCalendarAvailibility", true);
            p.addProperty("apptlimitExhaust", false);
            p.addProperty("isSelected", false);
            out.add(p);
        }
        return ok(RestApi.page(r, out), "Users");
    }

    private static int companyOf(JsonObject user) {
        return user.has("companyId") ? user.get("companyId").getAsInt() : 0;
    }

    /** The company's calendars; made from the company the first time they are asked for. */
    List<JsonObject> calendars(JsonObject user) {
        int company = companyOf(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("calendars")) if (c.get("companyId").getAsInt() == company) out.add(c);
        if (out.isEmpty()) {
            JsonObject company0 = user.has("company") && user.get("company").isJsonObject() ? user.getAsJsonObject("company") : new JsonObject();
            String name = Contacts.str(company0, "companyName");
            JsonObject c = new JsonObject();
            c.addProperty("companyId", company);
            c.addProperty("type", 1);
            c.addProperty("title", (name == null || name.isBlank() ? "Company" : name) + " Appointments");
            c.addProperty("description", "");
            c.addProperty("typeDisplayName", "Appointment");
            c.addProperty("calendarTypeDescription", "");
            c.addProperty("durationTime", 60);
            c.addProperty("durationType", "minutes");
            c.addProperty("colour", "#2196F3");
            c.addProperty("isDefault", true);
            c.addProperty("isDispatcher", false);
            c.addProperty("timezone", "UTC");
            store.insert("calendars", c);
            out.add(c);
            // the company's custom calendar: the setter picks the closer after the date and time
            JsonObject custom = c.deepCopy();
            custom.remove("id");
            custom.addProperty("type", 3);
            custom.addProperty("title", (name == null || name.isBlank() ? "Company" : name) + " Direct Assign");
            custom.addProperty("typeDisplayName", "Direct Assign");
            custom.addProperty("calandarType", "direct_assign");
            custom.addProperty("isDefault", false);
            custom.addProperty("colour", "#4CAF50");
            store.insert("calendars", custom);
            out.add(custom);
        }
        for (JsonObject c : out) c.add("calendarInfo", calendarInfo(c));
        return out;
    }

    private static JsonObject calendarInfo(JsonObject calendar) {
        JsonObject days = new JsonObject();
        for (int i = 0; i < DAYS.length; i++) days.addProperty(DAYS[i], i != 0);
        JsonObject info = new JsonObject();
        info.add("avaiableSlots", days);
        LocalDate created = LocalDate.now();
        info.addProperty("calendarStartDate", created.toString());
        info.addProperty("calendarEndDate", created.plusDays(365).toString());
        info.addProperty("duration", calendar.get("durationTime").getAsInt());
        info.addProperty("durationType", Contacts.str(calendar, "durationType"));
        JsonArray durations = new JsonArray();
        durations.add(30);
        durations.add(60);
        durations.add(90);
        info.add("durations", durations);
        info.addProperty("isTimezoneEditable", 1);
        info.addProperty("slotDuration", 30);
        info.addProperty("canChangeDuration", 1);
        info.addProperty("closerBeforeDateTime", 0);
        return info;
    }

    JsonObject calendar(JsonObject user, int id) {
        for (JsonObject c : calendars(user)) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    /** GET calendars/{id}: the calendar with the company's users as setters and closers. */
    Http.Res calendarDetail(JsonObject user, int id) {
        JsonObject c = calendar(user, id);
        if (c == null) return error(404, "No calendar found for id " + id + ".");
        JsonObject o = c.deepCopy();
        JsonArray people = new JsonArray();
        for (JsonObject u : store.users.values()) if (companyOf(u) == companyOf(user)) people.add(person(u));
        o.add("setters", people);
        o.add("closers", people.deepCopy());
        o.add("dispatchers", new JsonArray());
        return ok(o, "Calendar");
    }

    /** POST calendars/{id}/share-by-844 {customerId | firstName, lastName, email, phoneNumber…, source}: keeps the share on the calendar; answers the text to send. */
    Http.Res share(Http.Req r, JsonObject user, int id) {
        JsonObject c = calendar(user, id);
        if (c == null) return error(404, "No calendar found for id " + id + ".");
        JsonObject s = r.body.deepCopy();
        if (s.has("customerId") && !s.get("customerId").isJsonNull()) {
            JsonObject who = null;
            for (JsonObject x : contacts.of(r.userId)) if (x.get("id").getAsInt() == s.get("customerId").getAsInt()) who = x;
            if (who == null) return error(404, "No contact found for id " + s.get("customerId").getAsInt() + ".");
            for (String k : new String[]{"firstName", "lastName", "email", "countryCode", "phoneNumber"}) if (who.has(k)) s.add(k, who.get(k));
        }
        s.addProperty("sharedAt", Store.now());
        if (!c.has("shares")) c.add("shares", new JsonArray());
        c.getAsJsonArray("shares").add(s);
        JsonObject o = new JsonObject();
        o.addProperty("subject", Contacts.str(c, "title"));
        o.addProperty("message", s.has("message") && !s.get("message").isJsonNull() ? s.get("message").getAsString() : "Book an appointment on " + Contacts.str(c, "title") + ".");
        return ok(o, "Calendar shared");
    }

    static JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", u.get("id").getAsInt());
        p.addProperty("name", Contacts.str(u, "name"));
        String image = Contacts.str(u, "profileImage");
        p.addProperty("image", image == null ? "" : image);
        String title = Contacts.str(u, "jobTitle");
        p.addProperty("jobTitle", title == null ? "" : title);
        p.addProperty("userColor", "#2196F3");
        return p;
    }

    /** GET calendars/time-slots: the day's slots, each free unless an appointment of the closer (or of the calendar) covers it. */
    Http.Res timeSlots(Http.Req r, JsonObject user) {
        String day = r.q("current_date");
        String cal = r.q("calendar_id");
        if (day == null || cal == null || !RestApi.isId(cal)) return error(422, "The current date and calendar id are required.");
        JsonObject calendar = calendar(user, Integer.parseInt(cal));
        if (calendar == null) return error(404, "No calendar found for id " + cal + ".");
        LocalDate date;
        try {
            date = LocalDate.parse(day.substring(0, Math.min(10, day.length())));
        } catch (RuntimeException e) {
            return error(422, "The current date must be yyyy-MM-dd.");
        }
        Integer closer = r.q("closer_id") != null && RestApi.isId(r.q("closer_id")) ? Integer.parseInt(r.q("closer_id")) : null;
        int step = calendarInfo(calendar).get("slotDuration").getAsInt();
        int length = calendar.get("durationTime").getAsInt();
        boolean open = date.getDayOfWeek().getValue() % 7 != 0 && !date.isBefore(LocalDate.now());
        JsonArray am = new JsonArray();
        JsonArray pm = new JsonArray();
        for (LocalTime t = OPEN; t.isBefore(CLOSE); t = t.plusMinutes(step)) {
            LocalDateTime start = date.atTime(t);
            LocalDateTime end = start.plusMinutes(length);
            boolean taken = false;
            for (JsonObject a : appointments()) {
                if (a.get("calendarId").getAsInt() != calendar.get("id").getAsInt()) continue;
                if (closer != null && (!a.has("closerId") || a.get("closerId").getAsInt() != closer)) continue;
                LocalDateTime s = parse(Contacts.str(a, "remindAt"));
                LocalDateTime e = parse(Contacts.str(a, "endAt"));
                if (s == null) continue;
                if (e == null) e = s.plusMinutes(length);
                if (s.isBefore(end) && e.isAfter(start)) taken = true;
            }
            boolean enabled = open && !taken && start.isAfter(LocalDateTime.now());
            JsonObject slot = new JsonObject();
            slot.addProperty("time", start.format(SLOT));
            slot.addProperty("enabled", enabled);
            slot.addProperty("apptlimitExhaust", false);
            slot.addProperty("available", enabled ? 1 : 0);
            slot.addProperty("externalCalendarAvailability", true);
            (t.isBefore(LocalTime.NOON) ? am : pm).add(slot);
        }
        JsonObject o = new JsonObject();
        o.add("avaiableSlotsAm", am);
        o.add("avaiableSlotsPm", pm);
        JsonObject info = calendarInfo(calendar);
        o.add("calendarStartDate", info.get("calendarStartDate"));
        o.add("calendarEndDate", info.get("calendarEndDate"));
        return ok(o, "Time slots");
    }

    static LocalDateTime parse(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return LocalDateTime.parse(s.trim().replace('T', ' ').substring(0, Math.min(19, s.trim().length())), AT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private List<JsonObject> appointments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.list("reminders")) if (a.has("calendarId") && a.get("calendarId").isJsonPrimitive() && a.get("calendarId").getAsInt() > 0) out.add(a);
        return out;
    }

    /** The appointments the user sets or closes. */
    List<JsonObject> appointmentsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments()) {
            boolean mine = a.get("userId").getAsInt() == userId || a.has("closerId") && a.get("closerId").isJsonPrimitive() && a.get("closerId").getAsInt() == userId;
            if (mine) out.add(a);
        }
        return out;
    }

    /** GET appointments: the user's appointments, by date (fromDate/toDate, yyyy-MM-dd), search, calendar, status, setter, closer (the setter when none, as the rows read it) and dispatcher. */
    Http.Res list(Http.Req r) {
        LocalDate from = day(r.q("fromDate"));
        LocalDate to = day(r.q("toDate"));
        String search = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointmentsOf(r.userId)) {
            LocalDateTime at = parse(Contacts.str(a, "remindAt"));
            if (from != null && at != null && at.toLocalDate().isBefore(from)) continue;
            if (to != null && at != null && at.toLocalDate().isAfter(to)) continue;
            if (!listed(r, "calendarIds", a, "calendarId") || !listed(r, "statusIds", a, "statusId") || !listed(r, "setterIds", a, "userId")
                    || !listed(r, "closerIds", a, a.has("closerId") && a.get("closerId").isJsonPrimitive() ? "closerId" : "userId")
                    || !listed(r, "dispatcherIds", a, "dispatcherId")) continue;
            if (search != null) {
                String hay = (Contacts.str(a, "title") + " " + Contacts.str(a, "name")).toLowerCase(Locale.ROOT);
                if (!hay.contains(search)) continue;
            }
            out.add(decorate(a));
        }
        out.sort((x, y) -> String.valueOf(Contacts.str(x, "remindAt")).compareTo(String.valueOf(Contacts.str(y, "remindAt"))));
        return ok(RestApi.page(r, out), "Appointments");
    }

    /** Whether the appointment's field is one of the ids the filter lists ("3, 7"), or the filter is not asked for. */
    private static boolean listed(Http.Req r, String filter, JsonObject a, String key) {
        return r.q(filter) == null || List.of(r.q(filter).split("\\s*,\\s*")).contains(String.valueOf(Contacts.str(a, key)));
    }

    /** Reading numbers from records whatever the app sent them as. */
    private static final class RestApiInts {
        static int of(JsonObject o, String key) {
            return ChatRooms.RestApiInts.of(o, key);
        }
    }

    private static LocalDate day(String s) {
        if (s == null) return null;
        try {
            return LocalDate.parse(s.substring(0, Math.min(10, s.length())));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** POST reminders / PUT reminders/{id}: a reminder, or an appointment when made on a calendar. */
    Http.Res save(Http.Req r, JsonObject user, Integer id) {
        JsonObject a;
        if (id == null) {
            a = new JsonObject();
            a.addProperty("userId", r.userId);
        } else {
            a = store.find("reminders", id);
            if (a == null) return error(404, "No appointment found for id " + id + ".");
            if (a.get("userId").getAsInt() != r.userId && (!a.has("closerId") || a.get("closerId").getAsInt() != r.userId)) {
                return error(403, "This appointment is not yours.");
            }
        }
        String remindAt = r.str("remindAt");
        if (id == null && (remindAt == null || parse(remindAt) == null)) return error(422, "The remind at field must be a date (yyyy-MM-dd HH:mm:ss).");
        int calendarId = r.body.has("calendarId") && r.body.get("calendarId").isJsonPrimitive() ? r.body.get("calendarId").getAsInt() : 0;
        if (calendarId > 0 && calendar(user, calendarId) == null) return error(404, "No calendar found for id " + calendarId + ".");
        if (r.body.has("closerId") && r.body.get("closerId").isJsonPrimitive() && !store.users.containsKey(r.body.get("closerId").getAsInt())) {
            return error(404, "No closer found for id " + r.body.get("closerId").getAsInt() + ".");
        }
        JsonObject changes = r.body.deepCopy();
        changes.remove("customer");
        changes.remove("userId");
        Store.merge(a, changes);
        // the contact: the one named by resourceId, with the name, email and phone the form sends, else one made from them
        JsonObject customer = null;
        if (r.body.has("resourceId") && r.body.get("resourceId").isJsonPrimitive()) customer = contacts.find(r.body.get("resourceId").getAsInt());
        if (customer != null && r.body.has("customer") && r.body.get("customer").isJsonObject()) {
            Store.merge(customer, r.body.getAsJsonObject("customer"));
            contacts.decorate(customer);
        }
        if (customer == null && r.body.has("customer") && r.body.get("customer").isJsonObject()) {
            JsonObject sent = r.body.getAsJsonObject("customer");
            String first = Contacts.str(sent, "firstName");
            if (first != null && !first.isBlank() && !first.equals("null")) {
                customer = sent.deepCopy();
                customer.addProperty("userId", r.userId);
                customer.addProperty("type", 2);
                store.insert(Contacts.key(r.userId), customer);
                contacts.decorate(customer);
            }
        }
        if (customer != null) {
            a.addProperty("resourceId", customer.get("id").getAsInt());
            a.addProperty("customerId", customer.get("id").getAsInt());
            customer.addProperty("lastContactedAt", Store.now());
        }
        if (id == null) store.insert("reminders", a);
        return ok(decorate(a), id == null ? "Appointment created successfully." : "Appointment updated successfully.");
    }

    /**
     * GET google-calendar/sign-in?user= and outlook-calendar/sign-in?user= (outside /api/v2): the stand-in for the
     * outside service's sign-in page that the auth url opens; signing in links that account to the user, synced.
     */
    static Http.Res signIn(Store store, Http.Req r) {
        JsonObject user = r.q("user") != null && RestApi.isId(r.q("user")) ? store.users.get(Integer.parseInt(r.q("user"))) : null;
        if (user == null) return error(404, "No user to sign in.");
        JsonObject a = new JsonObject();
        a.addProperty("userId", user.get("id").getAsInt());
        a.addProperty("accountType", r.path.startsWith("google") ? 2 : 3);
        a.addProperty("accountEmail", Contacts.str(user, "email"));
        a.addProperty("isSync", 1);
        a.addProperty("isTwoWaySync", 0);
        a.add("externalCalendarList", new JsonArray());
        store.insert("calendar-accounts", a);
        a.addProperty("accountId", a.get("id").getAsInt());
        return ok(a, "Signed in.");
    }

    /** GET calendar/{userId}/external-calendar-list: the outside calendar accounts the user linked. */
    Http.Res accounts(Http.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : store.list("calendar-accounts")) if (x.get("userId").getAsInt() == r.userId) a.add(x);
        JsonObject o = new JsonObject();
        o.addProperty("maxCalendarLimit", 2);
        o.add("data", a);
        return ok(o, "Calendar accounts");
    }

    /** POST calendar/account/sync-status {accountId, syncStatus}: turns syncing of a linked account on or off. */
    Http.Res syncAccount(Http.Req r) {
        JsonObject a = r.body.has("accountId") && r.body.get("accountId").isJsonPrimitive() ? store.find("calendar-accounts", r.body.get("accountId").getAsInt()) : null;
        if (a == null || a.get("userId").getAsInt() != r.userId) return error(404, "No calendar account found.");
        a.addProperty("isSync", RestApiInts.of(r.body, "syncStatus") == 1 ? 1 : 0);
        return ok(null, a.get("isSync").getAsInt() == 1 ? "Calendar synced." : "Calendar unsynced.");
    }

    /** DELETE calendar/account/{id}: unlinks that account of the user. */
    Http.Res deleteAccount(Http.Req r, int id) {
        JsonObject a = store.find("calendar-accounts", id);
        if (a == null || a.get("userId").getAsInt() != r.userId) return error(404, "No calendar account found.");
        store.collection("calendar-accounts").remove(id);
        return ok(null, "Calendar account deleted.");
    }

    /** GET calendar/sync-status: whether the user's linked Google and Outlook accounts sync, with their emails. */
    Http.Res syncStatus(Http.Req r) {
        JsonObject d = new JsonObject();
        for (JsonObject x : store.list("calendar-accounts")) {
            if (x.get("userId").getAsInt() != r.userId) continue;
            String kind = x.get("accountType").getAsInt() == 2 ? "google" : "outlook";
            d.addProperty(kind.equals("google") ? "isGoogleCalendarSync" : "isOutlookCalendarSync", x.get("isSync").getAsInt());
            d.add(kind + "Email", x.get("accountEmail"));
        }
        JsonObject o = new JsonObject();
        o.add("data", d);
        return ok(o, "Sync status");
    }

    /** PUT calendar-sync-v2 {type, data: [{calendarId, id}]}: keeps on each of the user's reminders the event made for it in that calendar. */
    Http.Res syncCalendar(Http.Req r) {
        String type = r.str("type");
        if (type == null || !r.body.has("data") || !r.body.get("data").isJsonArray()) return error(422, "The type and data fields are required.");
        for (JsonElement e : r.body.getAsJsonArray("data")) {
            JsonObject a = store.find("reminders", e.getAsJsonObject().get("id").getAsInt());
            if (a == null || a.get("userId").getAsInt() != r.userId) continue;
            if (!a.has("calendarEvents")) a.add("calendarEvents", new JsonObject());
            a.getAsJsonObject("calendarEvents").add(type, e.getAsJsonObject().get("calendarId"));
        }
        return ok(null, "Calendar synced.");
    }

    /** POST appointment-attachments (multipart: attachment, resourceId, title, reminderId): a file kept for an appointment. */
    Http.Res uploadAttachment(Http.Req r) {
        String url = r.str("attachment");
        if (url == null) return error(422, "The attachment field is required.");
        JsonObject a = new JsonObject();
        a.addProperty("userId", r.userId);
        a.addProperty("title", r.str("title"));
        a.addProperty("type", "image");
        a.addProperty("attachmentUrl", url);
        store.insert("appointment-attachments", a);
        return ok(a, "Attachment uploaded.");
    }

    /** The fields the appointment screens read, from the stored appointment. */
    JsonObject decorate(JsonObject a) {
        if (a.has("attachmentIds") && a.get("attachmentIds").isJsonArray()) {
            JsonArray files = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("attachmentIds")) {
                JsonObject f = RestApi.isId(e.getAsString()) ? store.find("appointment-attachments", e.getAsInt()) : null;
                if (f != null) files.add(f);
            }
            a.add("attachments", files);
        }
        LocalDateTime at = parse(Contacts.str(a, "remindAt"));
        LocalDateTime end = parse(Contacts.str(a, "endAt"));
        if (at != null) {
            // the day as the app groups and edits appointments by it, e.g. "Friday, Dec 18 2026"
            a.addProperty("date", at.format(DAY));
            a.addProperty("scheduleTime", at.format(SLOT) + (end != null ? " - " + end.format(SLOT) : ""));
            a.addProperty("isEnded", (end != null ? end : at).isBefore(LocalDateTime.now()));
            if (end != null) a.addProperty("durationTime", (int) java.time.Duration.between(at, end).toMinutes());
        }
        JsonObject customer = a.has("customerId") ? contacts.find(a.get("customerId").getAsInt()) : null;
        if (customer != null) {
            a.add("customer", customer.deepCopy());
            a.addProperty("name", Contacts.str(customer, "name"));
            a.addProperty("address", Contacts.str(customer, "address"));
        }
        JsonObject setter = store.users.get(a.get("userId").getAsInt());
        if (setter != null) a.add("setter", person(setter));
        JsonObject closer = a.has("closerId") && a.get("closerId").isJsonPrimitive() ? store.users.get(a.get("closerId").getAsInt()) : null;
        if (closer != null) a.add("closer", person(closer));
        for (String k : new String[]{"latitude", "longitude"}) {
            JsonElement v = a.get(k);
            if (v != null && v.isJsonPrimitive()) {
                try {
                    a.addProperty(k, Double.parseDouble(v.getAsString()));
                } catch (NumberFormatException e) {
                    a.remove(k);
                }
            }
        }
        if (a.has("calendarId") && a.get("calendarId").getAsInt() > 0) {
            JsonObject cal = store.find("calendars", a.get("calendarId").getAsInt());
            if (cal != null) {
                JsonObject c = new JsonObject();
                c.add("id", cal.get("id"));
                c.add("title", cal.get("title"));
                c.add("colour", cal.get("colour"));
                c.add("type", cal.get("type"));
                c.add("durationType", cal.get("durationType"));
                if (cal.has("calandarType")) c.add("calendarType", cal.get("calandarType"));
                a.add("calendar", c);
            }
            a.addProperty("type", "appointment");
        }
        a.addProperty("canEdit", true);
        a.addProperty("canDelete", true);
        a.addProperty("canEditCloser", true);
        return a;
    }
}
