/*
 * Names seven kinds of delivery page; an exhaustive when over this enum needs a branch for each
 * constant.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

enum class DeliveryPageType {
    EDITABLE,
    NO_MENU,
    BLOCKED_DELIVERY,
    POST_CUTOFF_BEFORE_DELIVERY,
    COOK_IT,
    NO_DELIVERY,
    ULTIMATE_UNPAUSE,
}
