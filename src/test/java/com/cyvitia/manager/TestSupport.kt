package com.cyvitia.manager

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.util.NfcFileParser
import java.io.File
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Drops the database instance an earlier test of this class loader left in CyvitiaDatabase.INSTANCE. */
class FreshDatabase : ExternalResource() {
    override fun before() {
        val field = CyvitiaDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as CyvitiaDatabase?)?.close()
        field.set(null, null)
    }
}

/** A bundled dump, parsed as CyvitiaRepository parses it. */
fun bundledDump(path: String): ByteArray =
    NfcFileParser.parseNfcFile(File("src/main/assets/cyvitia/$path").readText())!!

/** Runs the main looper until [done] holds, for work that goes to a background thread and back. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Holds [tag] to the device: Android hands it to the activity in an NFC intent. */
fun holdTag(activity: Activity, tag: Tag) {
    val intent = Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
    InstrumentationRegistry.getInstrumentation().runOnMainSync {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    }
}

/** Waits until a node shows [text]. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Clicks the bottom bar's tab [label]. */
fun ComposeTestRule.clickTab(label: String) = onNode(hasText(label) and isSelectable()).performClick()

/** Clicks the button [label] of the screen, not the tab of the same name. */
fun ComposeTestRule.clickButton(label: String) = onNode(hasText(label) and hasClickAction() and !isSelectable()).performClick()
