/*
 * Declares a Dagger Android subcomponent whose injector fills the injected members of a
 * VoucherValidationWork, and whose nested Factory builds that injector.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.service.VoucherValidationWork;

import dagger.android.AndroidInjector;

public interface WorkerInjectorModule_VoucherValidationWork$VoucherValidationWorkSubcomponent
        extends AndroidInjector<VoucherValidationWork> {

    interface Factory extends AndroidInjector.Factory<VoucherValidationWork> {

    }
}
