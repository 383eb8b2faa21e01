package com.cyvitia.manager.data

import androidx.test.core.app.ApplicationProvider
import com.cyvitia.manager.FreshDatabase
import com.cyvitia.manager.awaitUntil
import com.cyvitia.manager.data.local.CyvitiaDatabase
import com.cyvitia.manager.data.model.Game
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyvitiaDatabaseTest {
    @get:Rule
    val database = FreshDatabase()

    @Test
    fun firstOpenSeedsTheDefaultGames() {
        val gameDao = CyvitiaDatabase.getDatabase(ApplicationProvider.getApplicationContext()).gameDao()
        awaitUntil { runBlocking { gameDao.getGamesCount() } == Game.DEFAULT_GAMES.size }
        assertEquals(Game.DEFAULT_GAMES.map { it.name }, runBlocking { gameDao.getAllGames().first() }.map { it.name })
    }
}
