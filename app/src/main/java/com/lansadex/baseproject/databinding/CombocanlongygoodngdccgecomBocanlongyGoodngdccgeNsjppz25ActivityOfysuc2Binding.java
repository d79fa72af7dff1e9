/*
 * Exposes a layout's LinearLayout root and its one TextView through a final, immutable holder.
 * Both inflate overloads inflate without attaching, add the root to a parent when asked, and
 * finish in bind. bind is the only place the holder is constructed, and it refuses to build one
 * when the TextView cannot be found.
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

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLfqzys;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextLfqzys) {
    this.rootView = rootView;
    this.tvTextLfqzys = tvTextLfqzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater hands back this layout's root and not the
    // container; adding to the parent is handled just below.
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_nsjppz25_activity_ofysuc2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding bind(
      @NonNull View rootView) {
    // Breaks out of the block to report the ID of a missing view.
    int id;
    missingId: {
      TextView tvTextLfqzys = ViewBindings.findChildViewById(rootView, R.id.tv_text_lfqzys);
      if (tvTextLfqzys == null) {
        id = R.id.tv_text_lfqzys;
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; other types fail the cast.
      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeNsjppz25ActivityOfysuc2Binding((LinearLayout) rootView, tvTextLfqzys);
    }
    // The resource name makes the thrown message point to the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
