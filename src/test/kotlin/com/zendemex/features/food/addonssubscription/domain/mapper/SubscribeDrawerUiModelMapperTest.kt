/*
 * Checks that the subscribe drawer mapper puts an add-on's price into its terms text. The add-on
 * is parsed from JSON: a priced add-on whose only charged quantity costs 499, with no discount.
 * The strings come from the test graph, and the assertion shows that they render a key followed by
 * its argument.
 */
package com.zendemex.features.food.addonssubscription.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon
import com.zendemex.features.food.addonssubscription.AddonSubscriptionGraph
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.food.surcharge.ui.mapper.DefaultAddonSurchargeUiModelMapper
import com.zendemex.test.json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The subscribe drawer of a priced add-on with no discount, mapped with the app's surcharge mapper. */
class SubscribeDrawerUiModelMapperTest {

    private val strings = AddonSubscriptionGraph().strings
    private val addon = json<Addon>(
        """{"recipe":{"id":"brownie","name":"Fudge brownie","imageUrl":"brownie.jpg"},"sku":"sku-brownie","type":"dessert",
           "quantityOptions":[{"quantity":0},{"quantity":1}],"linkedCourses":[],"addOnTags":[],
           "priceCatalog":{"productId":"p","basePrice":499,"pricePerQuantity":[{"quantity":1,"price":499,"basePrice":499}]}}""",
    )

    @Test
    fun `the terms carry the add-on's price`() {
        val model = SubscribeDrawerUiModelMapper(strings, DefaultAddonSurchargeUiModelMapper(strings))
            .apply(AddonsSubscriptionInfo(addon, null, "Dec 21", Country("GB", "en", "en-GB"), true))

        // The catalogue price 499 is expected as £4.99 after the term key, with the GB country
        // from the subscription info deciding the currency format.
        assertEquals("addonSubscription.subscribe.drawer.term.text £4.99", model.terms)
    }
}
