/*
 * Holds the saves screen state in one StateFlow, reading the game list once and then streaming
 * saves from the repository. Each game selection cancels the running saves collection and starts a
 * new one, filtered by that game or unfiltered when null. Deletion takes two steps: confirmDelete
 * stores the pending save, then deleteSave removes it through the repository, while cancelDelete
 * only clears it.
 */
package com.cyvitia.manager.ui.screens.saves

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvitia.manager.data.model.CyvitiaSave
import com.cyvitia.manager.data.repository.SaveRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SavesViewModel @Inject constructor(
    private val saveRepository: SaveRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(SavesUiState())
    val uiState: StateFlow<SavesUiState> = _uiState.asStateFlow()

    private var collectSavesJob: Job? = null

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // isLoading turns false only when collectSaves receives its first saves emission.
            _uiState.value = _uiState.value.copy(isLoading = true)
            // first() takes one snapshot, so games added or removed later are not shown.
            val games = saveRepository.getAllGames().first()
            _uiState.value = _uiState.value.copy(games = games)
            collectSaves()
        }
    }

    // Collects the saves of the selected game, or all saves when no game is selected.
    private fun collectSaves() {
        // Without this cancel, the collector for the previous selection could overwrite saves with
        // the wrong game's list.
        collectSavesJob?.cancel()
        collectSavesJob = viewModelScope.launch {
            // The selection is read inside the new coroutine, so it is the value selectGame has
            // just set.
            val gameId = _uiState.value.selectedGameId
            val savesFlow = if (gameId != null) {
                saveRepository.getSavesByGame(gameId)
            } else {
                saveRepository.getAllSaves()
            }
            savesFlow.collect { saves ->
                _uiState.value = _uiState.value.copy(isLoading = false, saves = saves)
            }
        }
    }

    fun selectGame(gameId: Long?) {
        _uiState.value = _uiState.value.copy(selectedGameId = gameId)
        collectSaves()
    }

    fun confirmDelete(save: CyvitiaSave) {
        _uiState.value = _uiState.value.copy(saveToDelete = save)
    }

    fun cancelDelete() {
        _uiState.value = _uiState.value.copy(saveToDelete = null)
    }

    fun deleteSave() {
        // Nothing happens unless a save is pending confirmation.
        val save = _uiState.value.saveToDelete ?: return
        viewModelScope.launch {
            saveRepository.deleteSave(save.id)
            // The pending save is cleared only after the repository delete returns.
            _uiState.value = _uiState.value.copy(saveToDelete = null)
        }
    }
}
