/*
 * Maps the reactivation my-menu screen to its fragment.
 */
package com.zendemex.features.reactivationmymenu.navigation

import androidx.fragment.app.Fragment
import com.zendemex.features.reactivationmymenu.ui.view.ReactivationMyMenuFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.ReactivationMyMenuScreen

class ReactivationMyMenuFragmentScreenProvider: FragmentScreenProvider<ReactivationMyMenuScreen> {
    /**
     * The screen argument is not read, so every call returns a new fragment that is built without
     * any data from it.
     */
    override fun provide(screen: ReactivationMyMenuScreen): Fragment {
        return ReactivationMyMenuFragment.newInstance()
    }
}
