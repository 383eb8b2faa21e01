package com.cyvitia.manager.ui.screens.write

import android.nfc.Tag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyvitia.manager.R
import com.cyvitia.manager.nfc.NfcManager
import com.cyvitia.manager.ui.components.NfcDialog
import com.cyvitia.manager.ui.components.TagWhileWaiting

/**
 * Write: the chosen dump and a button that writes it to the next tag held to the device.
 */
@Composable
fun WriteScreen(
    nfcManager: NfcManager,
    tag: Tag?,
    onTagHandled: () -> Unit,
    viewModel: WriteViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    TagWhileWaiting(tag, uiState.nfcDialogState, viewModel::onTagDiscovered, onTagHandled)

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(stringResource(R.string.write_title), style = MaterialTheme.typography.headlineSmall)
        val name = uiState.cyvitiaName
        if (name == null) {
            if (!uiState.isLoading) Text(stringResource(R.string.write_select))
        } else {
            Text(name, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.write_ready))
            Button(onClick = {
                viewModel.setNfcManager(nfcManager)
                viewModel.startWriting()
            }) {
                Text(stringResource(R.string.nav_write))
            }
        }
    }

    NfcDialog(
        state = uiState.nfcDialogState,
        waitingText = stringResource(R.string.write_approach),
        errorText = stringResource(R.string.write_error),
        onDismiss = viewModel::dismissNfcDialog
    )
}
