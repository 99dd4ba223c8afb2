/*
 * Error with a fixed message for a data refresh made before any subscription ID was set.
 */
package com.zendemex.features.plansettings.presentation

class SubscriptionIdNotSetError : Throwable(
    "Subscription ID was not set before refreshing data, please get in touch with " +
            "Frontend team to figure out why."
)
