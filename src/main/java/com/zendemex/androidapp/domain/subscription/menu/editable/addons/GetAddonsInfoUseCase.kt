/*
 * Loads the menu for one subscription and delivery date and maps each add-on in its extras to
 * editable info, pairing every add-on with the menu's selection limit.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.addons

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.AddOnEditableMenuInfoMapper
import com.zendemex.androidapp.domain.subscription.menu.editable.model.AddOnEditableMenuInfo

import io.reactivex.Observable

class GetAddonsInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val addonEditableMenuInfoMapper: AddOnEditableMenuInfoMapper
) {
    fun build(params: GetAddonsInfoUseCase.Params): Observable<List<AddOnEditableMenuInfo>> =
        getMenuUseCase.build(params.run { GetMenuUseCase.Params(subscriptionId, deliveryDateId) }).map {
            // Read once per menu emission, so all add-ons from that emission share the same limit.
            val maxAddonsPerDelivery = it.extras.selectionLimit
            it.extras.addons.map { addon ->
                addonEditableMenuInfoMapper.apply(maxAddonsPerDelivery to addon)
            }
        }

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
