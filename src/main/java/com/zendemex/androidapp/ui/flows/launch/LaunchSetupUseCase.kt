/*
 * Runs the app's startup chain as one Single. For an authorized user it first syncs experiment
 * data, then forces a configuration fetch, then runs the tracking and attribute update. Finally it
 * combines the onboarding-skipped flag and the force-update result with zip into a
 * LaunchSetupResult. Each step starts only after the previous one succeeds, so an error at any
 * stage ends the chain with that error.
 */
package com.zendemex.androidapp.ui.flows.launch

import com.zendemex.androidapp.ui.flows.login.SyncExperimentDataUseCase
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.update.ForceUpdateUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class LaunchSetupUseCase(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val messageRepository: MessageRepository,
    private val updateTrackingAndSaleForceUseCase: UpdateTrackingAndSaleForceUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val syncExperimentDataUseCase: SyncExperimentDataUseCase,
    private val userManager: UserManager
) {

    fun build(params: Unit): Single<LaunchSetupResult> {
        // This is read once, when build is called rather than on subscription. The same value
        // picks the first step and is copied into the result.
        val userAuthorized = userManager.isUserAuthorized()
        return (if (userAuthorized) syncExperimentDataUseCase.build(Unit) else Single.just(Unit))
            .flatMap {
                updateConfigurationsUseCase.build(
                    UpdateConfigurationsUseCase.Params(
                        shouldForceToFetch = true
                    )
                )
            }
            .flatMap { updateTrackingAndSaleForceUseCase.build(Unit) }
            .flatMap {
                Single.zip(
                    messageRepository.wasOnboardingSkipped(),
                    forceUpdateUseCase.build(Unit),
                    BiFunction { wasOnboardingSkipped, forceUpdate -> LaunchSetupResult(wasOnboardingSkipped, forceUpdate, userAuthorized) }
                )
            }
    }
}
