package com.cyvitia.manager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvitia.manager.data.local.entity.GameEntity
import kotlinx.coroutines.flow.Flow

/**
 * games 테이블에 대한 DB 접근을 담당하는 DAO.
 */
@Dao
interface GameDao {

    /**
     * 모든 게임을 id 순으로 관찰하는 Flow.
     */
    @Query("SELECT * FROM games ORDER BY id")
    fun getAllGames(): Flow<List<GameEntity>>

    /**
     * id로 게임 1개를 조회한다. 없으면 null.
     */
    @Query("SELECT * FROM games WHERE id = :id")
    suspend fun getGameById(id: Long): GameEntity?

    /**
     * 게임 1개 삽입. 같은 PK가 이미 있으면 실패한다.
     * 성공 시 row id를 리턴한다.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertGame(game: GameEntity): Long

    /**
     * 게임 여러 개를 한꺼번에 삽입. 같은 PK가 있으면 덮어쓴다.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(games: List<GameEntity>)

    /**
     * games 테이블의 row 개수를 리턴한다.
     */
    @Query("SELECT COUNT(*) FROM games")
    suspend fun getGamesCount(): Int

    /**
     * 게임 1개 삭제.
     */
    @Delete
    suspend fun deleteGame(game: GameEntity)
}
