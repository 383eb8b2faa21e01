package com.cyvitia.manager.util

import com.cyvitia.manager.bundledDump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CyvitiaIdentifierTest {
    @Test
    fun identifiesABundledDump() {
        val id = CyvitiaIdentifier.extractCyvitiaId(bundledDump("splatoon/Inkling.nfc"))!!
        assertEquals(CyvitiaIdentifier.CyvitiaId("0030000000040002", "003"), id)
        assertEquals("Splatoon", CyvitiaIdentifier.getSeriesName(id.gameSeriesId))
    }

    @Test
    fun unknownSeriesAndShortDataGiveNull() {
        assertNull(CyvitiaIdentifier.getSeriesName("FFF"))
        assertNull(CyvitiaIdentifier.extractCyvitiaId(ByteArray(91)))
    }
}
