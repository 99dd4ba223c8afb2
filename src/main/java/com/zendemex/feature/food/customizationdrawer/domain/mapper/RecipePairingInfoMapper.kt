/*
 * Builds pairing info for the drawer's course. EditableRecipePairingItemMapper turns the course's
 * pairable addons into items, with the user's chosen addons marked. These items go into
 * RecipePairingData together with the people count, country and pairing headline, and
 * RecipePairingDataMapper turns that data into a result that may be null.
 */
package com.zendemex.feature.food.customizationdrawer.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipepairing.api.domain.mapper.EditableRecipePairingItemMapper
import com.zendemex.food.recipepairing.api.domain.mapper.RecipePairingDataMapper
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.usecase.Mapper

/**
 * A course with no addon pairing gives an empty addon list and a null headline. It still reaches
 * RecipePairingDataMapper and is not skipped here.
 */
class RecipePairingInfoMapper(
    private val editableRecipePairingItemMapper: EditableRecipePairingItemMapper,
    private val recipePairingDataMapper: RecipePairingDataMapper
) : Mapper<RecipePairingInfoMapper.Input, RecipePairingInfo?> {

    /**
     * The delivery-running, not-sold-out and not-selected flags are fixed here for every
     * drawer, whatever the input course.
     */
    override fun apply(input: Input): RecipePairingInfo? =
        recipePairingDataMapper.apply(
            RecipePairingData(
                modularAddonItems = getModularAddonItems(input),
                people = input.boxPeopleSize,
                isDeliveryRunning = true,
                isCourseSoldOut = false,
                isCourseSelected = false,
                country = input.country,
                addOnsHeadline = input.course.addonsPairing?.headline
            )
        )

    /**
     * Selected addons come from the selected course with the same index as the input course; if
     * none matches, an empty selection is passed.
     */
    private fun getModularAddonItems(input: Input): List<RecipePairingData.ModularAddonItem> =
        editableRecipePairingItemMapper.apply(
            modularAddons = input.course.addonsPairing?.addons.orEmpty(),
            selectedAddons = input.selectedCourses
                .find { it.course.index == input.course.index }
                ?.selectedModularAddon.orEmpty()
        )

    /**
     * Holds the course being shown and the full selection list, so the matching selected entry can
     * be found by index; boxPeopleSize goes into the pairing data as people.
     */
    data class Input(
        val course: Course,
        val selectedCourses: List<SelectedCourse>,
        val boxPeopleSize: Int,
        val country: Country
    )
}
