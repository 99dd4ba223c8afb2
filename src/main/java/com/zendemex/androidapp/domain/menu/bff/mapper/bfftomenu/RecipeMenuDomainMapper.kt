/*
 * Maps a raw recipe to the menu recipe model, copying the plain fields and converting label, tags
 * and feedback. Both the meals and add-on mappers use it.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.FeedbackRaw
import com.zendemex.androidapp.data.bff.datasource.model.LabelRaw
import com.zendemex.androidapp.data.bff.datasource.model.RecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.androidapp.data.recipes.datasource.model.Label
import com.zendemex.androidapp.data.recipes.datasource.model.Tag
import com.zendemex.androidapp.domain.menu.bff.model.RecipeFeedback
import com.zendemex.androidapp.domain.menu.bff.model.RecipeMenu

class RecipeMenuDomainMapper {
    fun apply(item: RecipeRaw) = RecipeMenu(
        item.id,
        item.name,
        item.headline,
        item.prepTime,
        item.image,
        item.websiteURL,
        getLabel(item.label),
        getTags(item.tags),
        getFeedback(item.feedback)
    )

    /**
     * The label stays null when the raw label is absent.
     */
    private fun getLabel(label: LabelRaw?) = label?.let {
        Label(label.text, label.handle, label.backgroundColor, label.foregroundColor)
    }

    /**
     * Null tags become an empty list.
     */
    private fun getTags(tags: List<TagRaw>?) =
        tags?.map { Tag(it.name, it.type) } ?: emptyList()

    /**
     * Missing feedback, or any missing field inside it, defaults to not favourite, rating 0 and an
     * empty comment, so the result is never null.
     */
    private fun getFeedback(feedback: FeedbackRaw?) = feedback?.let {
        RecipeFeedback(it.favorite ?: false, it.rating ?: 0, it.comment ?: "")
    } ?: RecipeFeedback(false, 0, "")
}
