/*
 * Provides one process-wide Room database over the games and savedamiibos tables, with Converters
 * registered for ByteArray columns. getDatabase builds it from the application context on its
 * first call and caches it. When the database file is first created, a callback seeds the games
 * table in the background from Game.DEFAULT_GAMES.
 */
package com.cyvitia.manager.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyvitia.manager.data.local.dao.GameDao
import com.cyvitia.manager.data.local.dao.SavedCyvitiaDao
import com.cyvitia.manager.data.local.entity.GameEntity
import com.cyvitia.manager.data.local.entity.SavedCyvitiaEntity
import com.cyvitia.manager.data.model.Game
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 앱 전역 로컬 DB (Room)
 *
 * - getDatabase()로 Singleton 인스턴스를 가져온다.
 * - DB가 처음 생성될 때 games 테이블에 Game.DEFAULT_GAMES를 기본값으로 삽입한다.
 */
@Database(
    entities = [GameEntity::class, SavedCyvitiaEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class CyvitiaDatabase : RoomDatabase() {

    abstract fun gameDao(): GameDao
    abstract fun savedCyvitiaDao(): SavedCyvitiaDao

    companion object {
        @Volatile
        private var INSTANCE: CyvitiaDatabase? = null

        fun getDatabase(context: Context): CyvitiaDatabase {
            // Callers that find a cached instance skip the lock entirely.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CyvitiaDatabase::class.java,
                    "cyvitia_database"
                )
                    .addCallback(DatabaseCallback())
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

    /**
     * DB가 처음 생성될 때 games 테이블에 기본 게임 목록을 삽입한다.
     */
    private class DatabaseCallback : Callback() {
        /**
         * Runs only when the database file is first created, not on later opens.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            INSTANCE?.let { database ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs in a new IO scope, so onCreate returns before any rows exist and
                    // getAllGames may first emit an empty list.
                    populateDatabase(database.gameDao())
                }
            }
        }

        private suspend fun populateDatabase(gameDao: GameDao) {
            val defaultGames = Game.DEFAULT_GAMES.map { GameEntity.fromGame(it) }
            gameDao.insertGames(defaultGames)
        }
    }
}
