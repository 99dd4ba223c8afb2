/*
 * Models each state and result of the delivery check-in flow as one sealed hierarchy, so a when
 * expression over DeliveryCheckInInfo must handle every variant listed here. Variants without data
 * are singleton objects; the rest are data classes compared by value. Success is sealed too, so
 * callers can match both success kinds at once or tell them apart.
 */
package com.zendemex.core.deliverycheckin.domain.model

import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate

sealed class DeliveryCheckInInfo {

    /**
     * isRetry defaults to false, so only callers that mean to mark a retry need to pass it.
     */
    data class SupportedWeeks(
        val deliveryDates: List<SupportedWeekDeliveryDate>,
        val isRetry: Boolean = false
    ) : DeliveryCheckInInfo()

    object SupportedWeeksEmpty : DeliveryCheckInInfo()

    object SupportedWeeksError : DeliveryCheckInInfo()

    /**
     * deliveryTimestamp is nullable, so readers must handle a missing timestamp.
     */
    data class Main(
        val deliveryCheckInOptions: List<DeliveryCheckInOption>,
        val deliveryTimestamp: Long?
    ) : DeliveryCheckInInfo()

    object OtherIssues : DeliveryCheckInInfo()

    object IngredientsIssues : DeliveryCheckInInfo()

    data class Chat(val chatWebPageUrl: String) : DeliveryCheckInInfo()

    data class ContactSupport(val contactCustomerCareUrl: String) : DeliveryCheckInInfo()

    data class BeginChat(
        val deliveryCheckInOption: DeliveryCheckInOption,
        val isGoBack: Boolean
    ) : DeliveryCheckInInfo()

    data class ConceptOfChoiceIngredientsIssues(val isGoBack: Boolean) : DeliveryCheckInInfo()

    data class ConceptOfChoiceDeliveryIssues(val isGoBack: Boolean) : DeliveryCheckInInfo()

    sealed class Success : DeliveryCheckInInfo() {
        object Default : Success()

        data class EarlyCheckIn(
            val daysLeftUntilCutoff: Int,
            val deliveryDateId: String
        ) : Success()
    }

    object CertEligibilitySuccess : DeliveryCheckInInfo()

    object CertEligibilityFailed : DeliveryCheckInInfo()

    data class CertWebView(val certUrl: String) : DeliveryCheckInInfo()

    data class CallSupport(val contactPhoneNumber: String) : DeliveryCheckInInfo()

    data class AgentsOffline(
        val deliveryCheckInOption: DeliveryCheckInOption,
        val sourceScreen: DeliveryCheckInAgentsOfflineSource
    ) : DeliveryCheckInInfo()
}
