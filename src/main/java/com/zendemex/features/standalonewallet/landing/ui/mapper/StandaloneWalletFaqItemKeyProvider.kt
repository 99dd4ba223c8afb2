/*
 * Returns the key of the wallet FAQ entry at an index from configuration, or an empty string when
 * the wallet config, the list or the index is absent.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.data.configuration.ConfigurationRepository

class StandaloneWalletFaqItemKeyProvider(
    private val configurationRepository: ConfigurationRepository
) {

    fun get(index: Int) = configurationRepository.configuration
        .features
        .standaloneWallet
        ?.walletFaq
        ?.getOrNull(index)
        ?.key
        .orEmpty()
}
