/*
 * Holds the per-offer fields that StandaloneWalletEvent writes into its benefit label and
 * parameters; selectButton is carried but not read there.
 */
package com.zendemex.features.standalonewallet.domain.model

data class BenefitTrackingInfo(
    val valueOffer: Float?,
    val valueTypeOffer: String,
    val freeShippingOffer: List<Boolean>,
    val itemOffer: String,
    val expiryOffer: String,
    val offerPosition: Int,
    val mwdConfiguration: String,
    val mwdFulfilled: Int,
    val selectButton: String,
    val offerApplicable: Boolean
) {
    companion object {
        /**
         * A default with zeros and false, where valueOffer is 0f rather than null, so a label
         * built from it shows 0.0.
         */
        val EMPTY =
            BenefitTrackingInfo(
                valueOffer = 0f,
                valueTypeOffer = "",
                freeShippingOffer = listOf(false),
                itemOffer = "",
                expiryOffer = "",
                offerPosition = 0,
                mwdConfiguration = "",
                mwdFulfilled = 0,
                selectButton = "",
                offerApplicable = false
            )
    }
}
