/*
 * Builds a single StateListDrawable: each addState call maps its State list to selector ids and
 * invokes the drawable lambda at once.
 */
package com.zendemex.design.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * A DSL builder for creating a StateListDrawable with multiple states.
 */
class DrawableSelector internal constructor() {
    internal val res = StateListDrawable()

    fun addState(
        stateDrawable: () -> Drawable,
        states: List<State>
    ) {
        res.addState(
            states.map { it.appliedSelectorState }.toIntArray(),
            stateDrawable.invoke()
        )
    }

    internal fun defaultState(stateDrawable: () -> Drawable) {
        // An empty state list matches every state, so add it last.
        addState(stateDrawable, emptyList())
    }
}
