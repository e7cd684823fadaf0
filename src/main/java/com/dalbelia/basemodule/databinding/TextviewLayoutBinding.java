/*
 * Binds the textview_layout layout, where the root is the ShapeTextView itself and is exposed both
 * as the root and as itemTxt. The inflate overloads inflate the layout, add it to a parent only
 * when asked, and pass it to bind, which performs no child search.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalbelia.basemodule.R;

public final class TextviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView itemTxt;

    private TextviewLayoutBinding(@NonNull ShapeTextView rootView,
            @NonNull ShapeTextView itemTxt) {
        this.rootView = rootView;
        this.itemTxt = itemTxt;
    }

    @NonNull
    @Override
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewLayoutBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check is what stops a null root from producing a
        // binding of nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is looked up; the root itself must be a ShapeTextView or this cast throws
        // ClassCastException.
        ShapeTextView itemTxt = (ShapeTextView) rootView;

        return new TextviewLayoutBinding((ShapeTextView) rootView, itemTxt);
    }
}
