/*
 * Turns each WarningAction into a WarningUiModel for the loyalty challenge warning screen by
 * pairing a drawable, three localised strings and a centering flag. apply looks up every string
 * through the injected StringProvider on each call, using the keys in the private companion
 * object, and nothing is cached here. WarningState then carries the resulting model together with
 * the action that produced it.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction.AUTOMATIC_REWARD_ACTIVATION_ERROR
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction.ENROLLMENT_FAILURE
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction.ENROLLMENT_SUCCESS
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningUiModel
import com.zendemex.localisation.StringProvider

class WarningUiMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * The when is an expression over an enum, so it must cover every WarningAction, and a new
     * constant will not compile until a branch is added here. For example, ENROLLMENT_FAILURE
     * yields the burned-food image, the optIn.error strings and a centered description.
     */
    fun apply(action: WarningAction) =
        when (action) {
            // Only the success case uses the trophy image and a description that is not centered.
            ENROLLMENT_SUCCESS -> WarningUiModel(
                image = R.drawable.img_trophy_celebration,
                title = stringProvider.getString(ENROLLMENT_SUCCESS_TITLE),
                description = stringProvider.getString(ENROLLMENT_SUCCESS_DESCRIPTION),
                centerDescription = false,
                cta = stringProvider.getString(ENROLLMENT_SUCCESS_CTA)
            )

            // This branch and the automatic reward error share the same image and centering, and
            // differ only in their keys.
            ENROLLMENT_FAILURE -> WarningUiModel(
                image = R.drawable.ic_burned_food,
                title = stringProvider.getString(ENROLLMENT_FAILURE_TITLE),
                description = stringProvider.getString(ENROLLMENT_FAILURE_DESCRIPTION),
                centerDescription = true,
                cta = stringProvider.getString(ENROLLMENT_FAILURE_CTA)
            )

            AUTOMATIC_REWARD_ACTIVATION_ERROR -> WarningUiModel(
                image = R.drawable.ic_burned_food,
                title = stringProvider.getString(AUTOMATIC_REWARD_ACTIVATION_ERROR_TITLE),
                description = stringProvider.getString(AUTOMATIC_REWARD_ACTIVATION_ERROR_DESCRIPTION),
                centerDescription = true,
                cta = stringProvider.getString(AUTOMATIC_REWARD_ACTIVATION_ERROR_CTA)
            )
        }

    /**
     * Each action has its own title, description and cta key under loyaltyChallenge.optIn, and
     * editing a key changes which string the provider is asked for.
     */
    private companion object {
        // Translation keys
        const val ENROLLMENT_SUCCESS_TITLE = "loyaltyChallenge.optIn.success.title"
        const val ENROLLMENT_SUCCESS_DESCRIPTION = "loyaltyChallenge.optIn.success.description"
        const val ENROLLMENT_SUCCESS_CTA = "loyaltyChallenge.optIn.success.cta"
        const val ENROLLMENT_FAILURE_TITLE = "loyaltyChallenge.optIn.error.title"
        const val ENROLLMENT_FAILURE_DESCRIPTION = "loyaltyChallenge.optIn.error.description"
        const val ENROLLMENT_FAILURE_CTA = "loyaltyChallenge.optIn.error.cta"
        const val AUTOMATIC_REWARD_ACTIVATION_ERROR_TITLE =
            "loyaltyChallenge.optIn.automaticRewardActivationError.title"
        const val AUTOMATIC_REWARD_ACTIVATION_ERROR_DESCRIPTION =
            "loyaltyChallenge.optIn.automaticRewardActivationError.description"
        const val AUTOMATIC_REWARD_ACTIVATION_ERROR_CTA =
            "loyaltyChallenge.optIn.automaticRewardActivationError.cta"
    }
}
