package com.cyvitia.manager.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.MainActivity
import com.cyvitia.manager.awaitUntil
import com.cyvitia.manager.bundledDump
import com.cyvitia.manager.clickButton
import com.cyvitia.manager.clickTab
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.holdTag
import com.cyvitia.manager.util.NfcFileParser
import com.cyvitia.manager.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShadowMifareUltralight

@RunWith(RobolectricTestRunner::class)
class ReadSavesTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val db by lazy { CyvitiaDatabase.getDatabase(compose.activity) }
    private val saves by lazy { SaveRepository(db.savedCyvitiaDao(), db.gameDao()) }

    private fun readTag(tag: android.nfc.Tag) {
        awaitUntil { runBlocking { db.gameDao().getGamesCount() } == 8 }
        compose.clickTab("Lire")
        compose.clickButton("Lire")
        compose.onNodeWithText("Approchez un cyvitia du téléphone").assertExists()
        holdTag(compose.activity, tag)
    }

    @Test
    fun readsIdentifiesAndSavesATag() {
        readTag(ShadowMifareUltralight.createTag(byteArrayOf(4, 8, 8, 8, 8, 8, 8), bundledDump("zelda/Link.nfc")))
        compose.waitForText("Lecture réussie !")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Zelda").assertExists()
        compose.onNodeWithText("ID : 0020000000030002").assertExists()

        compose.clickButton("Sauvegarder")
        compose.onNodeWithText("Cyvitia Zelda").performTextClearance()
        compose.onNodeWithText("Nom de la sauvegarde").performTextInput("Ma partie")
        compose.onNodeWithText("Super Smash Bros. Ultimate").performClick()
        compose.onNodeWithText("Splatoon 3").performClick()
        compose.onNodeWithText("Confirmer").performClick()

        compose.clickTab("Sauvegardes")
        compose.waitForText("Ma partie")
        compose.onNodeWithText("Splatoon 3", substring = true).assertExists()
        compose.clickTab("Accueil")
        compose.waitForText("Ma partie")
    }

    @Test
    fun aTagWithoutMifareUltralightEndsInReadError() {
        readTag(ShadowMifareUltralight.createTag(byteArrayOf(4, 9, 9, 9, 9, 9, 9), ultralight = false))
        compose.waitForText("Erreur de lecture")
        compose.onNodeWithText("Tag non compatible : un NTAG215 est attendu").assertExists()
    }

    @Test
    fun savesAreFilteredDeletedOnConfirmationRestoredAndExported() {
        val data = ByteArray(540) { (it * 7).toByte() }
        runBlocking {
            saves.saveScan("Save A", "Link", null, saves.addGame("Jeu A"), data)
            saves.saveScan("Save B", "Mario", null, saves.addGame("Jeu B"), ByteArray(540))
        }
        compose.clickTab("Sauvegardes")
        compose.waitForText("Save B")
        compose.onNodeWithText("Tous les jeux").performClick()
        compose.onNodeWithText("Jeu A").performClick()
        compose.waitUntil { compose.onAllNodesWithText("Save B").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Save A").assertExists()

        compose.onNodeWithContentDescription("Supprimer").performClick()
        compose.onNodeWithText("Annuler").performClick()
        compose.onNodeWithText("Save A").assertExists()

        compose.onNodeWithContentDescription("Exporter").performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertArrayEquals(data, NfcFileParser.parseNfcFile(shared.getStringExtra(Intent.EXTRA_TEXT)!!))

        compose.onNodeWithText("Restaurer").performClick()
        compose.waitForText("Prêt à écrire")
        compose.onNodeWithText("Save A").assertExists()
        compose.clickButton("Écrire")
        val uid = byteArrayOf(4, 6, 6, 6, 6, 6, 6)
        holdTag(compose.activity, ShadowMifareUltralight.createTag(uid))
        compose.waitForText("Écriture réussie !")
        assertArrayEquals(data.copyOfRange(12, 540), ShadowMifareUltralight.memory(uid).copyOfRange(12, 540))
    }
}
