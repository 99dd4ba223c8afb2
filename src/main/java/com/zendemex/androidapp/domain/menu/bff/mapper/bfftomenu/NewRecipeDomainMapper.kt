/*
 * Maps a raw recipe into a NewRecipe. Plain fields are copied as they are, while label, tags and
 * feedback go through private helpers that each handle a null input in their own way.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.FeedbackRaw
import com.zendemex.androidapp.data.bff.datasource.model.LabelRaw
import com.zendemex.androidapp.data.bff.datasource.model.RecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.Tag
import com.zendemex.androidapp.domain.menu.bff.model.NewRecipe
import com.zendemex.androidapp.domain.menu.bff.model.RecipeFeedback

class NewRecipeDomainMapper {
    fun apply(item: RecipeRaw) = NewRecipe(
        id = item.id,
        name = item.name,
        headline = item.headline,
        prepTime = item.prepTime,
        image = item.image,
        websiteURL = item.websiteURL,
        label = getLabel(item.label),
        tags = getTags(item.tags),
        feedback = getFeedback(item.feedback)
    )

    /**
     * A null raw label stays null; otherwise its four fields are copied one to one.
     */
    private fun getLabel(item: LabelRaw?) = item?.let {
        Label(
            text = it.text,
            handle = it.handle,
            backgroundColor = it.backgroundColor,
            foregroundColor = it.foregroundColor
        )
    }

    /**
     * Null tags give an empty list instead of null.
     */
    private fun getTags(tags: List<TagRaw>?): List<Tag> = tags?.map {
        Tag(name = it.name, type = it.type)
    } ?: emptyList()

    /**
     * Feedback is never null. A missing object, or any missing field, falls back to false, 0 or an
     * empty string, so raw favorite true with a null rating gives favorite true, rating 0 and an
     * empty comment.
     */
    private fun getFeedback(item: FeedbackRaw?) = item?.let {
        RecipeFeedback(
            favorite = it.favorite ?: false,
            rating = it.rating ?: 0,
            comment = it.comment ?: ""
        )
    } ?: RecipeFeedback(favorite = false, rating = 0, comment = "")
}
