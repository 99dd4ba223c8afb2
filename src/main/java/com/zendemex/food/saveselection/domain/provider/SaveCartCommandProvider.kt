/*
 * Decides whether a week's cart needs saving. It reads the week's selection changes and, only when
 * the menu has changed, hands off to the injected SaveSelection provider to build the full
 * command. Otherwise it emits DoNothing without calling that provider.
 */
package com.zendemex.food.saveselection.domain.provider

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.saveselection.domain.model.SaveCartCommand
import com.zendemex.food.saveselection.domain.model.SaveCartCommand.SaveSelection
import io.reactivex.rxjava3.core.Single

class SaveCartCommandProvider(
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val saveSelectionProvider: Provider<WeekId, SaveSelection>,
) : Provider<WeekId, SaveCartCommand> {

    override fun get(params: WeekId): Single<SaveCartCommand> {
        // firstOrError uses only the first value of the observed stream and turns a completion
        // without any value into an error.
        return getSelectionChangesUseCase.observe(params)
            .firstOrError()
            .flatMap { selectionChanges ->
                if (selectionChanges.hasMenuChanged()) {
                    saveSelectionProvider.get(params)
                } else {
                    Single.just(SaveCartCommand.DoNothing)
                }
            }
    }
}
