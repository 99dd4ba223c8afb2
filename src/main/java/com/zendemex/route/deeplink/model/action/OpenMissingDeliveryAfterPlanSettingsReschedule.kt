/*
 * A Serializable menu action, so it can travel inside a serialized DeepLinkTarget.Action.
 */
package com.zendemex.route.deeplink.model.action

import java.io.Serializable

data class OpenMissingDeliveryAfterPlanSettingsReschedule(
    val weekId: String,
    val subscriptionId: String,
) : MenuAction, Serializable
