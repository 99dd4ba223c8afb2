/*
 * Static setters that each copy one dependency into a field of a CountrySelectionActivity: the
 * restart handler, the string provider and two presenters. The setters do not check their
 * arguments and do not depend on one another.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.country;

import com.zendemex.androidapp.RestartAppHandler;
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter;
import com.zendemex.i18n.StringProvider;

public final class CountrySelectionActivity_MembersInjector {
    public static void injectRestartAppHandler(CountrySelectionActivity instance, RestartAppHandler restartAppHandler) {
        instance.restartAppHandler = restartAppHandler;
    }

    public static void injectCountrySelectionPresenter(
        CountrySelectionActivity instance,
        CountrySelectionPresenter countrySelectionPresenter
    ) {
        instance.countrySelectionPresenter = countrySelectionPresenter;
    }

    /**
     * CountrySelectorPresenter comes from a different package than CountrySelectionPresenter. The
     * two names are close but they are separate types, so each one needs its own setter and field.
     */
    public static void injectCountrySelectorPresenter(
        CountrySelectionActivity instance,
        CountrySelectorPresenter countrySelectorPresenter
    ) {
        instance.countrySelectorPresenter = countrySelectorPresenter;
    }

    public static void injectStringProvider(CountrySelectionActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
