package com.dranetor.brower.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_choose_simulation. The fields are the views with ids in that
 * layout, passed in by the generated subclass.
 */
public abstract class ItemChooseSimulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserAgent;

  protected ItemChooseSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserAgent = tvUserAgent;
  }
}
