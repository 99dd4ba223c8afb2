package com.zendemex.route

import android.net.Uri
import com.zendemex.navigation.Route

/**
 * Route to the main screen.
 *
 * @property tabId - handler for specific main tab navigation cases
 * @property uri - in case this route is launched by a deeplink,  remains the deeplink uri
 * @param data stores any additional data we want to pass between activities
 */
data class MainRoute(
    val tabId: NavigationTabId = NavigationTabId.UNKNOWN,
    val data: Map<String, Any>? = null,
    val uri: Uri? = null,
) : Route {

    /**
     * UNKNOWN is the default tabId, used when a MainRoute is built without naming a tab.
     */
    enum class NavigationTabId {
        EXPLORE,
        HOME,
        SHOP,
        PROFILE,
        MY_MENU,
        FREE_FOOD,
        INBOX,
        UNKNOWN
    }
}
