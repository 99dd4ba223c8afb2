/*
 * Checks the benefit lines of the box-road banner mapper with a string fake that joins each key
 * with its arguments, so every line shows which key and which percentage the benefit mapper chose.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.features.loyaltyprogram.journey.domain.model.BoxRoadStep
import com.zendemex.features.loyaltyprogram.journey.domain.model.Discount
import com.zendemex.features.loyaltyprogram.journey.domain.model.DiscountType
import com.zendemex.localisation.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** A milestone's banner on the loyalty journey's box road, with its benefit lines; strings are their keys and arguments. */
class BoxRoadBannerTest {

    /**
     * Formatted strings become the key followed by its arguments, space-separated: a key with
     * argument 10% gives "key 10%".
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg args: Any) = (listOf(key) + args).joinToString(" ")
        override fun getQuantityString(key: String, count: Int) = key
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
    }
    private val mapper = BoxRoadBannerUiMapper(strings, BoxRoadBannerBenefitUiMapper(strings, BenefitDiscountFormatter()))
    private val benefits = listOf(
        BoxRoadStep.Prize.PrizeBenefit(BenefitType.ADDON, Discount(10f, DiscountType.Percentage)),
        BoxRoadStep.Prize.PrizeBenefit(BenefitType.SURCHARGE, Discount(50f, DiscountType.Percentage)),
    )

    @Test
    fun `an upcoming milestone names its add-on and surcharge benefits each in its own locked wording, a reached one in its unlocked wording`() {
        // The same two benefits use the locked keys under UPCOMING and the plain keys under
        // REACHED. Their percentage discounts of 10 and 50 show as 10% and 50%, in list order.
        assertEquals(
            listOf("loyaltyProgram.benefit.locked.addon.name.long 10%", "loyaltyProgram.benefit.locked.surcharge.name.long 50%"),
            mapper.apply(BoxRoadStep.Prize.BannerInfo(2, 3, Milestone.Status.UPCOMING, benefits)).benefits,
        )
        assertEquals(
            listOf("loyaltyProgram.benefit.addon.name.long 10%", "loyaltyProgram.benefit.surcharge.name.long 50%"),
            mapper.apply(BoxRoadStep.Prize.BannerInfo(4, 3, Milestone.Status.REACHED, benefits)).benefits,
        )
    }
}
