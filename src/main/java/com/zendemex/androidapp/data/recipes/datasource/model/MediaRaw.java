/*
 * Raw media record holding one link, converted into a RecipeCookingStep.Media.
 */
package com.zendemex.androidapp.data.recipes.datasource.model;

import com.zendemex.domain.recipe.repository.model.RecipeCookingStep;

import java.util.Objects;

public final class MediaRaw {

    private String link;

    public final RecipeCookingStep.Media toDomain() {

        // A null link becomes an empty string.
        return new RecipeCookingStep.Media(Objects.requireNonNullElse(this.link, ""));
    }
}
