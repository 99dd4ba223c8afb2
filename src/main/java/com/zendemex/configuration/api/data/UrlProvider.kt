package com.zendemex.configuration.api.data

/**
 * Offers app's web pages URLs
 *
 */
interface UrlProvider {
    /**
     * @return the Privacy Policy's URL
     */
    fun getPrivacyPolicyUrl(): String

    /**
     * @return the Terms & Conditions's URL
     */
    fun getTermsAndConditionsUrl(): String
}
