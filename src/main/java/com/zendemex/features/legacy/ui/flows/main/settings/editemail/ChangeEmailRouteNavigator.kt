/*
 * Handles ChangeEmailRoute by starting ChangeEmailActivity from the given context with the intent
 * its createIntent builds; the route's contents are not read.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import android.content.Context
import com.zendemex.androidapp.ui.flows.main.settings.editemail.ChangeEmailActivity

import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ChangeEmailRoute

class ChangeEmailRouteNavigator : ContextRouteNavigator<ChangeEmailRoute> {

    override fun navigate(route: ChangeEmailRoute, context: Context) {
        context.startActivity(ChangeEmailActivity.createIntent(context))
    }
}
