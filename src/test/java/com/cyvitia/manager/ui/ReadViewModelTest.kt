package com.cyvitia.manager.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.awaitUntil
import com.cyvitia.manager.bundledDump
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.nfc.NfcManager
import com.cyvitia.manager.ui.screens.read.ReadViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShadowMifareUltralight

@RunWith(RobolectricTestRunner::class)
class ReadViewModelTest {
    @get:Rule
    val database = FreshDatabase()

    @Test
    fun aReadIsSavedUnderTheChosenGame() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = CyvitiaDatabase.getDatabase(context)
        val saves = SaveRepository(db.savedCyvitiaDao(), db.gameDao())
        awaitUntil { runBlocking { db.gameDao().getGamesCount() } == 8 }
        val viewModel = ReadViewModel(saves)
        awaitUntil { viewModel.uiState.value.games.size == 8 }

        val dump = bundledDump("super_mario/Mario.nfc")
        viewModel.setNfcManager(NfcManager(context))
        viewModel.startReading()
        viewModel.onTagDiscovered(ShadowMifareUltralight.createTag(byteArrayOf(4, 5, 5, 5, 5, 5, 5), dump.copyOf()))
        awaitUntil { viewModel.uiState.value.readData != null }
        assertEquals("Super Mario", viewModel.uiState.value.seriesName)

        viewModel.showSaveDialog()
        val game = viewModel.uiState.value.games[3]
        viewModel.selectGame(game)
        viewModel.updateSaveName("Ma partie")
        viewModel.saveData()
        awaitUntil { !viewModel.uiState.value.showSaveDialog && !viewModel.uiState.value.isSaving }

        val save = runBlocking { saves.getSavesByGame(game.id).first() }.single()
        assertEquals(listOf("Ma partie", "Super Mario", "0010000000010002"), listOf(save.name, save.cyvitiaName, save.characterId))
        assertArrayEquals(dump, save.data)
    }
}
