/*
 * Turns an open-link navigation intent into an Android Intent: the recipes and explore links open
 * the cookbook screen, and any other link becomes an ACTION_VIEW of the parsed URI.
 */
package com.zendemex.androidapp.ui.flows.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zendemex.androidapp.ui.flows.main.tabs.explore.ExploreActivity

class HomeLinkMapper() {

    fun apply(item: HomeNavigationIntents.OpenLink, context: Context): Intent {
        val deepLink = item.deepLink.getOrEmpty()
        // This is an exact string match, so any extra path or query text sends the link to
        // ACTION_VIEW.
        return if (deepLink in listOf(DEEP_LINK_RECIPES, DEEP_LINK_EXPLORE)) {
            ExploreActivity.newCookbookIntent(context)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        }
    }

    companion object {
        private const val DEEP_LINK_RECIPES = "zendemex://recipes"
        private const val DEEP_LINK_EXPLORE = "zendemex://explore"
    }
}
