/*
 * Describes, as a closed set of cases, what a surcharge is computed from: a country, a course
 * charge, a head count and optional modular add-ons. Each case fixes some of these values. Pairing
 * always has NoCharge, CourseVariation has zero people and null add-ons, and Course also records
 * whether the course is selected.
 */
package com.zendemex.food.surcharge.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.ModularAddon

/**
 * The country parameter is not stored here; each case supplies it through the abstract country
 * property.
 */
sealed class SurchargeInfo(
    country: Country,
    open val courseCharge: CourseCharge,
    open val numberOfPeople: Int,
    open val modularAddons: List<ModularAddon>?
) {

    abstract val country: Country

    data class Pairing(
        override val modularAddons: List<ModularAddon>,
        override val country: Country,
        override val numberOfPeople: Int
    ) : SurchargeInfo(
        country = country,
        courseCharge = CourseCharge.NoCharge,
        numberOfPeople = numberOfPeople,
        modularAddons = modularAddons
    ) {

        /**
         * Wraps a single add-on in a one-element list.
         */
        constructor(
            modularAddon: ModularAddon,
            country: Country,
            numberOfPeople: Int
        ) : this(
            listOf(modularAddon),
            country,
            numberOfPeople
        )
    }

    data class Course(
        override val country: Country,
        override val courseCharge: CourseCharge,
        override val numberOfPeople: Int,
        val isCourseSelected: Boolean,
        override val modularAddons: List<ModularAddon>?
    ) : SurchargeInfo(
        country = country,
        courseCharge = courseCharge,
        numberOfPeople = numberOfPeople,
        modularAddons = modularAddons
    )

    data class BrowseTileCourse(
        override val country: Country,
        override val courseCharge: CourseCharge,
        override val numberOfPeople: Int,
        override val modularAddons: List<ModularAddon>?
    ) : SurchargeInfo(
        country = country,
        courseCharge = courseCharge,
        numberOfPeople = numberOfPeople,
        modularAddons = modularAddons
    )

    /**
     * courseCharge is overridden, so it reads back the given value rather than the NoCharge passed
     * up. numberOfPeople is 0 and modularAddons is null.
     */
    data class CourseVariation(
        override val country: Country,
        override val courseCharge: CourseCharge
    ) : SurchargeInfo(
        country = country,
        courseCharge = CourseCharge.NoCharge,
        numberOfPeople = 0,
        modularAddons = null
    )
}
