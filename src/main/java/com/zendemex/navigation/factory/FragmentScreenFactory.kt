package com.zendemex.navigation.factory

import androidx.fragment.app.Fragment
import com.zendemex.navigation.NavigationHub
import com.zendemex.navigation.Screen
import com.zendemex.navigation.provider.FragmentScreenProvider

/**
 * Builds the fragment of a screen with the provider registered for the screen's class; a screen
 * without a fragment provider throws IllegalStateException.
 */
class FragmentScreenFactory(
    private val navigationHub: NavigationHub
) : ScreenFactory<Fragment> {

    @Suppress("UNCHECKED_CAST")
    override fun createFor(screen: Screen): Fragment {
        val provider = navigationHub.providers[screen::class.java]?.get() as? FragmentScreenProvider<Screen>
            ?: error("No fragment provider for ${screen::class.java.name}")
        return provider.provide(screen)
    }
}
