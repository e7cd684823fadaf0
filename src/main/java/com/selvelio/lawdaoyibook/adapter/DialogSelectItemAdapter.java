/*
 * Binds a list of strings into item_sx_jsfs_popup_layout rows. The one row whose position equals
 * selectPosition gets white text on a main-colour fill. Every other row gets grey text on a light
 * grey fill.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;
import com.dalbelia.basemodule.adapter.BaseAdapter;

import java.util.List;

public class DialogSelectItemAdapter extends BaseAdapter<String> {
    /**
     * Starts at 0, so the first row shows as selected until setSelectPosition is called. An index
     * outside the list highlights no row.
     */
    private int selectPosition;
    public DialogSelectItemAdapter(List<String> list) {
        super(R.layout.item_sx_jsfs_popup_layout, list);
    }

    /**
     * Only stores the index. Rows already on screen keep their colours until the adapter binds
     * them again.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, String item, int itemPosition) {
        ShapeTextView itemTxt = helper.getView(R.id.item_txt);
        itemTxt.setText(item);
        boolean checked = itemPosition == selectPosition;
        itemTxt.setTextColor(ContextCompat.getColor(getContext(),
                checked ? R.color.white :  com.dalbelia.basemodule.R.color.color_656565
        ));
        // intoBackground is what applies the new solid colour to the view.
        itemTxt.getShapeDrawableBuilder().setSolidColor(
                checked ? ContextCompat.getColor(getContext(),com.dalbelia.basemodule.R.color.main_color) :
                        Color.parseColor("#F4F4F4")
        ).intoBackground();
    }
}
