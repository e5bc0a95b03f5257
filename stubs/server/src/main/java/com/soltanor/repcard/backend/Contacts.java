// Stand-in for the app's backend: the contacts (customers) with their field layout and custom field values.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * A contact is stored under user/{owner}/customers. The field layout of the contact screens is the
 * data in field-layouts.json (per contact type); a default field is kept on the contact record
 * itself (its internalName names the record key), every other field's values are kept per contact.
 */
final class Contacts {

    private static final String[] TYPE_NAMES = {"", "Lead", "Customer", "Recruit", "Other"};

    private final Store store;
    private final JsonObject layouts;
    /** field id -> field of any layout. */
    private final Map<Integer, JsonObject> fields = new HashMap<>();
    /** tab id -> tab of the default layout or of the type's own layout. */
    private final Map<Integer, JsonObject> tabs = new HashMap<>();
    /** the statuses a contact's statusId names (contact-statuses.json). */
    JsonArray statuses = new JsonArray();

    Contacts(Store store) {
        this.store = store;
        try (InputStream in = Contacts.class.getResourceAsStream("/field-layouts.json")) {
            if (in == null) throw new IllegalStateException("field-layouts.json is missing");
            layouts = Http.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> l : layouts.getAsJsonObject("layouts").entrySet()) {
            for (JsonElement t : l.getValue().getAsJsonObject().getAsJsonArray("tabs")) {
                tabs.putIfAbsent(t.getAsJsonObject().get("id").getAsInt(), t.getAsJsonObject());
                for (JsonElement s : t.getAsJsonObject().getAsJsonArray("sections")) {
                    for (JsonElement f : s.getAsJsonObject().getAsJsonArray("fields")) {
                        fields.putIfAbsent(f.getAsJsonObject().get("id").getAsInt(), f.getAsJsonObject());
                    }
                }
            }
        }
    }

    /** The customers of a user, as stored. */
    List<JsonObject> of(int userId) {
        return store.list(key(userId));
    }

    static String key(int userId) {
        return "user/" + userId + "/customers";
    }

    /** Finds a contact by id among every user's contacts. */
    JsonObject find(int id) {
        return store.findAnywhere("/customers", id);
    }

    /** The fields the list and detail screens read, worked out from what is stored. */
    JsonObject decorate(JsonObject c) {
        String first = str(c, "firstName");
        String last = str(c, "lastName");
        String name = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        if (!name.isEmpty()) c.addProperty("name", name);
        else if (str(c, "name") != null) name = str(c, "name");
        int type = typeOf(c.get("type"));
        c.addProperty("type", type);
        c.addProperty("typeDisplayName", type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
        StringBuilder initials = new StringBuilder();
        for (String part : name.split("\\s+")) if (!part.isEmpty() && initials.length() < 2) initials.append(Character.toUpperCase(part.charAt(0)));
        c.addProperty("displayShortName", initials.toString());
        c.addProperty("displayName", name);
        JsonObject owner = c.has("userId") && c.get("userId").isJsonPrimitive() ? store.users.get(c.get("userId").getAsInt()) : null;
        if (owner != null) c.addProperty("ownerName", str(owner, "name"));
        if (!c.has("isHidden")) c.addProperty("isHidden", false);
        if (!c.has("isReferral")) c.addProperty("isReferral", 0);
        if (c.has("statusId") && c.get("statusId").isJsonPrimitive()) {
            for (JsonElement st : statuses) {
                if (st.getAsJsonObject().get("id").getAsString().equals(c.get("statusId").getAsString())) c.add("status", st.deepCopy());
            }
        }
        c.addProperty("canDelete", true);
        c.addProperty("canTransferContact", true);
        return c;
    }

    /** "lead", "Lead", "1" -> 1; anything else -> 2 (customer). */
    static int typeOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return 2;
        String s = e.getAsString().trim();
        if (RestApi.isId(s)) return Integer.parseInt(s);
        for (int i = 1; i < TYPE_NAMES.length; i++) if (TYPE_NAMES[i].equalsIgnoreCase(s)) return i;
        return 2;
    }

