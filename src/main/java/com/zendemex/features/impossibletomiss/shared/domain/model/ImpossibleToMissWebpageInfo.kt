/*
 * Holds a page URL, either for the chat page or for contacting support.
 */
package com.zendemex.features.impossibletomiss.shared.domain.model

sealed class ImpossibleToMissWebpageInfo {
    data class Chat(val chatWebPageUrl: String) : ImpossibleToMissWebpageInfo()
    data class ContactSupport(val contactCustomerCareUrl: String) : ImpossibleToMissWebpageInfo()
}
