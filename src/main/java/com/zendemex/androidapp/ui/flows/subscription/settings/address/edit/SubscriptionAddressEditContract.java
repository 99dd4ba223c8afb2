/*
 * Declares a view for editing an address. It shows a title, fills a region spinner, sets up form
 * fields, shows one error per field and answers whether the form changed. Every error setter takes
 * a CharSequence, and updateAddressError is separate from the per-field setters.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit;

import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.androidapp.ui.flows.subscription.settings.address.AddressFormFields;
import com.zendemex.domain.subscription.repository.model.Region;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;
import java.util.Map;

public interface SubscriptionAddressEditContract {
    public interface View
      extends UIView, ProgressLoad
    {
      public abstract void showTitle(String title);

      public abstract void close();

      /**
       * selectedPosition is an index into regions, and regionPositions maps a String key to a
       * position in that same list.
       */
      public abstract void setSpinnerRegions(List<Region> regions, int selectedPosition, Map<String, Integer> regionPositions);

      /**
       * The six unnamed boolean flags are positional, so the caller and the implementer must agree
       * on their order.
       */
      public abstract void setupViews(AddressFormFields formFields, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6);

      public abstract void showFirstNameError(CharSequence error);

      public abstract void showLastNameError(CharSequence error);

      public abstract void showPhoneError(CharSequence error);

      public abstract void showStreetError(CharSequence error);

      public abstract void showHouseNumberError(CharSequence error);

      public abstract void showPostcodeError(CharSequence error);

      public abstract void showCityError(CharSequence error);

      public abstract void showRegionError(CharSequence error);

      public abstract void updateAddressError(CharSequence error);

      /**
       * Eleven Strings and a Region are passed in a fixed positional order, so swapping two of
       * them still compiles.
       */
      public abstract boolean didAddressFormChange(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, Region region);
    }
}
