/*
 * Declares a screen provider contract that turns a screen of type S into a Fragment.
 */
package com.zendemex.navigation.provider

import androidx.fragment.app.Fragment
import com.zendemex.navigation.Screen
import com.zendemex.navigation.ScreenProvider

interface FragmentScreenProvider<S : Screen> : ScreenProvider<S> {
    fun provide(screen: S): Fragment
}
