// Stand-in for the app's backend: the chat rooms over REST (chat/*), seen by each member, with their messages.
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
 * A room is kept under chat/chat-room with its member ids, its creator and admins; its messages
 * (sent over the socket) under chat/chat-room/{id}/message. Room type 1 is a chat of two, 2 a
 * group. Each member sees the room with its own title, unread count and pin/mute state.
 */
final class ChatRooms {

    private final Store store;

    ChatRooms(Store store) {
        this.store = store;
    }

    private static boolean has(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    List<JsonObject> roomsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : store.list("chat/chat-room")) if (has(room.getAsJsonArray("members"), userId)) out.add(room);
        return out;
    }

    private JsonObject room(Http.Req r, String id) {
        JsonObject room = store.find("chat/chat-room", RestApi.isId(id) ? Integer.parseInt(id) : -1);
        return room != null && has(room.getAsJsonArray("members"), r.userId) ? room : null;
    }

    private List<JsonObject> messages(JsonObject room) {
        return store.list("chat/chat-room/" + room.get("id").getAsInt() + "/message");
    }

    static String name(JsonObject u) {
        return ((Contacts.str(u, "firstName") == null ? "" : Contacts.str(u, "firstName")) + " "
                + (Contacts.str(u, "lastName") == null ? "" : Contacts.str(u, "lastName"))).trim();
    }

    /** A user as the chat lists read one (SearchUserData, MemberData, UserTable). */
    JsonObject member(JsonObject u, JsonObject room) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.get("id").getAsInt());
        m.addProperty("firstName", Contacts.str(u, "firstName"));
        m.addProperty("lastName", Contacts.str(u, "lastName"));
        m.addProperty("jobTitle", Contacts.str(u, "jobTitle"));
        m.addProperty("image", Contacts.str(u, "profileImage"));
        m.addProperty("profileUrl", Contacts.str(u, "businessProfileUrl"));
        m.addProperty("username", Contacts.str(u, "username"));
        m.addProperty("countryCode", Contacts.str(u, "countryCode"));
        m.addProperty("isoCountryCode", Contacts.str(u, "isoCountryCode"));
        m.addProperty("phoneNumber", Contacts.str(u, "phoneNumber"));
        m.addProperty("userColor", "#2196F3");
        // the app stores a sender with each of these (SenderConverters) and reads one that lacks any as the user's own
        for (String k : new String[]{"firstName", "lastName", "jobTitle", "image", "profileUrl", "username", "countryCode", "isoCountryCode", "phoneNumber"}) {
            if (m.get(k).isJsonNull()) m.addProperty(k, "");
        }
        if (room != null) {
            boolean admin = room.get("createdBy").getAsInt() == u.get("id").getAsInt()
                    || room.has("admins") && has(room.getAsJsonArray("admins"), u.get("id").getAsInt());
            m.addProperty("isAdmin", admin);
        }
        return m;
    }

    /** The room as one member sees it (RoomUserData). */
    JsonObject view(JsonObject room, int me) {
        JsonObject v = new JsonObject();
        int id = room.get("id").getAsInt();
        JsonArray members = room.getAsJsonArray("members");
        int type = room.has("roomType") ? room.get("roomType").getAsInt() : 2;
        v.addProperty("id", id);
        v.addProperty("roomType", type);
        v.addProperty("totalMemberCount", members.size());
        if (type == 1) {
            for (JsonElement e : members) {
                JsonObject other = store.users.get(e.getAsInt());
                if (e.getAsInt() != me && other != null) {
                    v.addProperty("userId", e.getAsInt());
                    v.addProperty("title", name(other));
                    v.addProperty("image", Contacts.str(other, "profileImage"));
                    v.addProperty("chatLastSeen", Contacts.str(other, "chatLastSeen"));
                }
            }
        } else {
            v.addProperty("title", Contacts.str(room, "groupName"));
            v.addProperty("image", Contacts.str(room, "iconUrl"));
        }
        List<JsonObject> msgs = messages(room);
        int unread = 0;
        for (JsonObject m : msgs) if (RestApiInts.of(m, "senderId") != me && !m.has("seenAt")) unread++;
        JsonObject reads = room.has("unreadMarks") ? room.getAsJsonObject("unreadMarks") : new JsonObject();
        boolean marked = reads.has(String.valueOf(me)) && reads.get(String.valueOf(me)).getAsBoolean();
        if (unread == 0 && marked) unread = 1;
        v.addProperty("unreadCount", unread);
        // the app shows a room unread while this flag is set (marked unread), as with unread messages
        v.addProperty("isRead", marked);
        if (!msgs.isEmpty()) {
            JsonObject last = msgs.get(msgs.size() - 1);
            JsonObject sender = store.users.get(RestApiInts.of(last, "senderId"));
            v.addProperty("lastMessageText", Contacts.str(last, "messageText"));
            v.addProperty("lastMessageType", Contacts.str(last, "messageType"));
            v.addProperty("lastMessageSenderId", RestApiInts.of(last, "senderId"));
            v.addProperty("lastMessageSenderName", sender == null ? null : Contacts.str(sender, "firstName"));
            v.addProperty("senderFullName", sender == null ? null : name(sender));
            v.addProperty("lastMessageTimeStamp", Contacts.str(last, "createdAt"));
            v.addProperty("lastMessageStatus", last.has("seenAt") ? "seen" : last.has("deliveredAt") ? "delivered" : "sent");
        }
        v.addProperty("canPushMessage", true);
        v.addProperty("isPinned", flag(room, "pinnedBy", me));
        v.addProperty("isMuted", flag(room, "mutedBy", me));
        v.addProperty("left", false);
        v.addProperty("delete", false);
        v.addProperty("isNew", msgs.isEmpty());
        return v;
    }

    private static boolean flag(JsonObject room, String key, int me) {
        return room.has(key) && room.get(key).isJsonArray() && has(room.getAsJsonArray(key), me);
    }

    /** POST chat/chat-room {members}: a chat of two is found again rather than made twice. */
    Http.Res create(Http.Req r) {
        JsonArray members = new JsonArray();
        members.add(r.userId);
        if (r.body.has("members") && r.body.get("members").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("members")) {
                if (e.getAsInt() == r.userId || has(members, e.getAsInt())) continue;
                if (!store.users.containsKey(e.getAsInt())) return error(404, "User " + e.getAsInt() + " not found.");
                members.add(e.getAsInt());
            }
        }
        if (members.size() < 2) return error(422, "Pick at least one member.");
        if (members.size() == 2) {
            for (JsonObject room : roomsOf(r.userId)) {
                if (room.get("roomType").getAsInt() == 1 && has(room.getAsJsonArray("members"), members.get(1).getAsInt())) {
                    return ok(view(room, r.userId), "Chat room.");
                }
            }
        }
        JsonObject room = new JsonObject();
        room.add("members", members);
        room.addProperty("createdBy", r.userId);
        room.addProperty("roomType", members.size() == 2 ? 1 : 2);
        if (members.size() > 2) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : members) names.add(Contacts.str(store.users.get(e.getAsInt()), "firstName"));
            room.addProperty("groupName", String.join(", ", names));
        }
        room.add("admins", new JsonArray());
        store.insert("chat/chat-room", room);
        room.addProperty("roomId", room.get("id").getAsInt());
        return ok(view(room, r.userId), "Chat room created.");
    }

    Http.Res list(Http.Req r) {
        List<JsonObject> views = new ArrayList<>();
        String s = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
        for (JsonObject room : roomsOf(r.userId)) {
            JsonObject v = view(room, r.userId);
            if (s != null && !String.valueOf(Contacts.str(v, "title")).toLowerCase(Locale.ROOT).contains(s)) continue;
            views.add(v);
        }
        views.sort((a, b) -> String.valueOf(Contacts.str(b, "lastMessageTimeStamp")).compareTo(String.valueOf(Contacts.str(a, "lastMessageTimeStamp"))));
        return ok(RestApi.page(r, views), "Chat rooms");
    }

    /** GET chat/users and the users of chat/search: the company's other users; with a roomId, those outside that room. */
    List<JsonObject> users(Http.Req r) {
        JsonObject me = store.users.get(r.userId);
        String s = r.q("search") == null ? null : r.q("search").toLowerCase(Locale.ROOT);
        JsonObject room = r.q("roomId") == null ? null : room(r, r.q("roomId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.users.values()) {
            if (u.get("id").getAsInt() == r.userId) continue;
            if (room != null && has(room.getAsJsonArray("members"), u.get("id").getAsInt())) continue;
            if (RestApiInts.of(u, "companyId") != RestApiInts.of(me, "companyId")) continue;
            if (s != null && !name(u).toLowerCase(Locale.ROOT).contains(s)) continue;
            out.add(member(u, null));
        }
        return out;
    }

    Http.Res search(Http.Req r) {
        JsonObject o = new JsonObject();
        o.add("users", Store.toArray(users(r)));
        JsonArray rooms = new JsonArray();
        String s = r.q("search") == null ? "" : r.q("search").toLowerCase(Locale.ROOT);
        for (JsonObject room : roomsOf(r.userId)) {
            JsonObject v = view(room, r.userId);
            if (String.valueOf(Contacts.str(v, "title")).toLowerCase(Locale.ROOT).contains(s)) rooms.add(v);
        }
        o.add("chatRooms", rooms);
        return ok(o, "Search");
    }

    /** GET chat/chat-room/{id} (GroupInfoData) */
    Http.Res info(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        JsonObject creator = store.users.get(room.get("createdBy").getAsInt());
        boolean admin = room.get("createdBy").getAsInt() == r.userId || has(room.getAsJsonArray("admins"), r.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", room.get("id").getAsInt());
        o.addProperty("roomId", room.get("id").getAsInt());
        o.addProperty("groupName", Contacts.str(room, "groupName"));
        // a group without a picture has an empty url (the profile screen keeps it as a String)
        o.addProperty("iconUrl", room.has("iconUrl") ? Contacts.str(room, "iconUrl") : "");
        o.addProperty("totalMemberCount", room.getAsJsonArray("members").size());
        o.addProperty("createdByName", creator == null ? null : name(creator));
        o.addProperty("createdAt", Contacts.str(room, "createdAt"));
        o.addProperty("canDelete", room.get("createdBy").getAsInt() == r.userId);
        o.addProperty("canAddMember", admin && room.get("roomType").getAsInt() == 2);
        o.addProperty("canDeleteMember", admin && room.get("roomType").getAsInt() == 2);
        o.add("data", membersOf(room));
        return ok(o, "Chat room");
    }

    private JsonArray membersOf(JsonObject room) {
        JsonArray a = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("members")) {
            JsonObject u = store.users.get(e.getAsInt());
            if (u != null) a.add(member(u, room));
        }
        return a;
    }

    /** GET chat/chat-room/{id}/details (ProfileDetail) */
    Http.Res details(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        JsonObject v = view(room, r.userId);
        JsonObject o = new JsonObject();
        o.add("id", v.get("id"));
        o.add("image", v.get("image"));
        o.add("title", v.get("title"));
        o.add("roomType", v.get("roomType"));
        o.add("totalMemberCount", v.get("totalMemberCount"));
        o.add("isPinned", v.get("isPinned"));
        o.add("canPushMessage", v.get("canPushMessage"));
        JsonObject other = v.has("userId") ? store.users.get(v.get("userId").getAsInt()) : null;
        o.addProperty("profileUrl", other == null ? null : Contacts.str(other, "businessProfileUrl"));
        return ok(o, "Chat room details");
    }

    Http.Res members(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : membersOf(room)) list.add(e.getAsJsonObject());
        return ok(RestApi.page(r, list), "Members");
    }

    /** POST chat/chat-room/{id}/member {memberIds}: admins add users of the company to a group. */
    Http.Res addMembers(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        if (room.get("roomType").getAsInt() != 2) return error(422, "Members can only be added to a group.");
        if (room.get("createdBy").getAsInt() != r.userId && !has(room.getAsJsonArray("admins"), r.userId)) return error(403, "Only an admin can add members.");
        if (!r.body.has("memberIds") || !r.body.get("memberIds").isJsonArray()) return error(422, "The member ids field is required.");
        for (JsonElement e : r.body.getAsJsonArray("memberIds")) {
            if (!store.users.containsKey(e.getAsInt())) return error(404, "User " + e.getAsInt() + " not found.");
            if (!has(room.getAsJsonArray("members"), e.getAsInt())) room.getAsJsonArray("members").add(e.getAsInt());
        }
        return ok(null, "Members added.");
    }

    /** POST chat/make-as-admin {action, memberId, removeUser, roomId} */
    Http.Res makeAdmin(Http.Req r) {
        JsonObject room = room(r, String.valueOf(RestApiInts.of(r.body, "roomId")));
        if (room == null) return error(404, "Chat room not found.");
        if (room.get("createdBy").getAsInt() != r.userId && !has(room.getAsJsonArray("admins"), r.userId)) return error(403, "Only an admin can change members.");
        int member = RestApiInts.of(r.body, "memberId");
        if (!has(room.getAsJsonArray("members"), member)) return error(404, "That user is not a member.");
        if (RestApiInts.of(r.body, "removeUser") == 1) {
            remove(room.getAsJsonArray("members"), member);
            remove(room.getAsJsonArray("admins"), member);
            return ok(null, "Member removed.");
        }
        if (RestApiInts.of(r.body, "action") == 1) {
            if (!has(room.getAsJsonArray("admins"), member)) room.getAsJsonArray("admins").add(member);
            return ok(null, "Made admin.");
        }
        remove(room.getAsJsonArray("admins"), member);
        return ok(null, "Admin rights removed.");
    }

    private static void remove(JsonArray a, int v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == v) a.remove(i);
    }

    /** POST chat/chat-room/{id} (multipart groupName, image): renames a group or sets its icon. */
    Http.Res update(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        if (room.get("roomType").getAsInt() != 2) return error(422, "Only a group can be renamed.");
        if (r.str("groupName") != null && !r.str("groupName").isBlank()) room.addProperty("groupName", r.str("groupName"));
        for (String k : new String[]{"icon", "profileImage", "image", "file", "iconUrl"}) if (r.str(k) != null) room.addProperty("iconUrl", r.str(k));
        JsonObject data = new JsonObject();
        data.addProperty("id", room.get("id").getAsInt());
        data.addProperty("groupName", Contacts.str(room, "groupName"));
        data.addProperty("iconUrl", room.has("iconUrl") ? Contacts.str(room, "iconUrl") : "");
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("is_hidden", false);
        return ok(o, "Group updated.");
    }

    /** DELETE chat/chat-room/{id}: the creator deletes the room; another member leaves it. */
    Http.Res delete(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        JsonArray removed = new JsonArray();
        if (room.get("createdBy").getAsInt() == r.userId) {
            for (JsonElement e : room.getAsJsonArray("members")) removed.add(e.getAsInt());
            store.collection("chat/chat-room").remove(room.get("id").getAsInt());
        } else {
            remove(room.getAsJsonArray("members"), r.userId);
            removed.add(r.userId);
        }
        JsonObject o = new JsonObject();
        o.add("removedMembers", removed);
        return ok(o, "Chat room deleted.");
    }

    /** GET chat/chat-room/{id}/message (ChatMessageList): newest page first; reading marks the others' messages seen. */
    Http.Res messages(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages(room)) {
            if (RestApiInts.of(m, "senderId") != r.userId && !m.has("seenAt")) m.addProperty("seenAt", Store.now());
            JsonObject out = m.deepCopy();
            JsonObject sender = store.users.get(RestApiInts.of(m, "senderId"));
            if (sender != null) out.add("sender", member(sender, room));
            if (sender != null) out.addProperty("senderName", name(sender));
            if (!out.has("sentAt")) out.add("sentAt", m.get("createdAt"));
            list.add(out);
        }
        if (room.has("unreadMarks")) room.getAsJsonObject("unreadMarks").remove(String.valueOf(r.userId));
        java.util.Collections.reverse(list);
        JsonObject o = RestApi.page(r, list);
        o.add("chatRoom", view(room, r.userId));
        o.addProperty("canPushMessage", true);
        o.addProperty("isPinned", flag(room, "pinnedBy", r.userId));
        return ok(o, "Messages");
    }

    /** DELETE chat/chat-room/{id}/message/{mid}: a sender deletes an own message. */
    Http.Res deleteMessage(Http.Req r, String id, String messageId) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        String key = "chat/chat-room/" + room.get("id").getAsInt() + "/message";
        JsonObject m = store.find(key, RestApi.isId(messageId) ? Integer.parseInt(messageId) : -1);
        if (m == null) return error(404, "Message not found.");
        if (RestApiInts.of(m, "senderId") != r.userId) return error(403, "You can only delete your own messages.");
        store.collection(key).remove(m.get("id").getAsInt());
        return ok(null, "Message deleted.");
    }

    /** GET chat/chat-room/{id}/reaction-detail/{messageId}: the latest reaction of each member on the message. */
    Http.Res reactions(Http.Req r, String id, String messageId) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        java.util.Map<Integer, JsonObject> latest = new java.util.LinkedHashMap<>();
        for (JsonObject x : store.list("chat/chat-room/" + room.get("id").getAsInt() + "/reaction")) {
            if (!messageId.equals(Contacts.str(x, "messageId"))) continue;
            int sender = RestApiInts.of(x, "senderId");
            JsonObject u = store.users.get(sender);
            JsonObject o = new JsonObject();
            o.addProperty("id", x.get("id").getAsInt());
            o.addProperty("participantId", sender);
            o.addProperty("reaction", Contacts.str(x, "reaction"));
            o.addProperty("fullName", u == null ? null : name(u));
            o.addProperty("image", u == null ? null : Contacts.str(u, "profileImage"));
            latest.remove(sender);
            if (o.get("reaction") != null && !o.get("reaction").isJsonNull() && !Contacts.str(x, "reaction").isEmpty()) latest.put(sender, o);
        }
        return ok(Store.toArray(new ArrayList<>(latest.values())), "Reactions");
    }

    /** POST chat/make-as-unread {isRead, roomId} */
    Http.Res markUnread(Http.Req r) {
        JsonObject room = room(r, String.valueOf(RestApiInts.of(r.body, "roomId")));
        if (room == null) return error(404, "Chat room not found.");
        if (!room.has("unreadMarks")) room.add("unreadMarks", new JsonObject());
        room.getAsJsonObject("unreadMarks").addProperty(String.valueOf(r.userId), RestApiInts.of(r.body, "isRead") == 0);
        return ok(null, "Updated.");
    }

    /** PUT chat/chat-room/{id}/settings: pin or mute for the asking member (isPinned / isMuted). */
    Http.Res settings(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        String[][] flags = {{"isPinned", "pinnedBy"}, {"isMuted", "mutedBy"}};
        for (String[] f : flags) {
            String v = r.str(f[0]) != null ? r.str(f[0]) : r.query.get(f[0]);
            if (v == null) continue;
            if (!room.has(f[1])) room.add(f[1], new JsonArray());
            remove(room.getAsJsonArray(f[1]), r.userId);
            if (v.equals("1") || v.equalsIgnoreCase("true")) room.getAsJsonArray(f[1]).add(r.userId);
        }
        return ok(view(room, r.userId), "Settings updated.");
    }

    /** POST chat/chat-room/{id}/attachment (multipart file, type): a member's upload, answered with its URL and size (AttachmentResult). */
    Http.Res attachment(Http.Req r, String id) {
        JsonObject room = room(r, id);
        if (room == null) return error(404, "Chat room not found.");
        String url = r.str("file");
        if (url == null) return error(422, "The file field is required.");
        JsonArray data = new JsonArray();
        data.add(url);
        JsonObject v2 = new JsonObject();
        v2.addProperty("fileUrl", url);
        v2.addProperty("fileName", r.str("fileFileName"));
        v2.addProperty("fileType", r.str("type"));
        v2.addProperty("fileSize", RestApiInts.of(r.body, "fileSize"));
        v2.addProperty("mediaDuration", r.str("mediaDuration"));
        v2.addProperty("clientAttachmentId", r.str("clientAttachmentId"));
        JsonArray dataV2 = new JsonArray();
        dataV2.add(v2);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("dataV2", dataV2);
        return ok(o, "Attachment uploaded.");
    }

    /** Reading numbers from records whatever the app sent them as. */
    static final class RestApiInts {
        private RestApiInts() {
        }

        static int of(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            if (e == null || !e.isJsonPrimitive()) return 0;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
            try {
                return (int) Double.parseDouble(e.getAsString());
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
    }
}
