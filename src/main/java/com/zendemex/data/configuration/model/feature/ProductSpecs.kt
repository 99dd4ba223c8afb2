/*
 * Groups four meal and people counts, each defaulting to -1 when no value is supplied.
 */
package com.zendemex.data.configuration.model.feature

class ProductSpecs(
    private val meals: Int = -1,
    private val people: Int = -1,
    private val newMeals: Int = -1,
    private val newPeople: Int = -1
)
