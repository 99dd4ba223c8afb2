/*
 * Binds the country-selection layout to a ZestProgressView and a ListView under a LinearLayout
 * root. inflate builds R.layout.a_country_selection and passes it to bind. bind looks up the
 * progress view first and the list second. The first view not found stops the search, and its ID
 * is reported in a NullPointerException. Callers therefore get either a binding with every field
 * set or an exception.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class ACountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestProgressView countryProgressView;

  @NonNull
  public final ListView listViewCountries;

  private ACountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ZestProgressView countryProgressView, @NonNull ListView listViewCountries) {
    this.rootView = rootView;
    this.countryProgressView = countryProgressView;
    this.listViewCountries = listViewCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_country_selection, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflating, so a null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACountrySelectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // Order matters for the message. If both views were absent, id would still be
      // R.id.countryProgressView at the break, so only that view is reported.
      id = R.id.countryProgressView;
      ZestProgressView countryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (countryProgressView == null) {
        break missingId;
      }

      id = R.id.listViewCountries;
      // Reached only after the progress view was found; id now points at the list for any error.
      ListView listViewCountries = ViewBindings.findChildViewById(rootView, id);
      if (listViewCountries == null) {
        break missingId;
      }

      // Both children were found. The cast of the root is the last check, and it throws
      // ClassCastException for a non-LinearLayout root.
      return new ACountrySelectionBinding((LinearLayout) rootView, countryProgressView,
          listViewCountries);
    }
    // getResourceName resolves the int in id to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
