/*
 * Holds two lists of one element type; omitted lists default to empty.
 */
package com.zendemex.androidapp.util

data class PairOfList<T>(
    val first: List<T> = emptyList(),
    val second: List<T> = emptyList()
)
