/*
 * Converts a raw price calculation response into domain models. Missing strings become empty
 * strings, missing optional shipping amounts become zero, and missing lists become empty lists.
 * Each calculated product is mapped along with its charges and per-course quantities. Each
 * charge's reason key is resolved to a SurchargeReason.
 */
package com.zendemex.data.price.datasource.mapper

import com.zendemex.data.price.datasource.model.CalculatedProductRaw
import com.zendemex.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.data.price.datasource.model.ChargeRaw
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.Charge
import com.zendemex.domain.price.model.SurchargeReason
import com.zendemex.domain.price.model.request.QuantityPerCourse

class CalculationInfoMapper {

    /**
     * Amounts without a fallback are passed through unchanged, and calculatedProducts is mapped
     * without a null fallback.
     */
    fun toDomain(raw: CalculationInfoRaw) = CalculationInfo(
        couponCode = raw.couponCode ?: "",
        grandTotal = raw.grandTotal,
        subTotal = raw.subTotal,
        shippingAmount = raw.shippingAmount,
        shippingDiscountAmount = raw.shippingDiscountAmount,
        premiumShippingAmount = raw.premiumShippingAmount ?: 0f,
        standardShippingAmount = raw.standardShippingAmount ?: 0f,
        standardShippingDiscountAmount = raw.standardShippingDiscountAmount ?: 0f,
        discountAmount = raw.discountAmount,
        taxAmount = raw.taxAmount,
        calculatedProducts = raw.calculatedProducts
            .map { raw ->
                calculatedProductToDomain(
                    raw
                )
            }
    )

    /**
     * For example, a product whose charges and quantityPerCourse are null gets two empty lists,
     * and a null handle becomes an empty string.
     */
    private fun calculatedProductToDomain(raw: CalculatedProductRaw) = CalculatedProduct(
        handle = raw.handle ?: "",
        unitPrice = raw.unitPrice,
        paidPrice = raw.paidPrice,
        charges = raw.charges?.map(::chargeToDomain) ?: emptyList(),
        quantity = raw.quantity,
        couponCode = raw.couponCode ?: "",
        couponMoneyValue = raw.couponMoneyValue,
        couponPercent = raw.couponPercent,
        quantityPerCourse = raw.quantityPerCourse?.map {
            QuantityPerCourse(
                index = it.index,
                quantity = it.quantity
            )
        } ?: emptyList()
    )

    /**
     * A missing entityId becomes an empty string.
     */
    private fun chargeToDomain(raw: ChargeRaw) = Charge(
        reason = toSurchargeReason(raw.reason),
        amount = raw.amount,
        entityId = raw.entityId ?: ""
    )

    /**
     * A null key and a key matching no SurchargeReason both give UNKNOWN, so an unrecognised
     * reason does not fail the mapping. If several reasons shared a key, the first in declaration
     * order would win.
     */
    private fun toSurchargeReason(reasonKey: String?) = if (reasonKey == null) {
        SurchargeReason.UNKNOWN
    } else {
        SurchargeReason.values().firstOrNull { reason -> reason.key == reasonKey } ?: SurchargeReason.UNKNOWN
    }

}
