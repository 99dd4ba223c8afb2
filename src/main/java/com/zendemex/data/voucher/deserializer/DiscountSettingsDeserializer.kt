/*
 * Turns a discount-settings JSON object into DiscountSettingsRaw and writes that model back out as
 * a six-element structure. deserialize first reads the input as a generic JsonElement, then
 * internalParse pulls each field by its snake_case key and builds one BoxRuleRaw per box index
 * found under discount_rule.box_rule. Any exception raised along that path ends up in the catch,
 * so the caller gets DiscountSettingsRaw.EMPTY, never an error. serialize and descriptor share
 * element indices 0 to 5 and the camelCase element names, so the written form differs from the
 * snake_case, index-keyed shape that deserialize reads.
 */
package com.zendemex.data.voucher.deserializer

import com.zendemex.data.voucher.model.BoxRuleRaw
import com.zendemex.data.voucher.model.DiscountSettingsRaw
import com.zendemex.data.voucher.model.DiscountTargetRaw
import com.zendemex.data.voucher.model.DiscountTypeRaw
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class DiscountSettingsDeserializer : KSerializer<DiscountSettingsRaw> {

    /**
     * The catch covers every failure in internalParse, including a missing key, a wrong JSON type,
     * a non-numeric number, and anything thrown by DiscountTypeRaw.from or DiscountTargetRaw.from,
     * so one bad field empties the whole settings object.
     */
    override fun deserialize(decoder: Decoder): DiscountSettingsRaw =
        try {
            internalParse(decoder.decodeSerializableValue(JsonElement.serializer()))
        } catch (e: Exception) {
            DiscountSettingsRaw.EMPTY
        }

    private fun internalParse(json: JsonElement): DiscountSettingsRaw {
        // Each getValue throws on a missing key, and jsonObject, jsonArray, int and float throw on
        // the wrong kind of element; all of these fall through to the catch in deserialize.
        val jsonObject = json.jsonObject
        val customerType = jsonObject.getValue(CUSTOMER_TYPE_PARAM).jsonPrimitive.content
        val boxCount = jsonObject.getValue(BOX_COUNT_PARAM).jsonPrimitive.int
        val lifetime = jsonObject.getValue(LIFETIME_PARAM).jsonPrimitive.content
        val productTypes = jsonObject.getValue(PRODUCT_TYPE_PARAM).jsonArray.map { it.jsonPrimitive.content }
        val discountType = DiscountTypeRaw.from(jsonObject.getValue(DISCOUNT_TYPE_PARAM).jsonPrimitive.content)
        val boxRulesDescription = jsonObject
            .getValue(DISCOUNT_RULE_PARAM).jsonObject
            .getValue(BOX_RULE_PARAM).jsonObject
        val boxRules = mutableListOf<BoxRuleRaw>()
        // Box indices are one-based and bounded by box_count, so a count of 0 or below yields no
        // rules, and keys above the count are ignored; for box_count 3 with box_rule keys "1" and
        // "3", rules come out for boxes 1 and 3 only.
        for (boxIndex in 1..boxCount) {
            val boxIndexTag = boxIndex.toString()
            // An index with no entry is skipped rather than failing, so discountRules can be
            // shorter than boxCount.
            if (boxRulesDescription.containsKey(boxIndexTag)) {
                val boxRuleJson = boxRulesDescription.getValue(boxIndexTag).jsonObject
                val applicableTo = boxRuleJson.getValue(APPLICABLE_TO_PARAM).jsonPrimitive.content
                val discountValue = boxRuleJson.getValue(DISCOUNT_VALUE_PARAM).jsonPrimitive.float
                // discount_sku is optional and falls back to an empty map, but if it is present
                // and is not an object, jsonObject throws and the whole result becomes EMPTY.
                val alternativeDiscounts = boxRuleJson[DISCOUNT_SKU_PARAM]
                    ?.jsonObject
                    ?.let { getAlternativeDiscounts(it) }
                    ?: emptyMap()
                boxRules.add(
                    BoxRuleRaw(
                        boxIndex = boxIndex,
                        applicableTo = DiscountTargetRaw.from(applicableTo),
                        discountValue = discountValue,
                        alternativeDiscountPerSku = alternativeDiscounts,
                    )
                )
            }
        }
        return DiscountSettingsRaw(
            customerType = customerType,
            productTypes = productTypes,
            lifetime = lifetime,
            boxCount = boxCount,
            discountType = discountType,
            discountRules = boxRules,
        )
    }

    /**
     * Maps each SKU key to the float at its nested discount_value, e.g. {"A": {"discount_value":
     * 5}} becomes A to 5.0; an entry without discount_value makes the whole parse fail.
     */
    private fun getAlternativeDiscounts(alternativeDiscounts: JsonObject): Map<String, Float> {
        return alternativeDiscounts.keys.associateWith { sku ->
            alternativeDiscounts.getValue(sku).jsonObject
                .getValue(DISCOUNT_VALUE_PARAM).jsonPrimitive.float
        }
    }

    /**
     * Element indices must match the order declared in descriptor: 0 customerType, 1 productTypes,
     * 2 lifetime, 3 boxCount, 4 discountType, 5 discountRules.
     */
    override fun serialize(encoder: Encoder, value: DiscountSettingsRaw) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.customerType)
        composite.encodeSerializableElement(
            descriptor,
            1,
            serializer = ListSerializer(String.serializer()),
            value.productTypes
        )
        composite.encodeStringElement(descriptor, 2, value.lifetime)
        composite.encodeIntElement(descriptor, 3, value.boxCount)
        composite.encodeSerializableElement(
            descriptor,
            4,
            serializer = DiscountTypeRaw.serializer(),
            value.discountType
        )
        composite.encodeSerializableElement(
            descriptor,
            5,
            serializer = ListSerializer(BoxRuleRaw.serializer()),
            value.discountRules
        )
        composite.endStructure(descriptor)
    }

    /**
     * The element order here defines the indices that serialize writes, so both must change
     * together.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.zendemex.data.voucher.model.DiscountSettingsRaw"
        ) {
            element("customerType", String.serializer().descriptor, isOptional = false)
            element("productTypes", ListSerializer(String.serializer()).descriptor, isOptional = false)
            element("lifetime", String.serializer().descriptor, isOptional = false)
            element("boxCount", Int.serializer().descriptor, isOptional = false)
            element("discountType", DiscountTypeRaw.serializer().descriptor, isOptional = false)
            element("discountRules", ListSerializer(BoxRuleRaw.serializer()).descriptor, isOptional = false)
        }

    /**
     * Keys read by internalParse only; serialize writes the descriptor's names instead.
     */
    companion object {
        private const val CUSTOMER_TYPE_PARAM = "customer_type"
        private const val PRODUCT_TYPE_PARAM = "product_type"
        private const val LIFETIME_PARAM = "lifetime"
        private const val BOX_COUNT_PARAM = "box_count"
        private const val DISCOUNT_TYPE_PARAM = "discount_type"
        private const val DISCOUNT_RULE_PARAM = "discount_rule"
        private const val BOX_RULE_PARAM = "box_rule"
        private const val APPLICABLE_TO_PARAM = "applicable_to"
        private const val DISCOUNT_VALUE_PARAM = "discount_value"
        private const val DISCOUNT_SKU_PARAM = "discount_sku"
    }
}
