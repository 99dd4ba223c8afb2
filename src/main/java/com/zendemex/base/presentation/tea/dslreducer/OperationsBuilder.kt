/*
 * Collects items added with unary plus in insertion order, silently skipping null values.
 */
package com.zendemex.base.presentation.tea.dslreducer

class OperationsBuilder<T> {
    private val list: MutableList<T> = mutableListOf()

    operator fun T?.unaryPlus() {
        if (this != null) {
            list += this
        }
    }

    internal fun build(): List<T> = list
}
