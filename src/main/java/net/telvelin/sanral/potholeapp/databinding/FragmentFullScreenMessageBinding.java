/*
 * Declares the typed view fields and bindable variables for a layout with two text views and a
 * material button, leaving the setters to a generated subclass. The static inflate methods inflate
 * R.layout.fragment_full_screen_message through ViewDataBinding.inflateInternal, and bind attaches
 * to a root that is already inflated; both paths let the data-binding runtime pick the
 * implementation class for that layout. The getters only return the protected fields, which the
 * subclass setters write before they schedule a rebind.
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

import com.google.android.material.button.MaterialButton;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.FullScreenMessageFragment;

/**
 * Binding for fragment_full_screen_message: a title, a message and one action button whose click
 * goes to listeners.onButtonClicked().
 */
public abstract class FragmentFullScreenMessageBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the view passed to the constructor for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected FullScreenMessageFragment.Listeners mListeners;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the three views are
   * the ones it resolved from the layout.
   */
  protected FragmentFullScreenMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setListeners(@Nullable FullScreenMessageFragment.Listeners listeners);

  @Nullable
  public FullScreenMessageFragment.Listeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; in either case the binding wraps the
    // layout's own root view, not root.
    return ViewDataBinding.<FragmentFullScreenMessageBinding>inflateInternal(inflater, R.layout.fragment_full_screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root is detached.
    return ViewDataBinding.<FragmentFullScreenMessageBinding>inflateInternal(inflater, R.layout.fragment_full_screen_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_full_screen_message layout.
   */
  public static FragmentFullScreenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this binding.
    return (FragmentFullScreenMessageBinding)bind(component, view, R.layout.fragment_full_screen_message);
  }
}
