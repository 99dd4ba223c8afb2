/*
 * Defines the dialog's commands: three actions that carry no data, analytics commands that each
 * carry a screen name, and trace markers for start and end. The middleware delegate dispatches
 * only on the five top-level subtypes.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model

sealed class SeamlessReactivationCommand {
    object LoadInitialData : SeamlessReactivationCommand()
    object ReactivateSubscription : SeamlessReactivationCommand()
    object RefreshSubscription : SeamlessReactivationCommand()

    /**
     * screenName is open so each data class can redeclare it as its own constructor property,
     * which puts it into that class's generated equals, hashCode and toString.
     */
    sealed class Analytics(open val screenName: String) : SeamlessReactivationCommand() {

        /**
         * NoSideEffect and SideEffect split the analytics commands into two sealed groups, but the
         * delegate routes both groups to the same middleware.
         */
        sealed class NoSideEffect(screenName: String) : Analytics(screenName) {

            data class ReactivationButtonDisplay(override val screenName: String) : NoSideEffect(screenName)

            data class ReactivateNowButtonClick(
                override val screenName: String,
                val voucherCode: String,
                val sku: String,
                val menuPreference: String
            ) : NoSideEffect(screenName)
        }

        sealed class SideEffect(screenName: String) : Analytics(screenName) {

            data class SuccessReactivation(
                override val screenName: String,
                val subscriptionId: String,
                val voucherCode: String,
                val sku: String,
                val subTotalOrderValue: String,
                val totalOrderValue: String,
                val email: String
            ) : SideEffect(screenName)

            data class FailedReactivation(override val screenName: String, val subscriptionId: String) : SideEffect(screenName)

            data class CloseBottomSheet(override val screenName: String) : SideEffect(screenName)

            data class UpdateDetails(override val screenName: String) : SideEffect(screenName)
        }
    }

    sealed class Tracer : SeamlessReactivationCommand() {

        object Start : Tracer()

        /**
         * status is a free-form String. End is a data class, so two Ends with the same status are
         * equal, while Start is a single shared object.
         */
        data class End(val status: String) : Tracer()
    }
}
