package com.cyvitia.manager.data

import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.local.entity.GameEntity
import com.cyvitia.manager.data.repository.SaveRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveRepositoryTest {
    @get:Rule
    val database = FreshDatabase()

    @Test
    fun savesAreListedWithTheirGameNewestFirstAndDeleted() = runBlocking {
        val db = CyvitiaDatabase.getDatabase(ApplicationProvider.getApplicationContext())
        val repository = SaveRepository(db.savedCyvitiaDao(), db.gameDao())
        val zelda = repository.addGame("Zelda")
        val mario = repository.addGame("Mario")
        val older = repository.saveScan("A", "Link", "0020000000030002", zelda, byteArrayOf(1))
        Thread.sleep(5)
        val newer = repository.saveScan("B", "Mario", null, mario, byteArrayOf(2))

        assertEquals(listOf(newer to "Mario", older to "Zelda"), repository.getAllSaves().first().map { it.id to it.gameName })
        assertEquals(listOf(newer, older), repository.getRecentSaves().first().map { it.id })
        assertEquals(listOf(older), repository.getSavesByGame(zelda).first().map { it.id })

        db.gameDao().deleteGame(GameEntity(id = mario, name = "Mario"))
        assertEquals(listOf(older), repository.getAllSaves().first().map { it.id })
        assertEquals(listOf(older), repository.getRecentSaves().first().map { it.id })
        assertEquals(emptyList<Long>(), repository.getSavesByGame(mario).first().map { it.id })

        repository.deleteSave(older)
        assertEquals(emptyList<Long>(), repository.getAllSaves().first().map { it.id })
    }
}
