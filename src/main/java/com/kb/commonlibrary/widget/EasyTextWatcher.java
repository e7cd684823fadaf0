/* Missing from the first commit; written from its callers: a TextWatcher whose callbacks all do
 * nothing, so callers override only the one they need. */
package com.kb.commonlibrary.widget;

import android.text.Editable;
import android.text.TextWatcher;

public class EasyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
