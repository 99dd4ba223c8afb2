/*
 * Turns a home OpenLink navigation item into an Android Intent. The brand's explore and recipes
 * deep links go to the in-app cookbook screen, and every other link becomes an ACTION_VIEW intent.
 */
package com.zendemex.features.legacy.features.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ExploreActivity

class HomeLinkMapper(private val buildConfigProvider: BuildConfigProvider) {

    fun apply(item: HomeNavigationIntents.OpenLink, context: Context): Intent {
        val brand = buildConfigProvider.brand
        val exploreDeepLink = "$brand://explore"
        val recipesDeepLink = "$brand://recipes"

        return with(item.deepLink.getOrEmpty()) {
            // Matching is exact string equality, so a variant such as one with a trailing slash or
            // a query string falls through to ACTION_VIEW.
            if (this == exploreDeepLink || this == recipesDeepLink) {
                ExploreActivity.newCookbookIntent(context)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(this))
            }
        }
    }
}
