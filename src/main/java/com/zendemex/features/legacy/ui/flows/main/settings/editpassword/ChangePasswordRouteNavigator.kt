/*
 * Handles a ChangePasswordRoute by building the change password activity's intent from the
 * supplied context and starting that activity with the same context.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword

import android.content.Context
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ChangePasswordRoute

class ChangePasswordRouteNavigator : ContextRouteNavigator<ChangePasswordRoute> {
    override fun navigate(route: ChangePasswordRoute, context: Context) {
        val intent = ChangePasswordActivity.createIntent(context)
        context.startActivity(intent)
    }
}
