/*
 * Converts between the wrapper's API types and the Statsig SDK types, in both directions, for
 * DefaultStatsigWrapper.
 */
package com.zendemex.wrapper.statsig

import com.zendemex.wrapper.statsig.api.InitResult
import com.zendemex.wrapper.statsig.api.StatsigResult
import com.zendemex.wrapper.statsig.api.StatsigUninitializedException
import com.statsig.androidlocalevalsdk.DynamicConfig
import com.statsig.androidlocalevalsdk.InitializationDetails
import com.statsig.androidlocalevalsdk.Layer
import com.statsig.androidlocalevalsdk.StatsigUser

internal fun com.zendemex.wrapper.statsig.api.StatsigUser.toSdkModel(): StatsigUser =
    StatsigUser(this.id).apply {
        // The labelled this is needed because inside apply plain this is the SDK user; a null
        // publicId leaves customIDs null rather than empty.
        customIDs = this@toSdkModel.publicId?.let { mapOf("publicID" to it) }
        custom = this@toSdkModel.attributes
    }

/**
 * A null config from the SDK becomes StatsigUninitializedException instead of a null result.
 */
internal fun DynamicConfig?.toStatsigResult(): StatsigResult =
    if (this != null) {
        StatsigResult(
            name = this.name,
            values = this.value,
            groupName = this.groupName,
            ruleId = this.ruleID,
        )
    } else {
        throw StatsigUninitializedException()
    }

/**
 * Same as the config mapping, but also copies the layer's allocated experiment.
 */
internal fun Layer?.toStatsigResult(): StatsigResult =
    if (this != null) {
        StatsigResult(
            name = this.name,
            values = this.value,
            groupName = this.groupName,
            ruleId = this.ruleID,
            allocatedExperiment = this.allocatedExperiment,
        )
    } else {
        throw StatsigUninitializedException()
    }

internal fun InitializationDetails.toInitResult(): InitResult =
    if (this.success) {
        InitResult.Success
    } else {
        InitResult.Failure(
            statusCode = this.failureDetails?.statusCode ?: 0,
            exception = this.failureDetails?.exception,
        )
    }
