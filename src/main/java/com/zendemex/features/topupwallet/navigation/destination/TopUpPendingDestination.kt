/*
 * Singleton destination for the top-up pending step; it takes no arguments (Unit) and is placed in
 * a Screen container.
 */
package com.zendemex.features.topupwallet.navigation.destination

import androidx.compose.runtime.Composable
import com.zendemex.navigation.compose.DefaultDestination
import com.zendemex.navigation.compose.Destination

object TopUpPendingDestination : DefaultDestination<Unit>() {
    override val name: String = "topUpPending"
    override val container: Destination.Container = Destination.Container.Screen

    /**
     * The body is empty, so composing this destination emits no UI.
     */
    @Composable
    override fun Content(params: Unit) {
    }
}
