/*
 * Declares the binding for the fragment_work_request_created layout: four final view references
 * plus two bindable variables, a WorkRequest and a WorkRequestCreatedFragment.Listeners. The
 * static inflate overloads build that layout, and bind wraps a view that already holds it; both
 * return this type. The setters are abstract so the concrete subclass can flag dirty state and
 * schedule a rebind. The getters here just return the last value stored in the protected fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.fragment.WorkRequestCreatedFragment;
import net.telvelin.sanral.potholeapp.model.WorkRequest;

public abstract class FragmentWorkRequestCreatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvIssueNumberTitle;

  /**
   * Written only through setWorkRequest in the subclass; null is accepted and is read back
   * unchanged by getWorkRequest.
   */
  @Bindable
  protected WorkRequest mWorkRequest;

  @Bindable
  protected WorkRequestCreatedFragment.Listeners mListeners;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observed slots the base class reserves for this binding.
   */
  protected FragmentWorkRequestCreatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, LottieAnimationView lottieAnimation,
      TextView tvConfirmationTitle, TextView tvIssueNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lottieAnimation = lottieAnimation;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvIssueNumberTitle = tvIssueNumberTitle;
  }

  public abstract void setWorkRequest(@Nullable WorkRequest workRequest);

  @Nullable
  public WorkRequest getWorkRequest() {
    return mWorkRequest;
  }

  public abstract void setListeners(@Nullable WorkRequestCreatedFragment.Listeners listeners);

  @Nullable
  public WorkRequestCreatedFragment.Listeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static FragmentWorkRequestCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkRequestCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWorkRequestCreatedBinding>inflateInternal(inflater, R.layout.fragment_work_request_created, null, false, component);
  }

  @NonNull
  public static FragmentWorkRequestCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkRequestCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkRequestCreatedBinding>inflateInternal(inflater, R.layout.fragment_work_request_created, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentWorkRequestCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkRequestCreatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from fragment_work_request_created.
    return (FragmentWorkRequestCreatedBinding)bind(component, view, R.layout.fragment_work_request_created);
  }
}
