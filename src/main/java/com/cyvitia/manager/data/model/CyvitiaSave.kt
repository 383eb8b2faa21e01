/*
 * Room entity for the cyvitia_saves table, storing one saved dump with its raw bytes, the game's
 * name and id, a creation date and optional notes; an id of 0 lets Room generate the key.
 */
package com.cyvitia.manager.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Modèle représentant une sauvegarde d'cyvitia
 */
@Entity(tableName = "cyvitia_saves")
data class CyvitiaSave(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val cyvitiaName: String,
    val characterId: String?,
    val gameName: String,
    val gameId: Long,
    val data: ByteArray,
    val createdAt: Date,
    val notes: String? = null
) {
    /**
     * Only id and the byte contents decide equality, so two saves that differ just in name, game
     * or notes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CyvitiaSave

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
