package weldevia.database

import androidx.room.Dao

/**
 * Room DAO interface that declares no queries.
 */
@Dao
interface LocationDao
