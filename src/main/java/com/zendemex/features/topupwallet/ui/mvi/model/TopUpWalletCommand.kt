/*
 * Defines the closed set of commands for the top-up wallet flow: loading its start data for a week
 * and starting destination, applying a chosen option to a subscription, and recording analytics
 * events. Because the hierarchy is sealed, a `when` over it can be exhaustive. The nested
 * Analytics branch lets all analytics events be matched as one group. Every case compares by its
 * field values, so two commands with equal fields are equal.
 */
package com.zendemex.features.topupwallet.ui.mvi.model

import com.zendemex.route.TopUpWalletRoute

sealed class TopUpWalletCommand {
    data class LoadInitialData(
        val weekId: String,
        val startDestination: TopUpWalletRoute.Destination,
    ) : TopUpWalletCommand()

    data class ApplyTopUpOption(
        val optionId: String,
        val subscriptionId: String
    ) : TopUpWalletCommand()

    /**
     * Sealed subgroup, so one `is Analytics` check matches every analytics event and the other
     * commands can be handled separately.
     */
    sealed class Analytics : TopUpWalletCommand() {
        data class OpenOffersDrawerEvent(
            val weekId: String
        ) : Analytics()

        /**
         * Unlike ClickTopUpOfferCta, all three fields here are non-null.
         */
        data class SelectTopUpOfferEvent(
            val weekId: String,
            val pricing: String,
            val discount: String
        ) : Analytics()

        // Read-only properties set from the constructor; equality and hashing use them directly.
        class ClickTopUpOfferCta(weekId: String?, pricing: String?, discount: String?) : Analytics() {
            var weekId: String? = weekId
                private set
            var pricing: String? = pricing
                private set
            var discount: String? = discount
                private set

            /**
             * Compares the three fields in order and returns false at the first difference; two
             * nulls count as equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ClickTopUpOfferCta) return false
                if (weekId != other.weekId) return false
                if (pricing != other.pricing) return false
                if (discount != other.discount) return false
                return true
            }

            /**
             * Folds the three hashes with multiplier 31, using 0 for null, so equal events hash
             * alike; with all fields null, ((0*31+0)*31+0) gives 0.
             */
            override fun hashCode(): Int {
                return ((weekId?.hashCode() ?: 0) * 31 + (pricing?.hashCode() ?: 0)) * 31 +
                    (discount?.hashCode() ?: 0)
            }

            /**
             * A null field prints as "null", as in a data class.
             */
            override fun toString(): String {
                return "ClickTopUpOfferCta(weekId=$weekId, pricing=$pricing, discount=$discount)"
            }
        }
    }
}
