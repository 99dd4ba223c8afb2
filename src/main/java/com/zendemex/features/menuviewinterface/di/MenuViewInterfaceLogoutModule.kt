package com.zendemex.features.menuviewinterface.di

import com.zendemex.features.menuviewinterface.domain.experiment.MenuViewInterfaceExperimentDataProvider
import com.zendemex.usecase.repository.LogoutBehaviour

/**
 * Binds the Menu View Interface experiment data provider as a logout behaviour.
 */
class MenuViewInterfaceLogoutModule {
    /**
     * Registers the provider for logout so clear() drops its cached variation info between users.
     */
    fun bindExperimentDataProviderLogout(experimentDataProvider: MenuViewInterfaceExperimentDataProvider): LogoutBehaviour.Sync = experimentDataProvider
}
