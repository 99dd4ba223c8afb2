/*
 * Enumerates the error codes a subscription patch can report, each paired with its lowercase code
 * string, with UNDEFINED_ERROR as the fallback.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

enum class PatchSubscriptionError(val value: String) {

    UNDEFINED_ERROR(""),
    UNDELIVERABLE_DELIVERY_OPTION("undeliverable_delivery_option"),
    UNDELIVERABLE_POSTCODE("undeliverable_postcode"),
    UNDELIVERABLE_PRODUCT("undeliverable_product"),
    UNDELIVERABLE_COUNTRY("undeliverable_country");

    companion object {
        fun from(str: String): PatchSubscriptionError {
            values().forEach {
                // Matching uses the constant's name, ignoring case, not its value, so
                // "undeliverable_postcode" matches UNDELIVERABLE_POSTCODE.
                if (it.toString().equals(str, ignoreCase = true)) {
                    return it
                }
            }

            // Any string that matches no constant name ends up here.
            return UNDEFINED_ERROR
        }
    }
}
