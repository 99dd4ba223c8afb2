/*
 * Creates a Fragment for a Screen through a Dagger Lazy screen factory, which is resolved only on
 * the first getFragment call.
 */
package com.zendemex.navigation

import androidx.fragment.app.Fragment
import com.zendemex.navigation.factory.ScreenFactory
import dagger.Lazy

class DefaultFragmentProvider(
    private val fragmentScreenFactory: Lazy<ScreenFactory<Fragment>>,
) : FragmentProvider {

    override fun getFragment(screen: Screen): Fragment = fragmentScreenFactory.get().createFor(screen)
}
