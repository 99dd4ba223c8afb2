/*
 * Converts an SDK DynamicConfig into an ExperimentVariation, with the group name as key and the
 * config value as payload.
 */
package com.zendemex.experimentation.v2.mapper

import com.zendemex.experimentation.api.model.ExperimentVariation
import com.statsig.androidlocalevalsdk.DynamicConfig

internal class ExperimentVariationMapper {
    fun toExperimentVariation(config: DynamicConfig?): ExperimentVariation {
        // A null config gives NotInExperiment; a config without a group name gives
        // VariationNotDefined instead.
        config ?: return ExperimentVariation.NotInExperiment
        val variationKey = config.groupName ?: return ExperimentVariation.VariationNotDefined

        return ExperimentVariation(
            variationKey =  variationKey,
            value = config.value,
            )
    }
}
