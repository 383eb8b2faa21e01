package com.cyvitia.manager.data

import com.cyvitia.manager.data.local.Converters
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {
    private val converters = Converters()

    @Test
    fun roundTripsBytesTheEmptyArrayAndNull() {
        for (bytes in listOf(byteArrayOf(0, -1, 127, -128, 4), ByteArray(0))) {
            assertArrayEquals(bytes, converters.toByteArray(converters.fromByteArray(bytes)))
        }
        assertNull(converters.toByteArray(converters.fromByteArray(null)))
    }
}
