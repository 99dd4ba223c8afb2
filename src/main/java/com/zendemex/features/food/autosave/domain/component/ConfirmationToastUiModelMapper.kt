/*
 * Builds the toast shown after an autosave attempt from a single saved-or-not flag. A saved result
 * gets the green check icon with the success tint and the success message. Any other result gets
 * the error icon with the error tint and the error message. Text is looked up through the string
 * provider by key, and both branches use the same view-cart call-to-action key.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.autosave.R
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal class ConfirmationToastUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel> {

    override fun apply(input: ConfirmationToastMapperInput): ConfirmationToastUiModel {
        // The input carries no third state, so every input yields one of these two toasts.
        return if (input.isSaved) {
            ConfirmationToastUiModel(
                icon = R.drawable.ic_green_check_in_circle_outline,
                iconTint = ZestColor.Functional.success600,
                message = stringProvider.getString("autosave.confirmationtoast.success"),
                ctaMessage = stringProvider.getString("autosave.confirmationtoast.viewcart"),
                config = ConfirmationToastUiModel.NotificationConfig.Success
            )
        } else {
            ConfirmationToastUiModel(
                icon = R.drawable.ic_error_circle_outline,
                iconTint = ZestColor.Functional.error600,
                message = stringProvider.getString("autosave.confirmationtoast.error"),
                ctaMessage = stringProvider.getString("autosave.confirmationtoast.viewcart"),
                config = ConfirmationToastUiModel.NotificationConfig.Error
            )
        }
    }
}
