/*
 * Groups the courses for one delivery date with the recipes already selected and the settings read
 * alongside them.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedRecipes

/**
 * As a data class, it compares by value across all seven fields.
 */
data class CourseInfo(
    val courses: List<Course>,
    val deliveryDate: DeliveryDate,
    val selectedRecipes: SelectedRecipes,
    val maxMealSizeForSeamless: Int,
    val subscriptionPreset: String,
    val country: Country,
    val isEnabled: Boolean,
)
