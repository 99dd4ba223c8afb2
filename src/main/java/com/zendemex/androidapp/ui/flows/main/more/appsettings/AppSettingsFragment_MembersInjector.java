/*
 * Static setters that each copy one dependency reference into the matching field of an
 * AppSettingsFragment. The setters do not check their arguments or depend on one another, so a
 * null value is stored as is. Any field whose setter is never called keeps whatever value it had
 * before, so every setter must run before the fragment reads these fields.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.EndpointTypeHelper;
import com.zendemex.i18n.StringProvider;

public final class AppSettingsFragment_MembersInjector {
    public static void injectAppSettingsPresenter(AppSettingsFragment instance, AppSettingsPresenter appSettingsPresenter) {
        instance.appSettingsPresenter = appSettingsPresenter;
    }

    public static void injectCurrentEndpointHelper(AppSettingsFragment instance, CurrentEndpointHelper currentEndpointHelper) {
        instance.currentEndpointHelper = currentEndpointHelper;
    }

    public static void injectEndpointTypeHelper(AppSettingsFragment instance, EndpointTypeHelper endpointTypeHelper) {
        instance.endpointTypeHelper = endpointTypeHelper;
    }

    public static void injectStringProvider(AppSettingsFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
