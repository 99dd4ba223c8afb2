/*
 * Builds the generic error model from three fixed localisation keys through StringProvider. It
 * takes no input, so every call looks up the same keys.
 */
package com.zendemex.core.reactivationsharedui.mapper

import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.localisation.StringProvider

class ErrorUiModelMapper(private val stringProvider: StringProvider) {

    fun apply() = ErrorUiModel(
        title = stringProvider.getString("errorPlaceholder.generic.error"),
        subtitle = stringProvider.getString("errorPlaceholder.server.error"),
        actionButtonText = stringProvider.getString("Retry")
    )

    companion object
}
