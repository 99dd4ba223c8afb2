/*
 * Holds the remote configuration for the standalone wallet feature and exposes its on/off switch
 * and version bounds through FeatureToggle. It can be decoded by both Gson and
 * kotlinx.serialization. Absent fields fall back to the constructor defaults, alongside optional
 * FAQ entries and a contact URL.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "enabled" key needs both annotations because the property name differs from it. The version
 * fields carry only Gson names, since kotlinx falls back to property names, which already match.
 */
@Serializable
data class StandaloneWallet(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    @SerializedName(KEY_FAQ)
    @SerialName(value = KEY_FAQ)
    val walletFaq: List<WalletFaq>? = null,
    @SerializedName(KEY_CONTACT_URL)
    @SerialName(value = KEY_CONTACT_URL)
    val contactUrl: String? = null,
) : FeatureToggle {
    /**
     * These private constants are still visible inside the nested WalletFaq, which uses them for
     * its keys.
     */
    private companion object {
        @Deprecated("use Constants.KEY_STANDALONE_WALLET_ENABLED")
        const val KEY_FAQ = "faq"

        @Deprecated("use Constants.KEY_STANDALONE_WALLET_ENABLED")
        const val KEY_CONTACT_URL = "contactURL"

        @Deprecated("use Constants.KEY_STANDALONE_WALLET_ENABLED")
        const val KEY_ANSWER = "answer"

        @Deprecated("use Constants.KEY_STANDALONE_WALLET_ENABLED")
        const val KEY_KEY = "key"

        @Deprecated("use Constants.KEY_STANDALONE_WALLET_ENABLED")
        const val KEY_QUESTION = "question"
    }

    /**
     * None of these fields has a default, so kotlinx decoding of an entry requires all three keys.
     */
    @Serializable
    data class WalletFaq(
        @SerializedName(KEY_ANSWER)
        val answer: String,
        @SerializedName(KEY_KEY)
        val key: String,
        @SerializedName(KEY_QUESTION)
        val question: String,
    )
}
