/*
 * Chooses the recipe modularity version by checking two experiment use cases in order: the newer
 * one wins, then the older one, otherwise none.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.modularity.RecipeModularityVersion

import dagger.Lazy

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GetRecipeModularityVersionUseCase(
    private val isRecipeModularityEnabledUseCase: IsRecipeModularityEnabledUseCase,
    private val isRecipeModularityOldEnabledUseCase: Lazy<IsRecipeModularityOldEnabledUseCase>
) {

    private fun isRecipeModularityEnabled(): Boolean = isRecipeModularityEnabledUseCase.build(Unit).blockingGet()
    private fun isRecipeModularityOldEnabled(): Boolean = isRecipeModularityOldEnabledUseCase.get().build(Unit).blockingGet()

    fun build(params: Unit): Single<RecipeModularityVersion> {
        // Both blocking checks run inside the callable on the io scheduler, so build does no work
        // until subscribed.
        return Single.fromCallable {
            when {
                isRecipeModularityEnabled() -> RecipeModularityVersion.OUTLINE_TEXT
                // Reached only when the newer check is false, and the Lazy provider is first
                // resolved here.
                isRecipeModularityOldEnabled() -> RecipeModularityVersion.BUTTON
                else -> RecipeModularityVersion.NONE
            }
        }.subscribeOn(Schedulers.io())
    }
}
