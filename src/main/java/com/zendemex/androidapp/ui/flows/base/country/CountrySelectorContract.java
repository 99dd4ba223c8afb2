/*
 * Pairs a country-selection view, which shows a country list with a selected position, progress
 * and change completion, with an empty Provider interface.
 */
package com.zendemex.androidapp.ui.flows.base.country;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.data.configuration.model.Country;
import java.util.List;

public interface CountrySelectorContract {
    public interface View extends UIView {
      void onCountryChangeCompleted();

      void setCountries(List<Country> list, int selectedPos);

      void setCountry(int pos);

      void showProgress(boolean loading);
    }

    public interface Provider {
    }
}
