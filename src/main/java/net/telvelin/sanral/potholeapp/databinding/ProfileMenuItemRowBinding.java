/*
 * Declares the typed binding for profile_menu_item_row. It holds a Chip, a title TextView and a
 * divider view, plus four bindable values: title, info string, ProfileMenu entry and click
 * listener. The setters are abstract so the subclass can record which value changed and rebind.
 * The getters hand back the stored value, or null. The static inflate and bind methods build
 * instances, and the overloads without a component forward DataBindingUtil's default component.
 */
package net.telvelin.sanral.potholeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener;

public abstract class ProfileMenuItemRowBinding extends ViewDataBinding {
  /**
   * Shows the info string and is visible only when that string passes StringUtils.isNotBlank.
   * Clicking it reports the same menu entry as clicking the row.
   */
  @NonNull
  public final Chip cItemCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Written into tvTitle whenever it changes or the whole binding is invalidated.
   */
  @Bindable
  protected String mTitle;

  /**
   * Not displayed. It is handed to the listener on every row or chip click.
   */
  @Bindable
  protected ProfileMenu mMenuItem;

  /**
   * Read at click time. If it is null, clicks on the row and the chip are ignored.
   */
  @Bindable
  protected ProfileMenuItemClickListener mListeners;

  /**
   * Text for the chip. It also decides whether the chip is visible.
   */
  @Bindable
  protected String mInfo;

  protected ProfileMenuItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip cItemCount, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cItemCount = cItemCount;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMenuItem(@Nullable ProfileMenu menuItem);

  @Nullable
  public ProfileMenu getMenuItem() {
    return mMenuItem;
  }

  public abstract void setListeners(@Nullable ProfileMenuItemClickListener listeners);

  @Nullable
  public ProfileMenuItemClickListener getListeners() {
    return mListeners;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ProfileMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes root's layout params but is not added to it.
    return ViewDataBinding.<ProfileMenuItemRowBinding>inflateInternal(inflater, R.layout.profile_menu_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned row is detached, and the caller must add it.
    return ViewDataBinding.<ProfileMenuItemRowBinding>inflateInternal(inflater, R.layout.profile_menu_item_row, null, false, component);
  }

  public static ProfileMenuItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMenuItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from profile_menu_item_row, the layout id used for
    // the lookup.
    return (ProfileMenuItemRowBinding)bind(component, view, R.layout.profile_menu_item_row);
  }
}
