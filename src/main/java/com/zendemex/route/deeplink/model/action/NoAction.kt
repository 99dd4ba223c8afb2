package com.zendemex.route.deeplink.model.action

import kotlin.reflect.KClass

/**
 * Stateless singleton action whose key is its own class.
 */
object NoAction : DeepLinkAction {
    override val key: KClass<out DeepLinkAction>
        get() = NoAction::class
}
