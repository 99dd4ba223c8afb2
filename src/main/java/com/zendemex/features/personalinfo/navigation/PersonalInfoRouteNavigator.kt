/*
 * Turns a PersonalInfoRoute into a started PersonalInfoActivity using the caller's Context. The
 * route's own fields are never read.
 */
package com.zendemex.features.personalinfo.navigation

import android.content.Context
import com.zendemex.features.personalinfo.ui.PersonalInfoActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.PersonalInfoRoute

class PersonalInfoRouteNavigator : ContextRouteNavigator<PersonalInfoRoute> {

    override fun navigate(route: PersonalInfoRoute, context: Context) {
        val intent = PersonalInfoActivity.createDefaultIntent(context)
        context.startActivity(intent)
    }
}
