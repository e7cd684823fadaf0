/*
 * Binds the date_select_dialog layout, whose root is a ShapeConstraintLayout holding the
 * DatePicker date_picker and the text views tv_cancel_btn and tv_confirm_btn. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * looks the children up in the order picker, cancel, confirm, and throws a NullPointerException
 * naming the first missing one; otherwise the returned binding exposes them under camel-case field
 * names.
 */
package com.dalbelia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalbelia.basemodule.R;

public final class DateSelectDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final AppCompatTextView tvCancelBtn;

    @NonNull
    public final AppCompatTextView tvConfirmBtn;

    private DateSelectDialogBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull DatePicker datePicker, @NonNull AppCompatTextView tvCancelBtn,
            @NonNull AppCompatTextView tvConfirmBtn) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.tvCancelBtn = tvCancelBtn;
        this.tvConfirmBtn = tvConfirmBtn;
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params from the parent
        // without adding it; the addView below does the adding, and needs a non-null parent.
        View root = inflater.inflate(R.layout.date_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateSelectDialogBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // Ids are snake_case while fields are camelCase.
            id = R.id.date_picker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel_btn;
            AppCompatTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.tv_confirm_btn;
            AppCompatTextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmBtn == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the root is not a ShapeConstraintLayout.
            return new DateSelectDialogBinding((ShapeConstraintLayout) rootView, datePicker,
                    tvCancelBtn, tvConfirmBtn);
        }
        // For example, a layout lacking only tv_confirm_btn breaks out with id set to that id, so
        // its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
