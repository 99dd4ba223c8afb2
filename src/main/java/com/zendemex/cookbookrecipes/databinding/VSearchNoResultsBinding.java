/*
 * Binds a layout of five text views to typed fields so callers can reach them without repeated
 * lookups. inflate puts the layout's views into a required parent and then binds that parent, so
 * the parent becomes the root. bind can also be called directly on an existing view. Lookups run
 * in a fixed order, and the first view that cannot be found stops binding with a
 * NullPointerException that names its resource.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.R;

public final class VSearchNoResultsBinding implements ViewBinding {
  /**
   * The view returned by getRoot; after inflate it is the parent that was passed in, not a view
   * created from the layout.
   */
  private final View rootView;

  public final TextView textViewGetBoxes;

  public final TextView textViewMostRecent;

  public final TextView textViewTips;

  public final TextView textViewTitle;

  public final TextView textViewTryAgain;

  private VSearchNoResultsBinding(View rootView, TextView textViewGetBoxes,
      TextView textViewMostRecent, TextView textViewTips,
      TextView textViewTitle, TextView textViewTryAgain) {
    this.rootView = rootView;
    this.textViewGetBoxes = textViewGetBoxes;
    this.textViewMostRecent = textViewMostRecent;
    this.textViewTips = textViewTips;
    this.textViewTitle = textViewTitle;
    this.textViewTryAgain = textViewTryAgain;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VSearchNoResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's views are attached straight to it and bind
    // searches it, so a null fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // run on parent itself.
    inflater.inflate(R.layout.v_search_no_results, parent);
    return bind(parent);
  }

  public static VSearchNoResultsBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the error path after the labeled block can name
    // exactly the view that was missing.
    int id;
    // Any break leaves this block for the error path; only a run in which every lookup succeeds
    // returns from inside it.
    missingId: {
      id = R.id.textViewGetBoxes;
      TextView textViewGetBoxes = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetBoxes == null) {
        break missingId;
      }

      id = R.id.textViewMostRecent;
      TextView textViewMostRecent = ViewBindings.findChildViewById(rootView, id);
      if (textViewMostRecent == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTryAgain;
      TextView textViewTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewTryAgain == null) {
        break missingId;
      }

      return new VSearchNoResultsBinding(rootView, textViewGetBoxes, textViewMostRecent,
          textViewTips, textViewTitle, textViewTryAgain);
    }
    // Turns the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
