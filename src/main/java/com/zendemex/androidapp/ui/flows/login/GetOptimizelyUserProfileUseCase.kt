/*
 * Gets the user profile map from the repository as a Single, and uses an empty map when the
 * repository fails.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.androidapp.data.optimizelyuserprofile.OptimizelyUserProfileServiceRepository
import com.zendemex.androidapp.platform.extension.toSingle

import io.reactivex.Single

class GetOptimizelyUserProfileUseCase(
    private val optimizelyUserProfileServiceRepository: OptimizelyUserProfileServiceRepository
) {

    /**
     * The params argument is ignored, and errors are replaced before the conversion to a Single.
     */
    fun build(params: Unit): Single<Map<String, Any>> =
        optimizelyUserProfileServiceRepository.getOptimizelyUserProfile()
            .onErrorReturnItem(emptyMap())
            .toSingle()
}
