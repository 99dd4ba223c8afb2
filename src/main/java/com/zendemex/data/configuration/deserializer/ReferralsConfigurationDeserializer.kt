/*
 * Turns the referrals payload into a credit value and one combined campaign discount fraction. The
 * campaign settings arrive as an escaped JSON string, so they are unescaped and parsed a second
 * time before the box rules are read.
 */
package com.zendemex.data.configuration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zendemex.data.configuration.model.feature.referral.ReferralsConfiguration
import java.lang.reflect.Type

class ReferralsConfigurationDeserializer : JsonDeserializer<ReferralsConfiguration> {
	override fun deserialize(
		json: JsonElement, type: Type?, context: JsonDeserializationContext
	): ReferralsConfiguration {
		val referralsJsonObject = json.asJsonObject
		val creditConfigurationValue = referralsJsonObject.get("credit_configuration_value").asDouble
		val discountCampaignSettings = referralsJsonObject.get("discount_campaign_settings").toString()
		val campaignSettingsString = removeSlashesAndQuotationMarks(discountCampaignSettings)

		val campaignSettingsElement = JsonParser().parse(campaignSettingsString)
		val boxRuleJsonObject = campaignSettingsElement
			.asJsonObject
			.getAsJsonObject("discount_rule")
			.getAsJsonObject("box_rule")
			.entrySet()

		var campaignDiscountPercentage = 0.0
		// Adds each box rule's discount_value as a fraction of one, so rules of 10 and 5 give
		// 0.15, and an empty box_rule leaves 0.0.
		for(boxRule in boxRuleJsonObject) {
			val discountValue = boxRule.value.asJsonObject.get("discount_value").asDouble
			campaignDiscountPercentage += discountValue * 0.01
		}

		return ReferralsConfiguration(creditConfigurationValue, campaignDiscountPercentage)
	}

	/**
	 * Removes every backslash, then one leading and one trailing quote, which turns the quoted
	 * string form into bare JSON text.
	 */
	private fun removeSlashesAndQuotationMarks(input: String) =
		input
			.replace("\\", "")
			.removePrefix("\"")
			.removeSuffix("\"")
}
