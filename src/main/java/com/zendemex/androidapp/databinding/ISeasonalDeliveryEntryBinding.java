/*
 * Binds the seasonal delivery entry item, a ConstraintLayout holding an entry TextView and a
 * divider View. inflate inflates the layout against an optional parent and passes the root to
 * bind, which requires both children and reports the first missing one by resource name.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ISeasonalDeliveryEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewSeasonalDeliveryEntry;

  @NonNull
  public final View viewSeasonalDeliveryEntryDivider;

  private ISeasonalDeliveryEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewSeasonalDeliveryEntry,
      @NonNull View viewSeasonalDeliveryEntryDivider) {
    this.rootView = rootView;
    this.textViewSeasonalDeliveryEntry = textViewSeasonalDeliveryEntry;
    this.viewSeasonalDeliveryEntryDivider = viewSeasonalDeliveryEntryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ISeasonalDeliveryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is a separate step, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.i_seasonal_delivery_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ISeasonalDeliveryEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out leaves the id of the missing
    // view. A missing divider, for example, produces a message naming
    // view_seasonal_delivery_entry_divider.
    missingId: {
      id = R.id.text_view_seasonal_delivery_entry;
      TextView textViewSeasonalDeliveryEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDeliveryEntry == null) {
        break missingId;
      }

      id = R.id.view_seasonal_delivery_entry_divider;
      // The divider is held as a plain View, so any view type with this id satisfies the lookup.
      View viewSeasonalDeliveryEntryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSeasonalDeliveryEntryDivider == null) {
        break missingId;
      }

      return new ISeasonalDeliveryEntryBinding((ConstraintLayout) rootView,
          textViewSeasonalDeliveryEntry, viewSeasonalDeliveryEntryDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
