/*
 * Raw timer record mapped to a RecipeCookingStep.Timer.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.RecipeCookingStep;

public final class TimerRaw {

    private String name;

    private String duration;

    public final RecipeCookingStep.Timer toDomain() {
        // Name and duration pass through unchanged; duration stays a string here.
        return new RecipeCookingStep.Timer(this.name, this.duration);
    }
}
