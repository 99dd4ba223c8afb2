package com.zendemex.androidapp.data.price.datasource.mapper

import com.zendemex.androidapp.data.price.datasource.model.CalculatedProductRaw
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.ChargeRaw
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.Charge
import com.zendemex.domain.price.model.SurchargeReason
import com.zendemex.domain.price.model.request.QuantityPerCourse

class CalculationInfoMapper {

    /**
     * Premium, standard and standard-discount shipping become 0f when absent, while the other
     * totals pass through as parsed; the CalculationInfo call is positional, so this argument
     * order must match its constructor.
     */
    fun toDomain(raw: CalculationInfoRaw): CalculationInfo = raw.run {
        CalculationInfo(
            couponCode.orEmpty(),
            grandTotal,
            subTotal,
            shippingAmount,
            shippingDiscountAmount,
            premiumShippingAmount ?: 0f,
            standardShippingAmount ?: 0f,
            standardShippingDiscountAmount ?: 0f,
            discountAmount,
            taxAmount,
            calculatedProducts.map { calculatedProductToDomain(it) }
        )
    }

    /**
     * A null charges or quantityPerCourse list becomes an empty list, and each course entry is
     * rebuilt with the same index and quantity.
     */
    private fun calculatedProductToDomain(calculatedProduct: CalculatedProductRaw): CalculatedProduct =
        calculatedProduct.run {
            CalculatedProduct(
                handle.orEmpty(),
                unitPrice,
                paidPrice,
                charges?.map { chargeToDomain(it) }.orEmpty(),
                quantity,
                couponCode.orEmpty(),
                couponMoneyValue,
                couponPercent,
                quantityPerCourse?.map { QuantityPerCourse(it.index, it.quantity) }.orEmpty()
            )
        }

    private fun chargeToDomain(charge: ChargeRaw): Charge = charge.run {
        Charge(
            toSurchargeReason(reason),
            amount,
            entityId.orEmpty()
        )
    }

    // Unknown or missing keys fall back to UNKNOWN
    private fun toSurchargeReason(reason: String?): SurchargeReason =
        reason?.let { key -> SurchargeReason.values().firstOrNull { it.key == key } } ?: SurchargeReason.UNKNOWN
}
