/*
 * Parcelable UI model describing a discount replacement. @Parcelize generates the parcel code from
 * the constructor properties. EMPTY is a blank default: empty texts, delivery time zero and
 * benefit type EXTRAS_DISCOUNT.
 */
package com.zendemex.core.customerwallet.model

import android.os.Parcelable

import com.zendemex.domain.customerwallet.model.BenefitType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReplaceDiscountUiModel(
    val promiseId: String,
    val title: String,
    val subtitle: String,
    val deliveryDateMillis: Long,
    val deliveryStatus: String,
    val newDiscountDescription: String,
    val ctaText: String,
    val benefitType: BenefitType
) : Parcelable {
    companion object {
        val EMPTY = ReplaceDiscountUiModel(
            promiseId = "",
            title = "",
            subtitle = "",
            deliveryDateMillis = 0L,
            deliveryStatus = "",
            newDiscountDescription = "",
            ctaText = "",
            benefitType = BenefitType.EXTRAS_DISCOUNT
        )
    }
}
