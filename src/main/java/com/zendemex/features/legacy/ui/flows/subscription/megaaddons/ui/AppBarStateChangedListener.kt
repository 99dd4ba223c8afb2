/*
 * Classifies each AppBarLayout offset callback as expanded, collapsed or in between, and keeps the
 * result readable; before any callback it reads IDLE.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.ui

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {
    private var _currentState = State.IDLE

    val currentState
        get() = _currentState

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        _currentState =
            when {
                verticalOffset == 0 -> State.EXPANDED
                // With a total scroll range of 300, an offset of -300 gives COLLAPSED and -150
                // gives IDLE.
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
                else -> State.IDLE
            }
    }

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
