package com.cyvitia.manager.ui.screens.write

import android.nfc.Tag
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitia.manager.data.repository.CyvitiaRepository
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.nfc.NfcManager
import com.cyvitia.manager.ui.components.NfcDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Write screen.
 * Loads the dump named by the route (a library cyvitia or a save) and writes it to a tag.
 */
@HiltViewModel
class WriteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cyvitiaRepository: CyvitiaRepository,
    private val saveRepository: SaveRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(WriteUiState())
    val uiState: StateFlow<WriteUiState> = _uiState.asStateFlow()

    private var nfcManager: NfcManager? = null

    init {
        loadData(
            cyvitiaId = savedStateHandle.get<String>("cyvitiaId").orEmpty(),
            saveId = savedStateHandle.get<String>("saveId")?.toLongOrNull()
        )
    }

    private fun loadData(cyvitiaId: String, saveId: Long?) {
        if (cyvitiaId.isEmpty() && saveId == null) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            if (saveId != null) {
                val save = saveRepository.getSaveById(saveId)
                _uiState.value = _uiState.value.copy(cyvitiaName = save?.name, data = save?.data)
            } else {
                val cyvitia = cyvitiaRepository.getAllSeries()
                    .flatMap { it.amiibos }
                    .firstOrNull { it.id == cyvitiaId }
                val data = cyvitia?.let { cyvitiaRepository.getCyvitiaData(it) }
                _uiState.value = _uiState.value.copy(cyvitiaName = cyvitia?.name?.takeIf { data != null }, data = data)
            }
            _uiState.value = _uiState.value.copy(isLoading = false)
        }
    }

    /**
     * Sets the NFC manager reference for writing operations.
     */
    fun setNfcManager(manager: NfcManager) {
        nfcManager = manager
    }

    /**
     * Start waiting for a tag to write to.
     */
    fun startWriting() {
        if (_uiState.value.data == null) return
        _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.WaitingForTag)
    }

    /**
     * Called when an NFC tag is discovered: writes the loaded dump to it.
     */
    fun onTagDiscovered(tag: Tag) {
        val manager = nfcManager ?: return
        val data = _uiState.value.data ?: return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.Processing)

            manager.writeTag(tag, data).fold(
                onSuccess = {
                    _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.Success("Écriture réussie !"))
                },
                onFailure = { error ->
                    _uiState.value = _uiState.value.copy(
                        nfcDialogState = NfcDialogState.Error(error.message ?: "Erreur d'écriture")
                    )
                }
            )
        }
    }

    /**
     * Dismiss the NFC dialog.
     */
    fun dismissNfcDialog() {
        _uiState.value = _uiState.value.copy(nfcDialogState = NfcDialogState.Hidden)
    }
}
