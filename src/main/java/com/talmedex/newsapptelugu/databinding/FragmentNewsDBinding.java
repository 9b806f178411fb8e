/*
 * Wraps the fragment_news_d_ layout, whose root is a ConstraintLayout holding a RecyclerView, a
 * SwipeRefreshLayout, a SpinKitView, two TextViews and a Lottie animation view. The static inflate
 * methods create the tree and hand its root to bind, which resolves the six IDs one after another
 * and returns a binding only when all are present. The fields are public and final, so callers
 * read views straight off the binding, while the root is reached through getRoot.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentNewsDBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SpinKitView paginationProgressBar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Bound to the ID timer_animation, the same ID FragmentMainNewsBinding uses for its own
   * animation view.
   */
  @NonNull
  public final LottieAnimationView timerAnimation;

  private FragmentNewsDBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull SpinKitView paginationProgressBar, @NonNull RecyclerView rvEvents,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView2,
      @NonNull LottieAnimationView timerAnimation) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.paginationProgressBar = paginationProgressBar;
    this.rvEvents = rvEvents;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.timerAnimation = timerAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps a single attach step; with
    // attachToParent true, the parent argument must not be null.
    View root = inflater.inflate(R.layout.fragment_news_d_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // set to the ID that failed; for example, a missing rvEvents leaves id equal to R.id.rvEvents,
    // and the message names it.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      SpinKitView paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timer_animation;
      LottieAnimationView timerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (timerAnimation == null) {
        break missingId;
      }

      return new FragmentNewsDBinding((ConstraintLayout) rootView, emptyText, paginationProgressBar,
          rvEvents, swipeRefreshLayout, textView2, timerAnimation);
    }
    // Reached only from a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
