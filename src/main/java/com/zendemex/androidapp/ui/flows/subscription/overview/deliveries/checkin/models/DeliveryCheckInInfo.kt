/*
 * Models the states of the delivery check-in flow as a sealed hierarchy, so the UI mapper's when
 * can cover every state without an else branch. Each state carries only its own data, such as an
 * option list or a URL.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models

sealed class DeliveryCheckInInfo {
    data class Main(
        val deliveryCheckInOptions: List<DeliveryCheckInOption>
    ) : DeliveryCheckInInfo()

    object Success : DeliveryCheckInInfo()

    data class BeginChat(
        val deliveryCheckInOption: DeliveryCheckInOption
    ) : DeliveryCheckInInfo()

    data class AgentsOffline(
        val deliveryCheckInOption: DeliveryCheckInOption
    ) : DeliveryCheckInInfo()

    data class Chat(val chatWebPageUrl: String) : DeliveryCheckInInfo()
    data class ContactSupport(val contactCustomerCareUrl: String) : DeliveryCheckInInfo()
}
