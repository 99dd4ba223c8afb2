/*
 * Defines every event the top-up wallet MVI flow can receive. The events fall into two sealed
 * groups: Ui for screen start and user actions, and Internal for data-loaded and outcome events.
 * Because both groups are sealed, a `when` over TopUpWalletEvent can be checked for
 * exhaustiveness.
 */
package com.zendemex.features.topupwallet.ui.mvi.model

import androidx.annotation.DrawableRes
import com.zendemex.core.paymentmethoddetail.ui.model.PaymentMethodUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpErrorUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpPendingUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpProcessingUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpSuccessUiModel
import com.zendemex.route.TopUpWalletRoute

sealed class TopUpWalletEvent {
    sealed class Ui : TopUpWalletEvent() {
        /**
         * Carries the week and subscription ids, plus which destination the flow opens on and
         * where it was entered from.
         */
        data class Init(
            val weekId: String,
            val subscriptionId: String,
            val startDestination: TopUpWalletRoute.Destination,
            val entryPoint: TopUpWalletRoute.EntryPoint
        ) : Ui()

        data class OnOfferClick(val selectedOffer: TopUpOfferUiModel) : Ui()
        data object OnDismissButtonClick : Ui()
        data object OnProcessingContinueClick : Ui()
        object OnTopUpNowButtonClick : Ui()
        data object OnCheckBalanceClick : Ui()
    }

    sealed class Internal : TopUpWalletEvent() {
        /**
         * Needs only the week id, not the other Init fields.
         */
        data class LoadAnalyticsData(val weekId: String) : Internal()
        data class ShowError(val topUpErrorUiModel: TopUpErrorUiModel) : Internal()
        data class ShowSuccess(val topUpSuccessUiModel: TopUpSuccessUiModel) : Internal()
        data class ShowPending(val topUpPendingUiModel: TopUpPendingUiModel) : Internal()
        data class InitialProcessingDataLoaded(val processingUiModel: TopUpProcessingUiModel) : Internal()
        /**
         * Bundles all offer-screen content in one event, so the screen is filled in a single step;
         * icon must be a drawable resource id.
         */
        data class InitialDataLoaded(
            @DrawableRes val icon: Int,
            val header: String,
            val description: String,
            val disclaimerOne: String,
            val disclaimerTwo: String,
            val buttonText: String,
            val offerList: List<TopUpOfferUiModel>,
            val paymentMethodUiModel: PaymentMethodUiModel,
            val ctaButtonState: CtaButtonState
        ) : Internal()
    }
}
