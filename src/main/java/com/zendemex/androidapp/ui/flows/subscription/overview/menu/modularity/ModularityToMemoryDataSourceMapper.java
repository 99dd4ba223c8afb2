/*
 * Turns a default and a current variation index into a ModularityDataModel for in-memory storage.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel;

public final class ModularityToMemoryDataSourceMapper {
    public final ModularityDataModel toModel(final int defaultVariation, final int currentVariation) {
        final ModularityDataModel output;
        // A value of -1 marks an absent variation. For example, (2, 5) yields OnlyVariation(2, 5),
        // equal values such as (3, 3) also yield OnlyVariation, and (-1, 5) or (2, -1) yields
        // EmptyModularity.
        if (isOnlyVariationsChanges(defaultVariation, currentVariation)) {
            output = new ModularityDataModel.OnlyVariation(defaultVariation, currentVariation);
        } else {
            output = new ModularityDataModel.EmptyModularity();
        }
        return output;
    }

    private final boolean isOnlyVariationsChanges(final int defaultVariation, final int currentVariation) {
        return (defaultVariation != -1) && (currentVariation != -1);
    }
}
