package com.zendemex.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * Defines a route to a composable using a NavGraphBuilder. Creates the representation of types composable(),
 * dialog() and others that can be used with NavGraphBuilder.
 */

interface Destination<RouteParams, ScreenParams> {

    val name: String
    val route: String

    /**
     * Decides whether the content is shown as a full screen or as a dialog with the given
     * properties.
     */
    val container: Container

    @Composable
    fun Content(params: ScreenParams)

    sealed class Container {
        object Screen : Container()
        data class Dialog(val dialogProperties: DialogProperties) : Container()
    }
}
