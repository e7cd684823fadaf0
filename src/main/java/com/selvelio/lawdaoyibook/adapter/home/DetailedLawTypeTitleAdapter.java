/*
 * Binds a vertical list of titles in which the selected row and its two neighbors get shaped
 * backgrounds with rounded corners facing the selection. setSelectPosition stores the index that
 * convert compares against each row's layout position; it does not refresh anything, so the caller
 * has to redraw the rows afterward. Only the selected row gets bold text in the main color.
 */
package com.selvelio.lawdaoyibook.adapter.home;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.entity.home.HomeData2Result;
import com.dalbelia.basemodule.R;

/**
 * 法种内页 标题列表
 */
public class DetailedLawTypeTitleAdapter extends BaseQuickAdapter<HomeData2Result, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is drawn selected until another index is set.
     */
    private int selectPosition;
    private final int tvSelectColor = ContextCompat.getColor(App.sApp, R.color.main_color);
    private final int tvUnselectColor = ContextCompat.getColor(App.sApp, R.color.color_656565);
    private final int tvSelectBgColor = Color.WHITE;
    private final int tvUnselectBgColor = ContextCompat.getColor(App.sApp, com.selvelio.lawdaoyibook.R.color.cl_f9f9f9);

    public DetailedLawTypeTitleAdapter() {
        super(com.selvelio.lawdaoyibook.R.layout.rv_item_home_law_detailed_type_title);
    }

    /**
     * Setting the same index again changes nothing, and in either case no redraw is triggered
     * here.
     */
    public void setSelectPosition(int selectPosition) {
        if (this.selectPosition != selectPosition) {
            this.selectPosition = selectPosition;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeData2Result dataResult) {
        final int position = holder.getLayoutPosition();
        // The holder is kept out of recycling, so backgrounds painted for one position are not
        // reused for another row; rows that match none of the branches below keep the layout's own
        // background.
        holder.setIsRecyclable(false);
        ShapeTextView tvLawType = holder.getView(com.selvelio.lawdaoyibook.R.id.tv_law_type);
        ShapeLinearLayout bgLayout = holder.getView(com.selvelio.lawdaoyibook.R.id.bg_layout);
        tvLawType.setText(dataResult.getTitle());
        // With selectPosition 3: row 4, just below, gets a rounded top-right corner; row 2, just
        // above, a rounded bottom-right corner; row 3 itself rounded left corners, with the text
        // and layout colors swapped. The branches are exclusive, so each row matches at most one.
        if ((position - 1) == selectPosition) {
            tvLawType.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F6F6F6"))
                    .setTopRightRadius(20)
                    .intoBackground();
            bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground();
        } else if ((position + 1) == selectPosition) {
            tvLawType.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F6F6F6"))
                    .setBottomRightRadius(20)
                    .intoBackground();
            bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground();
        } else if (position == selectPosition) {
            tvLawType.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setTopLeftRadius(20)
                    .setBottomLeftRadius(20)
                    .intoBackground();
            bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F6F6F6"))
                    .intoBackground();
        }
        // Color and weight depend on exact equality only, so neighbor rows stay in the unselected
        // style.
        tvLawType.setTextColor(position == selectPosition ? tvSelectColor : tvUnselectColor);
        tvLawType.setTypeface(position == selectPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

    }
}
