/*
 * Picks which navigation entry to show based on the support check.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem

import io.reactivex.Single

class GetNotificationsNavigationItemUseCase(
    private val isNcafSupportedUseCase: IsNcafSupportedUseCase
) {

    /**
     * Emits NOTIFICATIONS when the check emits true, otherwise INBOX. Errors from the check pass
     * through the map unchanged.
     */
    fun build(params: Unit): Single<NavigationItem> =
        isNcafSupportedUseCase.build(Unit).map { isNcafEnabled ->
            if (isNcafEnabled) NavigationItem.NOTIFICATIONS else NavigationItem.INBOX
        }
}
