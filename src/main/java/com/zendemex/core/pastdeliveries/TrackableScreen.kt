/*
 * Declares one contract, openScreen, for screens that implement it.
 */
package com.zendemex.core.pastdeliveries

interface TrackableScreen {
    fun openScreen()
}
