package com.cyvitia.manager.util

import com.cyvitia.manager.bundledDump
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NfcFileParserTest {
    @Test
    fun readsABundledDumpAndWritesContentThatReadsBack() {
        val data = bundledDump("zelda/Link.nfc")
        assertEquals(540, data.size)
        assertEquals(listOf(0x00, 0x20, 0x00, 0x00), data.copyOfRange(84, 88).map { it.toInt() })
        assertEquals(0, data[5 * 4].toInt())
        val content = NfcFileParser.createNfcFileContent(data)
        assertArrayEquals(data, NfcFileParser.parseNfcFile(content))
        assertTrue(content.contains("UID: 04 C2 D1 A1 B2 C3 80\n"))
    }

    @Test
    fun textWithNoPagesGivesNull() {
        assertNull(NfcFileParser.parseNfcFile("Filetype: Flipper NFC device\nPages total: 135"))
    }
}
