package com.cyvitia.manager.nfc

import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.bundledDump
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShadowMifareUltralight

@RunWith(RobolectricTestRunner::class)
class NfcManagerTest {
    private val nfcManager = NfcManager(ApplicationProvider.getApplicationContext())
    private val dump = bundledDump("zelda/Link.nfc")

    @Test
    fun readsAndWritesTheTagsPages() = runBlocking {
        val full = ShadowMifareUltralight.createTag(byteArrayOf(4, 1, 1, 1, 1, 1, 1), dump.copyOf())
        assertArrayEquals(dump, nfcManager.readTag(full).getOrThrow())

        val blankUid = byteArrayOf(4, 2, 2, 2, 2, 2, 2)
        nfcManager.writeTag(ShadowMifareUltralight.createTag(blankUid), dump).getOrThrow()
        val written = ShadowMifareUltralight.memory(blankUid)
        assertArrayEquals(ByteArray(12), written.copyOfRange(0, 12))
        assertArrayEquals(dump.copyOfRange(12, 540), written.copyOfRange(12, 540))
    }

    @Test
    fun aTagWithoutMifareUltralightFailsWithAMessage() = runBlocking {
        val tag = ShadowMifareUltralight.createTag(byteArrayOf(4, 3, 3, 3, 3, 3, 3), ultralight = false)
        val message = "Tag non compatible : un NTAG215 est attendu"
        assertEquals(message, nfcManager.readTag(tag).exceptionOrNull()?.message)
        assertEquals(message, nfcManager.writeTag(tag, dump).exceptionOrNull()?.message)
    }
}
