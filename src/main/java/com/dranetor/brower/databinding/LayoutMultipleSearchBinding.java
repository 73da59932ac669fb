/*
 * Declares the data-binding class for the layout_multiple_search layout and holds its four views
 * with ids as final fields. The static inflate and bind factories get their result from
 * ViewDataBinding, using DataBindingUtil's default component when the caller passes none. The
 * concrete LayoutMultipleSearchBindingImpl finds the views and hands them to the protected
 * constructor.
 */
package com.dranetor.brower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.brower.R;
import com.kyle.baserecyclerview.LRecyclerView;

public abstract class LayoutMultipleSearchBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView list;

  @NonNull
  public final RelativeLayout rlGrid;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlMultipleDelete;

  /**
   * Each view is assigned once here and never reassigned, so callers may hold these references for
   * the life of the binding.
   */
  protected LayoutMultipleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView list, RelativeLayout rlGrid, RelativeLayout rlList,
      RelativeLayout rlMultipleDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rlGrid = rlGrid;
    this.rlList = rlList;
    this.rlMultipleDelete = rlMultipleDelete;
  }

  @NonNull
  public static LayoutMultipleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutMultipleSearchBinding>inflateInternal(inflater, R.layout.layout_multiple_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultipleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutMultipleSearchBinding>inflateInternal(inflater, R.layout.layout_multiple_search, null, false, component);
  }

  public static LayoutMultipleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultipleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view must be the
    // root of layout_multiple_search.
    return (LayoutMultipleSearchBinding)bind(component, view, R.layout.layout_multiple_search);
  }
}
