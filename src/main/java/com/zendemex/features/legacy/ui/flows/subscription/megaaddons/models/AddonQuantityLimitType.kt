/*
 * Lists the possible outcomes of checking an add-on quantity against its limits.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

enum class AddonQuantityLimitType {
    MAX_ADDONS_REACHED,
    MAX_ADDON_CATEGORY_REACHED,
    MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED,
    NO_LIMIT_FOUND,
    SOLD_OUT,
}
