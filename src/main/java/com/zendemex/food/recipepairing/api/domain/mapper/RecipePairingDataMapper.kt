/*
 * Declares the conversion from RecipePairingData into RecipePairingInfo.
 */
package com.zendemex.food.recipepairing.api.domain.mapper

import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo

interface RecipePairingDataMapper {
    /**
     * The result is nullable, so callers must handle a missing info.
     */
    fun apply(data: RecipePairingData): RecipePairingInfo?
}
