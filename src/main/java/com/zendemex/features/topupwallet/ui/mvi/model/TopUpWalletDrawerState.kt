/*
 * Holds what the top-up wallet drawer shows at one time: the current destination, a UI model for
 * each drawer screen (offers, pending, error, processing, success), and two boolean flags,
 * dismissDrawer and redirectToPaymentMethod. It also carries the week, subscription and entry
 * point the drawer was opened for. As a data class it is updated with copy, which leaves every
 * field that is not named unchanged.
 */
package com.zendemex.features.topupwallet.ui.mvi.model

import com.zendemex.features.topupwallet.navigation.destination.TopUpOffersDestination
import com.zendemex.features.topupwallet.ui.model.TopUpErrorUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpOffersDrawerUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpPendingUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpProcessingUiModel
import com.zendemex.features.topupwallet.ui.model.TopUpSuccessUiModel
import com.zendemex.navigation.compose.Destination
import com.zendemex.route.TopUpWalletRoute

/**
 * A model is kept for every screen whatever the destination is.
 */
data class TopUpWalletDrawerState(
    val destination: Destination<out Any, out Any>,
    val topUpOffersDrawerUiModel: TopUpOffersDrawerUiModel,
    val topUpPendingUiModel: TopUpPendingUiModel,
    val errorUiModel: TopUpErrorUiModel,
    val topUpProcessingUiModel: TopUpProcessingUiModel,
    val topUpSuccessUiModel: TopUpSuccessUiModel,
    val dismissDrawer: Boolean,
    val redirectToPaymentMethod: Boolean,
    val weekId: String,
    val subscriptionId: String,
    val entryPoint: TopUpWalletRoute.EntryPoint,
) {
    companion object {
        /**
         * Initial state: the offers destination, empty models, a generic error built from 0 and
         * three empty strings, both flags false, empty ids and the delivery banner entry point.
         */
        val EMPTY = TopUpWalletDrawerState(
            destination = TopUpOffersDestination,
            topUpOffersDrawerUiModel = TopUpOffersDrawerUiModel.EMPTY,
            topUpPendingUiModel = TopUpPendingUiModel.EMPTY,
            errorUiModel = TopUpErrorUiModel.GenericError(0, "", "", ""),
            topUpProcessingUiModel = TopUpProcessingUiModel.EMPTY,
            topUpSuccessUiModel = TopUpSuccessUiModel.EMPTY,
            dismissDrawer = false,
            redirectToPaymentMethod = false,
            weekId = "",
            subscriptionId = "",
            entryPoint = TopUpWalletRoute.EntryPoint.DELIVERY_BANNER,
        )
    }
}
