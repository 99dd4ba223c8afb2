/*
 * Builds the fragment for a hello-friends screen route by creating a HelloFriendsFragment and
 * handing it the screen's entry-point source provider and reward UUID provider before it is
 * returned.
 */
package com.zendemex.features.hellofriends.navigation

import androidx.fragment.app.Fragment
import com.zendemex.features.hellofriends.ui.HelloFriendsFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.HelloFriendsScreen

class HelloFriendsScreenProvider : FragmentScreenProvider<HelloFriendsScreen> {
    override fun provide(screen: HelloFriendsScreen): Fragment {
        return HelloFriendsFragment().apply {
            setGetEntryPointSource(screen.entryPointSourceProvider)
            setGetRewardUUID(screen.rewardsUUIDProvider)
        }
    }
}
