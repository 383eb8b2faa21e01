/*
 * Holds everything the Read screen shows as one immutable value that is replaced through copy().
 * Equality is written by hand so the byte array counts as equal when its contents match.
 */
package com.cyvitia.manager.ui.screens.read

import com.cyvitia.manager.data.model.Game
import com.cyvitia.manager.ui.components.NfcDialogState
import com.cyvitia.manager.util.CyvitiaIdentifier

/**
 * UI State for the Read screen.
 */
data class ReadUiState(
    val nfcDialogState: NfcDialogState = NfcDialogState.Hidden,
    val readData: ByteArray? = null,
    val cyvitiaInfo: CyvitiaIdentifier.CyvitiaId? = null,
    val seriesName: String? = null,
    val games: List<Game> = emptyList(),
    val selectedGame: Game? = null,
    val saveName: String = "",
    val showSaveDialog: Boolean = false,
    val isSaving: Boolean = false
) {
    /**
     * MutableStateFlow skips a new value that equals the current one, so this method decides
     * whether an update reaches collectors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReadUiState
        
        if (nfcDialogState != other.nfcDialogState) return false
        // ByteArray's own equals compares references, so the bytes are compared with
        // contentEquals. Two states are equal when both arrays are null, or when both hold the
        // same bytes.
        if (readData != null) {
            if (other.readData == null) return false
            if (!readData.contentEquals(other.readData)) return false
        } else if (other.readData != null) return false
        if (cyvitiaInfo != other.cyvitiaInfo) return false
        if (seriesName != other.seriesName) return false
        if (games != other.games) return false
        if (selectedGame != other.selectedGame) return false
        if (saveName != other.saveName) return false
        if (showSaveDialog != other.showSaveDialog) return false
        if (isSaving != other.isSaving) return false
        
        return true
    }

    /**
     * Only three fields feed the hash. Equal states still get equal hashes, but states that differ
     * only in the other fields collide.
     */
    override fun hashCode(): Int {
        var result = nfcDialogState.hashCode()
        result = 31 * result + (readData?.contentHashCode() ?: 0)
        result = 31 * result + (cyvitiaInfo?.hashCode() ?: 0)
        return result
    }
}
