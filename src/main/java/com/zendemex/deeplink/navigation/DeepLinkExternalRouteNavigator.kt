package com.zendemex.deeplink.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.deeplink.DeepLinkExternalRoute

class DeepLinkExternalRouteNavigator : ContextRouteNavigator<DeepLinkExternalRoute> {

    override fun navigate(route: DeepLinkExternalRoute, context: Context) {
        // The link is kept inside the app, so the app's own deep link handler receives it.
        Intent(Intent.ACTION_VIEW, Uri.parse(route.deepLink))
            .setPackage(context.packageName)
            .run { context.startActivity(this) }
    }
}
