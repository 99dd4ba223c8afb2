/*
 * Five outcomes of an add-on limit check, including no limit found and sold out.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models;

public enum AddonQuantityLimitType {
    MAX_ADDONS_REACHED,
    MAX_ADDON_CATEGORY_REACHED,
    MAX_ADDON_QUANTITY_STEPPER_LIMIT_REACHED,
    NO_LIMIT_FOUND,
    SOLD_OUT
}
