/*
 * Binds HomeFun entries into rv_item_home_fun cells showing each entry's name and icon. A click on
 * a cell is passed to the adapter's own listener along with the entry and its position. The entry
 * named 查失信人 shows the Lottie view in place of the static image.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.HomeFun;

/**
 * @Decsription: 法律分类
 */
public class NewHomeFunAdapter extends BaseQuickAdapter<HomeFun, QuickViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeFun fun) {
        // Marks the holder as not recyclable, so RecyclerView does not put it in the pool to reuse
        // for another position.
        holder.setIsRecyclable(false);
        TextView tv_law_type_name = holder.itemView.findViewById(R.id.tv_law_type_name);
        ImageView iv_law_type_icon = holder.itemView.findViewById(R.id.iv_law_type_icon);
        LottieAnimationView iv_law_type_icon2 = holder.itemView.findViewById(R.id.iv_law_type_icon2);

        // A null entry leaves the cell as inflated, with no text, icon or click listener set.
        if (fun != null) {
            tv_law_type_name.setText(fun.getName());
            // The static icon is set even for the entry that hides it below.
            iv_law_type_icon.setImageResource(fun.getIconId());

            // Exact string match on the name. getName must be non-null here, or equals throws.
            if (fun.getName().equals("查失信人")) {
                iv_law_type_icon.setVisibility(View.GONE);
                iv_law_type_icon2.setVisibility(View.VISIBLE);
            }else {
                iv_law_type_icon.setVisibility(View.VISIBLE);
                iv_law_type_icon2.setVisibility(View.GONE);
            }

            // The listener captures the entry and the position passed to this bind, and reads
            // mOnItemClickListener at click time.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(fun, position);
                }
            });
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home_fun, parent, false);
        return new QuickViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(HomeFun fun, int position);
    }
}
