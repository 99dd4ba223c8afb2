/*
 * Opens the override-experimentation dialog for an OverrideExperimentationRoute, passing it the
 * disk data source injected at construction; nothing from the route itself is read.
 */
package com.zendemex.features.overrideexperimentation.navigation

import android.content.Context
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource
import com.zendemex.features.overrideexperimentation.ui.OverrideExperimentationDialog
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.OverrideExperimentationRoute

class OverrideExperimentationRouteNavigator internal constructor(
    private val dataSource: DiskOverriddenExperimentsDataSource,
) : ContextRouteNavigator<OverrideExperimentationRoute> {

    override fun navigate(route: OverrideExperimentationRoute, context: Context) {
        // The dialog that show returns is not kept.
        OverrideExperimentationDialog.show(context, dataSource)
    }
}
