/*
 * Declares how impossible-to-miss screens are placed and routed: each is a full screen whose route
 * holds four string arguments taken from the input params.
 */
package com.zendemex.features.impossibletomiss.shared.ui.navigation

import androidx.navigation.NavType
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

/**
 * Base of the impossible-to-miss screens: each route carries the fields of
 * [ImpossibleToMissInputParams], which the store holders read from their SavedStateHandle.
 */
abstract class ImpossibleToMissCompositeDestination<ScreenParams : Any> :
    CompositeDestination<ImpossibleToMissInputParams, ScreenParams>() {

    override val container: Destination.Container = Destination.Container.Screen

    /**
     * Same four names, in the same order, as the arguments built in routeArguments.
     */
    override val routeKeys: List<String> = listOf("entryPoint", "subscriptionId", "weekId", "selectedNegativeOption")

    /**
     * A null input still yields all four arguments, each with a null value, so the list keeps its
     * shape.
     */
    override fun routeArguments(input: ImpossibleToMissInputParams?): List<RouteArgument<*>> = listOf(
        RouteArgument("entryPoint", NavType.StringType, input?.entryPoint),
        RouteArgument("subscriptionId", NavType.StringType, input?.subscriptionId),
        RouteArgument("weekId", NavType.StringType, input?.weekId),
        RouteArgument("selectedNegativeOption", NavType.StringType, input?.selectedNegativeOption),
    )
}
