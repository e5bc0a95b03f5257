// Stand-in for the app's backend: the company's connectors, outside systems a contact can be sent to.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.soltanor.repcard.backend.Http.error;
import static com.soltanor.repcard.backend.Http.ok;

/**
 * The connectors a company has set up are data (connectors.json, the same for every company). Running one for a
 * contact of the user (POST company/connectors {customerId, connectorId}) keeps the run under connector-runs and
 * answers that the server sent the contact on itself (data_sent_from_backend).
 */
final class Connectors {

    private final Store store;
    private final Contacts contacts;
    private final JsonArray connectors;

    Connectors(Store store, Contacts contacts) {
        this.store = store;
        this.contacts = contacts;
        try (java.io.InputStream in = Connectors.class.getResourceAsStream("/connectors.json")) {
            this.connectors = Http.parseJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("connectors.json is missing or broken", e);
        }
    }

    private static int intOf(JsonObject o, String k) {
        return ChatRooms.RestApiInts.of(o, k);
    }

    /** GET company/connectors */
    Http.Res list(Http.Req r, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : connectors) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("companyId", intOf(me, "companyId"));
            out.add(c);
        }
        return ok(RestApi.page(r, out), "Connectors");
    }

    /** POST company/connectors */
    Http.Res run(Http.Req r) {
        JsonObject contact = null;
        for (JsonObject c : contacts.of(r.userId)) if (c.get("id").getAsInt() == intOf(r.body, "customerId")) contact = c;
        if (contact == null) return error(404, "No contact found for id " + intOf(r.body, "customerId") + ".");
        JsonObject connector = null;
        for (JsonElement e : connectors) if (intOf(e.getAsJsonObject(), "id") == intOf(r.body, "connectorId")) connector = e.getAsJsonObject();
        if (connector == null) return error(404, "No connector found for id " + intOf(r.body, "connectorId") + ".");
        JsonObject run = new JsonObject();
        run.addProperty("userId", r.userId);
        run.addProperty("customerId", intOf(r.body, "customerId"));
        run.addProperty("connectorId", intOf(r.body, "connectorId"));
        run.addProperty("sentAt", Store.now());
        store.insert("connector-runs", run);
        JsonObject o = new JsonObject();
        o.addProperty("data_sent_from_backend", true);
        return ok(o, Contacts.str(contact, "firstName") + " was sent to " + Contacts.str(connector, "title") + ".");
    }
}
