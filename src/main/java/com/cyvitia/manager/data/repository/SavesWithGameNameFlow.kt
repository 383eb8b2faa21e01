/*
 * Maps each list of saved entities emitted upstream to a list of CyvitiaSave, looking up each
 * entity's game by id and passing that game's name into the conversion.
 */
package com.cyvitia.manager.data.repository

import com.cyvitia.manager.data.local.entity.SavedCyvitiaEntity
import com.cyvitia.manager.data.model.CyvitiaSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavesWithGameNameFlow(
    private val upstream: Flow<List<SavedCyvitiaEntity>>,
    private val repository: SaveRepository,
) : Flow<List<CyvitiaSave>> {
    override suspend fun collect(collector: FlowCollector<List<CyvitiaSave>>) {
        upstream.collect { savedEntities ->
            // Saves whose game is no longer found are dropped.
            val mapped =
                savedEntities.mapNotNull { entity ->
                    val game = repository.gameDao.getGameById(entity.gameId)
                    game?.let { entity.toCyvitiaSave(it.name) }
                }
            // One list is emitted per upstream list, possibly empty.
            collector.emit(mapped)
        }
    }
}
