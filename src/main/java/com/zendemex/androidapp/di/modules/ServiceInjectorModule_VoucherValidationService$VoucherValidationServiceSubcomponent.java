/*
 * Declares the dagger.android injector for VoucherValidationService; its nested Factory creates an
 * injector from the service instance being injected.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.service.VoucherValidationService;

import dagger.android.AndroidInjector;

public interface ServiceInjectorModule_VoucherValidationService$VoucherValidationServiceSubcomponent extends AndroidInjector<VoucherValidationService> {
    interface Factory extends AndroidInjector.Factory<VoucherValidationService> {
    }
}
