/*
 * Produces the storefront's generic error screen model and ignores its Unit input. The title,
 * message and button label are looked up through the string provider, and the image is a bundled
 * error drawable with no content description.
 */
package com.zendemex.features.food.storefront.presentation.mapper

import com.zendemex.features.food.storefront.R
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class StorefrontErrorUiModelMapper(private val stringProvider: StringProvider) : Mapper<Unit, StorefrontErrorUiModel> {
    override fun apply(input: Unit): StorefrontErrorUiModel = StorefrontErrorUiModel(
        title = stringProvider.getString("food.storefront.error.title"),
        message = stringProvider.getString("food.storefront.error.message"),
        buttonText = stringProvider.getString("Retry"),
        imageRes = R.drawable.image_error,
        imageContentDescription = null
    )
}
