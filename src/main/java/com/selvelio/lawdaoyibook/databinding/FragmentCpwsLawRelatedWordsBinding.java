/*
 * Binds the fragment_cpws_law_related_words layout, rooted at a LinearLayout, to its two required
 * children, a RecyclerView and a TextView. inflate creates the tree and calls bind. bind looks up
 * both children by id, throws naming whichever is missing first, and otherwise builds the
 * instance.
 */
package com.selvelio.lawdaoyibook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvelio.lawdaoyibook.R;

public final class FragmentCpwsLawRelatedWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLawCpwsContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after both lookups returned views, so neither field is null.
   */
  private FragmentCpwsLawRelatedWordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLawCpwsContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLawCpwsContent = rvLawCpwsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpwsLawRelatedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpwsLawRelatedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; if attachToParent is true
    // while parent is null, the following addView throws.
    View root = inflater.inflate(R.layout.fragment_cpws_law_related_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpwsLawRelatedWordsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // rv_law_cpws_content is checked before tv_title, so if both are absent the message names
    // rv_law_cpws_content.
    missingId: {
      id = R.id.rv_law_cpws_content;
      RecyclerView rvLawCpwsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLawCpwsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentCpwsLawRelatedWordsBinding((LinearLayout) rootView, rvLawCpwsContent,
          tvTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
