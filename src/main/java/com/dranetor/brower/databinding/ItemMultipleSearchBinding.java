/*
 * Holds references to the six views that have ids in the multiple-search item layout: three text
 * views, a LinearLayout, a ProgressBar and an ImageView. The Impl subclass finds them at bind time
 * and passes them to the constructor, so callers use these fields directly rather than looking
 * views up by id.
 */
package com.dranetor.brower.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_multiple_search. The fields are the views with ids in that
 * layout, passed in by the generated subclass.
 */
public abstract class ItemMultipleSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * The only ProgressBar in the layout binding; unlike the text fields, its type is not a
   * TextView.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Parameter order follows the subclass's bindings array, indexes 1 to 6; adding a view with an
   * id means adding a parameter here in the same position.
   */
  protected ItemMultipleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvKeyword,
      TextView tvUrl,
      LinearLayout llWeb,
      ProgressBar progressBar,
      ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvKeyword = tvKeyword;
    this.tvUrl = tvUrl;
    this.llWeb = llWeb;
    this.progressBar = progressBar;
    this.imgDelete = imgDelete;
  }
}
