/*
 * View binding for the f_editable_week layout. inflate builds the view tree and always passes it
 * to bind, which finds the progress view and the recycler view by ID and wraps them with the
 * FrameLayout root. If either child is absent, bind throws rather than returning a partial
 * binding.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FEditableWeekBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private FEditableWeekBinding(@NonNull FrameLayout rootView, @NonNull ZestProgressView progressView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditableWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false still uses parent to compute the root's layout params, but attaching is left
    // to the next step, so both branches reach bind with the same view.
    View root = inflater.inflate(R.layout.f_editable_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEditableWeekBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.progressView;
      ZestProgressView progressView = (ZestProgressView) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new FEditableWeekBinding((FrameLayout) rootView, progressView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
