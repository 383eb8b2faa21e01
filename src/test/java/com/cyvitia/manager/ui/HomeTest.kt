package com.cyvitia.manager.ui

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.CyvitiaApplication
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.MainActivity
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.repository.SaveRepository
import com.cyvitia.manager.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CyvitiaApplication>()

    @Test
    fun startsOnHomeWithTheRecentSaves() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.onNode(hasText("Accueil") and isSelectable()).assertIsSelected()
        val db = CyvitiaDatabase.getDatabase(app)
        val saves = SaveRepository(db.savedCyvitiaDao(), db.gameDao())
        runBlocking { saves.saveScan("Partie de Link", "Zelda", null, saves.addGame("Mon jeu"), ByteArray(540)) }
        compose.waitForText("Partie de Link")
        compose.onNodeWithText("Mon jeu", substring = true).assertExists()
    }

    @Test
    fun withoutAnAdapterNfcIsNotAvailable() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("NFC non disponible sur cet appareil")
    }

    @Test
    fun showsWhetherNfcIsOffOrOn() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("NFC désactivé")
        compose.onNodeWithText("Activer le NFC").performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitForText("NFC activé")
    }
}
