package com.cyvitia.manager.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.awaitUntil
import com.cyvitia.manager.bundledDump
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.repository.CyvitiaRepository
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.nfc.NfcManager
import com.cyvitia.manager.ui.components.NfcDialogState
import com.cyvitia.manager.ui.screens.write.WriteViewModel
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShadowMifareUltralight

@RunWith(RobolectricTestRunner::class)
class WriteViewModelTest {
    @get:Rule
    val database = FreshDatabase()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db by lazy { CyvitiaDatabase.getDatabase(context) }
    private val saves by lazy { SaveRepository(db.savedCyvitiaDao(), db.gameDao()) }

    /** Opens Write with the route's arguments, writes to a blank tag and gives the name shown and the tag's pages 3 on. */
    private fun write(cyvitiaId: String, saveId: String): Pair<String?, ByteArray> {
        val viewModel = WriteViewModel(SavedStateHandle(mapOf("cyvitiaId" to cyvitiaId, "saveId" to saveId)), CyvitiaRepository(context), saves)
        awaitUntil { viewModel.uiState.value.data != null }
        viewModel.setNfcManager(NfcManager(context))
        viewModel.startWriting()
        val uid = Random.nextBytes(7)
        viewModel.onTagDiscovered(ShadowMifareUltralight.createTag(uid))
        awaitUntil { viewModel.uiState.value.nfcDialogState is NfcDialogState.Success }
        return viewModel.uiState.value.cyvitiaName to ShadowMifareUltralight.memory(uid).copyOfRange(12, 540)
    }

    @Test
    fun writesTheLibraryDumpOfTheRoute() {
        val (name, written) = write(cyvitiaId = "zelda_link.nfc", saveId = "")
        assertEquals("Link", name)
        assertArrayEquals(bundledDump("zelda/Link.nfc").copyOfRange(12, 540), written)
    }

    @Test
    fun writesTheSaveOfTheRoute() {
        val data = ByteArray(540) { it.toByte() }
        val id = runBlocking { saves.saveScan("Ma partie", "Zelda", null, saves.addGame("Jeu"), data) }
        val (name, written) = write(cyvitiaId = "", saveId = id.toString())
        assertEquals("Ma partie", name)
        assertArrayEquals(data.copyOfRange(12, 540), written)
    }
}
