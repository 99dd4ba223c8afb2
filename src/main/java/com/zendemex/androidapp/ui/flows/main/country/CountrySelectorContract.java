/*
 * Declares the view for choosing a country: it receives the country list together with the index
 * of the selected entry, toggles progress, and is told when a country change has finished.
 */
package com.zendemex.androidapp.ui.flows.main.country;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.country.adapter.CountryAdapterUiModel;
import java.util.List;

public interface CountrySelectorContract {
    public interface View extends UIView {
      void showProgress(boolean show);

      void setCountries(List<CountryAdapterUiModel> countries, int selectedPosition);

      void onCountryChangeCompleted();
    }
}
