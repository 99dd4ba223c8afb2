/*
 * Contract for screens exposing openScreen, a single hook with no arguments or result.
 */
package com.zendemex.food.analytics

interface TrackableScreen {
    fun openScreen()
}
