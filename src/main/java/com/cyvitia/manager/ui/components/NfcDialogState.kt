/*
 * Closed set of NFC dialog states, where only the success and error states carry a message to
 * show.
 */
package com.cyvitia.manager.ui.components

sealed class NfcDialogState {
    data object Hidden : NfcDialogState()
    data object WaitingForTag : NfcDialogState()
    data object Processing : NfcDialogState()
    data class Success(val message: String) : NfcDialogState()
    data class Error(val message: String) : NfcDialogState()
}
