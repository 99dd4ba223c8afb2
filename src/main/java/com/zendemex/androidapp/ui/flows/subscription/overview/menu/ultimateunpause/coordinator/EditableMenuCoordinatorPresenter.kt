/*
 * Passes the coordinator use case's decision to the view, mapping ULTIMATE_UNPAUSE to
 * showUltimateUnpause and everything else to showMyMenu. Both ids are forwarded unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.coordinator

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.legacy.presentation.BasePresenter

class EditableMenuCoordinatorPresenter(
    private val getEditableMenuCoordinatorResultUseCase: GetEditableMenuCoordinatorResultUseCase,
) : BasePresenter<EditableMenuCoordinatorContract.View>() {

    fun observeMenuRescheduled(weekId: String, subscriptionId: String) {
        // The view is null-checked, so a result arriving after detach is dropped. The subscription
        // is kept for later disposal by the base presenter.
        getEditableMenuCoordinatorResultUseCase.build(WeekId(weekId, subscriptionId))
            .withDefaultSchedulers()
            .subscribeToDisposeLater { type ->
                when (type) {
                    GetEditableMenuCoordinatorResultUseCase.Type.ULTIMATE_UNPAUSE -> {
                        view?.showUltimateUnpause(weekId, subscriptionId)
                    }
                    else -> view?.showMyMenu(weekId, subscriptionId)
                }
            }
    }
}
