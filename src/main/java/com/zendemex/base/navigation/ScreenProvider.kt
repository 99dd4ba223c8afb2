/*
 * A generic interface with no members whose type parameter S must implement Screen.
 */
package com.zendemex.base.navigation

interface ScreenProvider<S : Screen>
