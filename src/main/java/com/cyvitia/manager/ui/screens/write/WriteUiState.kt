package com.cyvitia.manager.ui.screens.write

import com.cyvitia.manager.ui.components.NfcDialogState

/**
 * UI State for the Write screen: the dump to write and the name to show, null when nothing was chosen.
 */
data class WriteUiState(
    val isLoading: Boolean = false,
    val cyvitiaName: String? = null,
    val data: ByteArray? = null,
    val nfcDialogState: NfcDialogState = NfcDialogState.Hidden
)
