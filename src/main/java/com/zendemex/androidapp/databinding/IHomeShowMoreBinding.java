/*
 * Binds the i_home_show_more layout, a CardView holding a chevron image and a title text. inflate
 * builds the card unattached, adds it to parent on request, and calls bind. bind looks up the
 * chevron, then the title, and throws a NullPointerException naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IHomeShowMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private IHomeShowMoreBinding(@NonNull CardView rootView, @NonNull ImageView imageViewChevron,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewChevron = imageViewChevron;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView root is returned. parent, if non-null, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.i_home_show_more, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so it may be null when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHomeShowMoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.imageViewChevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException after both lookups have
      // passed.
      return new IHomeShowMoreBinding((CardView) rootView, imageViewChevron, textViewTitle);
    }
    // Reached only through a break. For example, if the chevron is found and the title is not, id
    // holds the title's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
