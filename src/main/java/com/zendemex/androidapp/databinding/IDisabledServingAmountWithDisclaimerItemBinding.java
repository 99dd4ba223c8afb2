/*
 * Binds the i_disabled_serving_amount_with_disclaimer_item layout, a LinearLayout row, to its
 * radio button and disclaimer text. inflate builds the row unattached, adds it to parent on
 * request, and then calls bind. bind checks the two required children by id and throws a
 * NullPointerException that names the first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IDisabledServingAmountWithDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonOption;

  @NonNull
  public final TextView textViewDisclaimer;

  /**
   * Private, so instances come only from bind, after both child lookups have succeeded.
   */
  private IDisabledServingAmountWithDisclaimerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItem, @NonNull RadioButton radioButtonOption,
      @NonNull TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.radioButtonOption = radioButtonOption;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IDisabledServingAmountWithDisclaimerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the row itself is returned. The attaching, if any, is done
    // by hand just below.
    View root = inflater.inflate(R.layout.i_disabled_serving_amount_with_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDisabledServingAmountWithDisclaimerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set or any lookup is made. A root that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.radioButtonOption;
      RadioButton radioButtonOption = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOption == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when both views are absent; the radio button is
      // checked first.
      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      return new IDisabledServingAmountWithDisclaimerItemBinding((LinearLayout) rootView, listItem,
          radioButtonOption, textViewDisclaimer);
    }
    // id still holds the value of the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
