/*
 * Decides whether mega addons should be shown for a week: true only when the editable menu is in
 * view mode, the feature toggle is on and the week's menu has at least one addon. The mode and
 * menu streams are cut to their first value so that all three can be zipped as Singles.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowMegaAddonsUseCase(
    private val isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val editableMenuModeHandler: EditableMenuModeHandler
) : UseCase<WeekId, Boolean> {

    /**
     * An error in any source, or a stream that completes without a value, fails the result instead
     * of producing false.
     */
    override fun get(params: WeekId): Single<Boolean> = Single.zip(
        editableMenuModeHandler.observeMode(params).firstOrError(),
        getMenuUseCase
            .observe(GetMenuUseCase.Params(params.subscriptionId, params.id))
            .firstOrError(),
        isMegaAddonsEnabledUseCase.get(Unit),
        { myMenuMode, menu, megaAddonsEnabled ->
            myMenuMode.isViewMode && megaAddonsEnabled && menu.addonsAreNotEmpty()
        }
    )

    private fun Menu.addonsAreNotEmpty(): Boolean = extras.addons.isNotEmpty()
}
