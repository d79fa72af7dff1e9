/*
 * Gives typed access to one layout: a LinearLayout root and a single required TextView inside it.
 * Both inflate overloads end in bind, which looks the text view up once and stores both views in
 * final fields, so the binding never changes after it is built.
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

public final class CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZknybo;

  private CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZknybo) {
    this.rootView = rootView;
    this.tvTextZknybo = tvTextZknybo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, while the parent still
    // supplies layout parameters; attaching, if asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.combocanlongygoodngdccgecom_bocanlongy_goodngdccge_wuwagbb27_activity_wpptra0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding bind(
      @NonNull View rootView) {

    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the identifier that was not found.
    missingId: {
      id = R.id.tv_text_zknybo;
      TextView tvTextZknybo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZknybo == null) {
        break missingId;
      }

      return new CombocanlongygoodngdccgecomBocanlongyGoodngdccgeWuwagbb27ActivityWpptra0Binding((LinearLayout) rootView, tvTextZknybo);
    }
    // The id is turned into its full resource name, so the message ends with something like
    // package:id/tv_text_zknybo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
