/*
 * Bundles loyalty benefits with the standalone wallet setting, which may be null.
 */
package com.zendemex.features.standalonewallet.domain.model

import com.zendemex.data.configuration.model.feature.StandaloneWallet

data class StandaloneWalletInfo(
    val moreBenefits: MoreBenefitsInfo,
    val standaloneWallet: StandaloneWallet?
)
