/*
 * Merges modular addons chosen under several courses into one addon list, each distinct addon
 * counted once with its summed quantity.
 */
@file:JvmName("DefaultGetSelectedRecipesUseCaseKt")

package com.zendemex.domain.menu.selection

import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.SelectedCourse

/**
 * Example: addon A with quantity 1 under one course and 2 under another gives one A with quantity
 * 3; preselectedQuantity is always 0.
 */
internal fun List<SelectedCourse>.toSelectedModularAddons(): List<SelectedAddon> {
    return this
        .flatMap { it.selectedModularAddon.map(it.course::to) }
        .groupBy { (_, selectedModularAddon) -> selectedModularAddon.addon }
        .map { (addon, values) ->
            SelectedAddon(
                addon = addon,
                quantity = values.sumOf { (_, selectedModularAddon) ->
                    selectedModularAddon.quantity
                },
                preselectedQuantity = 0
            )
        }
}
