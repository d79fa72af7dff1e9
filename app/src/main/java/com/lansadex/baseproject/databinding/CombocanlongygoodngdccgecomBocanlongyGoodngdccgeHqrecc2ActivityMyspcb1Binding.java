/*
 * Holds the views of one inflated layout: a LinearLayout root and one required TextView. Both
 * inflate overloads build the view tree and pass it to bind, which finds the TextView by id, casts
 * the root and stores both in final fields. Callers then read the views through getRoot and the
 * public field without looking them up again.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUpswbg;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUpswbg) {
    this.rootView = rootView;
    this.tvTextUpswbg = tvTextUpswbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout parameters; the root is
    // added by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_hqrecc2_activity_myspcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block and reaches the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_upswbg;
      TextView tvTextUpswbg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUpswbg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException instead of returning.
      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeHqrecc2ActivityMyspcb1Binding((LinearLayout) rootView, tvTextUpswbg);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
