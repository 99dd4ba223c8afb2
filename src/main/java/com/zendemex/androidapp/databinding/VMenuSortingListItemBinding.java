/*
 * Binds a one-text list item for menu sorting: a ConstraintLayout root and the TextView that shows
 * a sorting type. inflate creates the item detached or attached as asked, and bind requires that
 * text view before building the instance.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VMenuSortingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewSortingTypeItem;

  private VMenuSortingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewSortingTypeItem) {
    this.rootView = rootView;
    this.textViewSortingTypeItem = textViewSortingTypeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMenuSortingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after a detached inflate keeps the inflated item as the bound root.
    // Inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.v_menu_sorting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMenuSortingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewSortingTypeItem;
      TextView textViewSortingTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortingTypeItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the text view is found.
      return new VMenuSortingListItemBinding((ConstraintLayout) rootView, textViewSortingTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
