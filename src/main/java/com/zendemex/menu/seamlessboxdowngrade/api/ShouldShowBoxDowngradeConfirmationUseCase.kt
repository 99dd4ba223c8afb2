/*
 * Declares a use case contract that maps a week id and a subscription id to a Boolean.
 */
package com.zendemex.menu.seamlessboxdowngrade.api

import com.zendemex.usecase.UseCase

interface ShouldShowBoxDowngradeConfirmationUseCase : UseCase<ShouldShowBoxDowngradeConfirmationUseCase.Params, Boolean> {

    data class Params(val weekId: String, val subscriptionId: String)
}
