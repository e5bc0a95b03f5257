/*
 * Declares the Room database that holds messages, senders, users, room membership, attachments and
 * reactions, and hands out one shared instance through getDatabase. The type converters listed on
 * the class let Room store dates, locations, attachment lists, reactions and message types in
 * single columns. Schema changes from older installs go through the hand-written migrations
 * registered in the builder; any other upgrade path falls back to rebuilding the tables.
 */
package weldevia.database

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.soltanor.repcard.data.AttachmentPojo
import com.soltanor.repcard.data.ChatReactionPojo
import weldevia.data.ChatMessagePojo
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.UserTable

/**
 * Raising this version requires either a matching Migration added in getDatabase or accepting the
 * destructive fallback there.
 */
@Database(entities = [ChatMessagePojo::class, SenderPojo::class, UserTable::class, ChatRoomUsersRelationTable::class, RoomMember::class, AttachmentPojo::class, ChatReactionPojo::class], version = 9, exportSchema = false)
@TypeConverters(DateConverters::class,LocationConverters::class, AttachmentConverters::class, ReactionConverters::class,MessageTypeConverters::class)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun senderDao():SenderDao
    abstract fun roomMemberDao():RoomMemberDao
    abstract fun mentionUserDao(): MentionUserDao
    abstract fun chatRoomUserRelationDao(): ChatRoomUserRelationDao
    companion object {
        /**
         * Volatile makes an instance written inside the synchronized block visible to threads that
         * read it outside the lock.
         */
        @Volatile
        private var INSTANCE: ChatDatabase? = null
        private const val DB_NAME = "chat_db"
        private val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // NOT NULL columns added to existing rows need the DEFAULT, so old roomuser rows
                // get 0 members.
                db.execSQL("ALTER TABLE roomuser ADD COLUMN totalMemberCount INTEGER NOT NULL DEFAULT(0)")
                db.execSQL("ALTER TABLE message ADD COLUMN gifId TEXT DEFAULT(NULL)")
                // Room validates the created table against the AttachmentPojo entity after
                // migrating, so these columns and the primary key must match that entity.
                db.execSQL("CREATE TABLE IF NOT EXISTS chat_msg_attachment (id INTEGER NOT NULL, messageId INTEGER, clientMessageId TEXT NOT NULL, roomId INTEGER, senderId INTEGER," +
                        "fileUrl TEXT, fileName TEXT, fileType TEXT, fileSize INTEGER," +
                        "mediaDuration TEXT, clientAttachmentId TEXT, uploaded INTEGER NOT NULL,  PRIMARY KEY(id))")
            }
        }
        private val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE message ADD COLUMN eventType TEXT DEFAULT(NULL)")
                // The composite key allows one reaction row per sender per message; a second
                // insert for the same pair replaces the first under REPLACE.
                db.execSQL("CREATE TABLE IF NOT EXISTS chat_msg_reaction (clientMessageId TEXT NOT NULL, messageId INTEGER, senderId INTEGER NOT NULL," +
                        "reaction TEXT, eventType TEXT, isSent BOOLEAN NOT NULL," +
                        "PRIMARY KEY(senderId, clientMessageId))")
            }
        }


        /**
         * Adds the reply and mention columns to message and creates the two user tables that
         * MentionUserDao and ChatRoomUserRelationDao query.
         */
        private val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                Log.e("migrate: ", "126 migration")
                db.execSQL("ALTER TABLE message ADD COLUMN originalMessageId INTEGER DEFAULT(NULL)")
                db.execSQL("ALTER TABLE message ADD COLUMN originalClientMessageId TEXT DEFAULT(NULL)")
                db.execSQL("ALTER TABLE message ADD COLUMN originalMessageType TEXT DEFAULT(NULL)")
                db.execSQL("ALTER TABLE message ADD COLUMN originalMessageSenderId INTEGER DEFAULT(NULL)")
                db.execSQL("ALTER TABLE message ADD COLUMN originalMessageSenderName TEXT DEFAULT(NULL)")
                db.execSQL("ALTER TABLE message ADD COLUMN mentionUserIds TEXT")
                db.execSQL("ALTER TABLE message ADD COLUMN mentionText TEXT")
                db.execSQL("CREATE TABLE IF NOT EXISTS users_table (primaryId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,userId INTEGER,firstName TEXT,lastName TEXT,image TEXT,profileUrl TEXT)")
                // The unique index lets REPLACE inserts overwrite an existing user with the same
                // userId instead of adding a second row.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_users_table_userId ON users_table(userId)")
                db.execSQL("CREATE TABLE IF NOT EXISTS users_chat_room ( userId INTEGER NOT NULL, roomId INTEGER NOT NULL,PRIMARY KEY(userId, roomId))")
            }
        }



        /**
         * Double-checked locking: the first null check skips the lock once the instance exists,
         * and the elvis inside the lock stops a thread that waited from building a second
         * instance.
         */
        fun getDatabase(context: Context): ChatDatabase {

            if (INSTANCE == null) {
                synchronized(this) {
                    // Only 3→4, 4→5 and 8→9 are registered, so an upgrade with no complete chain,
                    // such as from 5 to 9, makes fallbackToDestructiveMigration drop and recreate
                    // all tables, losing stored rows. The application context keeps the singleton
                    // from holding an Activity.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        ChatDatabase::class.java, DB_NAME
                    )
                        .addMigrations(migration_3_4)
                        .addMigrations(migration_4_5)
                        .addMigrations(migration_8_9)
                        .fallbackToDestructiveMigration()
                        .build()
                }

            }
            // Non-null here because the block above assigned it whenever it was null.
            return INSTANCE!!
        }
    }
}
