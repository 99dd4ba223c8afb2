/*
 * Maps a PastDeliveriesRedirectScreen route to a PastDeliveriesRedirectFragment; the screen value
 * is never read, so each call returns a new, parameterless instance.
 */
package com.zendemex.features.pastdeliveries.navigation

import androidx.fragment.app.Fragment
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesRedirectFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.PastDeliveriesRedirectScreen

class PastDeliveriesRedirectScreenProvider : FragmentScreenProvider<PastDeliveriesRedirectScreen> {
    override fun provide(screen: PastDeliveriesRedirectScreen): Fragment = PastDeliveriesRedirectFragment.newInstance()
}
