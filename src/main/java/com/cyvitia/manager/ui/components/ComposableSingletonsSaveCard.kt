/*
 * Holds the save card's icon content as composable lambdas stored in object fields, so each is
 * built once and shared across compositions instead of being recreated.
 */
package com.cyvitia.manager.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used by SaveCard, created once and reused.
internal object `ComposableSingletons$SaveCardKt` {
    /**
     * Wraps an existing lambda with a fixed key; passing false marks the instance as untracked, so
     * its body is not swapped for recomposition.
     */
    internal val exportIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1661185674, false, `ComposableSingletons$SaveCardKt$1`) as Function2<Composer, Int, Unit>

    // Red delete icon.
    internal val deleteIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1539803027, false, @Composable {
            // The tint is read from MaterialTheme at composition, so it follows whichever color
            // scheme is active.
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Supprimer",
                tint = MaterialTheme.colorScheme.error
            )
        }) as Function2<Composer, Int, Unit>
}
