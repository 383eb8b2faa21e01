/*
 * Keeps the home screen state in a StateFlow, filling recent saves from the repository and taking
 * the NFC flag from callers. Each update copies the current state, so the other field is kept.
 */
package com.cyvitia.manager.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitia.manager.data.repository.SaveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val saveRepository: SaveRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        // Collection starts at creation, so saves arrive without any call from the UI.
        loadRecentSaves()
    }

    private fun loadRecentSaves() {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, and each emitted list replaces
            // the previous one in the state.
            saveRepository.getRecentSaves(5).collect { saves ->
                _uiState.value = _uiState.value.copy(recentSaves = saves)
            }
        }
    }

    fun updateNfcState(isEnabled: Boolean) {
        _uiState.value = _uiState.value.copy(isNfcEnabled = isEnabled)
    }
}
