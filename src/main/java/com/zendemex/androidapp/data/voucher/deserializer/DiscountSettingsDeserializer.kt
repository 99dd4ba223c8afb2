/*
 * Gson deserializer that turns a discount settings JSON object into DiscountSettingsRaw. It reads
 * the top-level fields, then builds one BoxRuleRaw for each numbered entry under
 * discount_rule.box_rule. Any failure during parsing, such as a missing required field or a value
 * of the wrong type, is caught and replaced with DiscountSettingsRaw.EMPTY, so callers get either
 * a full result or EMPTY and never an exception.
 */
package com.zendemex.androidapp.data.voucher.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendemex.androidapp.data.voucher.model.BoxRuleRaw
import com.zendemex.androidapp.data.voucher.model.DiscountSettingsRaw
import com.zendemex.androidapp.data.voucher.model.DiscountTargetRaw
import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import java.lang.reflect.Type

internal class DiscountSettingsDeserializer : JsonDeserializer<DiscountSettingsRaw> {
  override fun deserialize(
      json: JsonElement,
      type: Type?,
      context: JsonDeserializationContext
  ): DiscountSettingsRaw = try {
    internalParse(json)
  } catch (exception: Exception) {
    DiscountSettingsRaw.EMPTY
  }

  private fun internalParse(element: JsonElement): DiscountSettingsRaw {
    val settingsObject = element.asJsonObject

    val customerType = settingsObject[FIELD_CUSTOMER_TYPE].asString
    val boxCount = settingsObject[FIELD_BOX_COUNT].asInt
    val lifetime = settingsObject[FIELD_LIFETIME].asString

    val productTypeArray = settingsObject[FIELD_PRODUCT_TYPE].asJsonArray
    val productTypes = productTypeArray.map { it.asString }

    val discountTypeString = settingsObject[FIELD_DISCOUNT_TYPE].asString
    val discountType = DiscountTypeRaw.from(discountTypeString)

    val boxRuleObject = settingsObject[FIELD_DISCOUNT_RULE]
        .asJsonObject[FIELD_BOX_RULE]
        .asJsonObject

    val boxRules = mutableListOf<BoxRuleRaw>()

    // Box rules are looked up by the string keys "1" to boxCount, so a box_count of 0 or less
    // yields no rules and keys above box_count are ignored. For example, box_count 3 with entries
    // "1" and "3" gives two rules, with boxIndex 1 and 3.
    for (boxNumber in 1..boxCount) {
      val boxRuleIdentifier = boxNumber.toString()
      if (boxRuleObject.has(boxRuleIdentifier)) {
        val eachBoxRuleObject = boxRuleObject[boxNumber.toString()].asJsonObject

        val targetString = eachBoxRuleObject[FIELD_APPLICABLE_TO].asString
        val discountValue = eachBoxRuleObject[FIELD_DISCOUNT_VALUE].asFloat

        // discount_sku may be absent, which gives an empty map. If it is present but JSON null or
        // not an object, asJsonObject throws and the whole result becomes EMPTY.
        val alternativeDiscounts = eachBoxRuleObject[FIELD_DISCOUNT_SKU]?.run {
          val alternativeDiscountsObject = asJsonObject
          getAlternativeDiscounts(alternativeDiscountsObject)
        } ?: mapOf()

        val boxRule = BoxRuleRaw(
            boxIndex = boxNumber,
            applicableTo = DiscountTargetRaw.from(targetString),
            discountValue = discountValue,
            alternativeDiscountPerSku = alternativeDiscounts
        )
        boxRules += boxRule
      }
    }

    return DiscountSettingsRaw(
        customerType = customerType,
        productTypes = productTypes,
        lifetime = lifetime,
        boxCount = boxCount,
        discountType = discountType,
        discountRules = boxRules
    )
  }

  /**
   * Maps each SKU key to the discount_value inside its object. For example,
   * {"A":{"discount_value":5}} gives A to 5.0. Keys cannot repeat because they come from keySet.
   */
  private fun getAlternativeDiscounts(skuObject: JsonObject): Map<String, Float> {
    val discountSkus = skuObject.keySet()
    return  discountSkus.map { key ->
      val skuDiscountRule = skuObject[key].asJsonObject
      key to skuDiscountRule[FIELD_DISCOUNT_VALUE].asFloat
    }.associate { it.first to it.second }
  }

  companion object {
    private const val FIELD_CUSTOMER_TYPE = "customer_type"
    private const val FIELD_BOX_COUNT = "box_count"
    private const val FIELD_LIFETIME = "lifetime"
    private const val FIELD_PRODUCT_TYPE = "product_type"
    private const val FIELD_DISCOUNT_TYPE = "discount_type"
    private const val FIELD_DISCOUNT_RULE = "discount_rule"
    private const val FIELD_BOX_RULE = "box_rule"
    private const val FIELD_APPLICABLE_TO = "applicable_to"
    private const val FIELD_DISCOUNT_VALUE = "discount_value"
    private const val FIELD_DISCOUNT_SKU = "discount_sku"
  }
}
