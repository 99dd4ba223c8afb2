/*
 * Decides whether the mega addons entry should show for one week. It combines the first emitted
 * menu mode and the first emitted menu for that week with the feature toggle. It returns true only
 * in view mode, with the toggle on and a non-empty addon list.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class ShouldShowMegaAddonsUseCase(
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val editableMenuModeHandler: EditableMenuModeHandler,
) : UseCase<WeekId, Boolean> {

    /**
     * firstOrError turns each observed stream into a Single, so this gives a one-shot answer. If
     * either stream completes without emitting, the result errors rather than emitting false.
     */
    override fun get(params: WeekId): Single<Boolean> =
        Single.zip(
            editableMenuModeHandler.observeMode(params).firstOrError(),
            getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id)).firstOrError(),
            isMegaAddonsEnabledUseCase.get(Unit),
            Function3(::toMegaAddonsVisibilityValue),
        )

    private fun toMegaAddonsVisibilityValue(
        myMenuMode: EditableMenuMode,
        menu: Menu,
        isEnabled: Boolean,
    ): Boolean {
        val isVisible = myMenuMode.isViewMode && isEnabled
        return isVisible && addonsAreNotEmpty(menu)
    }

    private fun addonsAreNotEmpty(menu: Menu) = menu.extras.addons.isNotEmpty()
}
