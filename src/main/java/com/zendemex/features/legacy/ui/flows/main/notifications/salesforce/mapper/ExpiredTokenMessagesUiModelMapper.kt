/*
 * Builds a local inbox text card warning that a subscription's payment method is expiring or has
 * expired. The caller picks a NotificationType and passes the subscription id. apply then fills
 * the headline and body from localized strings and points the card at that subscription's
 * payment-method screen through a deep link that uses the brand as its scheme.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.mapper

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.MessageProvider
import com.zendemex.domain.inbox.model.InboxMessageCardModel
import com.zendemex.localisation.StringProvider

class ExpiredTokenMessagesUiModelMapper(
    private val stringProvider: StringProvider,
    private val buildConfigProvider: BuildConfigProvider
) {
    enum class NotificationType {
        EXPIRED,
        EXPIRING,
        NONE
    }

    fun apply(
        notificationType: NotificationType,
        subscriptionId: String
    ): InboxMessageCardModel = InboxMessageCardModel.Text(
        id = "",
        headline = getHeadline(notificationType),
        body = getBody(notificationType),
        ctaText = "",
        ctaUrl = "${buildConfigProvider.brand}://" +
            "account-settings/subscription-settings/$subscriptionID/payment-method"
                .replace(subscriptionID, subscriptionId),
        crmDataModel = CrmDataModel(
            messageId = null,
            requestId = null,
            crmSdk = MessageProvider.PAYMENTS_LOCAL
        )
    )

    private fun getBody(notificationType: NotificationType): String {
        return when (notificationType) {
            NotificationType.EXPIRING -> stringProvider.getString("inbox.payment-method-expiring.banner")
            NotificationType.EXPIRED -> stringProvider.getString("inbox.payment-method-expired.banner")
            else -> stringProvider.getString("")
        }
    }

    private fun getHeadline(notificationType: NotificationType): String {
        return when (notificationType) {
            NotificationType.EXPIRING -> stringProvider.getString("inbox.payment-method-expiring.banner.title")
            NotificationType.EXPIRED -> stringProvider.getString("inbox.payment-method-expired.banner.title")
            else -> stringProvider.getString("")
        }
    }

    companion object {
        private const val subscriptionID = ":subscriptionID"
    }
}
