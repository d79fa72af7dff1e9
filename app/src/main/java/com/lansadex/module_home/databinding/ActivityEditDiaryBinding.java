/*
 * Ties the edit-diary layout to typed view fields. inflate reads activity_edit_diary without
 * attaching it, adds the root to the parent only on request, and hands it to bind. bind then looks
 * up nine children by id in a fixed order and either builds the binding from them or throws naming
 * the first one not found. getRoot returns the LinearLayout that was passed to bind.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sendtion.xrichtext.RichTextEditor;
import com.lansadex.module_home.R;

/**
 * Holds the root of activity_edit_diary and its required child views. Instances are only built by bind, so
 * every field is non-null.
 */
public final class ActivityEditDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView ivXinQing;

  @NonNull
  public final RecyclerView rvXinQing;

  @NonNull
  public final TextView tvAddTuPian;

  @NonNull
  public final FrameLayout lStickerContent;

  @NonNull
  public final RichTextEditor rte;

  @NonNull
  public final FrameLayout adFlow;

  private ActivityEditDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull ImageView ivXinQing, @NonNull RecyclerView rvXinQing, @NonNull TextView tvAddTuPian, @NonNull FrameLayout lStickerContent, @NonNull RichTextEditor rte, @NonNull FrameLayout adFlow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.ivXinQing = ivXinQing;
    this.rvXinQing = rvXinQing;
    this.tvAddTuPian = tvAddTuPian;
    this.lStickerContent = lStickerContent;
    this.rte = rte;
    this.adFlow = adFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attaching is done below, so root is this layout's root.
    View root = inflater.inflate(R.layout.activity_edit_diary, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // The root is attached before its children are checked, so if bind throws, the root stays in
      // parent anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDiaryBinding bind(@NonNull View rootView) {
    // Throws with the resource name when a required child view is missing.
    int id;
    // id holds the id of the lookup in progress; each break jumps past the return with id still
    // set, so the message below names the absent view.
    missingId: {
      id = R.id.iv_back;
      // The search covers rootView's descendants, checked child by child. The order of these
      // lookups decides the report: if iv_back and tv_title are both absent, only iv_back is
      // named.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.iv_xin_qing;
      ImageView ivXinQing = ViewBindings.findChildViewById(rootView, id);
      if (ivXinQing == null) {
        break missingId;
      }

      id = R.id.rv_xin_qing;
      RecyclerView rvXinQing = ViewBindings.findChildViewById(rootView, id);
      if (rvXinQing == null) {
        break missingId;
      }

      id = R.id.tv_add_tu_pian;
      TextView tvAddTuPian = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuPian == null) {
        break missingId;
      }

      id = R.id.l_sticker_content;
      FrameLayout lStickerContent = ViewBindings.findChildViewById(rootView, id);
      if (lStickerContent == null) {
        break missingId;
      }

      id = R.id.rte;
      RichTextEditor rte = ViewBindings.findChildViewById(rootView, id);
      if (rte == null) {
        break missingId;
      }

      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups succeed.
      return new ActivityEditDiaryBinding((LinearLayout) rootView, ivBack, tvTitle, tvSave, ivXinQing, rvXinQing, tvAddTuPian, lStickerContent, rte, adFlow);
    }
    // getResourceName yields the full package:type/entry form, so a missing rte gives a message
    // ending in id/rte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
