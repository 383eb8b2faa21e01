/*
 * Stores one saved data blob per row, linked to a game by gameId, and converts rows to and from
 * the CyvitiaSave model. The game's name is not stored, so toCyvitiaSave must be given it.
 * createdAt is kept as epoch milliseconds and turned back into a Date on the way out.
 */
package com.cyvitia.manager.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvitia.manager.data.model.CyvitiaSave
import java.util.Date

/**
 * 저장된 Cyvitia 데이터를 저장하는 Entity
 */
@Entity(tableName = "savedamiibos")
data class SavedCyvitiaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val cyvitiaName: String,
    val characterId: String?,
    val gameId: Long,
    val data: ByteArray,
    val createdAt: Long, // Date를 Long으로 저장 (timestamp)
    val notes: String? = null
) {
    fun toCyvitiaSave(gameName: String): CyvitiaSave {
        return CyvitiaSave(
            id = id,
            name = name,
            cyvitiaName = cyvitiaName,
            characterId = characterId,
            gameName = gameName,
            gameId = gameId,
            data = data,
            createdAt = Date(createdAt),
            notes = notes
        )
    }

    /**
     * Equality looks only at id and at the bytes of data, which are compared by content because
     * arrays otherwise compare by reference. Rows that differ only in name or notes count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SavedCyvitiaEntity

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Hashes the same two fields that equals uses, so equal entities share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {
        fun fromCyvitiaSave(save: CyvitiaSave): SavedCyvitiaEntity {
            return SavedCyvitiaEntity(
                id = save.id,
                name = save.name,
                cyvitiaName = save.cyvitiaName,
                characterId = save.characterId,
                gameId = save.gameId,
                data = save.data,
                createdAt = save.createdAt.time,
                notes = save.notes
            )
        }
    }
}
