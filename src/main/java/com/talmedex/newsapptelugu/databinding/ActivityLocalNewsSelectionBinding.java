/*
 * Binds the activity_local_news_selection layout: a LinearLayout root with 34 required
 * MaterialButton children, each exposed as a public final field named after its view id. inflate
 * turns the layout into views and passes the root to bind. bind looks the buttons up one by one
 * and calls the private constructor only if all 34 exist; otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds no other state and does no
 * work after construction, so its fields stay fixed for the life of the object.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityLocalNewsSelectionBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as a LinearLayout and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are declared in alphabetical order of their ids, and the constructor parameters and
   * the lookups in bind follow the same order; keeping the three lists aligned makes a mismatch
   * easy to spot.
   */
  @NonNull
  public final MaterialButton adilabad;

  @NonNull
  public final MaterialButton asifabad;

  @NonNull
  public final MaterialButton bhupalapalli;

  @NonNull
  public final MaterialButton bhuvanagiri;

  @NonNull
  public final MaterialButton gadwala;

  @NonNull
  public final MaterialButton hanmakonda;

  @NonNull
  public final MaterialButton hyderabad;

  @NonNull
  public final MaterialButton jagityal;

  @NonNull
  public final MaterialButton janagama;

  @NonNull
  public final MaterialButton kamareddy;

  @NonNull
  public final MaterialButton karimnagar;

  @NonNull
  public final MaterialButton khammam;

  @NonNull
  public final MaterialButton kothagudem;

  @NonNull
  public final MaterialButton mahabubabad;

  @NonNull
  public final MaterialButton mahbubnagar;

  @NonNull
  public final MaterialButton mancherial;

  @NonNull
  public final MaterialButton medak;

  @NonNull
  public final MaterialButton medchal;

  @NonNull
  public final MaterialButton mulugu;

  /**
   * myDistrictNews keeps its alphabetical slot between mulugu and nagarkurnool and is as required
   * as every other button.
   */
  @NonNull
  public final MaterialButton myDistrictNews;

  @NonNull
  public final MaterialButton nagarkurnool;

  @NonNull
  public final MaterialButton nalgonda;

  @NonNull
  public final MaterialButton narayanapet;

  @NonNull
  public final MaterialButton nirmal;

  @NonNull
  public final MaterialButton nizamabad;

  @NonNull
  public final MaterialButton peddapally;

  @NonNull
  public final MaterialButton rangareddy;

  @NonNull
  public final MaterialButton sangareddy;

  @NonNull
  public final MaterialButton siddipet;

  @NonNull
  public final MaterialButton sircilla;

  @NonNull
  public final MaterialButton suryapet;

  @NonNull
  public final MaterialButton vanaparthi;

  @NonNull
  public final MaterialButton vikarabad;

  @NonNull
  public final MaterialButton warangal;

  private ActivityLocalNewsSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton adilabad, @NonNull MaterialButton asifabad,
      @NonNull MaterialButton bhupalapalli, @NonNull MaterialButton bhuvanagiri,
      @NonNull MaterialButton gadwala, @NonNull MaterialButton hanmakonda,
      @NonNull MaterialButton hyderabad, @NonNull MaterialButton jagityal,
      @NonNull MaterialButton janagama, @NonNull MaterialButton kamareddy,
      @NonNull MaterialButton karimnagar, @NonNull MaterialButton khammam,
      @NonNull MaterialButton kothagudem, @NonNull MaterialButton mahabubabad,
      @NonNull MaterialButton mahbubnagar, @NonNull MaterialButton mancherial,
      @NonNull MaterialButton medak, @NonNull MaterialButton medchal,
      @NonNull MaterialButton mulugu, @NonNull MaterialButton myDistrictNews,
      @NonNull MaterialButton nagarkurnool, @NonNull MaterialButton nalgonda,
      @NonNull MaterialButton narayanapet, @NonNull MaterialButton nirmal,
      @NonNull MaterialButton nizamabad, @NonNull MaterialButton peddapally,
      @NonNull MaterialButton rangareddy, @NonNull MaterialButton sangareddy,
      @NonNull MaterialButton siddipet, @NonNull MaterialButton sircilla,
      @NonNull MaterialButton suryapet, @NonNull MaterialButton vanaparthi,
      @NonNull MaterialButton vikarabad, @NonNull MaterialButton warangal) {
    // Plain field copies; no view is touched, configured or given a listener here.
    this.rootView = rootView;
    this.adilabad = adilabad;
    this.asifabad = asifabad;
    this.bhupalapalli = bhupalapalli;
    this.bhuvanagiri = bhuvanagiri;
    this.gadwala = gadwala;
    this.hanmakonda = hanmakonda;
    this.hyderabad = hyderabad;
    this.jagityal = jagityal;
    this.janagama = janagama;
    this.kamareddy = kamareddy;
    this.karimnagar = karimnagar;
    this.khammam = khammam;
    this.kothagudem = kothagudem;
    this.mahabubabad = mahabubabad;
    this.mahbubnagar = mahbubnagar;
    this.mancherial = mancherial;
    this.medak = medak;
    this.medchal = medchal;
    this.mulugu = mulugu;
    this.myDistrictNews = myDistrictNews;
    this.nagarkurnool = nagarkurnool;
    this.nalgonda = nalgonda;
    this.narayanapet = narayanapet;
    this.nirmal = nirmal;
    this.nizamabad = nizamabad;
    this.peddapally = peddapally;
    this.rangareddy = rangareddy;
    this.sangareddy = sangareddy;
    this.siddipet = siddipet;
    this.sircilla = sircilla;
    this.suryapet = suryapet;
    this.vanaparthi = vanaparthi;
    this.vikarabad = vikarabad;
    this.warangal = warangal;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static ActivityLocalNewsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalNewsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false: with true, inflate would return parent instead of the
    // layout's root, and bind needs the root to search and cast.
    View root = inflater.inflate(R.layout.activity_local_news_selection, parent, false);
    // Attaching by hand afterwards gives the same tree as attaching during inflation while still
    // keeping a reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the buttons in the same alphabetical order as the fields and stops at the first one
   * missing. Example: if the layout had the 16 ids up to mancherial but lacked medak, the
   * seventeenth lookup returns null and the block breaks with id holding medak's id, so the
   * exception names medak. The 17 ids after it are never checked, so a layout missing several
   * buttons reports only one per call, and the next run reports the next.
   */
  @NonNull
  public static ActivityLocalNewsSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block to the error path below; the only normal
    // way past the block is the return at its end.
    missingId: {
      // findChildViewById returns null when no view under rootView has the id, which is the case
      // each check below tests.
      id = R.id.adilabad;
      MaterialButton adilabad = ViewBindings.findChildViewById(rootView, id);
      if (adilabad == null) {
        break missingId;
      }

      id = R.id.asifabad;
      MaterialButton asifabad = ViewBindings.findChildViewById(rootView, id);
      if (asifabad == null) {
        break missingId;
      }

      id = R.id.bhupalapalli;
      MaterialButton bhupalapalli = ViewBindings.findChildViewById(rootView, id);
      if (bhupalapalli == null) {
        break missingId;
      }

      id = R.id.bhuvanagiri;
      MaterialButton bhuvanagiri = ViewBindings.findChildViewById(rootView, id);
      if (bhuvanagiri == null) {
        break missingId;
      }

      id = R.id.gadwala;
      MaterialButton gadwala = ViewBindings.findChildViewById(rootView, id);
      if (gadwala == null) {
        break missingId;
      }

      id = R.id.hanmakonda;
      MaterialButton hanmakonda = ViewBindings.findChildViewById(rootView, id);
      if (hanmakonda == null) {
        break missingId;
      }

      id = R.id.hyderabad;
      MaterialButton hyderabad = ViewBindings.findChildViewById(rootView, id);
      if (hyderabad == null) {
        break missingId;
      }

      id = R.id.jagityal;
      MaterialButton jagityal = ViewBindings.findChildViewById(rootView, id);
      if (jagityal == null) {
        break missingId;
      }

      id = R.id.janagama;
      MaterialButton janagama = ViewBindings.findChildViewById(rootView, id);
      if (janagama == null) {
        break missingId;
      }

      id = R.id.kamareddy;
      MaterialButton kamareddy = ViewBindings.findChildViewById(rootView, id);
      if (kamareddy == null) {
        break missingId;
      }

      id = R.id.karimnagar;
      MaterialButton karimnagar = ViewBindings.findChildViewById(rootView, id);
      if (karimnagar == null) {
        break missingId;
      }

      id = R.id.khammam;
      MaterialButton khammam = ViewBindings.findChildViewById(rootView, id);
      if (khammam == null) {
        break missingId;
      }

      id = R.id.kothagudem;
      MaterialButton kothagudem = ViewBindings.findChildViewById(rootView, id);
      if (kothagudem == null) {
        break missingId;
      }

      id = R.id.mahabubabad;
      MaterialButton mahabubabad = ViewBindings.findChildViewById(rootView, id);
      if (mahabubabad == null) {
        break missingId;
      }

      id = R.id.mahbubnagar;
      MaterialButton mahbubnagar = ViewBindings.findChildViewById(rootView, id);
      if (mahbubnagar == null) {
        break missingId;
      }

      id = R.id.mancherial;
      MaterialButton mancherial = ViewBindings.findChildViewById(rootView, id);
      if (mancherial == null) {
        break missingId;
      }

      id = R.id.medak;
      MaterialButton medak = ViewBindings.findChildViewById(rootView, id);
      if (medak == null) {
        break missingId;
      }

      id = R.id.medchal;
      MaterialButton medchal = ViewBindings.findChildViewById(rootView, id);
      if (medchal == null) {
        break missingId;
      }

      id = R.id.mulugu;
      MaterialButton mulugu = ViewBindings.findChildViewById(rootView, id);
      if (mulugu == null) {
        break missingId;
      }

      // Twentieth of the 34 lookups; a failure here reports myDistrictNews and skips the remaining
      // 14.
      id = R.id.myDistrictNews;
      MaterialButton myDistrictNews = ViewBindings.findChildViewById(rootView, id);
      if (myDistrictNews == null) {
        break missingId;
      }

      id = R.id.nagarkurnool;
      MaterialButton nagarkurnool = ViewBindings.findChildViewById(rootView, id);
      if (nagarkurnool == null) {
        break missingId;
      }

      id = R.id.nalgonda;
      MaterialButton nalgonda = ViewBindings.findChildViewById(rootView, id);
      if (nalgonda == null) {
        break missingId;
      }

      id = R.id.narayanapet;
      MaterialButton narayanapet = ViewBindings.findChildViewById(rootView, id);
      if (narayanapet == null) {
        break missingId;
      }

      id = R.id.nirmal;
      MaterialButton nirmal = ViewBindings.findChildViewById(rootView, id);
      if (nirmal == null) {
        break missingId;
      }

      id = R.id.nizamabad;
      MaterialButton nizamabad = ViewBindings.findChildViewById(rootView, id);
      if (nizamabad == null) {
        break missingId;
      }

      id = R.id.peddapally;
      MaterialButton peddapally = ViewBindings.findChildViewById(rootView, id);
      if (peddapally == null) {
        break missingId;
      }

      id = R.id.rangareddy;
      MaterialButton rangareddy = ViewBindings.findChildViewById(rootView, id);
      if (rangareddy == null) {
        break missingId;
      }

      id = R.id.sangareddy;
      MaterialButton sangareddy = ViewBindings.findChildViewById(rootView, id);
      if (sangareddy == null) {
        break missingId;
      }

      id = R.id.siddipet;
      MaterialButton siddipet = ViewBindings.findChildViewById(rootView, id);
      if (siddipet == null) {
        break missingId;
      }

      id = R.id.sircilla;
      MaterialButton sircilla = ViewBindings.findChildViewById(rootView, id);
      if (sircilla == null) {
        break missingId;
      }

      id = R.id.suryapet;
      MaterialButton suryapet = ViewBindings.findChildViewById(rootView, id);
      if (suryapet == null) {
        break missingId;
      }

      id = R.id.vanaparthi;
      MaterialButton vanaparthi = ViewBindings.findChildViewById(rootView, id);
      if (vanaparthi == null) {
        break missingId;
      }

      id = R.id.vikarabad;
      MaterialButton vikarabad = ViewBindings.findChildViewById(rootView, id);
      if (vikarabad == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 34 buttons exist.
      id = R.id.warangal;
      MaterialButton warangal = ViewBindings.findChildViewById(rootView, id);
      if (warangal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here even though every button was found.
      return new ActivityLocalNewsSelectionBinding((LinearLayout) rootView, adilabad, asifabad,
          bhupalapalli, bhuvanagiri, gadwala, hanmakonda, hyderabad, jagityal, janagama, kamareddy,
          karimnagar, khammam, kothagudem, mahabubabad, mahbubnagar, mancherial, medak, medchal,
          mulugu, myDistrictNews, nagarkurnool, nalgonda, narayanapet, nirmal, nizamabad,
          peddapally, rangareddy, sangareddy, siddipet, sircilla, suryapet, vanaparthi, vikarabad,
          warangal);
    }
    // Reached only through a break, so id holds the first missing button's id, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
