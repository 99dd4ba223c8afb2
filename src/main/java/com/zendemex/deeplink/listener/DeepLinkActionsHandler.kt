/*
 * Contract for publishing deep link actions and observing them per action class key.
 */
package com.zendemex.deeplink.listener

import com.zendemex.route.deeplink.model.action.DeepLinkAction
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

interface DeepLinkActionsHandler {
    fun onAction(action: DeepLinkAction)

    fun getAction(key: KClass<out DeepLinkAction>): Observable<DeepLinkAction>
}
