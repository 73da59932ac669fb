/*
 * Holds references to the five views that have ids in the multiple-record item layout. They are
 * received from the Impl subclass, which finds them when the layout is bound, so callers read
 * these fields instead of looking views up by id.
 */
package com.dranetor.brower.databinding;

import android.view.View;
import android.widget.TextView;
import com.dranetor.brower.views.CanEditTextVIew;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_multiple_record. The fields are the views with ids in that
 * layout, passed in by the generated subclass.
 */
public abstract class ItemMultipleRecordBinding extends ViewDataBinding {
  /**
   * tvKeyword is the custom CanEditTextVIew type, unlike the plain TextView fields below it.
   */
  @NonNull
  public final CanEditTextVIew tvKeyword;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReVisit;

  /**
   * Parameters arrive in the order of the subclass's bindings array, indexes 1 to 5. A new view id
   * in the layout therefore needs a matching parameter and assignment here.
   */
  protected ItemMultipleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CanEditTextVIew tvKeyword,
      TextView tvType,
      TextView tvTime,
      TextView tvDelete,
      TextView tvReVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.tvType = tvType;
    this.tvTime = tvTime;
    this.tvDelete = tvDelete;
    this.tvReVisit = tvReVisit;
  }
}
