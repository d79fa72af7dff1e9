/*
 * Binds the fragment_wen_an layout's title, tab strip, pager and frame views to typed fields.
 * inflate builds the view tree, attaches it to parent if asked, then passes it to bind. bind looks
 * up each child by id in a fixed order and builds the holder only when all four are found.
 */
package com.example.module.wenan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.example.module.wenan.R;

/**
 * Holds the root of fragment_wen_an and its required child views. Instances are only built by bind, so
 * every field is non-null.
 */
public final class FragmentWenAnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TabLayout lTab;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout adFlow;

  /**
   * Private, so bind is the only caller and has already null-checked every view.
   */
  private FragmentWenAnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TabLayout lTab, @NonNull ViewPager2 viewPager, @NonNull FrameLayout adFlow) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.lTab = lTab;
    this.viewPager = viewPager;
    this.adFlow = adFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenAnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done below, so root is this layout's root.
    View root = inflater.inflate(R.layout.fragment_wen_an, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenAnBinding bind(@NonNull View rootView) {
    // Throws with the resource name when a required child view is missing.
    int id;
    // Any failed lookup breaks out with id still set to that view's id, so the error names the
    // first missing one; if l_tab is absent, id is R.id.l_tab on exit.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.l_tab;
      TabLayout lTab = ViewBindings.findChildViewById(rootView, id);
      if (lTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentWenAnBinding((LinearLayout) rootView, tvTitle, lTab, viewPager, adFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
