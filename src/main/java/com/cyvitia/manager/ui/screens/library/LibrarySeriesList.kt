/*
 * Fills a LazyColumn for the library screen from the series list in the current LibraryUiState.
 * The count and the content type are taken from that list. Each item's content is a
 * LibrarySeriesRow built from the list, the selection callback, the state and the view model.
 */
package com.cyvitia.manager.ui.screens.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cyvitia.manager.data.model.Cyvitia

internal class LibrarySeriesList(
    private val uiState: State<LibraryUiState>,
    private val onCyvitiaSelected: (Cyvitia) -> Unit,
    private val viewModel: LibraryViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read when the content is built, so the item count matches the state at that
        // moment, and an empty list adds no items.
        val series = uiState.value.series
        // One row per series, without stable keys.
        lazyColumn.items(
            series.size,
            null,
            LibrarySeriesContentType(LibrarySeriesDefaultContentType, series),
            composableLambdaInstance(
                -632812321,
                true,
                LibrarySeriesRow(series, onCyvitiaSelected, uiState, viewModel)
            ).asItemContent()
        )
    }
}

// An unchecked cast: `as` to a function type checks the lambda's arity, and a ComposableLambda reports 2.
@Suppress("UNCHECKED_CAST")
private fun <T> ComposableLambda.asItemContent(): T = this as T