    /** GET custom-field/layouts/{type}[/{customer}]: the type's tabs, the contact types and the contact. */
    Http.Res layout(String typeName, Integer customerId) {
        JsonObject customer = null;
        if (customerId != null) {
            customer = find(customerId);
            if (customer == null) return error(404, "No contact found for id " + customerId + ".");
            if (typeName == null || typeName.isBlank()) typeName = TYPE_NAMES[Math.max(1, Math.min(4, typeOf(customer.get("type"))))];
        }
        JsonObject all = layouts.getAsJsonObject("layouts");
        String k = typeName == null ? "default" : typeName.toLowerCase(Locale.ROOT);
        JsonObject l = all.has(k) ? all.getAsJsonObject(k) : all.getAsJsonObject("default");
        JsonObject o = new JsonObject();
        o.add("customer", customer == null ? null : decorate(customer).deepCopy());
        o.add("tabs", l.getAsJsonArray("tabs").deepCopy());
        o.add("types", layouts.getAsJsonArray("types").deepCopy());
        return ok(o, "Custom fields");
    }

    /** GET customers/{cid}/tab/{tabId}: the values of the tab's fields and the contact's notes. */
    Http.Res tab(int customerId, int tabId) {
        JsonObject customer = find(customerId);
        if (customer == null) return error(404, "No contact found for id " + customerId + ".");
        JsonObject tab = tabs.get(tabId);
        if (tab == null) return error(404, "No tab found for id " + tabId + ".");
        JsonArray values = new JsonArray();
        for (JsonElement s : tab.getAsJsonArray("sections")) {
            for (JsonElement fe : s.getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject f = fe.getAsJsonObject();
                JsonArray v = valuesOf(customer, f);
                if (v.isEmpty()) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", f.get("id").getAsInt());
                item.addProperty("internalName", str(f, "internalName"));
                item.add("values", v);
                values.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("custom_field_values", values);
        o.add("solo", customer.has("solo") ? customer.get("solo") : null);
        o.add("notes", notesOf(customerId));
        o.add("proposal_links", new JsonArray());
        o.add("everbright_links", new JsonArray());
        o.add("aurora_projects", new JsonArray());
        return ok(o, "Contact details");
    }

    /** The free plan's attachment limits: files per contact, and files a user may keep in all. */
    private static final int ATTACHMENTS_PER_CONTACT = 10;
    private static final int FREE_ATTACHMENTS = 5;

    /** GET customers/{id}/attachment-meta-data: the limits, and how many free attachments the user has left. */
    Http.Res attachmentMetaData(Http.Req r) {
        int used = 0;
        for (JsonObject a : store.list("attachments")) {
            if (a.has("userId") && a.get("userId").isJsonPrimitive() && a.get("userId").getAsInt() == r.userId) used++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("maxAttachmentsPerCustomer", ATTACHMENTS_PER_CONTACT);
        o.addProperty("maxFreemiumAttachments", FREE_ATTACHMENTS);
        o.addProperty("availableFreemiumAttachments", Math.max(0, FREE_ATTACHMENTS - used));
        return ok(o, "Attachment meta data");
    }

    /** POST customers/upload-file: a usage bill (multipart "file"), kept with the files; its URL goes on a contact's solo. */
    Http.Res uploadFile(Http.Req r) {
        String url = r.str("file");
        if (url == null) return error(422, "The file field is required.");
        JsonObject o = new JsonObject();
        o.addProperty("filePath", url);
        return ok(o, "File uploaded.");
    }

    /** The columns of an export's file: record key and heading. */
    private static final String[][] EXPORT_COLUMNS = {{"firstName", "First Name"}, {"lastName", "Last Name"}, {"email", "Email"},
            {"phoneNumber", "Phone Number"}, {"companyName", "Company Name"}, {"address", "Address"}, {"city", "City"},
            {"state", "State"}, {"zip", "Zip"}, {"createdAt", "Created At"}};

    /**
     * GET export-customers / export-recruits?email=: the user's contacts of the type, one CSV row each, kept in the
     * outbox as the mail to the address given.
     */
    Http.Res export(Http.Req r, int type) {
        String to = r.q("email");
        if (to == null || to.isBlank()) return error(422, "The email field is required.");
        String kind = TYPE_NAMES[type].toLowerCase(Locale.ROOT) + "s";
        StringBuilder csv = new StringBuilder();
        for (String[] column : EXPORT_COLUMNS) csv.append(csv.length() == 0 ? "" : ",").append(column[1]);
        csv.append("\r\n");
        for (JsonObject c : of(r.userId)) {
            if (typeOf(c.get("type")) != type) continue;
            for (int i = 0; i < EXPORT_COLUMNS.length; i++) {
                String v = str(c, EXPORT_COLUMNS[i][0]);
                v = v == null ? "" : v;
                if (v.matches("(?s).*[\",\r\n].*")) v = "\"" + v.replace("\"", "\"\"") + "\"";
                csv.append(i == 0 ? "" : ",").append(v);
            }
            csv.append("\r\n");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("userId", r.userId);
        mail.addProperty("to", to.trim());
        mail.addProperty("subject", "Your " + kind);
        mail.addProperty("fileName", kind + ".csv");
        mail.addProperty("file", csv.toString());
        mail.addProperty("sentAt", Store.now());
        store.outbox.add(mail);
        return ok(null, "A file of your " + kind + " was sent to " + to.trim() + ".");
    }

    /** The notes kept for a contact, as NotesModel reads them. */
    JsonArray notesOf(int customerId) {
        JsonArray a = new JsonArray();
        for (JsonObject n : store.list("notes")) {
            if (n.has("customer_id") && n.get("customer_id").isJsonPrimitive() && n.get("customer_id").getAsInt() == customerId) a.add(note(n));
        }
        return a;
    }

    JsonObject note(JsonObject n) {
        n.addProperty("_id", String.valueOf(n.get("id").getAsInt()));
        n.addProperty("canEdit", true);
        n.addProperty("canDelete", true);
        JsonObject owner = n.has("userId") ? store.users.get(n.get("userId").getAsInt()) : null;
        if (owner != null) n.addProperty("ownerName", str(owner, "name"));
        return n;
    }

    /**
     * A contact's text campaigns (user-text-campaigns, listed by resourceId): one record per
     * campaign assigned to the contact, taken away with the assignment.
     */
    void campaignOfContact(JsonObject camp, int customerId, boolean on) {
        int campaignId = camp.get("id").getAsInt();
        for (JsonObject u : store.list("user-text-campaigns")) {
            if (u.get("resourceId").getAsInt() == customerId && u.get("textCampaignId").getAsInt() == campaignId) {
                store.collection("user-text-campaigns").remove(u.get("id").getAsInt());
            }
        }
        if (!on) return;
        JsonObject u = new JsonObject();
        u.addProperty("resourceId", customerId);
        u.addProperty("textCampaignId", campaignId);
        u.add("userId", camp.get("userId"));
        u.add("title", camp.get("title"));
        u.add("type", camp.get("type"));
        u.add("messageCount", camp.get("messageCount"));
        u.addProperty("status", "running");
        store.insert("user-text-campaigns", u);
    }

    private JsonArray valuesOf(JsonObject customer, JsonObject field) {
        int id = field.get("id").getAsInt();
        JsonArray saved = store.customValues.getOrDefault(customer.get("id").getAsInt(), Map.of()).get(id);
        if (saved != null) return saved.deepCopy();
        JsonArray out = new JsonArray();
        String recordKey = recordKey(field);
        String v = recordKey == null ? null : str(customer, recordKey);
        if (v != null && !v.isEmpty()) {
            JsonObject value = new JsonObject();
            value.addProperty("value", v);
            if ("phoneNumber".equals(recordKey)) {
                value.addProperty("countryCode", str(customer, "countryCode") == null ? "" : str(customer, "countryCode"));
                value.addProperty("iso", str(customer, "isoCountryCode") == null ? "" : str(customer, "isoCountryCode"));
            }
            out.add(value);
        }
        return out;
    }

    private String recordKey(JsonObject field) {
        String internal = str(field, "internalName");
        JsonObject keys = layouts.getAsJsonObject("customerKeys");
        return internal != null && keys.has(internal) ? keys.get(internal).getAsString() : null;
    }

    /**
     * POST custom-field/customers (create, contact in the answer) and PUT customers/{cid} (update):
     * extraFields name the contact, customFields carry the field values.
     */
    Http.Res save(Http.Req r, Integer customerId) {
        JsonObject c;
        if (customerId == null) {
            c = new JsonObject();
            c.addProperty("userId", r.userId);
        } else {
            c = find(customerId);
            if (c == null) return error(404, "No contact found for id " + customerId + ".");
        }
        JsonObject extra = r.body.has("extraFields") && r.body.get("extraFields").isJsonObject() ? r.body.getAsJsonObject("extraFields") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            if (e.getKey().equals("type")) c.addProperty("type", typeOf(e.getValue()));
            else c.add(e.getKey(), e.getValue());
        }
        if (customerId == null && (str(c, "firstName") == null || str(c, "firstName").isBlank())) {
            return error(422, "The first name field is required.");
        }
        if (r.body.has("solo") && !r.body.get("solo").isJsonNull()) c.add("solo", r.body.get("solo"));
        Map<Integer, JsonArray> saved = new HashMap<>();
        if (r.body.has("customFields") && r.body.get("customFields").isJsonArray()) {
            for (JsonElement fe : r.body.getAsJsonArray("customFields")) {
                if (!fe.isJsonObject() || !fe.getAsJsonObject().has("id")) continue;
                int fieldId = fe.getAsJsonObject().get("id").getAsInt();
                JsonArray values = fe.getAsJsonObject().has("values") && fe.getAsJsonObject().get("values").isJsonArray()
                        ? fe.getAsJsonObject().getAsJsonArray("values") : new JsonArray();
                JsonObject field = fields.get(fieldId);
                String recordKey = field == null ? null : recordKey(field);
                if (recordKey != null) {
                    JsonObject first = values.isEmpty() || !values.get(0).isJsonObject() ? new JsonObject() : values.get(0).getAsJsonObject();
                    c.add(recordKey, first.has("value") ? first.get("value") : null);
                    if (recordKey.equals("phoneNumber")) {
                        if (first.has("countryCode")) c.add("countryCode", first.get("countryCode"));
                        if (first.has("iso")) c.add("isoCountryCode", first.get("iso"));
                    }
                } else {
                    saved.put(fieldId, values.deepCopy());
                }
            }
        }
        if (customerId == null) {
            store.insert(key(r.userId), c);
            if (str(c, "notes") != null && !str(c, "notes").isBlank()) {
                JsonObject n = new JsonObject();
                n.addProperty("customer_id", c.get("id").getAsInt());
                n.addProperty("note", str(c, "notes"));
                n.addProperty("userId", r.userId);
                store.insert("notes", n);
            }
        } else {
            c.addProperty("updatedAt", Store.now());
        }
        store.customValues.computeIfAbsent(c.get("id").getAsInt(), k -> new HashMap<>()).putAll(saved);
        decorate(c);
        JsonObject o = new JsonObject();
        o.add("customer", c.deepCopy());
        return ok(o, customerId == null ? "Contact created successfully." : "Contact updated successfully.");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
