/*
 * Assembles MealsDomainMapper from a RecipeMenuDomainMapper, a CourseModularityMapper and a
 * ChargeMapper, each taken from its own provider. A ChargeMapper is requested directly here and is
 * also a constructor argument of CourseModularityMapper, so whether the meals mapper and its
 * course modularity mapper use the same ChargeMapper depends on what the providers return.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsDomainMapper_Factory implements Factory<MealsDomainMapper> {

    private final Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider;

    private final Provider<CourseModularityMapper> courseModularityMapperProvider;

    private final Provider<ChargeMapper> chargeMapperProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get() runs.
     */
    public MealsDomainMapper_Factory(Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider,
            Provider<CourseModularityMapper> courseModularityMapperProvider,
            Provider<ChargeMapper> chargeMapperProvider) {
        this.recipeMenuDomainMapperProvider = recipeMenuDomainMapperProvider;
        this.courseModularityMapperProvider = courseModularityMapperProvider;
        this.chargeMapperProvider = chargeMapperProvider;
    }

    @Override
    public MealsDomainMapper get() {
        // Java evaluates arguments left to right, so the providers are called in the order recipe,
        // course modularity, then charge; each call builds a new MealsDomainMapper.
        return newInstance(recipeMenuDomainMapperProvider.get(), courseModularityMapperProvider.get(), chargeMapperProvider.get());
    }

    public static MealsDomainMapper_Factory create(Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider,
            Provider<CourseModularityMapper> courseModularityMapperProvider,
            Provider<ChargeMapper> chargeMapperProvider) {
        return new MealsDomainMapper_Factory(recipeMenuDomainMapperProvider, courseModularityMapperProvider, chargeMapperProvider);
    }

    /**
     * Static path taking already-built collaborators, in the same order the constructor expects
     * them.
     */
    public static MealsDomainMapper newInstance(RecipeMenuDomainMapper recipeMenuDomainMapper,
            CourseModularityMapper courseModularityMapper, ChargeMapper chargeMapper) {
        return new MealsDomainMapper(recipeMenuDomainMapper, courseModularityMapper, chargeMapper);
    }
}
