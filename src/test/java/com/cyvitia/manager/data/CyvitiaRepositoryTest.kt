package com.cyvitia.manager.data

import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.data.repository.CyvitiaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyvitiaRepositoryTest {
    private val repository = CyvitiaRepository(ApplicationProvider.getApplicationContext())

    @Test
    fun listsFindsAndReadsTheBundledDumps() = runBlocking {
        val series = repository.getAllSeries()
        assertEquals(listOf("Splatoon", "Super Mario", "Zelda"), series.map { it.displayName })
        assertEquals(listOf("Luigi", "Mario"), series[1].amiibos.map { it.name })
        assertEquals(listOf("Link"), repository.searchCyvitia("LINK").map { it.name })
        assertEquals(listOf("Luigi", "Mario"), repository.searchCyvitia("super").map { it.name })

        val data = repository.getCyvitiaData(series[2].amiibos.single())!!
        assertEquals(540, data.size)
        assertEquals(listOf(0, 0x20, 0, 0, 0, 3, 0, 2), data.copyOfRange(84, 92).map { it.toInt() })
    }
}
