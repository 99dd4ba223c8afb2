/*
 * Models the states of the delivery check-in as a closed sealed hierarchy, so a when over
 * DeliveryCheckInInfo must cover every case. Cases carry only the data their state needs, such as
 * URLs, a phone number, options or supported delivery dates.
 */
package com.zendemex.domain.deliverycheckin.model

import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate

sealed class DeliveryCheckInInfo {
    /**
     * Being sealed itself, Success can be matched as one case or split into EarlyCheckIn and
     * Default.
     */
    sealed class Success : DeliveryCheckInInfo() {
        data class EarlyCheckIn(
            val daysLeftUntilCutoff: Int,
            val deliveryDateId: String,
        ) : Success()

        object Default : Success()
    }

    data class Main(
        val deliveryCheckInOptions: List<DeliveryCheckInOption>,
    ) : DeliveryCheckInInfo()

    /**
     * Holds both the chosen option and the source enum, so one case serves all four sources.
     */
    data class AgentsOffline(
        val deliveryCheckInOption: DeliveryCheckInOption,
        val sourceScreen: DeliveryCheckInAgentsOfflineSource,
    ) : DeliveryCheckInInfo()

    data class Chat(
        val chatWebPageUrl: String,
    ) : DeliveryCheckInInfo()

    data class CallSupport(
        val contactPhoneNumber: String,
    ) : DeliveryCheckInInfo()

    data class ContactSupport(
        val contactCustomerCareUrl: String,
    ) : DeliveryCheckInInfo()

    /**
     * SupportedWeeksError and SupportedWeeksEmpty are separate cases; isRetry stays false unless a
     * caller sets it.
     */
    data class SupportedWeeks(
        val deliveryDates: List<SupportedWeekDeliveryDate>,
        val isRetry: Boolean = false,
    ) : DeliveryCheckInInfo()

    object SupportedWeeksError : DeliveryCheckInInfo()

    object SupportedWeeksEmpty : DeliveryCheckInInfo()

    data class BeginChat(
        val deliveryCheckInOption: DeliveryCheckInOption,
        val isGoBack: Boolean,
    ) : DeliveryCheckInInfo()

    data class ConceptOfChoiceDeliveryIssues(
        val isGoBack: Boolean,
    ) : DeliveryCheckInInfo()

    data class ConceptOfChoiceIngredientsIssues(
        val isGoBack: Boolean,
    ) : DeliveryCheckInInfo()

    object IngredientsIssues : DeliveryCheckInInfo()

    object OtherIssues : DeliveryCheckInInfo()

    data class CertWebView(
        val certUrl: String,
    ) : DeliveryCheckInInfo()

    object CertEligibilityFailed : DeliveryCheckInInfo()

    object CertEligibilitySuccess : DeliveryCheckInInfo()
}
