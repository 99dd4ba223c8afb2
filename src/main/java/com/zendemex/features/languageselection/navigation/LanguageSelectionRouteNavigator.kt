/*
 * Opens LanguageSelectionActivity with its default intent from the given context; the route's
 * contents are never read, so every such route opens the same screen.
 */
package com.zendemex.features.languageselection.navigation

import android.content.Context
import com.zendemex.features.languageselection.ui.screen.LanguageSelectionActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LanguageSelectionRoute

class LanguageSelectionRouteNavigator : ContextRouteNavigator<LanguageSelectionRoute> {

    override fun navigate(route: LanguageSelectionRoute, context: Context) {
        context.startActivity(LanguageSelectionActivity.createDefaultIntent(context))
    }
}
