/*
 * Declares a reactive source that yields the whole list of seasonal products as one emission, or
 * an error.
 */
package com.zendemex.androidapp.domain.repository.seasonal;

import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProduct;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface SeasonalProductsRepository extends LogoutBehaviour.Async {

    Single<List<SeasonalProduct>> getProducts();
}
