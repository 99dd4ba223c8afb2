/*
 * Declares a reactive source of seasonal menus looked up by a sku string, delivered as one value
 * or an error.
 */
package com.zendemex.androidapp.domain.repository.seasonal;

import com.zendemex.androidapp.data.seasonal.menus.datasource.model.SeasonalMenus;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

public interface SeasonalMenusRepository extends LogoutBehaviour.Async {

    Single<SeasonalMenus> getMenus(String sku);
}
