package com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize

import com.zendemex.sharedui.utils.ProductUtil

/**
 * Holds a ProductUtil but declares no members yet.
 */
class ServingSizeMapper(
    private val productUtil: ProductUtil
) {

}
