/*
 * Collects state sets and colors in two parallel lists, one entry per addState call, and turns
 * them into a ColorStateList. The list is matched in insertion order, so the first matching entry
 * wins.
 */
package com.zendemex.design.extensions

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

class ColorSelector {
    private val states: ArrayList<IntArray> = arrayListOf()
    private val colors: ArrayList<Int> = arrayListOf()

    fun build(): ColorStateList = ColorStateList(states.toTypedArray(), colors.toIntArray())

    fun addState(@ColorInt stateColor: Int, states: List<@JvmSuppressWildcards State>) {
        this.states.add(states.map { state -> state.appliedSelectorState }.toIntArray())
        this.colors.add(stateColor)
    }

    /**
     * An empty state set matches any view state, so it must be added after every specific entry or
     * it hides them.
     */
    internal fun defaultState(@ColorInt stateColor: Int) = addState(
            stateColor = stateColor,
            states = emptyList()
    )
}
