/*
 * Shows a dialog listing the files of an assets folder, with the radio button checked on the name
 * equal to the saved "txtFont" preference. Tapping a row passes folder + "/" + name to the
 * listener and closes the dialog. The positive button asks the listener for the default font
 * instead. The dialog itself is built only by show(), so setListener (which adds the positive
 * button) and setPath must be called before it.
 */
package com.yz.lawreadlibrary.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yz.lawreadlibrary.R;
import com.dalbelia.basemodule.adapter.BaseAdapter;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FontSelector {

    private AlertDialog.Builder builder;
    private OnThisListener thisListener;
    private AlertDialog alertDialog;
    private String fontPath;
    private final Context context;
    private BaseAdapter<String> adapter;

    public FontSelector(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recycler_font, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        builder.setView(view);
        builder.setTitle(R.string.title_select_font);
        builder.setNegativeButton("取消", null);
        // The default folder is listed below; setPath lists its own folder in its place, so the
        // listed names always belong to the folder passed to the listener.
        fontPath = "font";
        // The preference is read once here and compared against bare file names, so a later change
        // to it only shows up in a new selector.
        String txtFont = SharedPrefUtil.getString("txtFont");
        try {
            List<String> fontList = Arrays.asList(context.getAssets().list(fontPath));
            recyclerView.setAdapter(adapter = new BaseAdapter<String>(R.layout.item_font, fontList) {
                @Override
                public void convert(BaseViewHolder helper, String item, int position) {
                    TextView tvFont = helper.getView(R.id.tv_font);
                    RadioButton isChecked = helper.getView(R.id.iv_checked);
                    tvFont.setText(item);
                    if (TextUtils.equals(item, txtFont)) {
                        isChecked.setChecked(true);
                    } else
                        isChecked.setChecked(false);
                    helper.itemView.setOnClickListener(v->{
                        // fontPath is read at tap time, so a folder set later with setPath is the
                        // one reported. alertDialog is only set by show().
                        if (thisListener != null) thisListener.setFontPath(fontPath + "/" + item);
                        alertDialog.dismiss();
                    });
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public FontSelector setListener(OnThisListener onThisListener) {
        this.thisListener = onThisListener;
        // The button is added to the builder, so it appears only if setListener runs before
        // show().
        builder.setPositiveButton(R.string.default_font, (dialog, which) -> {
            onThisListener.setDefault();
         });
        return this;
    }

    public FontSelector setPath(String path) {
        this.fontPath = path;
        try {
            if (adapter != null) {
                // Replaces the shown names with the new folder's entries, while the checked-name
                // test still uses the preference read in the constructor.
                adapter.setNewInstance(Arrays.asList(context.getAssets().list(fontPath)));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }

    public FontSelector create() {
        builder.create();
        return this;
    }

    public void show() {
        // The dialog is kept so a row tap can dismiss it. Each call builds a new dialog from the
        // builder.
        alertDialog = builder.show();
    }

    public interface OnThisListener {
        void setFontPath(String FontPath);

        void setDefault();
    }

}
