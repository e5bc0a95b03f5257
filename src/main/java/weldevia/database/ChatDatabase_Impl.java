/*
 * Describes the SQLite layout that Room opens for chat data and decides, on each open, whether the
 * file on disk can be used. createOpenHelper hands Room a delegate: createAllTables builds a new
 * file, dropAllTables tears it down for a rebuild, and onValidateSchema compares an existing file
 * table by table against the same expectations. The CREATE statements, the validation maps and the
 * table list in createInvalidationTracker must all name the same tables and columns, or opening or
 * change tracking goes wrong. clearAllTables empties every table in one transaction, and the DAO
 * getters hand out a single object of each kind per database instance.
 */
package weldevia.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The generated side of ChatDatabase: the schema of version 9 (seven tables), its check on open,
 * and one lazily built DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // Each DAO field is volatile, so the unlocked first read in its getter sees an object fully
  // built by another thread. The field is null until the getter's first call.
  private volatile ChatMessageDao _chatMessageDao;

  private volatile SenderDao _senderDao;

  private volatile RoomMemberDao _roomMemberDao;

  private volatile MentionUserDao _mentionUserDao;

  private volatile ChatRoomUserRelationDao _chatRoomUserRelationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares version 9 with the version stored in the file to decide whether to create,
    // migrate or just validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Messages are keyed by clientMessageId, the only NOT NULL column, so messageId may be
        // null. Nested values such as attachments, chatRoom, sender and location each live in a
        // single TEXT column, and a second row with an existing clientMessageId collides on the
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` INTEGER, `roomId` INTEGER, `targetUserId` INTEGER, `senderName` TEXT, `combinedForSameDate` INTEGER, `senderId` INTEGER, `messageText` TEXT, `clientMessageId` TEXT NOT NULL, `messageType` TEXT, `isFailed` INTEGER, `noNetwork` INTEGER, `isSameUser` INTEGER, `seenAt` TEXT, `sentAt` TEXT, `deliveredAt` TEXT, `createdAt` TEXT, `attachments` TEXT, `chatRoom` TEXT, `sender` TEXT, `location` TEXT, `gifId` TEXT, `eventType` TEXT, `originalMessageId` INTEGER, `originalClientMessageId` TEXT, `originalMessageType` TEXT, `originalMessageSenderId` INTEGER, `originalMessageSenderName` TEXT, `mentionUserIds` TEXT, `mentionText` TEXT, PRIMARY KEY(`clientMessageId`))");
        // Senders are keyed by their id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sender` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `isoCountryCode` TEXT, `countryCode` TEXT, `phoneNumber` TEXT, `userColor` TEXT, `jobTitle` TEXT, `username` TEXT, `image` TEXT, `isAdmin` INTEGER, `profileUrl` TEXT, PRIMARY KEY(`id`))");
        // primaryId comes from AUTOINCREMENT, so userId is kept unique only by the index created
        // below. SQLite still lets several rows share a NULL userId under that index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users_table` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `profileUrl` TEXT)");
        // The composite key allows each user and room pair to appear at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users_chat_room` (`userId` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `roomId`))");
        // roomuser is keyed by id; a single INTEGER primary key column aliases the rowid, so a
        // NULL id on insert gets a fresh number. The columns left and delete are SQL keywords and
        // must stay quoted in any hand-written query.
        db.execSQL("CREATE TABLE IF NOT EXISTS `roomuser` (`id` INTEGER, `roomType` INTEGER, `totalMemberCount` INTEGER NOT NULL, `lastMessageText` TEXT, `lastMessageSenderId` INTEGER, `lastMessageSenderName` TEXT, `senderFullName` TEXT, `lastMessageTimeStamp` TEXT, `title` TEXT, `image` TEXT, `lastMessageStatus` TEXT, `canPushMessage` INTEGER, `lastMessageType` TEXT, `unreadCount` INTEGER, `left` INTEGER, `isRead` INTEGER, `delete` INTEGER, `isMuted` INTEGER, `isPinned` INTEGER, `isNew` INTEGER, `userId` INTEGER, `chatStatus` INTEGER, `chatLastSeen` TEXT, PRIMARY KEY(`id`))");
        // Attachment rows get their own AUTOINCREMENT id and refer to a message only through
        // clientMessageId and messageId. No foreign key is declared, so removing a message does
        // not remove its attachment rows. uploaded is NOT NULL, and docProgressVisibility shows
        // its spinner while that value is 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_msg_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER, `clientMessageId` TEXT NOT NULL, `roomId` INTEGER, `senderId` INTEGER, `fileUrl` TEXT, `fileName` TEXT, `fileType` TEXT, `fileSize` INTEGER, `mediaDuration` TEXT, `clientAttachmentId` TEXT, `uploaded` INTEGER NOT NULL)");
        // Reactions are keyed by sender and message, so a sender holds at most one reaction row
        // per message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_msg_reaction` (`senderId` INTEGER NOT NULL, `clientMessageId` TEXT NOT NULL, `messageId` INTEGER, `reaction` TEXT, `eventType` TEXT, `isSent` INTEGER, PRIMARY KEY(`senderId`, `clientMessageId`))");
        // This unique index must match the Index expected in onValidateSchema, or validation fails
        // on the next open.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_table_userId` ON `users_table` (`userId`)");
        // room_master_table stores the identity hash that Room compares with the expected schema
        // each time the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '774238eb0e72692a9d33c0ada21f3128')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All seven tables are dropped when Room rebuilds the schema from scratch, and then each
        // registered callback is told.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `sender`");
        db.execSQL("DROP TABLE IF EXISTS `users_table`");
        db.execSQL("DROP TABLE IF EXISTS `users_chat_room`");
        db.execSQL("DROP TABLE IF EXISTS `roomuser`");
        db.execSQL("DROP TABLE IF EXISTS `chat_msg_attachment`");
        db.execSQL("DROP TABLE IF EXISTS `chat_msg_reaction`");
        // mCallbacks is null when no callback was added to the builder, hence the null check
        // before each loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs after createAllTables on a new file, so callbacks see the tables already
        // present and empty.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so a
        // callback can already query the database and have its changes observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected layout of each table is built in memory and compared with the one read from
        // the file. Columns are keyed by name, so their order does not matter; 29 is the capacity
        // for this table's 29 columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(29);
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0
        // for none), default value and origin. For example, clientMessageId below is NOT NULL and
        // the first key column.
        _columns.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("targetUserId", new TableInfo.Column("targetUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("combinedForSameDate", new TableInfo.Column("combinedForSameDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("senderId", new TableInfo.Column("senderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("clientMessageId", new TableInfo.Column("clientMessageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isFailed", new TableInfo.Column("isFailed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("noNetwork", new TableInfo.Column("noNetwork", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isSameUser", new TableInfo.Column("isSameUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("seenAt", new TableInfo.Column("seenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("sentAt", new TableInfo.Column("sentAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("deliveredAt", new TableInfo.Column("deliveredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("chatRoom", new TableInfo.Column("chatRoom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("gifId", new TableInfo.Column("gifId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalMessageId", new TableInfo.Column("originalMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalClientMessageId", new TableInfo.Column("originalClientMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalMessageType", new TableInfo.Column("originalMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalMessageSenderId", new TableInfo.Column("originalMessageSenderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("originalMessageSenderName", new TableInfo.Column("originalMessageSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("mentionUserIds", new TableInfo.Column("mentionUserIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("mentionText", new TableInfo.Column("mentionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columns, _foreignKeys, _indices);
        // TableInfo.read collects the table's actual columns, foreign keys and indices from the
        // open file for the equality check.
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        // The first table that differs ends validation, with both descriptions in the message, and
        // Room then refuses to use the database.
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(12);
        // Sender columns mirror the CREATE statement; only id is NOT NULL, as the sole key column.
        _columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isoCountryCode", new TableInfo.Column("isoCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("userColor", new TableInfo.Column("userColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns1.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSender = new TableInfo("sender", _columns1, _foreignKeys1, _indices1);
        final TableInfo _existingSender = TableInfo.read(db, "sender");
        if (!_infoSender.equals(_existingSender)) {
          return new RoomOpenHelper.ValidationResult(false, "sender(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoSender + "\n"
                  + " Found:\n" + _existingSender);
        }
        final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(6);
        // primaryId is the key. userId is nullable but is covered by the unique index expected
        // below.
        _columns2.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns2.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag, columns and their sort orders. An index that
        // is missing in the file, or not unique there, fails validation.
        _indices2.add(new TableInfo.Index("index_users_table_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUsersTable = new TableInfo("users_table", _columns2, _foreignKeys2, _indices2);
        final TableInfo _existingUsersTable = TableInfo.read(db, "users_table");
        if (!_infoUsersTable.equals(_existingUsersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "users_table(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoUsersTable + "\n"
                  + " Found:\n" + _existingUsersTable);
        }
        final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 fix the key order as userId then roomId, matching PRIMARY KEY(userId,
        // roomId).
        _columns3.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns3.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersChatRoom = new TableInfo("users_chat_room", _columns3, _foreignKeys3, _indices3);
        final TableInfo _existingUsersChatRoom = TableInfo.read(db, "users_chat_room");
        if (!_infoUsersChatRoom.equals(_existingUsersChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "users_chat_room(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoUsersChatRoom + "\n"
                  + " Found:\n" + _existingUsersChatRoom);
        }
        final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(23);
        // id is the primary key without NOT NULL, matching the CREATE statement, which also leaves
        // NOT NULL off.
        _columns4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("roomType", new TableInfo.Column("roomType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // totalMemberCount is the only NOT NULL column of roomuser, so every stored room needs a
        // value for it.
        _columns4.put("totalMemberCount", new TableInfo.Column("totalMemberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageText", new TableInfo.Column("lastMessageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageSenderId", new TableInfo.Column("lastMessageSenderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageSenderName", new TableInfo.Column("lastMessageSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("senderFullName", new TableInfo.Column("senderFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageTimeStamp", new TableInfo.Column("lastMessageTimeStamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageStatus", new TableInfo.Column("lastMessageStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("canPushMessage", new TableInfo.Column("canPushMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("lastMessageType", new TableInfo.Column("lastMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("left", new TableInfo.Column("left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("delete", new TableInfo.Column("delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("chatStatus", new TableInfo.Column("chatStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns4.put("chatLastSeen", new TableInfo.Column("chatLastSeen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomuser = new TableInfo("roomuser", _columns4, _foreignKeys4, _indices4);
        final TableInfo _existingRoomuser = TableInfo.read(db, "roomuser");
        if (!_infoRoomuser.equals(_existingRoomuser)) {
          return new RoomOpenHelper.ValidationResult(false, "roomuser(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoRoomuser + "\n"
                  + " Found:\n" + _existingRoomuser);
        }
        final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(12);
        _columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // clientMessageId is NOT NULL but is not part of the key; id alone is the key.
        _columns5.put("clientMessageId", new TableInfo.Column("clientMessageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("senderId", new TableInfo.Column("senderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("mediaDuration", new TableInfo.Column("mediaDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns5.put("clientAttachmentId", new TableInfo.Column("clientAttachmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uploaded is NOT NULL both in the CREATE statement and in this check, so the two must
        // change together.
        _columns5.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMsgAttachment = new TableInfo("chat_msg_attachment", _columns5, _foreignKeys5, _indices5);
        final TableInfo _existingChatMsgAttachment = TableInfo.read(db, "chat_msg_attachment");
        if (!_infoChatMsgAttachment.equals(_existingChatMsgAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_msg_attachment(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoChatMsgAttachment + "\n"
                  + " Found:\n" + _existingChatMsgAttachment);
        }
        final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(6);
        // senderId and clientMessageId form the key, in that order.
        _columns6.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("clientMessageId", new TableInfo.Column("clientMessageId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns6.put("isSent", new TableInfo.Column("isSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMsgReaction = new TableInfo("chat_msg_reaction", _columns6, _foreignKeys6, _indices6);
        final TableInfo _existingChatMsgReaction = TableInfo.read(db, "chat_msg_reaction");
        if (!_infoChatMsgReaction.equals(_existingChatMsgReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_msg_reaction(weldevia.database.ChatDatabase).\n"
                  + " Expected:\n" + _infoChatMsgReaction + "\n"
                  + " Found:\n" + _existingChatMsgReaction);
        }
        // Reaching this line means all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "774238eb0e72692a9d33c0ada21f3128", "9bb064f72e457a0e9d8778bd3819e666");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database, as with SQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual helper, so a custom factory set on the
    // builder takes effect here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose changes observers can be told about. A table missing from this
    // list would never notify anyone when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message","sender","users_table","users_chat_room","roomuser","chat_msg_attachment","chat_msg_reaction");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless main-thread queries were allowed on the builder;
    // running it through AppExecutors.getInstance().diskIO() keeps it off that thread.
    super.assertNotMainThread();
    // Getting the writable database here also runs any pending create or migrate step before the
    // deletes start.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `sender`");
      _db.execSQL("DELETE FROM `users_table`");
      _db.execSQL("DELETE FROM `users_chat_room`");
      _db.execSQL("DELETE FROM `roomuser`");
      _db.execSQL("DELETE FROM `chat_msg_attachment`");
      _db.execSQL("DELETE FROM `chat_msg_reaction`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, whether it succeeded or not, to fold the
      // write-ahead log back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This lists, for each DAO, the type converter classes it needs, and Room checks them against
    // the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SenderDao.class, SenderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomMemberDao.class, RoomMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MentionUserDao.class, MentionUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRoomUserRelationDao.class, ChatRoomUserRelationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared here.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    // Once the DAO exists, it is returned without taking the lock.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      // The getter locks on this database instance and checks again, so two threads racing here
      // still share one ChatMessageDao_Impl.
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        // The value is returned while the lock is still held, so a caller never gets null.
        return _chatMessageDao;
      }
    }
  }

  @Override
  public SenderDao senderDao() {
    // This is the same lock-free fast path as chatMessageDao, for the sender DAO.
    if (_senderDao != null) {
      return _senderDao;
    } else {
      // The second check under the lock keeps SenderDao_Impl from being built twice.
      synchronized(this) {
        if(_senderDao == null) {
          _senderDao = new SenderDao_Impl(this);
        }
        return _senderDao;
      }
    }
  }

  @Override
  public RoomMemberDao roomMemberDao() {
    // This follows the same pattern; one RoomMemberDao_Impl exists per database instance.
    if (_roomMemberDao != null) {
      return _roomMemberDao;
    } else {
      synchronized(this) {
        if(_roomMemberDao == null) {
          _roomMemberDao = new RoomMemberDao_Impl(this);
        }
        return _roomMemberDao;
      }
    }
  }

  @Override
  public MentionUserDao mentionUserDao() {
    // This follows the same pattern; one MentionUserDao_Impl exists per database instance.
    if (_mentionUserDao != null) {
      return _mentionUserDao;
    } else {
      synchronized(this) {
        if(_mentionUserDao == null) {
          _mentionUserDao = new MentionUserDao_Impl(this);
        }
        return _mentionUserDao;
      }
    }
  }

  @Override
  public ChatRoomUserRelationDao chatRoomUserRelationDao() {
    // This follows the same pattern; one ChatRoomUserRelationDao_Impl exists per database
    // instance.
    if (_chatRoomUserRelationDao != null) {
      return _chatRoomUserRelationDao;
    } else {
      // All five getters lock on the same instance, so building one DAO briefly blocks the first
      // call of another.
      synchronized(this) {
        if(_chatRoomUserRelationDao == null) {
          _chatRoomUserRelationDao = new ChatRoomUserRelationDao_Impl(this);
        }
        return _chatRoomUserRelationDao;
      }
    }
  }
}
