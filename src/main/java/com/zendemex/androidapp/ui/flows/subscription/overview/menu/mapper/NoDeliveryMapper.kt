/*
 * Maps the reason a delivery has no menu to the placeholder shown instead. A paused delivery and a
 * donated one each get their own icon, title and description, while both use one shared button
 * text key.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryStatus
import com.zendemex.i18n.StringProvider

class NoDeliveryMapper(
    private val stringProvider: StringProvider
) {
    /**
     * The when covers every NoDeliveryStatus value; INVALID gets NoDeliveryUiModel.EMPTY and looks
     * up no strings.
     */
    fun apply(item: NoDeliveryStatus) = when (item) {
        NoDeliveryStatus.PAUSED -> getPausedModel()
        NoDeliveryStatus.DONATED -> getDonatedModel()
        NoDeliveryStatus.INVALID -> NoDeliveryUiModel.EMPTY
    }

    private fun getPausedModel() = NoDeliveryUiModel(
        icon = NoDeliveryUiModel.Icon.CALENDAR_HAND,
        title = stringProvider.getString(TITLE_SKIP_KEY),
        description = stringProvider.getString(DESCRIPTION_KEY),
        buttonText = stringProvider.getString(BUTTON_TEXT_KEY)
    )

    private fun getDonatedModel() = NoDeliveryUiModel(
        icon = NoDeliveryUiModel.Icon.BOX_WITH_HEARTS,
        title = stringProvider.getString(TITLE_DONATE_KEY),
        description = stringProvider.getString(DESCRIPTION_DONATE_KEY),
        buttonText = stringProvider.getString(BUTTON_TEXT_KEY)
    )

    private companion object {
        const val TITLE_SKIP_KEY = "myDeliveries.undelivered.placeholder.skipped.title"
        const val TITLE_DONATE_KEY = "myMenu.donate.title"
        const val DESCRIPTION_KEY = "myDeliveries.undelivered.placeholder.description"
        const val DESCRIPTION_DONATE_KEY = "myMenu.donate.message"
        const val BUTTON_TEXT_KEY = "myDeliveries.undeliveried.placeholder.comingweek"
    }
}
