/*
 * Turns the domain state of the delivery check-in entry card into a UI model, looking up every
 * visible text through the injected StringProvider at the moment apply is called. apply picks one
 * private builder per state. Each builder fills a title, a subtitle and, where the model has one,
 * a button text from localisation keys. The hidden state returns the Hide object without any
 * lookup.
 */
package com.zendemex.features.impossibletomiss.shared.ui.mapper

import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissDeliveryCheckInCardUiModel
import com.zendemex.localisation.StringProvider

/**
 * The class holds no state besides the provider, so one instance can serve any number of cards,
 * but each call repeats the string lookups.
 */
class ImpossibleToMissDeliveryCheckInCardUiMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * The when is an expression with no else branch, so the compiler demands a branch for every
     * case of the info type. Adding a state there breaks the build until it is mapped here.
     */
    fun apply(deliveryCheckInCardInfo: ImpossibleToMissDeliveryCheckInCardInfo): ImpossibleToMissDeliveryCheckInCardUiModel =
        when(deliveryCheckInCardInfo) {
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Default -> buildDefaultUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Positive -> buildPositiveUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Negative -> buildNegativeUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Seen -> buildInteractedUiModel()
            ImpossibleToMissDeliveryCheckInCardInfo.Hide -> ImpossibleToMissDeliveryCheckInCardUiModel.Hide
        }

    /**
     * Positive feedback uses the "feedback" keys and has no buttonCta, so this card shows no
     * call to action.
     */
    private fun buildPositiveUiModel() = ImpossibleToMissDeliveryCheckInCardUiModel.Show.PositiveFeedback(
        title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.feedback.title"),
        subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.feedback.subtitle"),
    )

    private fun buildNegativeUiModel() = ImpossibleToMissDeliveryCheckInCardUiModel.Show.NegativeFeedback(
        title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.title"),
        subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.subtitle"),
        buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.CTA"),
    )

    /**
     * Uses exactly the same three interacted keys as buildNegativeUiModel, so a Seen card and a
     * NegativeFeedback card carry identical texts; only the model type tells them apart.
     */
    private fun buildInteractedUiModel() = ImpossibleToMissDeliveryCheckInCardUiModel.Show.Seen(
        title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.title"),
        subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.subtitle"),
        buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.interacted.CTA"),
    )

    /**
     * This is the only builder that reads the not-interacted keys, and only the Show.Default
     * branch reaches it.
     */
    private fun buildDefaultUiModel() = ImpossibleToMissDeliveryCheckInCardUiModel.Show.Default(
        title = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.title"),
        subtitle = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.subtitle"),
        buttonCta = stringProvider.getString("account-area.my-deliveries.delivery-check-in.impossible-to-miss.entrypoint.not-interacted.CTA"),
    )
}
