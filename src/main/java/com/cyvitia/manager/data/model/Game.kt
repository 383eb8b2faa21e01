package com.cyvitia.manager.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Modèle représentant un jeu Nintendo
 */
@Entity(tableName = "games")
data class Game(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val iconResName: String? = null
) {
    /**
     * Every entry in DEFAULT_GAMES keeps id 0 and has no icon, so inserting them lets Room assign
     * the ids; the list ends with an "Autre" entry.
     */
    companion object {
        /**
         * Liste de jeux par défaut
         */
        val DEFAULT_GAMES = listOf(
            Game(name = "Super Smash Bros. Ultimate"),
            Game(name = "The Legend of Zelda: Tears of the Kingdom"),
            Game(name = "The Legend of Zelda: Breath of the Wild"),
            Game(name = "Splatoon 3"),
            Game(name = "Animal Crossing: New Horizons"),
            Game(name = "Super Mario Odyssey"),
            Game(name = "Mario Kart 8 Deluxe"),
            Game(name = "Autre")
        )
    }
}
