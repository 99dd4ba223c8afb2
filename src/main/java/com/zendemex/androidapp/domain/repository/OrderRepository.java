/*
 * Declares one-shot order lookups, either all orders wrapped in a CollectionOfItems or a single
 * order by id, each through a Single, and extends LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.orders.datasource.model.Order;
import com.zendemex.androidapp.platform.model.CollectionOfItems;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface OrderRepository extends LogoutBehaviour.Async {

    @NotNull
    Single<CollectionOfItems<Order>> getOrders();

    @NotNull
    Single<Order> getOrder(@NotNull String orderId);
}
