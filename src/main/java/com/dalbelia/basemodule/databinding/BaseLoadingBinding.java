/*
 * Binds the base_loading layout, a LinearLayoutCompat root with a LottieAnimationView named lottie
 * and a text view tvMessage. The inflate overloads inflate that layout, optionally add the root to
 * a parent, and delegate to bind. bind looks up lottie and then tvMessage; the first that is
 * missing ends the lookup and its resource name goes into the thrown NullPointerException, so a
 * returned binding always has both views.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalbelia.basemodule.R;

public final class BaseLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tvMessage;

    private BaseLoadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LottieAnimationView lottie, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.lottie = lottie;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLoadingBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Cast fails with ClassCastException unless the root is a LinearLayoutCompat.
            return new BaseLoadingBinding((LinearLayoutCompat) rootView, lottie, tvMessage);
        }
        // id is left at the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
