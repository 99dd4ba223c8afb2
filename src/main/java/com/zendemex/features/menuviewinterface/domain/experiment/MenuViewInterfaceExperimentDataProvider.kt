/*
 * Gives the menu view interface state: Disabled when the feature flag is off, otherwise Enabled
 * with the experiment's market category name. The first successful load is cached until clear, the
 * logout hook, empties it.
 */
package com.zendemex.features.menuviewinterface.domain.experiment

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceVariationInfo
import com.zendemex.usecase.repository.LogoutBehaviour

import io.reactivex.rxjava3.core.Single

/**
 * Provides Menu View Interface experiment data.
 */
class MenuViewInterfaceExperimentDataProvider(
    private val experiment: MenuViewInterfaceExperiment,
    private val featureLoader: FeatureLoader
) : LogoutBehaviour.Sync {

    private var storedData: MenuViewInterfaceVariationInfo? = null

    /**
     * The flag is checked on every call, so turning it off yields Disabled even when a value is
     * cached.
     */
    operator fun invoke(): Single<MenuViewInterfaceVariationInfo> =
        if (featureLoader { it.menuViewInterface }.isEnabled()) {
            getVariationInfo(experiment)
        } else {
            Single.just<MenuViewInterfaceVariationInfo>(
                MenuViewInterfaceVariationInfo.Disabled
            )
        }

    private fun getVariationInfo(experiment: MenuViewInterfaceExperiment): Single<MenuViewInterfaceVariationInfo> {
        // Copied to a local so the nullable property can be smart cast; the cache is read when
        // invoke runs, not when the Single is subscribed.
        val storedData = storedData
        return if (storedData != null) {
            Single.just(storedData)
        } else {
            loadVariationInfo(experiment)
        }
    }

    private fun loadVariationInfo(experiment: MenuViewInterfaceExperiment): Single<MenuViewInterfaceVariationInfo> =
        experiment.loadExtraData().map {
            MenuViewInterfaceVariationInfo.Enabled(it.marketCategoryName).apply {
                storedData = this
            }
        }

    override fun clear() {
        storedData = null
    }
}
