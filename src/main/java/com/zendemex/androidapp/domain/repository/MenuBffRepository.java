/*
 * Declares loading a menu as an Observable of MenuRaw, selected by subscription, listing, filter,
 * delivery date, week count, locale and country.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface MenuBffRepository extends LogoutBehaviour.Async {
    @NotNull
    Observable<MenuRaw> getMenu(
            boolean ignoreCache,
            @NotNull String subscriptionId,
            @NotNull String listingId,
            @NotNull String filterId,
            @NotNull String deliveryDate,
            int weeksCount,
            @NotNull String locale,
            @NotNull String country
    );

    /**
     * Extends Throwable directly rather than Exception, so catch blocks that handle only Exception
     * will not catch it.
     */
    final class GracefulDegradationMenuErrorException extends Throwable {}
}
