/*
 * Shows the age verification dialog for a route. The route's flow chooses which mapper supplies
 * the text, and the route itself supplies the button callbacks and whether the dialog can be
 * cancelled. The text and the behaviour come from separate sources, and DialogFactory receives
 * both in one call.
 */
package com.zendemex.features.market.ageconfirmation.ui.navigation

import android.content.Context

import com.zendemex.base.navigation.route.AgeVerificationDialogRoute
import com.zendemex.base.navigation.route.AgeVerificationDialogRoute.AgeVerificationFlow
import com.zendemex.features.market.ageconfirmation.ui.mapper.AgeVerificationUiModelMapper
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.sharedui.view.DialogFactory

/**
 * Both mappers have the same interface type, so the order of the arguments decides which text each
 * flow shows; swapping them would show the save text in the selection flow.
 */
class AgeVerificationDialogRouteNavigator(
    private val ageVerificationSaveUiModelMapper: AgeVerificationUiModelMapper,
    private val ageVerificationSelectionUiModelMapper: AgeVerificationUiModelMapper
) : ContextRouteNavigator<AgeVerificationDialogRoute> {
    override fun navigate(route: AgeVerificationDialogRoute, context: Context) {
        val ageVerificationUiModel = when (route.ageVerificationFlow) {
            AgeVerificationFlow.SAVE -> ageVerificationSaveUiModelMapper.apply()
            AgeVerificationFlow.SELECTION -> ageVerificationSelectionUiModelMapper.apply()
        }

        DialogFactory.showDialogWithTwoButtons(
            context = context,
            title = ageVerificationUiModel.title,
            message = ageVerificationUiModel.message,
            positiveButtonText = ageVerificationUiModel.confirmationButtonText,
            onPositiveClicked = route.onPositiveButtonClicked,
            negativeButtonText = ageVerificationUiModel.cancelButtonText,
            onNegativeClicked = route.onNegativeButtonClicked,
            isCancelable = route.isCancelable
        )
    }
}
