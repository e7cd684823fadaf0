/*
 * Binds the textview2_layout layout, whose root view is itself the ShapeTextView exposed as
 * itemTxt, so rootView and itemTxt are the same object. inflate inflates the layout, optionally
 * adds it to a parent, and passes it to bind, which does no child lookup.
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

public final class Textview2LayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView itemTxt;

    private Textview2LayoutBinding(@NonNull ShapeTextView rootView,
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
    public static Textview2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Textview2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textview2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Textview2LayoutBinding bind(@NonNull View rootView) {
        // Needed because casting null does not throw, so without this a null root would yield a
        // binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself; a root of any other type throws ClassCastException
        // here.
        ShapeTextView itemTxt = (ShapeTextView) rootView;

        return new Textview2LayoutBinding((ShapeTextView) rootView, itemTxt);
    }
}
