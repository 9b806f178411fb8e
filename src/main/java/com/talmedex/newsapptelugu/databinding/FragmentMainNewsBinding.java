/*
 * Gives typed access to the eight views of fragment_main_news under a ConstraintLayout root, among
 * them a SwipeRefreshLayout, a FrameLayout container, a floating button and two animation views.
 * Callers get an instance only through inflate or bind. inflate creates the tree and delegates to
 * bind, which checks the eight IDs in a fixed order and either returns the complete set or throws
 * on the first ID absent from the tree. All fields are final, so each view stays the same object
 * for the binding's lifetime.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fabMoveToTop;

  @NonNull
  public final SpinKitView paginationProgressBar;

  /**
   * Bound to the ID rv_container.
   */
  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LottieAnimationView timerAnimation;

  private FragmentMainNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText,
      @NonNull FloatingActionButton fabMoveToTop, @NonNull SpinKitView paginationProgressBar,
      @NonNull FrameLayout rvContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LottieAnimationView timerAnimation) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.fabMoveToTop = fabMoveToTop;
    this.paginationProgressBar = paginationProgressBar;
    this.rvContainer = rvContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.timerAnimation = timerAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and its layout
    // parameters are not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if emptyText is found but fabMoveToTop is not, id holds R.id.fabMoveToTop at the
    // break, the found emptyText is dropped, and the exception names fabMoveToTop. When several
    // IDs are missing, only the first in this order is reported.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fabMoveToTop;
      FloatingActionButton fabMoveToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabMoveToTop == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      SpinKitView paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_container;
      FrameLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timer_animation;
      LottieAnimationView timerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (timerAnimation == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // raises ClassCastException even when all eight children exist.
      return new FragmentMainNewsBinding((ConstraintLayout) rootView, emptyText, fabMoveToTop,
          paginationProgressBar, rvContainer, swipeRefreshLayout, textView2, textView3,
          timerAnimation);
    }
    // getResourceName turns the int ID into its resource name, so the message shows which layout
    // ID is absent instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
