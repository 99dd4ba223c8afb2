/*
 * Declares a one-shot Single lookup of shops, wrapped in a CollectionOfItems.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.shop.datasource.model.Shop;
import com.zendemex.androidapp.platform.model.CollectionOfItems;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ShopRepository {

    @NotNull
    Single<CollectionOfItems<Shop>> getShops();
}
