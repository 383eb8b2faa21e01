package com.cyvitia.manager.data.model

/**
 * Modèle représentant un cyvitia
 */
data class Cyvitia(
    val id: String,
    val name: String,
    val series: String,
    val filePath: String,
    val characterId: String? = null
) {
    companion object {
        /**
         * Crée un objet Cyvitia à partir du nom de fichier
         */
        fun fromFileName(series: String, fileName: String, filePath: String): Cyvitia {
            // Only a trailing ".nfc" is removed, and every underscore becomes a space.
            val name = fileName.removeSuffix(".nfc").replace("_", " ")
            // The id keeps the ".nfc" suffix, so series "Mario" with file "Dr Mario.nfc" gives
            // "mario_dr_mario.nfc".
            val id = "${series}_${fileName}".lowercase().replace(" ", "_")
            
            return Cyvitia(
                id = id,
                name = name,
                series = series,
                filePath = filePath
            )
        }
    }
}
