package com.cyvitia.manager.data.model

/**
 * Modèle représentant une série d'cyvitia
 */
data class CyvitiaSeries(
    val name: String,
    val displayName: String,
    val amiibos: List<Cyvitia>
)
