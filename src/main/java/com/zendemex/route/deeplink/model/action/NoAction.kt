/*
 * A Serializable singleton action keyed by its own class.
 */
package com.zendemex.route.deeplink.model.action

import java.io.Serializable
import kotlin.reflect.KClass

object NoAction : DeepLinkAction, Serializable {
    override val key: KClass<out DeepLinkAction>
        get() = NoAction::class

    /**
     * Returning the existing object stops deserialization from creating a second instance.
     */
    private fun readResolve(): Any = NoAction
}
