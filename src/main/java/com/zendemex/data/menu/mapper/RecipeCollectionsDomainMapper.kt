/*
 * Derives recipe collections from raw collection definitions by selecting the recipes whose tag
 * types or label text match the collection's tag types or author names. Each kept collection also
 * carries one filter per tag and one per author. Collections matching fewer than two recipes are
 * discarded.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.CollectionRaw
import com.zendemex.data.menu.datasource.model.LabelRaw
import com.zendemex.data.menu.datasource.model.MealRaw
import com.zendemex.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.domain.menu.model.FilterType
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.RecipeFilter

class RecipeCollectionsDomainMapper {

    /**
     * Each meal is unwrapped to its recipe so that apply matches collections against raw recipes.
     */
    fun applyFromMeals(
        collections: List<CollectionRaw>?,
        meals: List<MealRaw>
    ): List<RecipeCollection> = apply(collections, meals.map { it.recipe })

    /**
     * Null collections give an empty list.
     */
    fun apply(
        collections: List<CollectionRaw>?,
        recipes: List<MenuRecipeRaw>
    ): List<RecipeCollection> = collections?.mapNotNull { collection ->
        val tagIds = collection.tags?.map { it.type } ?: emptyList()
        val authorNames = collection.authors?.map { it.name } ?: emptyList()
        // A recipe matches if any of its tag types is among the collection's tag types, or if its
        // label text equals an author name. For example, tag ids [a] against recipes tagged [a],
        // [b] and [a, c] gives two ids, so the collection is kept.
        val recipeIds = filterByTagsAndAuthors(recipes, tagIds, authorNames).map { it.id }
        val handle = collection.handle
        val name = collection.name
        // A missing description becomes an empty string.
        val description = collection.description ?: ""
        val filters = buildTagFilters(collection) + buildLabelFilters(collection)

        // Only collections matching more than one recipe are kept
        if (recipeIds.size > 1) RecipeCollection(
            id = handle,
            name = name,
            description = description,
            filters = filters,
            recipes = recipeIds
        ) else null
    } ?: emptyList()

    private fun buildTagFilters(collection: CollectionRaw) = collection
        .tags?.map { tag ->
            RecipeFilter(
                id = tag.type,
                title = tag.name,
                filter = tag.type,
                type = FilterType.TAG
            )
        } ?: emptyList()

    /**
     * Author filters take the author's handle as their id but filter on the author's name, which
     * is the same value isTextIn compares label text against.
     */
    private fun buildLabelFilters(collection: CollectionRaw) = collection.authors?.map { name ->
        RecipeFilter(
            id = name.handle,
            title = name.name,
            filter = name.name,
            type = FilterType.LABEL
        )
    } ?: emptyList()

    private fun filterByTagsAndAuthors(
        recipes: List<MenuRecipeRaw>,
        tagIds: List<String>,
        authorNames: List<String>
    ) = recipes.filter {
        anyTypeIn(it.tags, tagIds) || isTextIn(it.label, authorNames)
    }

    private fun anyTypeIn(tags: List<TagRaw>?, ids: List<String>) = tags?.any { ids.contains(it.type) } ?: false

    /**
     * A recipe without a label never matches by author.
     */
    private fun isTextIn(label: LabelRaw?, names: List<String>) = label?.let { names.contains(it.text) } ?: false
}
