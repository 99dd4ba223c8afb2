/*
 * Supplies UpdateCourseUiModelMapper objects from a RecipeLabelMapper and an ImageAlphaMapper.
 * get() resolves both in that order and passes them to newInstance, which builds a new mapper per
 * call. Both inputs are also among the inputs MenuRecipeMapper_Factory collects, so the two can be
 * wired to the same providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCourseUiModelMapper_Factory implements Factory<UpdateCourseUiModelMapper> {
    private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

    private final Provider<ImageAlphaMapper> imageAlphaMapperProvider;

    public UpdateCourseUiModelMapper_Factory(Provider<RecipeLabelMapper> recipeLabelMapperProvider, Provider<ImageAlphaMapper> imageAlphaMapperProvider) {
        this.recipeLabelMapperProvider = recipeLabelMapperProvider;
        this.imageAlphaMapperProvider = imageAlphaMapperProvider;
    }

    /**
     * Each call gives a distinct mapper. Whether its two dependencies are shared across calls
     * depends only on what the providers return.
     */
    @Override
    public UpdateCourseUiModelMapper get() {
        return newInstance(recipeLabelMapperProvider.get(), imageAlphaMapperProvider.get());
    }

    public static UpdateCourseUiModelMapper_Factory create(Provider<RecipeLabelMapper> recipeLabelMapperProvider, Provider<ImageAlphaMapper> imageAlphaMapperProvider) {
        return new UpdateCourseUiModelMapper_Factory(recipeLabelMapperProvider, imageAlphaMapperProvider);
    }

    public static UpdateCourseUiModelMapper newInstance(RecipeLabelMapper recipeLabelMapper, ImageAlphaMapper imageAlphaMapper) {
        return new UpdateCourseUiModelMapper(recipeLabelMapper, imageAlphaMapper);
    }
}
