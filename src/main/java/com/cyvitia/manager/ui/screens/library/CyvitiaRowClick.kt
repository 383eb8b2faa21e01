/*
 * Invoking this click handler passes its stored Cyvitia to the selection callback.
 */
package com.cyvitia.manager.ui.screens.library

import com.cyvitia.manager.data.model.Cyvitia

internal class CyvitiaRowClick(
    private val onCyvitiaSelected: (Cyvitia) -> Unit,
    private val cyvitia: Cyvitia
) : () -> Unit {
    override fun invoke() {
        onCyvitiaSelected(cyvitia)
    }
}
