/*
 * Declares reactive lookups of delivery dates: a single date by id within a subscription, every
 * date of a subscription, and a filtered list between two LocalDate bounds. Unlike the bundle and
 * subscription repositories here, it extends LogoutBehaviour.Sync.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface HomeDeliveryDateRepository extends LogoutBehaviour.Sync {

    Observable<DeliveryDate> getDeliveryDate(String id, String subscriptionId);

    Observable<List<DeliveryDate>> fetchAllDeliveryDates(String subscriptionId);

    Observable<List<DeliveryDate>> getDeliveries(String id, boolean showBillDeliveries, LocalDate fromDate,
                                                 LocalDate toDate);
}
