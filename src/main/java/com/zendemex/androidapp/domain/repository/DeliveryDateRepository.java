package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDatePatch;
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw;
import com.zendemex.androidapp.platform.model.CollectionOfItems;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDate;

/**
 * In the range methods the end date is exclusive: a range from one Monday to the next Monday
 * covers seven days. Range bounds are LocalDate, while single delivery dates are passed as
 * Strings.
 */
public interface DeliveryDateRepository extends LogoutBehaviour.Sync {

    @NotNull
    Observable<List<DeliveryDateRaw>> fetchAllDeliveryDates(@NotNull String subscriptionId);

    @NotNull
    Observable<List<DeliveryDateRaw>> getAllDeliveryDatesBySubscription(@NotNull String subscriptionId);

    /**
     * Fetches the Delivery dates available for a give subscription id
     *
     * @param startDate         represents the initial date to look for data
     * @param endDateExcluding  represents the end date to look for data
     */
    @NotNull
    Observable<List<DeliveryDateRaw>> getDeliveriesInRange(
            @NotNull String subscriptionId,
            boolean withSkippedDates,
            @NotNull LocalDate startDate,
            @NotNull LocalDate endDateExcluding);

    /**
     * Fetches the Delivery dates available for a give subscription id from the
     * network and updates the dates that are stored locally
     *
     * @param startDate         represents the initial date to look for data
     * @param endDateExcluding  represents the end date to look for data
     */
    @NotNull
    Observable<List<DeliveryDateRaw>> fetchDeliveriesInRange(
            @NotNull String subscriptionId,
            boolean withSkippedDates,
            @NotNull LocalDate startDate,
            @NotNull LocalDate endDateExcluding);

    /**
     * Returns void, unlike the Completable clear below, so the caller gets no completion or error
     * signal.
     */
    void clearDeliveryDate(@NotNull String subscriptionId, @NotNull String deliveryDate);

    /**
     * Clears every stored date for the subscription and completes with no value.
     */
    @NotNull
    Completable clearDeliveryDatesBySubscription(@NotNull String subscriptionId);

    /**
     * Fetch a single delivery date
     *
     * @param subscriptionId   unique identifier of subscription
     * @param ignoreCache      if true, fetches response from server directly
     * @param deliveryDate date associated with this particular delivery
     */
    @NotNull
    Observable<DeliveryDateRaw> getDeliveryDate(
            boolean ignoreCache,
            @NotNull String subscriptionId,
            @NotNull String deliveryDate);

    /**
     * The order here is deliveryDate, then subscriptionId, the reverse of clearDeliveryDate and
     * getDeliveryDate. Both are Strings, so a swap still compiles.
     */
    @NotNull
    Single<CollectionOfItems<DeliveryDateRaw>> patchDeliveryDate(
            @NotNull String deliveryDate,
            @NotNull String subscriptionId,
            @NotNull DeliveryDatePatch deliveryDatePatch
    );
}
