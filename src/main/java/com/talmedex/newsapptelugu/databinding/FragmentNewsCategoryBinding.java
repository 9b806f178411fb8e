/*
 * Binds fragment_news_category to four fields. inflate builds the view tree from the layout and
 * passes it to bind, which requires each of the four IDs to resolve under the root before it
 * builds the binding. A missing ID ends bind with a NullPointerException naming it, so a returned
 * binding never has a null field.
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
 * Holds the views of fragment_news_category. Here paginationProgressBar is a plain ProgressBar,
 * while fragment_breaking_news, fragment_main_news and fragment_news_d_ bind a SpinKitView under
 * the same ID.
 */
public final class FragmentNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar paginationProgressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  private FragmentNewsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar paginationProgressBar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView2) {
    this.rootView = rootView;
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
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflating; the inflater itself is always told not to attach, so the view is added once.
   */
  @NonNull
  public static FragmentNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.paginationProgressBar;
      // The lookup result is assigned to a ProgressBar variable, so a view of an unrelated class
      // under this ID would fail with ClassCastException here rather than at the null check.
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

      // rv and swipeRefresh are stored exactly as found; the root is cast to ConstraintLayout, so
      // bind accepts only that root type.
      return new FragmentNewsCategoryBinding((ConstraintLayout) rootView, paginationProgressBar, rv,
          swipeRefresh, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
