/*
 * Builds a discount communication by looking up the voucher's SKU in the raw presets map, reading
 * its title and box messages, and pairing them with the voucher. Both lookups print the stack
 * trace of any exception and fall back to empty values, so a missing or malformed preset does not
 * fail the mapping.
 */
package com.zendemex.features.reactivationdiscountbreakdown.domain.mapper

import com.google.gson.internal.LinkedTreeMap
import com.zendemex.androidapp.data.reactivationvoucher.DiscountCommunicationRaw
import com.zendemex.core.reactivationsection.domain.usecase.model.ReactivationVoucherModel
import com.zendemex.features.reactivationdiscountbreakdown.domain.model.DiscountCommunication
import com.zendemex.usecase.Mapper

class DiscountCommunicationMapper : Mapper<DiscountCommunicationMapper.Params, DiscountCommunication> {

    override fun apply(input: Params): DiscountCommunication {
        val discountBoxes = extractBoxes(input.voucherModel.sku, presets = input.discountCommunicationRaw.presets)
        val title = extractTitle(input.voucherModel.sku, presets = input.discountCommunicationRaw.presets)
        return DiscountCommunication(
            title,
            discountBoxes,
            input.voucherModel.voucher,
        )
    }

    /**
     * A missing SKU makes the !! throw, which is caught and returns an empty list. A single
     * non-string box value also fails the cast and drops every box. Box order follows the map's
     * iteration order.
     */
    private fun extractBoxes(sku: String, presets: HashMap<String, Any>): List<String> {
        return try {
            ((presets[sku] as? LinkedTreeMap<String, Any>)!!["box_msg"] as? LinkedTreeMap<*, *>)
                ?.values
                ?.map { it as String }
                ?.toList() ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Safe calls mean a missing SKU or a non-string title returns an empty string without
     * throwing.
     */
    private fun extractTitle(sku: String, presets: HashMap<String, Any>): String {
        return try {
            ((presets[sku] as? LinkedTreeMap<String, Any>)?.get("title") as? String) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    data class Params(
        val voucherModel: ReactivationVoucherModel,
        val discountCommunicationRaw: DiscountCommunicationRaw,
    )

    companion object
}
