/*
 * Binds the search-news screen layout to typed references for its search field, animation, card
 * container, pagination progress bar, results list, search icon and two text views. A caller
 * either uses an inflate overload, which inflates the layout and hands its root to bind, or passes
 * an already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent, so any binding it returns has every reference non-null.
 * getRoot returns the ConstraintLayout that bind received.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentSearchNewsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final LinearLayout materialCardView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rvBreakingNews;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private FragmentSearchNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull LottieAnimationView imageView,
      @NonNull LinearLayout materialCardView, @NonNull ProgressBar paginationProgressBar,
      @NonNull RecyclerView rvBreakingNews, @NonNull ImageView searchIcon,
      @NonNull TextView textView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.paginationProgressBar = paginationProgressBar;
    this.rvBreakingNews = rvBreakingNews;
    this.searchIcon = searchIcon;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means the inflater returns the layout's own
    // root rather than the parent; passing parent still lets the inflater build layout params for
    // it. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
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

      id = R.id.materialCardView;
      LinearLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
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

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new FragmentSearchNewsBinding((ConstraintLayout) rootView, etSearch, imageView,
          materialCardView, paginationProgressBar, rvBreakingNews, searchIcon, textView, textView4);
    }
    // getResourceName gives the full resource name, of the form package:id/imageView when
    // imageView was the first view not found, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
