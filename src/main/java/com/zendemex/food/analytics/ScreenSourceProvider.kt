/*
 * Functional interface, so a plain lambda can supply the current ScreenSource.
 */
package com.zendemex.food.analytics

fun interface ScreenSourceProvider {
    fun screenSource(): ScreenSource
}
