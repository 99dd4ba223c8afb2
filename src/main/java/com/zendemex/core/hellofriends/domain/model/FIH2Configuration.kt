package com.zendemex.core.hellofriends.domain.model

data class FIH2Configuration(
    val isFreebieIntoHelloShareV2Enabled: Boolean,
    val isNotRestrictedByFIH2: Boolean,
    val isFIH2HighLevelEnabled: Boolean,
) {
    companion object {
        val EMPTY = FIH2Configuration(
            isFreebieIntoHelloShareV2Enabled = false,
            isNotRestrictedByFIH2 = true,
            isFIH2HighLevelEnabled = false,
        )
    }
}
