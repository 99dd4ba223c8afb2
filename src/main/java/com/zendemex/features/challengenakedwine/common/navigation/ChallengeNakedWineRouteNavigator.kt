/*
 * Turns a ChallengeNakedWineRoute into a screen launch: the landing activity's intent is built
 * from the route's challenge, share details and entry point source, then started from the supplied
 * context.
 */
package com.zendemex.features.challengenakedwine.common.navigation

import android.content.Context
import com.zendemex.features.challengenakedwine.landing.ui.NakedWineLandingActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.ChallengeNakedWineRoute

class ChallengeNakedWineRouteNavigator : ContextRouteNavigator<ChallengeNakedWineRoute> {

    override fun navigate(route: ChallengeNakedWineRoute, context: Context) {
        context.startActivity(
            NakedWineLandingActivity.show(
                context,
                route.challenge,
                route.shareDetails,
                route.entryPointSource
            )
        )
    }
}
