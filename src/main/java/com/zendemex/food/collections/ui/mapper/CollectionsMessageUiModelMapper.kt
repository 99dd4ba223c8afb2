/*
 * Turns a collections message info into display text and colour, choosing a localised string
 * according to the kind of message.
 */
package com.zendemex.food.collections.ui.mapper

import com.zendemex.design.foundation.ZestColor
import com.zendemex.food.collections.domain.model.CollectionsMessageInfo
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class CollectionsMessageUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<CollectionsMessageInfo, CollectionsMessageUiModel> {

    override fun apply(input: CollectionsMessageInfo): CollectionsMessageUiModel =
        when (input) {
            is CollectionsMessageInfo.EmptyCollection -> CollectionsMessageUiModel(
                text = stringProvider.getString("myMenu.category.selected.all.meals"),
                color = ZestColor.Functional.neutral800
            )
            is CollectionsMessageInfo.CollectionDescription -> CollectionsMessageUiModel(
                text = input.collectionDescription ?: stringProvider.getString("myMenu.category.selected.all.meals.description"),
                color = ZestColor.Functional.neutral800
            )
        }

    companion object
}
