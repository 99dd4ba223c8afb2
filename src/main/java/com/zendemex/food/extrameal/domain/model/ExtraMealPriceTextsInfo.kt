/*
 * Carries what the extra-meal price texts need: next meal count, product type, per-meal price,
 * subscription handle and country.
 */
package com.zendemex.food.extrameal.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType

data class ExtraMealPriceTextsInfo(
  val nextMealSize: Int,
  val productTypeForCurrentSelectedMeals: ProductType,
  val nextPricePerMeal: Float,
  val subscriptionProductHandle: String,
  val country: Country,
)
