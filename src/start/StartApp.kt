package com.cyvitia.manager

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.nfc.NfcAdapter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.util.CyvitiaIdentifier
import java.io.File
import kotlin.random.Random
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.ShadowMifareUltralight

/**
 * The start command (README): launches CyvitiaApplication and MainActivity under Robolectric, the Android
 * host here, as a phone whose NFC is on, with the tag stand-in of stubs/ registered, plays the steps of -Dsteps, then prints the texts
 * on the screen and saves it as target/screen.png.
 *
 * Steps, separated by ';': `click:TEXT` clicks the first node showing TEXT (a text or an icon's description),
 * `type:FIELD=TEXT` types TEXT into the field labelled FIELD, `tag:blank`, `tag:other` (a tag without
 * MifareUltralight) or `tag:SERIES/NAME.nfc` (holding a bundled dump) holds a stand-in tag to the device.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    // The host plays a phone whose NFC is on.
    @get:Rule(order = 0)
    val nfcOn = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<CyvitiaApplication>()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val tags = mutableListOf<ByteArray>()
        for (step in System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }) {
            val (verb, argument) = step.trim().split(':', limit = 2)
            when (verb) {
                "click" -> {
                    val target = hasText(argument) or hasContentDescription(argument)
                    compose.waitUntil(10_000) { compose.onAllNodes(target).fetchSemanticsNodes().isNotEmpty() }
                    compose.onAllNodes(target).onFirst().performClick()
                }
                "type" -> argument.split('=', limit = 2).let { (field, text) ->
                    compose.onNode(hasText(field, substring = true)).performTextReplacement(text)
                }
                "tag" -> {
                    val uid = byteArrayOf(4) + Random.nextBytes(6)
                    val memory = if (argument.endsWith(".nfc")) bundledDump(argument) else ByteArray(ShadowMifareUltralight.NTAG215_SIZE)
                    holdTag(compose.activity, ShadowMifareUltralight.createTag(uid, memory, ultralight = argument != "other"))
                    tags += uid
                }
                else -> error("Étape inconnue : $step")
            }
            repeat(3) {
                Thread.sleep(200)
                compose.waitForIdle()
            }
        }

        println("Textes à l'écran :")
        compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes().forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        }
        tags.forEach { uid ->
            val id = CyvitiaIdentifier.extractCyvitiaId(ShadowMifareUltralight.memory(uid))?.fullId
            println("Tag ${uid.joinToString("") { "%02X".format(it) }} : figurine $id")
        }
        shadowOf(compose.activity).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let {
            File("target", it.getStringExtra(Intent.EXTRA_TITLE)!!).writeText(it.getStringExtra(Intent.EXTRA_TEXT)!!)
            println("Exporté : target/${it.getStringExtra(Intent.EXTRA_TITLE)}")
        }
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Écran : target/screen.png")
    }
}
