/*
 * Turns raw recipe collections into domain collections and keeps only those that match at least
 * two of the given recipes. applyFromMeals takes the recipe out of each meal and passes the list
 * to apply. For each collection, apply picks recipes by the collection's tag types or author
 * names. It then attaches filters built from those same tags and authors, keeping the input order
 * of collections.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.data.menu.datasource.model.AuthorRaw
import com.zendemex.androidapp.data.menu.datasource.model.CollectionRaw
import com.zendemex.androidapp.data.menu.datasource.model.LabelRaw
import com.zendemex.androidapp.data.menu.datasource.model.MealRaw
import com.zendemex.androidapp.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.domain.menu.model.FilterType
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.RecipeFilter

class RecipeCollectionsDomainMapper {

    fun applyFromMeals(collections: List<CollectionRaw>?, meals: List<MealRaw>): List<RecipeCollection> =
        apply(collections, meals.map(MealRaw::recipe))

    fun apply(collections: List<CollectionRaw>?, recipes: List<MenuRecipeRaw>): List<RecipeCollection> {
        // A null collection list gives an empty result rather than an error.
        if (collections == null) {
            return emptyList()
        }
        val result = mutableListOf<RecipeCollection>()
        collections.forEach { raw ->
            val rawTags = raw.tags?.map(TagRaw::type) ?: emptyList()
            val rawAuthors = raw.authors?.map(AuthorRaw::name) ?: emptyList()
            // A recipe is picked if any of its tag types is one of the collection's tag types, or
            // if its label text equals an author name. For example, tags [veggie] and authors [X]
            // pick recipe A tagged veggie and recipe B labelled X.
            val recipeIds = recipes.filterByTagsAndAuthors(rawTags, rawAuthors).map(MenuRecipeRaw::id)

            val filterTags = buildTagFilters(raw) + buildLabelFilters(raw)
            // Collections with zero or one matching recipe are dropped, and those with two or more
            // are kept.
            if (recipeIds.size > 1) {
                result += RecipeCollection(
                    id = raw.handle,
                    name = raw.name,
                    description = raw.description.orEmpty(),
                    filters = filterTags,
                    recipes = recipeIds
                )
            }
        }
        return result
    }

    private fun buildTagFilters(collection: CollectionRaw) =
        collection.tags?.map { RecipeFilter(it.type, it.name, it.type, FilterType.TAG) } ?: emptyList()

    private fun buildLabelFilters(collection: CollectionRaw): List<RecipeFilter> =
        collection.authors?.map { RecipeFilter(id = it.handle, title = it.name, filter = it.name, type = FilterType.LABEL) }
            ?: emptyList()

    private fun List<MenuRecipeRaw>.filterByTagsAndAuthors(
        tagTypes: List<String>,
        authorNames: List<String>
    ): List<MenuRecipeRaw> =
        filter { recipe ->
            recipe.tags.anyTypeIn(tagTypes) || recipe.label.isTextIn(authorNames)
        }

    /**
     * A null or empty tag list never matches.
     */
    private fun List<TagRaw>?.anyTypeIn(tags: List<String>) =
        this?.isNotEmpty() == true && this.any { it.type in tags }

    private fun LabelRaw?.isTextIn(labels: List<String>) =
        this != null && text in labels
}
