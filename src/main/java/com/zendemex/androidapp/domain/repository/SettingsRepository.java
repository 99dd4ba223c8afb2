package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.customer.model.Region;
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryOptionRaw;
import com.zendemex.androidapp.platform.model.CollectionOfItems;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Both calls are one-shot Singles. Regions come wrapped in CollectionOfItems, while option details
 * come back as a single DeliveryOptionRaw.
 */
public interface SettingsRepository {
    /**
     * Provide list of available regions of a country
     */
    @NotNull
    Single<CollectionOfItems<Region>> getRegions();

    /**
     * Provide delivery option details
     *
     * @param id represents the delivery option id
     */
    @NotNull
    Single<DeliveryOptionRaw> getDeliveryOptionDetails(@NotNull String id);
}
