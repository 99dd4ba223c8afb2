/*
 * Declares a one-shot read of all presets as a list, alongside LogoutBehaviour.Async.
 */
package com.zendemex.domain.subscription.repository

import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Single

interface PresetRepository : LogoutBehaviour.Async {

    fun getPresets(): Single<List<Preset>>
}
