// Stand-in for the app's backend: the in-memory data that the stand-in server keeps while it runs.
package com.soltanor.repcard.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Everything the app sends is kept here, in memory, until the server stops: users with their
 * passwords, session tokens, uploaded files and one collection of records per resource path.
 */
final class Store {

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1);

    /** user id -> user record as the app reads it (no password inside). */
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** user id -> password given at sign-up or at the last change. */
    final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    /** session token -> user id. */
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** resource key (path with ids as {id}) -> id -> record. */
    final Map<String, LinkedHashMap<Integer, JsonObject>> collections = new ConcurrentHashMap<>();
    /** uploaded file name -> bytes, served back under /files/. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** user id -> contacts the user took off the dashboard's hot contacts. */
    final Map<Integer, java.util.Set<Integer>> hotRemoved = new ConcurrentHashMap<>();
    /** customer id -> custom field id -> the values saved for it (custom-field/customers, PUT customers/{id}). */
    final Map<Integer, Map<Integer, JsonArray>> customValues = new ConcurrentHashMap<>();
    /** reset requests made through forgot-password, by email. */
    final Map<String, String> resetCodes = new ConcurrentHashMap<>();
    /** the mails the server would send (an export's file to the address given), oldest first. */
    final List<JsonObject> outbox = new java.util.concurrent.CopyOnWriteArrayList<>();

    int nextId() {
        return ids.getAndIncrement();
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The time as the app's parsers read it: UTC with three fraction digits (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'). */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(Instant.now());
    }

    synchronized JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) {
            if (u.has("email") && email.trim().equalsIgnoreCase(u.get("email").getAsString())) return u;
        }
        return null;
    }

    synchronized LinkedHashMap<Integer, JsonObject> collection(String key) {
        return collections.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    synchronized List<JsonObject> list(String key) {
        return new ArrayList<>(collection(key).values());
    }

    synchronized JsonObject insert(String key, JsonObject record) {
        int id = nextId();
        record.addProperty("id", id);
        // one instant for both: a new record reads as created, not updated a millisecond later
        String at = now();
        if (!record.has("createdAt")) record.addProperty("createdAt", at);
        record.addProperty("updatedAt", at);
        collection(key).put(id, record);
        return record;
    }

    synchronized JsonObject find(String key, int id) {
        return collection(key).get(id);
    }

    /** Finds a record by id in any collection whose key ends with the given suffix. */
    synchronized JsonObject findAnywhere(String keySuffix, int id) {
        for (Map.Entry<String, LinkedHashMap<Integer, JsonObject>> e : collections.entrySet()) {
            if (e.getKey().endsWith(keySuffix) && e.getValue().containsKey(id)) return e.getValue().get(id);
        }
        return null;
    }

    synchronized boolean removeAnywhere(String keySuffix, int id) {
        boolean removed = false;
        for (Map.Entry<String, LinkedHashMap<Integer, JsonObject>> e : collections.entrySet()) {
            if (e.getKey().endsWith(keySuffix) && e.getValue().remove(id) != null) removed = true;
        }
        return removed;
    }

    /** Leaves a notification for a user (NotificationConstants.PushNotificationType in type). */
    synchronized JsonObject notify(int receiverId, int senderId, int type, String message, Integer resourceId) {
        JsonObject n = new JsonObject();
        n.addProperty("receiverId", receiverId);
        n.addProperty("senderUserId", senderId);
        n.addProperty("type", type);
        n.addProperty("message", message);
        if (resourceId != null) n.addProperty("resourceId", resourceId);
        n.addProperty("isRead", 0);
        n.addProperty("isHidden", false);
        insert("user/notifications", n);
        n.addProperty("notificationId", n.get("id").getAsInt());
        return n;
    }

    static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getKey().equals("id")) continue;
            target.add(e.getKey(), e.getValue() == null ? null : e.getValue().deepCopy());
        }
        target.addProperty("updatedAt", now());
    }

    static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
