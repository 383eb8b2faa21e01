package com.cyvitia.manager.ui.screens.library

import com.cyvitia.manager.data.model.Cyvitia

internal class LibraryScreenSeriesItemClosure1x2x1x1x1x1(
    private val onCyvitiaSelected: (Cyvitia) -> Unit,
    private val cyvitia: Cyvitia
) : () -> Unit {
    override fun invoke() {
        onCyvitiaSelected(cyvitia)
    }
}
