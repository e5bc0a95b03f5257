// Stand-in for the app's backend: the socket.io side of the chat (netty-socketio, Engine.IO v4).
package com.soltanor.repcard.backend;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Relays the events of weldevia.parent.BaseActivity.SocketEventType between the connected users of
 * a room. A client names itself with its session token (query "token", "userToken" or "UserToken",
 * the UserToken header, or the socket.io auth {"token": ...}); it then joins the rooms it is a
 * member of. Payloads are {"data": {...}, "from": userId, "to": roomId}.
 */
final class ChatSocket {

    private static final ObjectMapper JACKSON = new ObjectMapper();

    private final Store store;
    private final ChatRooms rooms2;
    private final String host;
    private final int port;
    private SocketIOServer server;

    ChatSocket(Store store, String host, int port) {
        this.store = store;
        this.rooms2 = new ChatRooms(store);
        this.host = host;
        this.port = port;
    }

    void start() {
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        // a restart on the same port must not wait for the last connections' TIME_WAIT
        config.getSocketConfig().setReuseAddress(true);
        // in-process under Robolectric (java.vm.name "Dalvik") netty takes itself for Java 6 and compresses with
        // JZlib, which isn't on the class path: every answer would fail and the connection close unanswered
        config.setHttpCompression(false);
        config.setWebsocketCompression(false);
        config.setAuthorizationListener(data -> new com.corundumstudio.socketio.AuthorizationResult(userOf(data) != null));
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            Integer user = userOf(client.getHandshakeData());
            if (user == null) {
                client.disconnect();
                return;
            }
            client.set("userId", user);
            client.joinRoom("user:" + user);
            synchronized (store) {
                for (JsonObject room : store.list("chat/chat-room")) {
                    for (JsonElement m : room.getAsJsonArray("members")) {
                        if (m.getAsInt() == user) client.joinRoom("room:" + room.get("id").getAsInt());
                    }
                }
            }
            broadcastStatus(user, true, client);
        });
        server.addDisconnectListener(client -> {
            Integer user = client.get("userId");
            if (user != null) broadcastStatus(user, false, client);
        });

        server.addEventListener("send-message", Object.class, (client, payload, ack) -> sendMessage(client, toJson(payload), ack));
        server.addEventListener("typing", Object.class, (client, payload, ack) -> relay(client, "typing", toJson(payload), ack, false));
        server.addEventListener("message-reaction-send", Object.class, (client, payload, ack) -> reaction(client, toJson(payload), ack));
        server.addEventListener("message-ack-send", Object.class, (client, payload, ack) -> messageAck(client, toJson(payload), ack));
        server.addEventListener("delete-group", Object.class, (client, payload, ack) -> relay(client, "delete-group", toJson(payload), ack, true));
        server.addEventListener("chat-history", Object.class, (client, payload, ack) -> chatHistory(client, toJson(payload), ack));
        server.addEventListener("room-history", Object.class, (client, payload, ack) -> roomHistory(client, toJson(payload), ack));
        server.addEventListener("user-status", Object.class, (client, payload, ack) -> {
            // the asking user gets one status event (OnlineOfflineStatusPojo) per connected user
            Integer user = client.get("userId");
            JsonArray online = new JsonArray();
            for (SocketIOClient c : server.getAllClients()) {
                Integer u = c.get("userId");
                if (u != null && !contains(online, u)) online.add(u);
            }
            JsonObject data = new JsonObject();
            data.add("onlineUsers", online);
            data.addProperty("userId", user);
            if (ack.isAckRequested()) ack.sendAckData(toPlain(wrap(data, user, null)));
            for (JsonElement u : online) {
                if (u.getAsInt() != user) client.sendEvent("user-status", toPlain(status(u.getAsInt(), true)));
            }
        });
        try {
            server.start();
        } catch (Exception e) {
            // e.g. the port is taken (netty throws BindException undeclared): let the netty threads go
            server.stop();
            throw e;
        }
    }

    void stop() {
        if (server != null) server.stop();
    }

    private Integer userOf(HandshakeData h) {
        String token = null;
        for (String k : new String[]{"token", "userToken", "UserToken", "accessToken"}) {
            if (token == null) token = h.getSingleUrlParam(k);
        }
        if (token == null) token = h.getHttpHeaders().get("UserToken");
        if (token == null && h.getAuthToken() instanceof Map<?, ?> auth) {
            Object t = auth.get("token");
            if (t == null) t = auth.get("userToken");
            if (t != null) token = t.toString();
        }
        if (token != null) return store.tokens.get(token);
        String userId = h.getSingleUrlParam("userId");
        if (userId != null && RestApi.isId(userId) && store.users.containsKey(Integer.parseInt(userId))) return Integer.parseInt(userId);
        return null;
    }

    private void sendMessage(SocketIOClient client, JsonObject payload, AckRequest ack) {
        Integer user = client.get("userId");
        JsonObject data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject();
        Integer room = roomOf(payload, data);
        if (room == null || !isMember(room, user)) {
            if (ack.isAckRequested()) ack.sendAckData(toPlain(errorOut("You are not a member of this chat room.")));
            return;
        }
        JsonObject message = data.deepCopy();
        message.addProperty("roomId", room);
        message.addProperty("senderId", user);
        message.addProperty("from", user);
        synchronized (store) {
            store.insert("chat/chat-room/" + room + "/message", message);
            message.addProperty("messageId", message.get("id").getAsInt());
            JsonObject r = store.find("chat/chat-room", room);
            if (r != null) {
                r.add("lastMessage", message.deepCopy());
                r.addProperty("updatedAt", Store.now());
            }
        }
        JsonObject shown = message.deepCopy();
        synchronized (store) {
            // the receivers read the sender and the room (by id) with the message
            JsonObject r = store.find("chat/chat-room", room);
            JsonObject sender = store.users.get(user);
            if (sender != null && r != null) shown.add("sender", rooms2.member(sender, r));
            if (r != null) shown.add("chatRoom", rooms2.view(r, user));
            // the receivers keep the room's users from it, for mentions (MentionUserDao)
            if (r != null) shown.add("mentionUsers", mentionUsers(r));
            if (!shown.has("sentAt")) shown.add("sentAt", message.get("createdAt"));
        }
        JsonObject out = wrap(shown, user, room);
        // the sender gets its message back with the server's id (the ack the app waits for)
        if (ack.isAckRequested()) ack.sendAckData(toPlain(out));
        ensureJoined(room);
        server.getRoomOperations("room:" + room).sendEvent("message-receive", client, toPlain(out));
    }

    private void reaction(SocketIOClient client, JsonObject payload, AckRequest ack) {
        Integer user = client.get("userId");
        JsonObject data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject();
        Integer room = roomOf(payload, data);
        if (room == null || !isMember(room, user)) {
            if (ack.isAckRequested()) ack.sendAckData(toPlain(errorOut("You are not a member of this chat room.")));
            return;
        }
        JsonObject reaction = data.deepCopy();
        reaction.addProperty("senderId", user);
        reaction.addProperty("roomId", room);
        synchronized (store) {
            store.insert("chat/chat-room/" + room + "/reaction", reaction);
        }
        JsonObject out = wrap(reaction, user, room);
        // the receivers read the reaction from the top-level reactionMessageData (ReactionDataPOJO)
        if (payload.has("reactionMessageData") && payload.get("reactionMessageData").isJsonObject()) {
            JsonObject full = payload.getAsJsonObject("reactionMessageData").deepCopy();
            JsonObject inner = full.has("reaction") && full.get("reaction").isJsonObject() ? full.getAsJsonObject("reaction") : new JsonObject();
            if (!inner.has("reactedMessageType") && data.has("reactedMessageType")) inner.add("reactedMessageType", data.get("reactedMessageType"));
            full.add("reaction", inner);
            out.add("reactionMessageData", full);
        }
        if (ack.isAckRequested()) ack.sendAckData(toPlain(out));
        ensureJoined(room);
        server.getRoomOperations("room:" + room).sendEvent("message-reaction-receive", client, toPlain(out));
    }

    private void messageAck(SocketIOClient client, JsonObject payload, AckRequest ack) {
        Integer user = client.get("userId");
        JsonObject data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject();
        Integer room = roomOf(payload, data);
        if (room == null || !isMember(room, user)) {
            if (ack.isAckRequested()) ack.sendAckData(toPlain(errorOut("You are not a member of this chat room.")));
            return;
        }
        synchronized (store) {
            // delivered/seen times are kept on the stored message
            for (JsonObject m : store.list("chat/chat-room/" + room + "/message")) {
                boolean same = data.has("clientMessageId") && m.has("clientMessageId")
                        && data.get("clientMessageId").getAsString().equals(m.get("clientMessageId").getAsString());
                if (same) {
                    for (String k : new String[]{"deliveredAt", "seenAt"}) if (data.has(k)) m.add(k, data.get(k));
                }
            }
        }
        JsonObject out = wrap(data.deepCopy(), user, room);
        if (ack.isAckRequested()) ack.sendAckData(toPlain(out));
        ensureJoined(room);
        server.getRoomOperations("room:" + room).sendEvent("message-ack-receive", client, toPlain(out));
    }

    private void relay(SocketIOClient client, String event, JsonObject payload, AckRequest ack, boolean toSenderToo) {
        Integer user = client.get("userId");
        JsonObject data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject();
        Integer room = roomOf(payload, data);
        if (room == null || !isMember(room, user)) {
            if (ack.isAckRequested()) ack.sendAckData(toPlain(errorOut("You are not a member of this chat room.")));
            return;
        }
        JsonObject body = data.deepCopy();
        body.addProperty("roomId", room);
        body.addProperty("userId", user);
        JsonObject out = wrap(body, user, room);
        if (event.equals("delete-group")) {
            synchronized (store) {
                JsonObject r = store.find("chat/chat-room", room);
                if (r != null && r.has("createdBy") && r.get("createdBy").getAsInt() == user) {
                    store.collection("chat/chat-room").remove(room);
                }
            }
        }
        if (ack.isAckRequested()) ack.sendAckData(toPlain(out));
        ensureJoined(room);
        if (toSenderToo) server.getRoomOperations("room:" + room).sendEvent(event, toPlain(out));
        else server.getRoomOperations("room:" + room).sendEvent(event, client, toPlain(out));
    }

    /** Messages since "timestamp" (epoch ms; none: all) of one room ("to") or of all the user's rooms, as a JSON array. */
    private void chatHistory(SocketIOClient client, JsonObject payload, AckRequest ack) {
        Integer user = client.get("userId");
        JsonObject data = payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : payload;
        Integer room = roomOf(payload, data);
        long since = since(payload);
        JsonArray messages = new JsonArray();
        synchronized (store) {
            List<JsonObject> rooms = new java.util.ArrayList<>();
            if (room != null && isMember(room, user)) rooms.add(store.find("chat/chat-room", room));
            else if (room == null) rooms.addAll(roomsOf(user));
            for (JsonObject r : rooms) {
                for (JsonObject m : store.list("chat/chat-room/" + r.get("id").getAsInt() + "/message")) {
                    if (millis(m) <= since) continue;
                    JsonObject out = m.deepCopy();
                    JsonObject sender = store.users.get(m.has("senderId") ? m.get("senderId").getAsInt() : -1);
                    if (sender != null) out.add("sender", rooms2.member(sender, r));
                    // the sender's name (the app reads a stored sender back only whole) and when it was sent, as the other answers
                    if (sender != null) out.addProperty("senderName", ChatRooms.name(sender));
                    if (!out.has("sentAt")) out.add("sentAt", m.get("createdAt"));
                    out.add("chatRoom", rooms2.view(r, user));
                    out.add("mentionUsers", mentionUsers(r));
                    messages.add(out);
                }
            }
        }
        if (ack.isAckRequested()) ack.sendAckData(toPlainList(messages));
        client.sendEvent("chat-history", toPlainList(messages));
    }

    /** The user's rooms changed since "timestamp" (epoch ms; none: all), each as the user sees it, as a JSON array. */
    private void roomHistory(SocketIOClient client, JsonObject payload, AckRequest ack) {
        Integer user = client.get("userId");
        long since = since(payload);
        JsonArray rooms = new JsonArray();
        synchronized (store) {
            for (JsonObject r : roomsOf(user)) {
                long last = millis(r);
                for (JsonObject m : store.list("chat/chat-room/" + r.get("id").getAsInt() + "/message")) last = Math.max(last, millis(m));
                if (last > since) rooms.add(rooms2.view(r, user));
            }
        }
        if (ack.isAckRequested()) ack.sendAckData(toPlainList(rooms));
        client.sendEvent("room-history", toPlainList(rooms));
    }

    private static long since(JsonObject payload) {
        JsonElement t = payload.get("timestamp");
        if (t == null || !t.isJsonPrimitive()) return -1;
        try {
            return Long.parseLong(t.getAsString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long millis(JsonObject o) {
        String t = o.has("updatedAt") ? o.get("updatedAt").getAsString() : o.has("createdAt") ? o.get("createdAt").getAsString() : null;
        try {
            return t == null ? 0 : java.time.Instant.parse(t).toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Object toPlainList(JsonArray a) {
        try {
            return JACKSON.readValue(BackendServer.GSON.toJson(a), List.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tells the other members of the user's rooms (not the user's own connection) that the user came or went. */
    private void broadcastStatus(int user, boolean online, SocketIOClient own) {
        JsonObject data = status(user, online);
        synchronized (store) {
            for (JsonObject r : roomsOf(user)) {
                server.getRoomOperations("room:" + r.get("id").getAsInt()).sendEvent("user-status", own, toPlain(data));
            }
        }
    }

    /** A user's chat status as the app parses the event's first argument: chatStatus 1 online, 0 offline. */
    private JsonObject status(int user, boolean online) {
        JsonObject data = new JsonObject();
        data.addProperty("chatStatus", online ? 1 : 0);
        data.addProperty("userId", user);
        synchronized (store) {
            JsonObject u = store.users.get(user);
            if (!online && u != null) u.addProperty("chatLastSeen", Store.now());
            data.addProperty("chatLastSeen", u != null && u.has("chatLastSeen") ? u.get("chatLastSeen").getAsString() : Store.now());
        }
        return data;
    }

    /** The room's members as the app keeps mention users (UserTable), with the room's id. */
    private JsonArray mentionUsers(JsonObject room) {
        JsonArray out = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("members")) {
            JsonObject u = store.users.get(e.getAsInt());
            if (u == null) continue;
            JsonObject m = rooms2.member(u, room);
            m.addProperty("roomId", room.get("id").getAsInt());
            out.add(m);
        }
        return out;
    }

    /** Rooms created over REST after a member connected: put that member's connections in. */
    private void ensureJoined(int room) {
        synchronized (store) {
            JsonObject r = store.find("chat/chat-room", room);
            if (r == null) return;
            for (SocketIOClient c : server.getAllClients()) {
                Integer u = c.get("userId");
                if (u != null && contains(r.getAsJsonArray("members"), u)) c.joinRoom("room:" + room);
            }
        }
    }

    private List<JsonObject> roomsOf(int user) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : store.list("chat/chat-room")) if (contains(r.getAsJsonArray("members"), user)) out.add(r);
        return out;
    }

    private boolean isMember(int room, Integer user) {
        synchronized (store) {
            JsonObject r = store.find("chat/chat-room", room);
            return r != null && user != null && contains(r.getAsJsonArray("members"), user);
        }
    }

    private static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static Integer roomOf(JsonObject payload, JsonObject data) {
        for (JsonObject o : new JsonObject[]{payload, data}) {
            for (String k : new String[]{"to", "roomId", "room_id", "chatRoomId"}) {
                JsonElement e = o.get(k);
                if (e != null && e.isJsonPrimitive() && RestApi.isId(e.getAsString())) return Integer.parseInt(e.getAsString());
            }
        }
        return null;
    }

    private static JsonObject wrap(JsonObject data, Integer from, Integer room) {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("from", from);
        if (room != null) out.addProperty("to", room);
        out.addProperty("status", 200);
        return out;
    }

    private static JsonObject errorOut(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 403);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject toJson(Object payload) {
        try {
            String text = payload instanceof String s ? s : JACKSON.writeValueAsString(payload);
            JsonElement e = Http.parseJson(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** Gson tree -> plain maps and lists, so netty-socketio sends JSON objects with whole numbers kept. */
    private static Object toPlain(JsonObject o) {
        try {
            return JACKSON.readValue(BackendServer.GSON.toJson(o), Map.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
