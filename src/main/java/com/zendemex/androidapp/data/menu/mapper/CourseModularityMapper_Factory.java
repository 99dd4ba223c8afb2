/*
 * Builds CourseModularityMapper instances around a ChargeMapper fetched from the stored provider
 * at each request.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModularityMapper_Factory implements Factory<CourseModularityMapper> {

    private final Provider<ChargeMapper> chargeMapperProvider;

    public CourseModularityMapper_Factory(Provider<ChargeMapper> chargeMapperProvider) {
        this.chargeMapperProvider = chargeMapperProvider;
    }

    @Override
    public CourseModularityMapper get() {
        // One provider call per get(); each result is a fresh mapper, sharing a ChargeMapper only
        // if the provider hands back the same one.
        return newInstance(chargeMapperProvider.get());
    }

    public static CourseModularityMapper_Factory create(Provider<ChargeMapper> chargeMapperProvider) {
        return new CourseModularityMapper_Factory(chargeMapperProvider);
    }

    /**
     * Static path for callers that already own a ChargeMapper.
     */
    public static CourseModularityMapper newInstance(ChargeMapper chargeMapper) {
        return new CourseModularityMapper(chargeMapper);
    }
}
