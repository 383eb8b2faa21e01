package com.cyvitia.manager.util

import com.cyvitia.manager.bundledDump
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NfcFileParserTest {
    @Test
    fun readsABundledDumpAndWritesContentThatReadsBack() {
        val data = bundledDump("zelda/Link.nfc")
        assertEquals(540, data.size)
        assertEquals(listOf(0x00, 0x20, 0x00, 0x00), data.copyOfRange(84, 88).map { it.toInt() })
        assertEquals(0, data[5 * 4].toInt())
        assertArrayEquals(data, NfcFileParser.parseNfcFile(NfcFileParser.createNfcFileContent(data)))
    }

    @Test
    fun textWithNoPagesGivesNull() {
        assertNull(NfcFileParser.parseNfcFile("Filetype: Flipper NFC device\nPages total: 135"))
    }
}
