/*
 * Gives typed access to the views of the activity_sub_call layout: a LinearLayout root, a Button,
 * two ClearEditText fields and two TextViews. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind finds each child by ID and returns a binding holding all
 * of them, or throws naming the first ID it could not find. Every field is final and set once in
 * the constructor, so a binding keeps pointing at the same views.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivitySubCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubNext;

  @NonNull
  public final ClearEditText cetSubCall;

  @NonNull
  public final ClearEditText cetSubCallName;

  @NonNull
  public final TextView tvSubCallConnect;

  @NonNull
  public final TextView tvSubCallPrompt;

  public ActivitySubCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubNext,
      @NonNull ClearEditText cetSubCall, @NonNull ClearEditText cetSubCallName,
      @NonNull TextView tvSubCallConnect, @NonNull TextView tvSubCallPrompt) {
    this.rootView = rootView;
    this.btnSubNext = btnSubNext;
    this.cetSubCall = cetSubCall;
    this.cetSubCallName = cetSubCallName;
    this.tvSubCallConnect = tvSubCallConnect;
    this.tvSubCallPrompt = tvSubCallPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than parent, which bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sub_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // The lookup order sets which ID is reported: with btn_sub_next and cet_sub_call both absent,
    // the break happens while id still holds btn_sub_next.
    missingId: {
      id = R.id.btn_sub_next;
      Button btnSubNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSubNext == null) {
        break missingId;
      }

      id = R.id.cet_sub_call;
      ClearEditText cetSubCall = ViewBindings.findChildViewById(rootView, id);
      if (cetSubCall == null) {
        break missingId;
      }

      id = R.id.cet_sub_call_name;
      ClearEditText cetSubCallName = ViewBindings.findChildViewById(rootView, id);
      if (cetSubCallName == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_connect;
      TextView tvSubCallConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_prompt;
      TextView tvSubCallPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallPrompt == null) {
        break missingId;
      }

      return new ActivitySubCallBinding((LinearLayout) rootView, btnSubNext, cetSubCall,
          cetSubCallName, tvSubCallConnect, tvSubCallPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
