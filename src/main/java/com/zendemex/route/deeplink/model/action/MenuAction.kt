/*
 * All shown implementations report MenuAction::class as their key, grouping them together.
 */
package com.zendemex.route.deeplink.model.action

import kotlin.reflect.KClass

sealed interface MenuAction : DeepLinkAction {
    override val key: KClass<out DeepLinkAction>
        get() = MenuAction::class
}
