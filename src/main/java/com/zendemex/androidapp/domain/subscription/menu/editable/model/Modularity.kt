/*
 * Defines the domain form of meal modularity choices and converts raw records into it, merging
 * plain variations and add-ons into one variation list and turning missing text into empty
 * strings.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.model

import com.zendemex.androidapp.data.menu.datasource.model.ModularityRawOld

data class Modularity(
    val defaultCourseIndex: Int,
    val variations: List<Variation>,
    val promoTitle: String,
    val variationsHeadline: String,
    val noVariationsDefaultTitle: String
) {
    data class Variation(
        val index: Int,
        val title: String
    )
}

fun ModularityRawOld.Variation.toDomainVariation() =
    Modularity.Variation(index, title ?: "")

fun ModularityRawOld.Addon.toDomainVariation() =
    Modularity.Variation(index, title)

/**
 * Raw variations come first, then add-ons; with two variations and one add-on, the add-on lands at
 * list position 2 whatever its own index.
 */
fun ModularityRawOld.toDomainModel() =
    Modularity(
        defaultCourseIndex = defaultCourseIndex,
        variations = variations.map { it.toDomainVariation() } +
            addOns.map { it.toDomainVariation() },
        promoTitle = promoTitle ?: "",
        variationsHeadline = variationsHeadline ?: "",
        noVariationsDefaultTitle = noVariationsDefaultTitle ?: ""
    )

fun List<ModularityRawOld>.toDomainModel() = map { it.toDomainModel() }
