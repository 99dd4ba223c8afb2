/*
 * Turns the stream of autosave events into a stream of toast models, one per event, for the UI to
 * display. It builds the same icons, messages and configs as ConfirmationToastUiModelMapper, but
 * it takes events from AutoSaveUpdatesConsumer and resolves strings through a plain function.
 * Success toasts here use the primary600 tint.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.autosave.R
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

import io.reactivex.rxjava3.core.Observable

internal class DefaultAutoSaveUpdatesUiComponent(
    private val autoSaveUpdates: AutoSaveUpdatesConsumer,
    private val stringProvider: (String) -> String
) : AutoSaveUpdatesUiComponent {

    /**
     * Strings are resolved again for each event, and any error or completion from the upstream
     * stream passes through map unchanged.
     */
    override fun observe(): Observable<ConfirmationToastUiModel> {
        return autoSaveUpdates.observe()
            .map {
                // This when is an expression with no else branch, so it compiles only while these
                // two subtypes cover every AutoSaveEvent.
                when (it) {
                    is AutoSaveEvent.Saved -> ConfirmationToastUiModel(
                        icon = R.drawable.ic_green_check_in_circle_outline,
                        iconTint = ZestColor.Functional.primary600,
                        message = stringProvider("autosave.confirmationtoast.success"),
                        ctaMessage = stringProvider("autosave.confirmationtoast.viewcart"),
                        config = ConfirmationToastUiModel.NotificationConfig.Success
                    )

                    is AutoSaveEvent.Error -> ConfirmationToastUiModel(
                        icon = R.drawable.ic_error_circle_outline,
                        iconTint = ZestColor.Functional.error600,
                        message = stringProvider("autosave.confirmationtoast.error"),
                        ctaMessage = stringProvider("autosave.confirmationtoast.viewcart"),
                        config = ConfirmationToastUiModel.NotificationConfig.Error
                    )
                }
            }
    }
}
