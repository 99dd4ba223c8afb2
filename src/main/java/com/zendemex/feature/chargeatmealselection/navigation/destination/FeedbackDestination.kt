/*
 * Declares the navigation destination registered under the name "feedback", placed in the Screen
 * container and taking no parameters (Unit).
 */
package com.zendemex.feature.chargeatmealselection.navigation.destination

import androidx.compose.runtime.Composable
import com.zendemex.navigation.compose.DefaultDestination
import com.zendemex.navigation.compose.Destination

object FeedbackDestination : DefaultDestination<Unit>() {
    override val name: String = "feedback"
    override val container: Destination.Container = Destination.Container.Screen

    @Composable
    override fun Content(params: Unit) {
    }
}
