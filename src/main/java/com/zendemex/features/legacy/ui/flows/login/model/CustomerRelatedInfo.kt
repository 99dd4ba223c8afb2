/*
 * Holds a single flag for whether the customer has subscriptions.
 */
package com.zendemex.features.legacy.ui.flows.login.model

data class CustomerRelatedInfo(
    val hasSubscriptions: Boolean
)
