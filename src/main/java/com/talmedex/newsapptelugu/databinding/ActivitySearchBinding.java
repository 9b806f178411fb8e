/*
 * Binds the search screen, a ConstraintLayout holding a search field, a Lottie animation, a
 * pagination progress bar, a RecyclerView and a text view, to typed fields. inflate builds the
 * tree from activity_search and passes its root to bind, which looks each view up by id in field
 * order. If every lookup succeeds the private constructor stores them; the first miss skips
 * construction and raises an exception naming that id.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_search. bind() throws before construction if any of the five
 * required views is absent.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvBreakingNews;

  @NonNull
  public final TextView textView4;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull LottieAnimationView imageView,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rvBreakingNews,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.paginationProgressBar = paginationProgressBar;
    this.rvBreakingNews = rvBreakingNews;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, after inflating with attachToRoot false; the
    // parent still supplies layout params to the root whichever flag is given.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etSearch, imageView, paginationProgressBar, rvBreakingNews, textView4; id is
    // updated before each, so a break leaves it on the missing one.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rvBreakingNews;
      RecyclerView rvBreakingNews = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakingNews == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast expects the layout root to
      // be a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, imageView,
          paginationProgressBar, rvBreakingNews, textView4);
    }
    // The message uses the resource name, not the raw integer, so the missing view is identifiable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
