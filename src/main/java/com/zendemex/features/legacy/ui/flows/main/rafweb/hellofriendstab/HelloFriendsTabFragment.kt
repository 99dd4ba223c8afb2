package com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FTabHellofriendsBinding
import com.zendemex.navigation.FragmentProvider
import com.zendemex.route.screen.HelloFriendsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The referral (RAF) tab of the main screen: hosts the Hello Friends screen in its container.
 */
@AndroidEntryPoint
class HelloFriendsTabFragment : Hilt_HelloFriendsTabFragment() {

    @Inject
    lateinit var fragmentProvider: FragmentProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FTabHellofriendsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment manager already holds the screen.
        if (savedInstanceState == null) {
            val screen = HelloFriendsScreen(
                entryPointSourceProvider = { HelloFriendsScreen.EntryPointSource.EMPTY },
                rewardsUUIDProvider = { helloshareLinkParams()["rewardUUID"].orEmpty() }
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.helloFriendsTabContainer, fragmentProvider.getFragment(screen))
                .commit()
        }
    }

    /**
     * The query of the referral link that opened the main screen (a reward to collect comes as its
     * rewardUUID); read at each reload, as the main screen takes a new link's intent as its own.
     */
    private fun helloshareLinkParams(): Map<String, String> =
        (activity?.intent?.extras?.get("DEEP_LINK") as? DeepLink.FreeFoodTab.OpenHelloshareTab)?.urlQueryParams?.map.orEmpty()
}
