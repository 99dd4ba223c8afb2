/*
 * Binds the five text views of the search no-results layout. inflate attaches the layout's views
 * into parent and binds parent as the root. bind finds the five views in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find.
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

public final class VSearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewGetBoxes;

  @NonNull
  public final TextView textViewMostRecent;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTryAgain;

  private VSearchNoResultsBinding(@NonNull View rootView, @NonNull TextView textViewGetBoxes,
      @NonNull TextView textViewMostRecent, @NonNull TextView textViewTips,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTryAgain) {
    this.rootView = rootView;
    this.textViewGetBoxes = textViewGetBoxes;
    this.textViewMostRecent = textViewMostRecent;
    this.textViewTips = textViewTips;
    this.textViewTitle = textViewTitle;
    this.textViewTryAgain = textViewTryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with an NPE whose message is "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_search_no_results, parent);
    // Binding parent means the search covers every descendant of parent, including any children it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static VSearchNoResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below names the view that caused the break. For
    // example, if textViewTips is absent, textViewTitle and textViewTryAgain are never looked up
    // and the message names textViewTips.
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
    // getResourceName turns the failing id into package:id/name, and concat appends it to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
