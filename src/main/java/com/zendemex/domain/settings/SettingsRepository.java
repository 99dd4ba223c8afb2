package com.zendemex.domain.settings;

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo;
import com.zendemex.usecase.repository.LogoutBehaviour;
import com.zendemex.domain.subscription.repository.model.Region;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Declares reads of the region list and of one delivery option's details, each delivered once
 * through a Single. It also extends LogoutBehaviour.Async.
 */
public interface SettingsRepository extends LogoutBehaviour.Async {

  Single<List<Region>> getRegions();

  Single<DeliveryOptionInfo> getDeliveryOptionDetails(String deliveryOptionId);

}
