/*
 * Serializable model of one week's recipes, decoded as an entry of DeliveryWeeksRaw.
 */
package com.zendemex.homedeliveries.api.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryWeekRaw(val week: String, val recipes: List<HomeRecipeRaw>)
