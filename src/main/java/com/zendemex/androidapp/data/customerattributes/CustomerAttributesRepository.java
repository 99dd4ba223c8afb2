/*
 * Declares the repository contract for customer attributes. It offers synchronous reads of full
 * and public attribute sets, a Single that fetches a string map per customer id, and writes for
 * ids, app versions and open time. Logout handling comes from the inherited async behaviour.
 */
package com.zendemex.androidapp.data.customerattributes;

import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public interface CustomerAttributesRepository extends LogoutBehaviour.Async {

  CustomerAttributes readCustomerAttributes();

  CustomerAttributes readPublicCustomerAttributes();

  Single<Map<String, String>> getCustomerAttributes(String customerId);

  void persistPublicIdIfEmpty();

  void persistUuidIfEmpty();

  void persistAppVersionAndOpenedTime(String customerId, long openedTime);

  void persistAppVersions(String customerId, String versionName);

  String readAppVersion();

  String readUuid();
}
