package com.dranetor.brower.databinding;

import android.view.View;
import android.widget.TextView;
import com.dranetor.brower.views.CanEditTextVIew;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_immediate_record. The fields are the views with ids in that
 * layout, passed in by the generated subclass.
 */
public abstract class ItemImmediateRecordBinding extends ViewDataBinding {
  @NonNull
  public final CanEditTextVIew tvUrl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReVisit;

  protected ItemImmediateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CanEditTextVIew tvUrl,
      TextView tvTime,
      TextView tvDelete,
      TextView tvReVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUrl = tvUrl;
    this.tvTime = tvTime;
    this.tvDelete = tvDelete;
    this.tvReVisit = tvReVisit;
  }
}
