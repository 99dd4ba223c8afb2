package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents the standalone wallet with its promises.
 *
 * @param promises The promises of the wallet.
 */
data class StandaloneWallet(
    val promises: List<Promise>,
)
