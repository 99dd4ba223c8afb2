/*
 * Turns a failure from reward activation into what the UI should show. A voucher-overlap error
 * becomes a popup with a localised title, message and button text. Any other throwable becomes a
 * generic error toast.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.mapper

import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeVoucherOverlapError
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorDialogUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.RewardActivationErrorUiModel
import com.zendemex.localisation.StringProvider

class RewardActivationErrorUiModelMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The branch is chosen by runtime type, so a subclass of LoyaltyChallengeVoucherOverlapError
     * also gets the popup. This mapper never returns None.
     */
    fun apply(item: Throwable): RewardActivationErrorUiModel =
        when (item) {
            is LoyaltyChallengeVoucherOverlapError ->
                RewardActivationErrorUiModel.Popup(
                    dialogUiModel = RewardActivationErrorDialogUiModel(
                        stringProvider.getString("loyaltyChallenge.achievementsDialog.activateRewardAction.error.voucherOverlap.title"),
                        stringProvider.getString("loyaltyChallenge.achievementsDialog.activateRewardAction.error.voucherOverlap"),
                        stringProvider.getString("loyaltyChallenge.achievementsDialog.activateRewardAction.error.voucherOverlap.confirmationButton")
                    )
                )

            else ->
                RewardActivationErrorUiModel.Toast(
                    message = stringProvider.getString("toast_error_has_occurred_try_later")
                )
        }
}
