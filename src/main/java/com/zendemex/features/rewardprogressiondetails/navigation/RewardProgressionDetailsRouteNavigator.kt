/*
 * Opens the reward progression details screen for a HelloFriendsRewardProgressionDetailsRoute by
 * handing the route's details, entry point and click callback, together with the given
 * FragmentManager, to RewardProgressionDetailsFragment.show.
 */
package com.zendemex.features.rewardprogressiondetails.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.features.rewardprogressiondetails.RewardProgressionDetailsFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute

class RewardProgressionDetailsRouteNavigator :
    FragmentRouteNavigator<HelloFriendsRewardProgressionDetailsRoute> {

    override fun navigate(route: HelloFriendsRewardProgressionDetailsRoute, fragmentManager: FragmentManager) {
        // The route's fields are passed on unchanged, and the navigator keeps no state of its own
        // between calls.
        RewardProgressionDetailsFragment.show(
            fragmentManager = fragmentManager,
            rewardProgressionDetails = route.rewardProgressionDetails,
            rewardProgressionEntryPoint = route.rewardProgressionEntryPoint,
            onClick = route.onClick,
        )
    }
}
