/*
 * Keeps the menu's floating call-to-action button in step with the week's meal selection.
 * handleMenuSelectionFunnelButton subscribes a single reusable observer to the use case for the
 * current week. Each emitted button type is mapped to a UI model and passed to the view. The
 * observer's error, completion and subscription callbacks are empty, so a stream failure produces
 * no view update.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.usecase.GetMenuFloatingButtonMealsSelectionInfoUseCase
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class MenuFloatingButtonComponent(
    private val floatingButtonMealSelectionInfoUseCase: GetMenuFloatingButtonMealsSelectionInfoUseCase,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper
) : BaseEditableMenuAssociate(),
    MyMenuContract.MenuFloatingButton.Internal {

    private var floatingCTAObserver = createFloatingCTAObserver()

    private fun createFloatingCTAObserver() = LambdaObserver<MenuFloatingCTAButtonType>(
        { type: MenuFloatingCTAButtonType ->
            showMenuSelectionFunnelButton(type = type)
        },
        Functions.emptyConsumer(),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    override fun handleMenuSelectionFunnelButton() {
        // get() is null before the first subscription; a disposed observer would cancel any new
        // upstream, so it is recreated before subscribing again.
        if (floatingCTAObserver.get() == null || floatingCTAObserver.isDisposed) {
            if (floatingCTAObserver.isDisposed) {
                floatingCTAObserver = createFloatingCTAObserver()
            }
            subscribeToFloatingCtaUpdates()
        }
    }

    private fun subscribeToFloatingCtaUpdates() {
        // state.weekId is read at subscription time; a later week change does not resubscribe
        // while this observer is live.
        subscribeToDisposeLater(
            floatingButtonMealSelectionInfoUseCase.observe(state.weekId),
            floatingCTAObserver
        )
    }

    private fun showMenuSelectionFunnelButton(type: MenuFloatingCTAButtonType) {
        view?.showMenuSelectionFunnelButton(uiModel = menuFloatingButtonMapper.invoke(type = type))
    }
}
