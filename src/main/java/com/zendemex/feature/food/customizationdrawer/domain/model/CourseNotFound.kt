/*
 * Resource-not-found exception for courses missing from the menu, with constructors that build the
 * message from a recipe id or a course index.
 */
package com.zendemex.feature.food.customizationdrawer.domain.model

import android.content.res.Resources

import com.zendemex.food.menu.api.RecipeId

class CourseNotFound : Resources.NotFoundException {
    constructor(message: String): super(message)

    constructor(recipeId: RecipeId): this("A Course could not be found in the Menu with RecipeID: $recipeId")

    constructor(courseIndex: Int): this("A Course could not be found in the Menu with index: $courseIndex")
}
