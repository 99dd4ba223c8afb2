/*
 * Gives typed access to the two text views of the v_search_results_sort layout. inflate attaches
 * the layout to a required parent and binds that parent as the root. bind looks up each id in turn
 * and throws a NullPointerException that names the first id not found under the root.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.R;

public final class VSearchResultsSortBinding implements ViewBinding {
  private final View rootView;

  public final TextView textViewFound;

  public final TextView textViewSort;

  private VSearchResultsSortBinding(View rootView, TextView textViewFound,
      TextView textViewSort) {
    this.rootView = rootView;
    this.textViewFound = textViewFound;
    this.textViewSort = textViewSort;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VSearchResultsSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.v_search_results_sort, parent);
    return bind(parent);
  }

  public static VSearchResultsSortBinding bind(View rootView) {
    // Updated before each lookup. For example, if textViewFound is found but textViewSort is not,
    // id still holds textViewSort's id, and the message names that view.
    int id;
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

      // Reached only when both lookups returned non-null views.
      return new VSearchResultsSortBinding(rootView, textViewFound, textViewSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
