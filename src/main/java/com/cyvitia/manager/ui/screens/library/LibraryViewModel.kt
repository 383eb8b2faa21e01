/*
 * Keeps the library screen state in one StateFlow and replaces it through copy() on each change,
 * so observers always receive a whole LibraryUiState. Series load once at construction; search and
 * expand or collapse come from UI calls.
 */
package com.cyvitia.manager.ui.screens.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitia.manager.data.repository.CyvitiaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryViewModel @Inject constructor(
    private val cyvitiaRepository: CyvitiaRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LibraryUiState())
    val uiState: StateFlow<LibraryUiState> = _uiState.asStateFlow()

    init {
        loadAmiibos()
    }

    private fun loadAmiibos() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            val series = cyvitiaRepository.getAllSeries()
            // Copies from the current value after the suspending call, so search or expansion
            // changes made while loading are kept.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                series = series
            )
        }
    }

    fun onSearchQueryChanged(query: String) {
        _uiState.value = _uiState.value.copy(searchQuery = query)

        // A blank query (empty or whitespace only, such as "  ") clears results at once without
        // querying the repository.
        if (query.isBlank()) {
            _uiState.value = _uiState.value.copy(searchResults = emptyList())
            return
        }

        viewModelScope.launch {
            val results = cyvitiaRepository.searchCyvitia(query)
            _uiState.value = _uiState.value.copy(searchResults = results)
        }
    }

    fun toggleSeriesExpanded(seriesName: String) {
        val currentExpanded = _uiState.value.expandedSeries
        // Set minus and plus return new sets, so the state gets a new instance: toggling "A" on
        // {"A", "B"} gives {"B"}.
        val newExpanded = if (seriesName in currentExpanded) {
            currentExpanded - seriesName
        } else {
            currentExpanded + seriesName
        }
        _uiState.value = _uiState.value.copy(expandedSeries = newExpanded)
    }
}
