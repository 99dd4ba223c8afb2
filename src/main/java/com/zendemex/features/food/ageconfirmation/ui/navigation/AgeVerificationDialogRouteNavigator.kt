/*
 * Shows a two-button age-verification dialog for a route, picking the save or selection text by
 * the route's flow. The route's click callbacks and cancelable flag go straight through to
 * DialogFactory. Both mappers share one interface type, so their constructor order decides which
 * text each flow gets.
 */
package com.zendemex.features.food.ageconfirmation.ui.navigation

import android.content.Context

import com.zendemex.features.food.ageconfirmation.ui.mapper.AgeVerificationUiModelMapper
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.AgeVerificationDialogRoute
import com.zendemex.sharedui.view.DialogFactory

class AgeVerificationDialogRouteNavigator(
    private val ageVerificationSaveUiModelMapper: AgeVerificationUiModelMapper,
    private val ageVerificationSelectionUiModelMapper: AgeVerificationUiModelMapper
) : ContextRouteNavigator<AgeVerificationDialogRoute> {
    override fun navigate(route: AgeVerificationDialogRoute, context: Context) {
        // The when covers both flow values, so a new flow would need a new branch here. The
        // destructured names come from the model's component order, not from matching field names.
        val (title, message, confirmationButtonText, cancelButtonText) = when (route.ageVerificationFlow) {
            AgeVerificationDialogRoute.AgeVerificationFlow.SAVE ->
                ageVerificationSaveUiModelMapper.apply()
            AgeVerificationDialogRoute.AgeVerificationFlow.SELECTION ->
                ageVerificationSelectionUiModelMapper.apply()
        }

        DialogFactory.showDialogWithTwoButtons(
            context,
            title,
            message = message,
            positiveButtonText = confirmationButtonText,
            onPositiveClicked = route.onPositiveButtonClicked,
            negativeButtonText = cancelButtonText,
            onNegativeClicked = route.onNegativeButtonClicked,
            isCancelable = route.isCancelable
        )
    }
}
