/*
 * Pairs an attribute with whether it must be present. A false state becomes the negated attribute
 * id, which Android state sets read as "must not be in this state".
 */
package com.zendemex.design.extensions

data class State(private val attr: Attribute, private val state: Boolean) {
    internal val appliedSelectorState: Int
        get() = attr.value * mutator(state)

    private fun mutator(value: Boolean): Int = if (value) 1 else -1
}
