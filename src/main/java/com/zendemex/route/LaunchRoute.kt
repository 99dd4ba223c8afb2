package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * The first route.
 *
 * @property tabName Corresponding main tab that the next flow will be triggered on
 * @property shouldGoToMain Flag to indicate whether to move to main activity or stay at launch screen.
 * */
data class LaunchRoute(
    val tabName: String,
    val shouldGoToMain: Boolean
) : Route
