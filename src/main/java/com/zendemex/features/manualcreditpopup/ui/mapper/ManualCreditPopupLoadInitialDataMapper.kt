/*
 * Builds the popup's display model from a redemption outcome, with icon, title, message, up to two
 * button actions and a result tag. Each ManualCredit case maps to fixed resources and localised
 * strings looked up by the keys in the companion object. Claimed and AlreadyClaimed share a
 * secondary action that deep links to settings, and they take their primary label from the route
 * translation's cta when one is given. Error gets a retry button and no secondary action.
 */
package com.zendemex.features.manualcreditpopup.ui.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.features.hellofriends.R
import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditAction
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupUiModel
import com.zendemex.features.manualcreditpopup.ui.model.UiCreditResult
import com.zendemex.localisation.StringProvider
import com.zendemex.route.HelloFriendsManualCreditPopupRoute

class ManualCreditPopupLoadInitialDataMapper(
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider
) {

    /**
     * Called once per redemption outcome. The translation is optional, and it only affects the
     * primary button label of the Claimed and AlreadyClaimed cases.
     */
    internal fun apply(
        manualCredit: ManualCredit,
        translation: HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation?
    ): ManualCreditPopupUiModel {

        val brandScheme = "${buildConfigProvider.brand}://"

        // The when is used as an expression with no else branch, so it must cover every
        // ManualCredit case. A new case cannot compile until it gets its own model here.
        return when (manualCredit) {
            is ManualCredit.Claimed -> {
                // The message swaps the literal, case-sensitive token "[CREDIT]" for the formatted
                // amount. If the localised text has no such token, it is shown unchanged. For
                // example, "You got [CREDIT]" with credit 10 becomes "You got " followed by
                // whatever formatMoney returns for 10.0.
                ManualCreditPopupUiModel(
                    icon = R.raw.anim_manual_credit_claimed,
                    title = stringProvider.getString(MANUAL_CREDIT_POPUP_TITLE_CLAIMED),
                    message = stringProvider
                        .getString(MANUAL_CREDIT_POPUP_MESSAGE_CLAIMED)
                        .replace("[CREDIT]", manualCredit.getFormattedAmount(), false),
                    primaryButtonAction = getPrimaryButtonActionForClaimed(translation),
                    secondaryButtonAction = ManualCreditAction.CheckCreditBalance(
                        buttonText = stringProvider.getString(MANUAL_CREDIT_POPUP_CHECK_CREDIT_BALANCE),
                        deeplinkUrl = "${brandScheme}settings"
                    ),
                    result = UiCreditResult.Claimed
                )
            }

            is ManualCredit.AlreadyClaimed -> {
                // The shape matches the Claimed branch, but the message has no amount
                // substitution, and a different primary action type and result tag are used.
                ManualCreditPopupUiModel(
                    icon = R.raw.anim_manual_credit_already_claimed,
                    title = stringProvider.getString(MANUAL_CREDIT_POPUP_TITLE_ALREADY_CLAIMED),
                    message = stringProvider.getString(MANUAL_CREDIT_POPUP_MESSAGE_ALREADY_CLAIMED),
                    primaryButtonAction = getPrimaryButtonActionForAlreadyClaimed(translation),
                    secondaryButtonAction = ManualCreditAction.CheckCreditBalance(
                        buttonText = stringProvider.getString(MANUAL_CREDIT_POPUP_CHECK_CREDIT_BALANCE),
                        deeplinkUrl = "${brandScheme}settings"
                    ),
                    result = UiCreditResult.AlreadyClaimed
                )
            }

            is ManualCredit.Error -> {
                // The icon here is a drawable, while the other two cases use raw animation
                // resources. The secondary action is null, so whatever shows this model has to
                // allow for a missing second button.
                ManualCreditPopupUiModel(
                    icon = R.drawable.ic_hellofriends_general_apology,
                    title = stringProvider.getString(MANUAL_CREDIT_POPUP_TITLE_ERROR),
                    message = stringProvider.getString(MANUAL_CREDIT_POPUP_MESSAGE_ERROR),
                    primaryButtonAction = ManualCreditAction.TryAgain(
                        buttonText = stringProvider.getString(MANUAL_CREDIT_POPUP_ERROR_CTA)
                    ),
                    secondaryButtonAction = null,
                    result = UiCreditResult.Failure
                )
            }
        }
    }

    /**
     * The translation cta wins only when it is non-null and non-empty. A whitespace-only cta such
     * as " " still counts as present and is used as the label. A null translation or "" falls back
     * to the localised key.
     */
    private fun getPrimaryButtonActionForClaimed(translation: HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation?) =
        if (translation != null && translation.cta.isNotEmpty()) {
            ManualCreditAction.SendFreeBoxes(translation.cta)
        } else {
            ManualCreditAction.SendFreeBoxes(stringProvider.getString(MANUAL_CREDIT_POPUP_SEND_FREE_BOXES))
        }

    /**
     * Uses the same fallback rule as the Claimed case but yields SendAnotherFreeBox, so the two
     * cases can be told apart when the button is handled.
     */
    private fun getPrimaryButtonActionForAlreadyClaimed(translation: HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation?) =
        if (translation != null && translation.cta.isNotEmpty()) {
            ManualCreditAction.SendAnotherFreeBox(translation.cta)
        } else {
            ManualCreditAction.SendAnotherFreeBox(stringProvider.getString(MANUAL_CREDIT_POPUP_SEND_ANOTHER_FREE_BOX))
        }

    /**
     * The credit is converted to Float and formatted by the country's money rules. The only call
     * site relies on the default, trimTrailingZeros = true.
     */
    private fun ManualCredit.Claimed.getFormattedAmount(trimTrailingZeros: Boolean = true) =
        country.formatMoney(credit.toFloat(), trimTrailingZeros)

    companion object {
        private const val MANUAL_CREDIT_POPUP_TITLE_CLAIMED = "hellofriends.manualCreditPopup.titleClaimed"
        private const val MANUAL_CREDIT_POPUP_MESSAGE_CLAIMED = "hellofriends.manualCreditPopup.messageClaimed"
        private const val MANUAL_CREDIT_POPUP_CHECK_CREDIT_BALANCE = "hellofriends.manualCreditPopup.checkCreditBalanceCTA"
        private const val MANUAL_CREDIT_POPUP_TITLE_ALREADY_CLAIMED = "hellofriends.manualCreditPopup.titleAlreadyClaimed"
        private const val MANUAL_CREDIT_POPUP_MESSAGE_ALREADY_CLAIMED = "hellofriends.manualCreditPopup.messageAlreadyClaimed"
        private const val MANUAL_CREDIT_POPUP_TITLE_ERROR = "hellofriends.manualCreditPopup.titleError"
        private const val MANUAL_CREDIT_POPUP_MESSAGE_ERROR = "hellofriends.manualCreditPopup.messageError"
        private const val MANUAL_CREDIT_POPUP_ERROR_CTA = "hellofriends.manualCreditPopup.errorCTA"
        private const val MANUAL_CREDIT_POPUP_SEND_FREE_BOXES = "hellofriends.manualCreditPopup.sendFreeBoxesCTA"
        private const val MANUAL_CREDIT_POPUP_SEND_ANOTHER_FREE_BOX = "hellofriends.manualCreditPopup.sendAnotherFreeBoxCTA"
    }
}
