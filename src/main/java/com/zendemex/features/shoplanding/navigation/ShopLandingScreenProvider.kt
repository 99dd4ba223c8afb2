/*
 * Builds the shop landing fragment when navigation asks for the Fragment behind a
 * ShopLandingScreen.
 */
package com.zendemex.features.shoplanding.navigation

import androidx.fragment.app.Fragment
import com.zendemex.features.shoplanding.ui.ShopLandingFragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.ShopLandingScreen

class ShopLandingScreenProvider : FragmentScreenProvider<ShopLandingScreen> {
    override fun provide(screen: ShopLandingScreen): Fragment {
        // Only the screen's doOnDisplayed value is handed to the fragment factory; nothing else
        // from the screen is used.
        return ShopLandingFragment.newInstance(screen.doOnDisplayed)
    }
}
