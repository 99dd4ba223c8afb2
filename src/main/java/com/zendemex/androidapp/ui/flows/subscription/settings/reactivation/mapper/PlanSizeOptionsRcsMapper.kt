/*
 * Applies a remotely configured plan-blocking rule to one plan type and subscription. When the
 * reactivationBlockPlans feature exists and the toggle enables it, products matching a blocked
 * meals-and-people spec are removed. If the subscribed product is then gone, the subscription
 * moves to the spec's replacement size. Otherwise, or when nothing was blocked, the inputs come
 * back unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ProductSpecs
import com.zendemex.experimentation.UniversalToggle

class PlanSizeOptionsRcsMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun apply(item: Params): Result {
        val reactivationFeature = configurationRepository.configuration.features.reactivationBlockPlans

        if (universalToggle.isFeatureEnabled(reactivationFeature) && reactivationFeature != null) {
            val updatedPlanType =
                getUpdatedPlanType(reactivationFeature.productSpecsBlockMap, item.planType)
            // The plan type comes back as the same instance when nothing was removed, so this
            // equality skips the subscription update.
            val updatedSubscription = if (updatedPlanType == item.planType) {
                item.subscription
            } else {
                getUpdatedSubscription(
                    reactivationFeature.productSpecsBlockMap,
                    updatedPlanType,
                    subscription = item.subscription
                )
            }

            return Result(
                subscription = updatedSubscription,
                planType = updatedPlanType
            )
        }

        return Result(
            subscription = item.subscription,
            planType = item.planType
        )
    }

    // Drops the products whose meals and people match a blocked spec
    private fun getUpdatedPlanType(
        specs: List<ProductSpecs>,
        planType: ProductOptions
    ): ProductOptions {
        // A copy is edited while the original list is iterated, so removals don't disturb the
        // loops; for example, spec meals 3, people 2 removes every variant with 3 meals for 2
        // people.
        val mealVariants = planType.products.toMutableList()
        specs.forEach { spec ->
            planType.products.forEach { variant ->
                if (variant.specs.meals?.toInt() == spec.meals
                    && variant.specs.size.toInt() == spec.people
                ) {
                    mealVariants.removeAll { it.id == variant.id }
                }
            }
        }
        // Compares the lists by content; a copy is made only if at least one product was removed.
        return if (mealVariants != planType.products) {
            planType.copy(products = mealVariants)
        } else {
            planType
        }
    }

    // If the subscribed product is no longer offered, switches to the product of the spec's replacement size
    private fun getUpdatedSubscription(
        specs: List<ProductSpecs>,
        planType: ProductOptions,
        subscription: Subscription
    ): Subscription {
        var updatedSubscription = subscription

        // Product handles are matched against the subscribed sku.
        val isProductAvailable = planType.products.any { it.handle == subscription.product.sku }

        if (!isProductAvailable && specs.isNotEmpty()) {
            specs.forEach { spec ->
                planType.products.forEach { variant ->
                    if (variant.specs.meals?.toInt() == spec.newMeals
                        && variant.specs.size.toInt() == spec.newPeople
                    ) {
                        updatedSubscription =
                            subscription.copy(product = subscription.product.copy(sku = variant.handle))
                        // Stops at the first spec, then the first variant, matching newMeals and
                        // newPeople; with no match the subscription stays as it was. For example,
                        // spec newMeals 4, newPeople 2 sets the sku to the 4-meal, 2-person
                        // variant's handle.
                        return updatedSubscription
                    }
                }
            }
        }
        return updatedSubscription
    }

    class Params(val subscription: Subscription, val planType: ProductOptions)
    class Result(val subscription: Subscription, val planType: ProductOptions)
}
