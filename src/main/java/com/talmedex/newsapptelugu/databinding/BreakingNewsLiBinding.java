/*
 * Declares the data-binding type for the breaking_news_li layout. It exposes each mapped view as a
 * public final field and holds three bindable variables: a news item, a player state callback and
 * a position index. Getters read those variables directly, while the setters are abstract so that
 * the implementing class can pair each write with dirty tracking and a rebind. The static inflate
 * and bind factories all resolve to R.layout.breaking_news_li. They use the default
 * DataBindingUtil component unless one is passed to the deprecated overloads.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;
import com.talmedex.newsapptelugu.data.model.NewsResponseX;
import com.talmedex.newsapptelugu.utils.PlayerStateCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public abstract class BreakingNewsLiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutBr;

  @NonNull
  public final TextView category;

  @NonNull
  public final JustifiedTextView content;

  @NonNull
  public final TextView district;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final ImageButton fullBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final StyledPlayerView itemVideoExoplayer;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout localNews;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView placeDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoBr;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final LinearLayout reload;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final JustifiedTextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View view;

  /**
   * Holds the item whose video the implementation loads. Assigning it without going through
   * setDataModel skips the dirty flag and the rebind, so the views would not update.
   */
  @Bindable
  protected NewsResponseX mDataModel;

  @Bindable
  protected PlayerStateCallback mCallback;

  /**
   * Stays 0 until setIndex is called, and that 0 is what the first binding pass hands to the video
   * loader.
   */
  @Bindable
  protected int mIndex;

  /**
   * The view parameters are in alphabetical order of field name, not layout order. The
   * implementation casts its slot array into exactly this order, so adding or reordering a view
   * means changing both lists together or a view lands in the wrong field. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected BreakingNewsLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayoutBr, TextView category, JustifiedTextView content, TextView district,
      LottieAnimationView emptyAnimation, ImageButton fullBtn, ImageView image,
      ImageView imageView4, StyledPlayerView itemVideoExoplayer, TextView keyword,
      LinearLayout localNews, LinearLayout parentLL, TextView placeDetails, ProgressBar progressBar,
      TextView promoBr, TextView publishedAt, LinearLayout reload, LinearLayout saveBtn,
      LinearLayout sendBtn, ImageView thumbnail, JustifiedTextView title, TextView tvDescription,
      TextView tvSource, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutBr = bottomLayoutBr;
    this.category = category;
    this.content = content;
    this.district = district;
    this.emptyAnimation = emptyAnimation;
    this.fullBtn = fullBtn;
    this.image = image;
    this.imageView4 = imageView4;
    this.itemVideoExoplayer = itemVideoExoplayer;
    this.keyword = keyword;
    this.localNews = localNews;
    this.parentLL = parentLL;
    this.placeDetails = placeDetails;
    this.progressBar = progressBar;
    this.promoBr = promoBr;
    this.publishedAt = publishedAt;
    this.reload = reload;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.thumbnail = thumbnail;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvSource = tvSource;
    this.view = view;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies listeners of the property
   * and schedules a rebind. A null model is accepted and yields a null video URL.
   */
  public abstract void setDataModel(@Nullable NewsResponseX dataModel);

  @Nullable
  public NewsResponseX getDataModel() {
    return mDataModel;
  }

  public abstract void setCallback(@Nullable PlayerStateCallback callback);

  @Nullable
  public PlayerStateCallback getCallback() {
    return mCallback;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * Passes the parent so that its layout parameters apply; whether the view is added to it is left
   * to attachToRoot.
   */
  @NonNull
  public static BreakingNewsLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with the same layout resource, differing only in
   * parent, attach flag and component.
   */
  @NonNull
  @Deprecated
  public static BreakingNewsLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakingNewsLiBinding>inflateInternal(inflater, R.layout.breaking_news_li, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so any layout parameters the parent would have
   * supplied are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static BreakingNewsLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakingNewsLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BreakingNewsLiBinding>inflateInternal(inflater, R.layout.breaking_news_li, null, false, component);
  }

  /**
   * For a view already inflated from breaking_news_li. The cast in the two-argument form fails if
   * the binding found for the view is of another type.
   */
  public static BreakingNewsLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakingNewsLiBinding bind(@NonNull View view, @Nullable Object component) {
    return (BreakingNewsLiBinding)bind(component, view, R.layout.breaking_news_li);
  }
}
