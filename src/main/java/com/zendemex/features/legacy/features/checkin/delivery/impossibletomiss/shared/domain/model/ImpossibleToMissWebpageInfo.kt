/*
 * Describes the two kinds of web page the flow can open, each carrying only its URL.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.model

sealed class ImpossibleToMissWebpageInfo {
    data class Chat(val chatWebPageUrl: String) : ImpossibleToMissWebpageInfo()
    data class ContactSupport(val contactCustomerCareUrl: String) : ImpossibleToMissWebpageInfo()
}
