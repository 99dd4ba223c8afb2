/*
 * Builds a delivery's price summary on the device from data it is given. The base meals price and
 * shipping price come from the product type. Extras come from course charges and from addon
 * quantity options. The total is the sum of all of them. Labels come from the string provider and
 * ProductUtil.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.Specs
import com.zendemex.androidapp.domain.delivery.model.DeliveryCost
import com.zendemex.androidapp.domain.delivery.model.ItemCost
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge
import com.zendemex.androidapp.extension.orZero
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.ProductUtil

import io.reactivex.rxjava3.core.Single

class GetLocalDeliveryCostUseCase(
    private val stringProvider: StringProvider,
    private val productUtil: ProductUtil
) {

    data class Params(
        val deliveryCostCourses: List<DeliveryCostCourse>,
        val deliveryCostAddons: List<DeliveryCostAddon>,
        val deliveryCostProductType: DeliveryCostProductType,
    )

    fun build(params: Params): Single<DeliveryCost> {
        /**
         * Single.just computes the cost eagerly when build is called, not on subscription, so any
         * exception surfaces from build itself.
         */
        return Single.just(getLocalDeliveryCost(params, params.deliveryCostCourses, params.deliveryCostAddons))
    }

    private fun getLocalDeliveryCost(
        params: Params,
        courses: List<DeliveryCostCourse>,
        addons: List<DeliveryCostAddon>,
    ): DeliveryCost {
        val deliveryCostProductType = params.deliveryCostProductType
        // The label joins the localised product family name and the specs text with a single
        // space.
        val mealsCost = ItemCost(
            name = "${localiseProduct(deliveryCostProductType)} ${localiseSubscriptionSpecs(deliveryCostProductType.specs)}",
            amount = deliveryCostProductType.price
        )

        val shippingCost = ItemCost(
            name = stringProvider.getString("mealChoice.oneOffChanges.shipping"),
            amount = deliveryCostProductType.shippingPrice
        )

        val extrasCosts = getCoursesExtrasCosts(courses) + getAddonsExtrasCosts(addons)

        // For example, meals 50, shipping 5 and extras of 3 and 4 give a total of 62.
        val totalCost = ItemCost(
            name = stringProvider.getString("myDeliveries.editMode.basket.summary.totalPrice"),
            amount =  mealsCost.amount + shippingCost.amount + extrasCosts.sumOf { it.amount }
        )

        return DeliveryCost(
            totalCost = totalCost,
            mealsCost = mealsCost,
            shipping = shippingCost,
            null,
            extrasCosts = extrasCosts,
        )
    }

    /**
     * Only charges of type NewCourseCharge.Charge count. Charges are grouped by reason, and each
     * group becomes one ItemCost whose amount is the group's sum, labelled with the last charge in
     * the group. orZero covers the first charge, when the accumulator is still null. For example,
     * two charges of 2 and 3 with the same reason become one item of 5. Groups come out in the
     * order their reason first appears.
     */
    private fun getCoursesExtrasCosts(
        courses: List<DeliveryCostCourse>
    ): List<ItemCost> =
        courses
            .asSequence()
            .map { it.charge }
            .filterIsInstance<NewCourseCharge.Charge>()
            .groupingBy { it.reason }
            .aggregate { _, accumulator: ItemCost?, charge, _ ->
                ItemCost(
                    charge.label,
                    (accumulator?.amount).orZero() + charge.totalAmount
                )
            }
            .values
            .toList()

    /**
     * Each addon is priced by the totalPrice of the quantity option equal to its current quantity.
     * An addon with no matching option adds no line at all, rather than a zero-cost line.
     */
    private fun getAddonsExtrasCosts(addons: List<DeliveryCostAddon>): List<ItemCost> {
        val extras = mutableListOf<ItemCost>()

        addons.forEach { addon ->
            val name = stringProvider.getString(
                "priceDrawer.extraCost.name",
                addon.recipeName,
                addon.quantity
            )

            addon.quantityOptions
                .firstOrNull { it.quantity == addon.quantity }
                ?.let { extras.add(ItemCost(name, it.totalPrice, 1)) }
        }

        return extras
    }

    private fun localiseSubscriptionSpecs(specs: Specs) = productUtil.getSubscriptionSpecsText(
        numberOfMeals = specs.meals ?: "",
        numberOfPeople = specs.size,
    )

    private fun localiseProduct(product: DeliveryCostProductType) = productUtil.getProductName(product.familyHandle)
}
