package com.zendemex.androidapp.appinitializer

import android.app.Application

/**
 * Manages the initialization of all [AppInitializer]s
 * @param [allInitializers] A list of app initializers to be initialized
 * */
class AppInitializersManager(
    private val allInitializers: List<AppInitializer>
) {

    /**
     * Runs passes until none is ready; each pass only starts initializers whose dependencies all
     * report initialized, giving dependency order.
     */
    fun init(application: Application) {
        while (hasElementsToBeInitialized(allInitializers)) {
            filterDependenciesReadyToBeInitialized(allInitializers).forEach { initializer ->
                initializer.init(application)
            }
        }
    }

    private fun hasElementsToBeInitialized(list: List<AppInitializer>) =
        filterDependenciesReadyToBeInitialized(list).isNotEmpty()

    // Will filter only those initializers without pending dependencies
    private fun filterDependenciesReadyToBeInitialized(list: List<AppInitializer>) =
        list.filter(::isReadyToBeInitialized)

    private fun isReadyToBeInitialized(initializer: AppInitializer): Boolean {
        // An initializer that never calls onInitialized stays ready and is started again on every
        // pass, so the loop never ends.
        return !initializer.isInitialized() &&
            initializer.dependencies.all { it.isInitialized() }
    }
}
