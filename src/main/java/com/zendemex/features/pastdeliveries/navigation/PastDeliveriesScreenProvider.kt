/*
 * Maps a PastDeliveriesScreen route to a PastDeliveriesFragment; the screen argument is ignored
 * and each call builds a new instance without parameters.
 */
package com.zendemex.features.pastdeliveries.navigation

import androidx.fragment.app.Fragment
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.PastDeliveriesScreen

class PastDeliveriesScreenProvider : FragmentScreenProvider<PastDeliveriesScreen> {
    override fun provide(screen: PastDeliveriesScreen): Fragment =
        PastDeliveriesFragment.newInstance()
}
