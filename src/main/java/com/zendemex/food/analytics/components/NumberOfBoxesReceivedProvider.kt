/*
 * Supplies a count as a plain Int, and no range is enforced here.
 */
package com.zendemex.food.analytics.components

interface NumberOfBoxesReceivedProvider {
    fun get(): Int
}
