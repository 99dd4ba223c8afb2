/*
 * Declares the source of seasonal menus, looked up by a product family name and emitted as a
 * Single list.
 */
package com.zendemex.domain.seasonal

import com.zendemex.domain.seasonal.model.SeasonalMenu
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

interface SeasonalMenusRepository : LogoutBehaviour.Async {

    fun getMenus(productFamilyName: String): Single<List<SeasonalMenu>>
}
