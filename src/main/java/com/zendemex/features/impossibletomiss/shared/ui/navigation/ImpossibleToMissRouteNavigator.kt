/*
 * Opens the ImpossibleToMiss flow as its own activity: navigate builds an explicit intent for
 * ImpossibleToMissActivity, copies the route's entryPoint, subscriptionId and weekId into extras,
 * and starts it from the given context.
 */
package com.zendemex.features.impossibletomiss.shared.ui.navigation

import android.content.Context
import android.content.Intent

import com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ImpossibleToMissRoute

public class ImpossibleToMissRouteNavigator : ContextRouteNavigator<ImpossibleToMissRoute> {
    override fun navigate(route: ImpossibleToMissRoute, context: Context) {
        val intent = Intent(context, ImpossibleToMissActivity::class.java)
        // The extra keys are literal strings, so the receiving activity must read them under the
        // same names.
        intent.putExtra("entryPoint", route.entryPoint)
        intent.putExtra("subscriptionId", route.subscriptionId)
        intent.putExtra("weekId", route.weekId)
        context.startActivity(intent)
    }
}
