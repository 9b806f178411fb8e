/*
 * Binds the activity_my_category layout to typed fields. Both inflate overloads lead to bind,
 * which finds the six children by id under a ConstraintLayout root. If any child is absent,
 * construction is abandoned and a NullPointerException names the missing resource. A layout edit
 * that drops or renames one of these ids therefore fails at bind time rather than later.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;

/**
 * Holds the views of activity_my_category: the feed title, its list and the no-data and paging
 * views.
 */
public final class ActivityMyCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cat;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  private ActivityMyCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cat,
      @NonNull TextView noDataAvailable, @NonNull ProgressBar paginationProgressBar,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cat = cat;
    this.noDataAvailable = noDataAvailable;
    this.paginationProgressBar = paginationProgressBar;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes get no
    // params from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.cat;
      // findChildViewById searches below the root at any depth but never matches the root itself.
      TextView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.noDataAvailable;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      ProgressBar paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityMyCategoryBinding((ConstraintLayout) rootView, cat, noDataAvailable,
          paginationProgressBar, rv, swipeRefresh, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id that was current when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
