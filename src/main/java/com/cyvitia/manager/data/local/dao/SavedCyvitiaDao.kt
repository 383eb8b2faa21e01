package com.cyvitia.manager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvitia.manager.data.local.entity.SavedCyvitiaEntity
import kotlinx.coroutines.flow.Flow

/**
 * savedamiibos 테이블에 대한 DB 접근을 담당하는 DAO.
 */
@Dao
interface SavedCyvitiaDao {

    /**
     * 모든 세이브를 최신순으로 정렬해서 Flow로 반환.
     */
    @Query("SELECT * FROM savedamiibos ORDER BY createdAt DESC")
    fun getAllSaves(): Flow<List<SavedCyvitiaEntity>>

    /**
     * 특정 게임(gameId)의 세이브만 최신순으로 Flow로 반환.
     */
    @Query("SELECT * FROM savedamiibos WHERE gameId = :gameId ORDER BY createdAt DESC")
    fun getSavesByGame(gameId : Long): Flow<List<SavedCyvitiaEntity>>

    /**
     * id로 세이브 1개 조회. 없으면 null.
     */
    @Query("SELECT * FROM savedamiibos WHERE id = :id")
    suspend fun getSaveById(id: Long): SavedCyvitiaEntity?

    /**
     * 최근 세이브를 limit 개수만큼 Flow로 반환.
     */
    @Query("SELECT * FROM savedamiibos ORDER BY createdAt DESC LIMIT :limit")
    fun getRecentSaves(limit: Int): Flow<List<SavedCyvitiaEntity>>

    /**
     * 세이브 전체 개수 조회.
     */
    @Query("SELECT COUNT(*) FROM savedamiibos")
    suspend fun getSavesCount(): Int

    /**
     * 특정 게임의 세이브 개수 조회.
     */
    @Query("SELECT COUNT(*) FROM savedamiibos WHERE gameId = :gameId")
    suspend fun getSavesCountByGame(gameId: Long): Int

    /**
     * 세이브 1개 삽입. 같은 PK가 이미 있으면 덮어쓴다.
     * 성공 시 row id를 리턴한다.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSave(save: SavedCyvitiaEntity) : Long

    /**
     * 기존 세이브 1개 수정.
     */
    @Update
    suspend fun updateSave(save: SavedCyvitiaEntity)

    /**
     * 세이브 1개 삭제(id로).
     */
    @Query("DELETE FROM savedamiibos WHERE id = :id")
    suspend fun deleteSaveById(id : Long)

    /**
     * 세이브 1개 삭제(entity로).
     */
    @Delete
    suspend fun deleteSave(save: SavedCyvitiaEntity)

}
