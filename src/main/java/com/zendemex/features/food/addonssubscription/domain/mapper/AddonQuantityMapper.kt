package com.zendemex.features.food.addonssubscription.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.usecase.Mapper

/**
 * Any quantity other than zero passes through unchanged, including negative values; only zero
 * becomes one.
 */
class AddonQuantityMapper : Mapper<Addon, Int> {
    override fun apply(input: Addon): Int {
        // An unchosen addon defaults to a quantity of one
        return if (input.quantityChosen == 0) 1 else input.quantityChosen
    }
}
