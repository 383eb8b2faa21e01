/*
 * Maps a games table row to the Game model and back. Both directions copy id, name and iconResName
 * unchanged, so a round trip keeps the same key.
 */
package com.cyvitia.manager.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvitia.manager.data.model.Game

/**
 * 게임 정보를 저장하는 Entity
 */
@Entity(tableName = "games")
data class GameEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val iconResName: String? = null
) {
    fun toGame(): Game {
        return Game(id, name, iconResName)
    }

    companion object {
        /**
         * fromGame keeps game.id as it is, and an id of 0 lets Room generate a key on insert.
         */
        fun fromGame(game: Game): GameEntity {
            return GameEntity(
                id = game.id,
                name = game.name,
                iconResName = game.iconResName
            )
        }
    }
}
