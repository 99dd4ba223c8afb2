/*
 * Serializable wrapper that decodes a wallet payload into its required list of promises.
 */
package com.zendemex.data.customerwallet.model

import kotlinx.serialization.Serializable

@Serializable
data class StandaloneWalletRaw(
    val promises: List<PromiseRaw>
)
