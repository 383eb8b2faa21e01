/*
 * Immutable snapshot of the saves screen: a loading flag, the listed saves and games, an optional
 * game filter, and a save awaiting delete confirmation.
 */
package com.cyvitia.manager.ui.screens.saves

import com.cyvitia.manager.data.model.CyvitiaSave
import com.cyvitia.manager.data.model.Game

data class SavesUiState(
    val isLoading: Boolean = true,
    val saves: List<CyvitiaSave> = emptyList(),
    val games: List<Game> = emptyList(),
    val selectedGameId: Long? = null,
    val saveToDelete: CyvitiaSave? = null
)
