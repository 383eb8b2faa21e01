/*
 * Immutable snapshot of the library screen: loading flag, series list, search text and results,
 * and names of expanded series.
 */
package com.cyvitia.manager.ui.screens.library

import com.cyvitia.manager.data.model.Cyvitia
import com.cyvitia.manager.data.model.CyvitiaSeries

data class LibraryUiState(
    val isLoading: Boolean = true,
    val series: List<CyvitiaSeries> = emptyList(),
    val searchQuery: String = "",
    val searchResults: List<Cyvitia> = emptyList(),
    val expandedSeries: Set<String> = emptySet()
)
