/*
 * Drives the Read screen through one StateFlow of ReadUiState that every action replaces with a
 * copy. Games load when the ViewModel is created. A discovered tag is read through an NfcManager,
 * which must be supplied first with setNfcManager. The bytes are turned into an id and a series
 * name, and saveData stores them under the selected game.
 */
package com.cyvitia.manager.ui.screens.read

import android.nfc.Tag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitia.manager.data.model.Game
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.nfc.NfcManager
import com.cyvitia.manager.ui.components.NfcDialogState
import com.cyvitia.manager.util.CyvitiaIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the Read screen.
 */
@HiltViewModel
class ReadViewModel @Inject constructor(
    private val saveRepository: SaveRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReadUiState())
    val uiState: StateFlow<ReadUiState> = _uiState.asStateFlow()

    private var nfcManager: NfcManager? = null

    init {
        loadGames()
    }

    private fun loadGames() {
        viewModelScope.launch {
            // first() takes a single snapshot, so later repository changes are not picked up.
            // addGame calls loadGames again to refresh the list.
            val games = saveRepository.getAllGames().first()
            _uiState.value = _uiState.value.copy(
                games = games,
                selectedGame = games.firstOrNull()
            )
        }
    }

    /**
     * Sets the NFC manager reference for reading operations.
     */
    fun setNfcManager(manager: NfcManager) {
        nfcManager = manager
    }

    /**
     * Start listening for NFC tag.
     */
    fun startReading() {
        // Clears the previous result but keeps saveName and selectedGame.
        _uiState.value = _uiState.value.copy(
            nfcDialogState = NfcDialogState.WaitingForTag,
            readData = null,
            cyvitiaInfo = null,
            seriesName = null
        )
    }

    /**
     * Called when an NFC tag is discovered.
     */
    fun onTagDiscovered(tag: Tag) {
        // If setNfcManager was never called, the tag is ignored and the dialog stays in
        // WaitingForTag.
        val manager = nfcManager ?: return
        
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.Processing)
            
            // On success, a tag with no recognised id leaves seriesName null, so the default name
            // becomes "Cyvitia Unknown". On failure, only the dialog changes and any earlier bytes
            // are kept.
            manager.readTag(tag).fold(
                onSuccess = { data ->
                    val cyvitiaId = CyvitiaIdentifier.extractCyvitiaId(data)
                    val seriesName = cyvitiaId?.let { CyvitiaIdentifier.getSeriesName(it.gameSeriesId) }
                    
                    _uiState.value = _uiState.value.copy(
                        nfcDialogState = NfcDialogState.Success("Lecture réussie !"),
                        readData = data,
                        cyvitiaInfo = cyvitiaId,
                        seriesName = seriesName,
                        saveName = "Cyvitia ${seriesName ?: "Unknown"}"
                    )
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        nfcDialogState = NfcDialogState.Error(error.message ?: "Erreur de lecture")
                    )
                }
            )
        }
    }

    /**
     * Dismiss the NFC dialog.
     */
    fun dismissNfcDialog() {
        // Only hides the dialog; the read bytes stay available for saving.
        _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.Hidden)
    }

    /**
     * Show the save dialog.
     */
    fun showSaveDialog() {
        _uiState.value = _uiState.value.copy(showSaveDialog = true)
    }

    /**
     * Dismiss the save dialog.
     */
    fun dismissSaveDialog() {
        _uiState.value = _uiState.value.copy(showSaveDialog = false)
    }

    fun updateSaveName(name: String) {
        _uiState.value = _uiState.value.copy(saveName = name)
    }

    fun selectGame(game: Game) {
        _uiState.value = _uiState.value.copy(selectedGame = game)
    }

    /**
     * Add a new game.
     */
    fun addGame(name: String) {
        viewModelScope.launch {
            saveRepository.addGame(name)
            loadGames()
        }
    }

    /**
     * Save the read data to the repository.
     */
    fun saveData() {
        // Saving needs both read bytes and a selected game, otherwise nothing happens. A blank
        // name such as "  " becomes "Sauvegarde".
        val data = _uiState.value.readData ?: return
        val game = _uiState.value.selectedGame ?: return
        val saveName = _uiState.value.saveName.ifBlank { "Sauvegarde" }
        
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSaving = true)
            
            // The data and the game are captured before launch, but seriesName and cyvitiaInfo are
            // read from the state as it is when this call runs.
            saveRepository.saveScan(
                name = saveName,
                cyvitiaName = _uiState.value.seriesName ?: "Unknown Cyvitia",
                characterId = _uiState.value.cyvitiaInfo?.fullId,
                gameId = game.id,
                data = data
            )
            
            // Clears the read result and closes the dialog. The game selection and saveName stay
            // as they were.
            _uiState.value = _uiState.value.copy(
                isSaving = false,
                showSaveDialog = false,
                readData = null,
                cyvitiaInfo = null,
                seriesName = null
            )
        }
    }

    /**
     * Clear the read data.
     */
    fun clearData() {
        // Unlike startReading, this leaves the dialog state and saveName untouched.
        _uiState.value = _uiState.value.copy(
            readData = null,
            cyvitiaInfo = null,
            seriesName = null
        )
    }
}
