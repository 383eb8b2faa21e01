/*
 * Holds the app's navigation routes as fixed strings, with the write route taking two optional
 * query arguments that createRoute fills in.
 */
package com.cyvitia.manager.ui.navigation

sealed class Screen(val route: String) {
    data object Home : Screen("home")
    data object Library : Screen("library")
    data object Saves : Screen("saves")
    data object Read : Screen("read")
    data object Write : Screen("write?cyvitiaId={cyvitiaId}&saveId={saveId}") {
        fun createRoute(cyvitiaId: String? = null, saveId: Long? = null): String {
            // A null argument becomes an empty query value, so createRoute("a") gives
            // "write?cyvitiaId=a&saveId=".
            return "write?cyvitiaId=${cyvitiaId ?: ""}&saveId=${saveId ?: ""}"
        }
    }
}
