/*
 * Calls init on the CRM vendor helper composite during App Startup, once injection has set the
 * field. Firebase and the app-config initializer are declared as dependencies, so both run first,
 * and HiltInitializer also adds the dependency-graph initializer.
 */
package com.zendemex.androidapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zendemex.androidapp.crm.CrmVendorHelperComposite
import com.zendemex.androidapp.di.modules.InitializersEntryPoint

class CrmVendorsInitializer : HiltInitializer<Unit>() {

    lateinit var crmVendorHelperComposite: CrmVendorHelperComposite

    override fun initialize(context: Context) {
        crmVendorHelperComposite.init()
    }

    override fun inject(initializersEntryPoint: InitializersEntryPoint) {
        initializersEntryPoint.inject(this)
    }

    override val dependencies: List<Class<out Initializer<*>>> =
        listOf(
            FirebaseInitializer::class.java,
            InitAppConfigInitializer::class.java,
        )
}
