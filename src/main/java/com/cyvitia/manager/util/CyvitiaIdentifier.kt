package com.cyvitia.manager.util

/**
 * Identifies a cyvitia from its NTAG215 dump.
 * The figure id is the 8 bytes of pages 21 and 22 (bytes 84 to 91).
 */
object CyvitiaIdentifier {

    private const val ID_OFFSET = 21 * 4
    private const val ID_SIZE = 8

    private val SERIES_NAMES = mapOf(
        "001" to "Super Mario",
        "002" to "Zelda",
        "003" to "Splatoon"
    )

    /**
     * A figure id: [fullId] is its 16 hex digits, [gameSeriesId] the first three of them.
     */
    data class CyvitiaId(
        val fullId: String,
        val gameSeriesId: String
    )

    /**
     * Reads the figure id of a dump, or null when the data is too short to hold one.
     */
    fun extractCyvitiaId(data: ByteArray): CyvitiaId? {
        if (data.size < ID_OFFSET + ID_SIZE) return null
        val fullId = data.copyOfRange(ID_OFFSET, ID_OFFSET + ID_SIZE).joinToString("") { "%02X".format(it) }
        return CyvitiaId(fullId = fullId, gameSeriesId = fullId.substring(0, 3))
    }

    /**
     * Name of a game series, or null when the series is unknown.
     */
    fun getSeriesName(gameSeriesId: String): String? = SERIES_NAMES[gameSeriesId.uppercase()]
}
