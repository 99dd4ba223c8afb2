/*
 * Converts discount-campaign JSON into DiscountCampaignRaw, and writes a DiscountCampaignRaw back
 * out as a structured object. Decoding reads the whole value as a JsonElement. internalParse then
 * pulls each field by its snake_case key, turns three string fields into enums through their from
 * functions and rebuilds the box rules from a numbered object. Any failure is logged and replaced
 * by DiscountCampaignRaw.EMPTY. Encoding walks the eight descriptor elements by index, so the
 * descriptor and serialize must keep the same order.
 */
package com.zendemex.data.discountcampaign.deserializer

import com.zendemex.data.discountcampaign.datasource.model.ApplicableProductRaw
import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignBoxRuleRaw
import com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.data.voucher.model.DiscountTypeRaw
import com.zendemex.data.voucher.model.VoucherTypeRaw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import timber.log.Timber

internal class DiscountCampaignDeserializer : KSerializer<DiscountCampaignRaw> {

    companion object {
        /**
         * These JSON keys are read only by internalParse; serialize writes the descriptor's
         * element names instead.
         */
        private const val CAMPAIGN_NAME_KEY = "campaign_name"
        private const val ACTIVE_KEY = "active"
        private const val APPLICABLE_TO_KEY = "discount_applicable_to"
        private const val DISCOUNT_TYPE_KEY = "discount_type"
        private const val USED_KEY = "used"
        private const val BOX_RULE_KEY = "box_rule"
        private const val BOX_RULE_DISCOUNT_KEY = "value"
        private const val VOUCHER_TYPE_KEY = "voucher_type"
        private const val REDEMPTION_DEADLINE = "redemption_deadline"
    }

    /**
     * Elements 0 to 7 match the indices serialize passes to each encode call; reordering elements
     * without updating those indices writes values under the wrong names.
     */
    override val descriptor =
        buildClassSerialDescriptor("com.zendemex.data.discountcampaign.datasource.model.DiscountCampaignRaw") {
            element("campaignName", String.serializer().descriptor, isOptional = false)
            element("active", Boolean.serializer().descriptor, isOptional = false)
            element("applicableProduct", ApplicableProductRaw.serializer().descriptor, isOptional = false)
            element("discountType", DiscountTypeRaw.serializer().descriptor, isOptional = false)
            element("used", Boolean.serializer().descriptor, isOptional = false)
            element("boxRules", ListSerializer(DiscountCampaignBoxRuleRaw.serializer()).descriptor, isOptional = false)
            element("voucherType", VoucherTypeRaw.serializer().descriptor, isOptional = false)
            element("redemptionDeadline", String.serializer().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: DiscountCampaignRaw) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.campaignName)
            encodeBooleanElement(descriptor, 1, value.active)
            encodeSerializableElement(descriptor, 2, ApplicableProductRaw.serializer(), value.applicableProduct)
            encodeSerializableElement(descriptor, 3, DiscountTypeRaw.serializer(), value.discountType)
            encodeBooleanElement(descriptor, 4, value.used)
            encodeSerializableElement(descriptor, 5, ListSerializer(DiscountCampaignBoxRuleRaw.serializer()), value.boxRules)
            encodeSerializableElement(descriptor, 6, VoucherTypeRaw.serializer(), value.voucherType)
            // The deadline is written when the encoder asks for defaults or when it is not empty,
            // so an empty deadline is normally omitted.
            if (shouldEncodeElementDefault(descriptor, 7) || value.redemptionDeadline != "") {
                encodeStringElement(descriptor, 7, value.redemptionDeadline)
            }

            endStructure(descriptor)
        }
    }

    /**
     * Decoding goes through JsonElement, so it needs a JSON decoder. A non-JSON decoder, a missing
     * required key, a non-boolean flag or anything thrown by the from functions all end in a
     * logged error and DiscountCampaignRaw.EMPTY rather than a thrown exception.
     */
    override fun deserialize(decoder: Decoder): DiscountCampaignRaw = try {
        internalParse(decoder.decodeSerializableValue(JsonElement.serializer()))
    } catch (e: Exception) {
        Timber.e(e)
        DiscountCampaignRaw.EMPTY
    }

    private fun internalParse(json: JsonElement): DiscountCampaignRaw {
        val jsonObject = json.jsonObject

        val campaignName = jsonObject.getValue(CAMPAIGN_NAME_KEY).jsonPrimitive.content
        val active = jsonObject.getValue(ACTIVE_KEY).jsonPrimitive.boolean
        val applicableTo = ApplicableProductRaw.from(jsonObject.getValue(APPLICABLE_TO_KEY).jsonPrimitive.content)
        val discountType = DiscountTypeRaw.from(jsonObject.getValue(DISCOUNT_TYPE_KEY).jsonPrimitive.content)
        val used = jsonObject.getValue(USED_KEY).jsonPrimitive.boolean
        val voucherType = VoucherTypeRaw.from(jsonObject.getValue(VOUCHER_TYPE_KEY).jsonPrimitive.content)
        // The deadline is the only optional key: if it is absent or JSON null, the result is an
        // empty string, which serialize then skips.
        val redemptionDeadline = jsonObject[REDEMPTION_DEADLINE]?.jsonPrimitive?.contentOrNull ?: ""

        // box_rule must be an object, not an array; each entry is itself an object whose value
        // field holds the discount as a float.
        val boxRulesJson = jsonObject.getValue(BOX_RULE_KEY).jsonObject
        val boxRules = mutableListOf<DiscountCampaignBoxRuleRaw>()

        // Box rules are keyed by their position, starting at "1"
        for (i in 1..boxRulesJson.size) {
            // Only keys 1 through the entry count are tried, so the list follows numeric order
            // rather than JSON order. With keys "1" and "3" the size is 2, so only "1" is read and
            // "3" is dropped; an empty object yields an empty list.
            val key = i.toString()
            if (boxRulesJson.containsKey(key)) {
                // A non-numeric value throws here, which discards the whole campaign, not just
                // this rule.
                val discount = boxRulesJson.getValue(key).jsonObject.getValue(BOX_RULE_DISCOUNT_KEY).jsonPrimitive.float
                boxRules.add(DiscountCampaignBoxRuleRaw(discount))
            }
        }

        return DiscountCampaignRaw(
            campaignName,
            active,
            applicableTo,
            discountType,
            used,
            boxRules,
            voucherType,
            redemptionDeadline
        )
    }
}
