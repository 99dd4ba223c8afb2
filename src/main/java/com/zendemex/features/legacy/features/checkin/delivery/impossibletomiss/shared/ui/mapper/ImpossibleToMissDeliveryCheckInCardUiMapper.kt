/*
 * Turns the delivery check-in card state into the text the card shows, or into a hidden state. The
 * public apply picks one builder per state. Each builder reads its title, subtitle and, where
 * present, button label from the injected StringProvider at call time, so nothing is cached
 * between calls. The positive state has no button label. The negative and seen states share the
 * interacted keys, and the default state uses the not-interacted keys.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel
import com.zendemex.localisation.StringProvider

class ImpossibleToMissDeliveryCheckInCardUiMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The when is an expression with no else branch, so any new case of the card info type needs
     * its own branch here before the code compiles.
     */
    fun apply(deliveryCheckInCardInfo: ImpossibleToMissDeliveryCheckInCardInfo): ImpossibleToMissDeliveryCheckInCardUiModel =
        when (deliveryCheckInCardInfo) {
            // Hide maps straight to the hidden UI state and does no string lookups.
            ImpossibleToMissDeliveryCheckInCardInfo.Hide -> ImpossibleToMissDeliveryCheckInCardUiModel.Hide
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Positive -> buildPositiveUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Negative -> buildNegativeUiModel()
            // Seen is built by buildInteractedUiModel. Its text is identical to the Negative card,
            // but the result is the separate Seen type.
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Seen -> buildInteractedUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Default -> buildDefaultUiModel()
        }

    /**
     * This is the only state without a button label, so the feedback card carries just a title and
     * a subtitle.
     */
    private fun buildPositiveUiModel() =
        ImpossibleToMissDeliveryCheckInCardUiModel.Show.PositiveFeedback(
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.feedback.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.feedback.subtitle")
        )

    private fun buildNegativeUiModel() =
        ImpossibleToMissDeliveryCheckInCardUiModel.Show.NegativeFeedback(
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.subtitle"),
            buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.CTA")
        )

    private fun buildInteractedUiModel() =
        ImpossibleToMissDeliveryCheckInCardUiModel.Show.Seen(
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.subtitle"),
            buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.CTA")
        )

    private fun buildDefaultUiModel() =
        ImpossibleToMissDeliveryCheckInCardUiModel.Show.Default(
            title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.title"),
            subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.subtitle"),
            buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.CTA")
        )
}
