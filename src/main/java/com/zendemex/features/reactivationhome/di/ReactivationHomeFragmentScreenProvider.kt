/*
 * Supplies the fragment for a ReactivationHomeScreen route: provide ignores the screen argument
 * and returns ReactivationHomeFragment.newInstance(), so the screen passes no data to the
 * fragment.
 */
package com.zendemex.features.reactivationhome.di

import androidx.fragment.app.Fragment

import com.zendemex.features.reactivationhome.ui.screen.ReactivationHomeFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.ReactivationHomeScreen

class ReactivationHomeFragmentScreenProvider :
    FragmentScreenProvider<ReactivationHomeScreen> {
    override fun provide(screen: ReactivationHomeScreen): Fragment = ReactivationHomeFragment.newInstance()
}
