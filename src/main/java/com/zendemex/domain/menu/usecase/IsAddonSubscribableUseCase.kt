/*
 * Answers once whether a recipe in a subscription week's menu extras is an addon flagged
 * preselectable, reading only the first menu the stream emits.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.usecase.ObservableUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

internal class IsAddonSubscribableUseCase(
    private val getMenuUseCase: ObservableUseCase<GetMenuUseCase.Params, Menu>
) : UseCase<IsAddonSubscribableUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false))
            .firstOrError()
            .map { menu ->
                val addon: Addon? = menu.extras.addons.find { it.recipe.id == params.recipeId }
                // Gives false both when no addon matches the recipe id and when the matching addon
                // is not preselectable.
                addon?.isPreselectable ?: false
            }
    }

    data class Params(val subscriptionId: String, val weekId: String, val recipeId: String)

}
