package com.cyvitia.manager.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.MainActivity
import com.cyvitia.manager.bundledDump
import com.cyvitia.manager.clickButton
import com.cyvitia.manager.clickTab
import com.cyvitia.manager.holdTag
import com.cyvitia.manager.waitForText
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShadowMifareUltralight

@RunWith(RobolectricTestRunner::class)
class LibraryWriteTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun browsesAndSearchesTheBundledSeries() {
        compose.clickTab("Bibliothèque")
        compose.waitForText("Super Mario")
        compose.onNodeWithText("Luigi").assertDoesNotExist()
        compose.onNodeWithText("Super Mario").performClick()
        compose.onNodeWithText("Luigi").assertExists()

        compose.onNodeWithText("Rechercher un cyvitia").performTextInput("link")
        compose.waitForText("Link")
        compose.onNodeWithText("Super Mario").assertDoesNotExist()
        compose.onNodeWithText("link").performTextClearance()
        compose.onNodeWithText("Super Mario").assertExists()
        compose.onNodeWithText("Link").assertDoesNotExist()
    }

    @Test
    fun writesAPickedDumpToABlankTag() {
        compose.clickTab("Bibliothèque")
        compose.waitForText("Zelda")
        compose.onNodeWithText("Zelda").performClick()
        compose.onNodeWithText("Link").performClick()
        compose.waitForText("Prêt à écrire")
        compose.clickButton("Écrire")
        compose.onNodeWithText("Approchez un tag NTAG215 vierge").assertExists()

        val uid = byteArrayOf(4, 7, 7, 7, 7, 7, 7)
        holdTag(compose.activity, ShadowMifareUltralight.createTag(uid))
        compose.waitForText("Écriture réussie !")
        assertArrayEquals(bundledDump("zelda/Link.nfc").copyOfRange(12, 540), ShadowMifareUltralight.memory(uid).copyOfRange(12, 540))
    }

    @Test
    fun theWriteTabWithNothingChosenAsksForAChoice() {
        compose.clickTab("Écrire")
        compose.waitForText("Choisissez un cyvitia dans la bibliothèque ou une sauvegarde")
    }
}
