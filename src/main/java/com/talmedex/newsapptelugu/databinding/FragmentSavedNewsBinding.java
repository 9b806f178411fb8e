/*
 * Binds the fragment_saved_news layout to a ConstraintLayout root, a RecyclerView, a Lottie
 * animation and three TextViews. inflate creates the tree and delegates to bind, which requires
 * all five child IDs and returns them together or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;

public final class FragmentSavedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the ID empty_animation.
   */
  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final RecyclerView savedRV;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private FragmentSavedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyAnimation, @NonNull RecyclerView savedRV,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.emptyAnimation = emptyAnimation;
    this.savedRV = savedRV;
    this.textView = textView;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through addView below,
    // so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_saved_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: empty_animation, savedRV, textView, textView8, textView9. If
    // both savedRV and textView9 are missing, the message names savedRV because its break comes
    // first.
    missingId: {
      id = R.id.empty_animation;
      LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.savedRV;
      RecyclerView savedRV = ViewBindings.findChildViewById(rootView, id);
      if (savedRV == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before the binding exists.
      return new FragmentSavedNewsBinding((ConstraintLayout) rootView, emptyAnimation, savedRV,
          textView, textView8, textView9);
    }
    // Only a break reaches here, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
