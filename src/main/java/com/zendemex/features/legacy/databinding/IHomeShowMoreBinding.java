/*
 * Wraps the i_home_show_more layout and gives typed access to its root card, its chevron image and
 * its title text. inflate creates the view tree and passes the detached root to bind. bind looks
 * up each child by id in a fixed order, stops at the first one it cannot find and reports that id.
 * The private constructor is reached only when both lookups succeed, so no partly filled binding
 * is returned.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.card.ZestCardView;
import com.zendemex.features.legacy.R;

public final class IHomeShowMoreBinding implements ViewBinding {
  @NonNull
  private final ZestCardView rootView;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final TextView textViewTitle;

  private IHomeShowMoreBinding(@NonNull ZestCardView rootView,
      @NonNull ImageView imageViewChevron, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewChevron = imageViewChevron;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ZestCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that parent. Attach stays
    // false so inflate returns the layout root that bind needs, not the parent; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.i_home_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHomeShowMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      // The ZestCardView cast runs only after both lookups have succeeded, so a missing child is
      // reported before a root of the wrong type could raise ClassCastException.
      return new IHomeShowMoreBinding((ZestCardView) rootView, imageViewChevron, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
