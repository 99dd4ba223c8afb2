/*
 * Stores customer wallet pill details for the current week when the pill use case produced pill
 * info and the menu is in view mode. It never alters the menu items. The pill info is wrapped with
 * the configured country and saved in CustomerWalletRepository under the week id.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillDetailsUseCase
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

internal class CustomerWalletPillHandler(
    private val configurationRepository: ConfigurationRepository,
    private val customerWalletRepository: CustomerWalletRepository
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    /**
     * Lazy, so the country is read from configuration once per handler instance and reused for
     * every stored pill.
     */
    private val country: Country by lazy { configurationRepository.country }

    /**
     * Needs both a PillInfo result and view mode. An Ignored result, or any non-view mode, skips
     * the handler.
     */
    override fun shouldHandle(params: EditableMenuItemsProvider.Params) =
        with(params.pillResult) {
            this is GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo &&
                    params.editableMenuMode.isViewMode
        }

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: EditableMenuItemsProvider.Params
    ): List<EditableMenuItem> =
        when (val pillInfo = params.pillResult) {
            is GetCustomerWalletPillDetailsUseCase.PillResult.Ignored -> editableMenuItemList
            is GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo ->
                handlePillResult(
                    params,
                    editableMenuItemList,
                    pillInfo
                )
        }

    private fun handlePillResult(
        params: EditableMenuItemsProvider.Params,
        editableMenuItemList: List<EditableMenuItem>,
        pillInfo: GetCustomerWalletPillDetailsUseCase.PillResult.PillInfo
    ): List<EditableMenuItem> {
        // Builds the Default pill model from the result and country, then stores it keyed by
        // params.weekId. A second call for the same week hands the repository another pill for
        // that key.
        CustomerWalletPillInfo.Default(pillInfo, country).apply {
            customerWalletRepository.storePillInfo(params.weekId, this)
        }
        // The list is returned unchanged; the pill reaches the UI only through the repository.
        return editableMenuItemList
    }
}
