/*
 * Each constant pairs an author to require with one to exclude; ANY sets neither.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

enum class RecipeAuthor(val filterAuthor: String?, val filterNotAuthor: String?) {

    ANY(null, null),
    ONLY_THERMOMIX("thermomix", null),
    NOT_THERMOMIX(null, "thermomix")
}
