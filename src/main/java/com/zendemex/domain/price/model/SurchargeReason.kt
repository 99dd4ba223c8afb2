/*
 * Names surcharge reasons, each paired with a snake-case string key.
 */
package com.zendemex.domain.price.model

enum class SurchargeReason(val key: String) {
    ADDON("addon"),
    DINNER_TO_LUNCH("dinner_to_lunch"),
    PREMIUM("premium"),
    ADD_ON_MODULARITY("add_on_modularity"),
    /**
     * Reason that Charge uses when none is given.
     */
    UNKNOWN("");
}
