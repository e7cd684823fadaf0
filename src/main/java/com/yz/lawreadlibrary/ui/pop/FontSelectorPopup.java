/*
 * Shows a popup with a one-column list of the file names in the assets "font" folder, followed by
 * a default-font entry. Tapping a row marks it selected and stores its text. The confirm button
 * passes the asset path of a picked font to confirm, or calls cancel when no font or the default
 * entry is picked. Every button then closes the popup, and subclasses decide what cancel and
 * confirm do.
 */
package com.yz.lawreadlibrary.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.adapter.FontAdapter;
import com.yz.lawreadlibrary.databinding.PopupFontSelectorBinding;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class FontSelectorPopup extends BasePopupWindow {

    public FontSelectorPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_font_selector);
    }
    PopupFontSelectorBinding binding;
    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupFontSelectorBinding.bind(contentView);
        fontPath = "font";
        SharedPrefUtil.getString("txtFont");
        String[] str = null;
        try {
            // If listing the assets throws, the list is never filled or wired, but the buttons
            // below still work and only lead to cancel.
            str = getContext().getAssets().list(fontPath);
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                mList.add(str[i]);
            }
            // Last entry stands for the system default font
            mList.add("默认字体");
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(manager);
            FontAdapter fontAdapter = new FontAdapter();
            binding.recyclerView.setAdapter(fontAdapter);
            fontAdapter.setList(mList);
            fontAdapter.setOnItemClickListener(new FontAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String content, int pos) {
                    fontAdapter.setSelectPos(pos);
                    fontAdapter.setList(mList);
                    FontSelectorPopup.this.content = content;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.tvZxx.setOnClickListener(v -> {
            // With no tap, content is null and this calls cancel; tapping "a.ttf" leads to
            // confirm("font/a.ttf").
            if (TextUtils.isEmpty(content) || content.equals("默认字体")) {
                cancel();
            } else {
                confirm(fontPath + "/" + content);
            }
            // Runs after either branch, so confirming and cancelling both close the popup.
            dismiss();
        });
        // Both this button and the next one ignore any selection and always cancel.
        binding.btJump.setOnClickListener(v -> {
            cancel();
            dismiss();
        });
        binding.ivQux.setOnClickListener(v -> {
            cancel();
            dismiss();
        });
    }

    private String fontPath;
    /**
     * Text of the last tapped row; it stays null until a row is tapped.
     */
    private String content;


    public abstract void cancel();

    public abstract void confirm(String filePath);
}
