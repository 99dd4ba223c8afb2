package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Options depend on customerId and countryCode together; weeksCount limits how many weeks are
 * requested.
 */
public interface DeliveryDatesOptionsRepository extends LogoutBehaviour.Sync {

    /**
     * Fetch Delivery dates options available for the given customer
     *
     * @param customerId       unique identifier of the customer
     * @param countryCode      representing country code
     * @param weeksCount       representing how many weeks you want
     */
    @NotNull
    Observable<List<DeliveryDatesOptionsRaw>> getDeliveryDatesOptions(@NotNull String customerId, @NotNull String countryCode, int weeksCount);
}
