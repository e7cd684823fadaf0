/*
 * Stand-in for androidx.viewbinding (androidx.databinding:viewbinding), which the registry does not serve.
 * The generated binding classes of the app implement it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
