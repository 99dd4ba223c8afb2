/*
 * Turns a campaign JSON object into a DiscountCampaignRaw as a Gson JsonDeserializer. deserialize
 * hands the work to internalParse and turns any exception into a logged DiscountCampaignRaw.EMPTY,
 * so a malformed campaign does not stop the surrounding Gson parse.
 */
package com.zendemex.androidapp.data.discountcampaign.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zendemex.androidapp.data.discountcampaign.datasource.model.ApplicableProductRaw
import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignBoxRuleRaw
import com.zendemex.androidapp.data.discountcampaign.datasource.model.DiscountCampaignRaw
import com.zendemex.androidapp.data.voucher.model.DiscountTypeRaw
import com.zendemex.androidapp.data.voucher.model.VoucherTypeRaw
import timber.log.Timber
import java.lang.reflect.Type

class DiscountCampaignDeserializer : JsonDeserializer<DiscountCampaignRaw> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DiscountCampaignRaw =
        try {
            // A missing required key makes get return null, so the chained accessor throws. A
            // non-object where asJsonObject is called also throws. Both cases land in the catch
            // below.
            internalParse(json)
        } catch (exception: Exception) {
            Timber.e(exception)
            DiscountCampaignRaw.EMPTY
        }

    private fun internalParse(json: JsonElement): DiscountCampaignRaw {
        val root = json.asJsonObject

        val campaignName = root.get("campaign_name").asString
        val active = root.get("active").asBoolean
        val applicableProductRaw = ApplicableProductRaw.from(root.get("discount_applicable_to").asString)
        val discountTypeRaw = DiscountTypeRaw.from(root.get("discount_type").asString)
        val used = root.get("used").asBoolean
        val voucherType = VoucherTypeRaw.from(root.get("voucher_type").asString)
        // Only redemption_deadline is optional; an absent key or a JSON null yields an empty string
        // instead of failing.
        val redemptionDeadline = root.get("redemption_deadline")?.takeUnless { it.isJsonNull }?.asString.orEmpty()

        val boxRulesJson = root.get("box_rule").asJsonObject
        val boxRules = mutableListOf<DiscountCampaignBoxRuleRaw>()

        // box_rule is an object keyed by 1-based indices ("1", "2", ...)
        for (index in 1..boxRulesJson.size()){
            val indexString = index.toString()
            if (boxRulesJson.has(indexString)){
                // Each rule object must carry a value readable as a float. If the value is
                // missing, this line throws and the whole campaign becomes EMPTY.
                val value = boxRulesJson.get(indexString).asJsonObject.get("value").asFloat
                boxRules.add(DiscountCampaignBoxRuleRaw(discountValue = value))
            }
        }

        return DiscountCampaignRaw(
            campaignName = campaignName,
            active = active,
            applicableProduct = applicableProductRaw,
            discountType = discountTypeRaw,
            used = used,
            boxRules = boxRules,
            voucherType = voucherType,
            redemptionDeadline = redemptionDeadline
        )
    }

    companion object
}
