/*
 * A sealed action type; key gives the class an action is grouped under, which need not be its own
 * class.
 */
package com.zendemex.route.deeplink.model.action

import kotlin.reflect.KClass

sealed interface DeepLinkAction {
    val key: KClass<out DeepLinkAction>
}
