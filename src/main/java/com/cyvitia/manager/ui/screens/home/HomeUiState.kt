/*
 * Immutable home screen state, starting with NFC off and no recent saves.
 */
package com.cyvitia.manager.ui.screens.home

import com.cyvitia.manager.data.model.CyvitiaSave

data class HomeUiState(
    val isNfcEnabled: Boolean = false,
    val recentSaves: List<CyvitiaSave> = emptyList()
)
