/*
 * Repository contract for the user profile: fetch and update return Singles,
 * readOptimizelyUserProfile returns a map synchronously, and it also inherits
 * LogoutBehaviour.Sync.
 */
package com.zendemex.androidapp.data.optimizelyuserprofile;

import com.google.gson.JsonObject;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public interface OptimizelyUserProfileServiceRepository extends LogoutBehaviour.Sync {

    Single<Map<String, Object>> getOptimizelyUserProfile();

    Single<String> updateOptimizelyUserProfile(JsonObject body);

    Map<String, Object> readOptimizelyUserProfile();
}
