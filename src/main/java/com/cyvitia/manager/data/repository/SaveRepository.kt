/*
 * Turns the game and saved-scan DAOs into model objects for callers. List reads return Flow
 * streams that re-map each emitted list, while single lookups and writes are suspend calls. A
 * single-save lookup also reads the game table to attach the owning game's name.
 */
package com.cyvitia.manager.data.repository

import com.cyvitia.manager.data.local.dao.GameDao
import com.cyvitia.manager.data.local.dao.SavedCyvitiaDao
import com.cyvitia.manager.data.local.entity.GameEntity
import com.cyvitia.manager.data.local.entity.SavedCyvitiaEntity
import com.cyvitia.manager.data.model.CyvitiaSave
import com.cyvitia.manager.data.model.Game
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repositório para operações de saves
 */
@Singleton
class SaveRepository @Inject constructor(
    private val savedCyvitiaDao: SavedCyvitiaDao,
    internal val gameDao: GameDao
) {
    // === GAMES ===
    fun getAllGames(): Flow<List<Game>> {
        // Each time the DAO emits, the whole entity list is converted, so callers always get a
        // full fresh list.
        return gameDao.getAllGames().map { entities ->
            entities.map { it.toGame() }
        }
    }

    suspend fun getGameById(id: Long): Game? {
        // Null when no game has this id.
        return gameDao.getGameById(id)?.toGame()
    }

    suspend fun addGame(name: String): Long {
        // Returns the id the DAO reports for the inserted row; other GameEntity fields keep their
        // defaults.
        return gameDao.insertGame(GameEntity(name = name))
    }

    // === SAVES ===
    fun getAllSaves(): Flow<List<CyvitiaSave>> {
        // The save flows hand the raw DAO flow and this repository to SavesWithGameNameFlow, which
        // produces the CyvitiaSave lists.
        return SavesWithGameNameFlow(savedCyvitiaDao.getAllSaves(), this)
    }

    fun getSavesByGame(gameId: Long): Flow<List<CyvitiaSave>> {
        return SavesWithGameNameFlow(savedCyvitiaDao.getSavesByGame(gameId), this)
    }

    /**
     * With the default, at most 5 saves are requested from the DAO.
     */
    fun getRecentSaves(limit: Int = 5): Flow<List<CyvitiaSave>> {
        return SavesWithGameNameFlow(savedCyvitiaDao.getRecentSaves(limit), this)
    }

    suspend fun getSaveById(id: Long): CyvitiaSave? {
        return savedCyvitiaDao.getSaveById(id)?.let { save ->
            val game = gameDao.getGameById(save.gameId)
            // Yields null when the save exists but its gameId matches no game, so an orphaned save
            // looks the same as a missing one.
            game?.let { save.toCyvitiaSave(it.name) }
        }
    }

    suspend fun saveScan(
        name: String,
        cyvitiaName: String,
        characterId: String?,
        gameId: Long,
        data: ByteArray,
        notes: String? = null
    ): Long {
        // createdAt is wall-clock epoch milliseconds taken at insert time.
        val save = SavedCyvitiaEntity(
            name = name,
            cyvitiaName = cyvitiaName,
            characterId = characterId,
            gameId = gameId,
            data = data,
            createdAt = Date().time,
            notes = notes
        )
        return savedCyvitiaDao.insertSave(save)
    }

    suspend fun deleteSave(id: Long) {
        savedCyvitiaDao.deleteSaveById(id)
    }

    suspend fun updateSaveNotes(id: Long, notes: String?) {
        // Does nothing for an unknown id; copy keeps every other field, so only notes change.
        savedCyvitiaDao.getSaveById(id)?.let { save ->
            savedCyvitiaDao.updateSave(save.copy(notes = notes))
        }
    }
}
