/*
 * Contract that turns any given Screen into a value of type T.
 */
package com.zendemex.navigation.factory

import com.zendemex.navigation.Screen

interface ScreenFactory<T> {

    fun createFor(screen: Screen): T
}
