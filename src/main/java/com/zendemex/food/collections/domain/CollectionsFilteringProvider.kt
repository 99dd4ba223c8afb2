/*
 * Declares the contract for turning a menu list, the available recipe collections and the filter
 * state into the resulting list, delivered through an RxJava Single.
 */
package com.zendemex.food.collections.domain

import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.FiltersInfo
import io.reactivex.rxjava3.core.Single

interface CollectionsFilteringProvider {
    operator fun invoke(
        editableMenuItemList: List<EditableMenuItem>,
        collections: List<RecipeCollection>,
        filtersInfo: FiltersInfo
    ): Single<List<EditableMenuItem>>
}
