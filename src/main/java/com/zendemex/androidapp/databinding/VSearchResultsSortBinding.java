/*
 * Binds the two text views of the search results sort layout. inflate attaches its views into
 * parent and binds parent as the root. bind returns a binding only when both views are found and
 * otherwise throws with the missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VSearchResultsSortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewFound;

  @NonNull
  public final TextView textViewSort;

  private VSearchResultsSortBinding(@NonNull View rootView, @NonNull TextView textViewFound,
      @NonNull TextView textViewSort) {
    this.rootView = rootView;
    this.textViewFound = textViewFound;
    this.textViewSort = textViewSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchResultsSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since parent receives the views and becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_search_results_sort, parent);
    return bind(parent);
  }

  @NonNull
  public static VSearchResultsSortBinding bind(@NonNull View rootView) {
    int id;
    // With textViewFound missing, the break leaves id at textViewFound and textViewSort is never
    // searched.
    missingId: {
      id = R.id.textViewFound;
      TextView textViewFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewFound == null) {
        break missingId;
      }

      id = R.id.textViewSort;
      TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewSort == null) {
        break missingId;
      }

      return new VSearchResultsSortBinding(rootView, textViewFound, textViewSort);
    }
    // Converts the failing id to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
