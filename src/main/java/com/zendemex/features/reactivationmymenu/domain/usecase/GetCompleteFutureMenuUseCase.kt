/*
 * Flattens each future-menu emission into one recipe list, made of the recipes of its courses and
 * of its add-ons.
 */
package com.zendemex.features.reactivationmymenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetFutureMenuUseCase
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetCompleteFutureMenuUseCase(
    private val getFutureMenuUseCase: GetFutureMenuUseCase
) : ObservableUseCase<Unit, List<RecipeMenu>> {

    override fun observe(params: Unit): Observable<List<RecipeMenu>> {
        // Concatenation keeps course recipes before add-on recipes; when both are empty, an empty
        // list is still emitted.
        return getFutureMenuUseCase.observe(Unit)
            .map { response ->
                response.menu.meals.courses.map { it.recipe } + response.menu.extras.addons.map { it.recipe }
            }
    }
}
