/*
 * Lists search-criteria titles, and a check mark is shown only on the row whose layout position
 * equals the stored selection. setSelectPro stores the selection and redraws every row. A tap
 * passes the item, the current selection and the tapped row's position to the listener, which must
 * call setSelectPro itself for the check mark to move.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ItemSeniorListBinding;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;

public class SeniorAdapter extends BaseQuickAdapter<SearchCriteriaBean, BaseViewHolder>
{
	ItemSeniorListBinding binding;
	private OnItemClickListener mOnItemClickListener;
	/**
	 * -1 matches no row, so no check mark is shown until a selection is set.
	 */
	int select = -1;
	public SeniorAdapter()
	{
		super(R.layout.item_senior_list);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener)
	{
		mOnItemClickListener = onItemClickListener;
	}

	int pro = 0;
	public void setSelectPro(int pos,int proPo)
	{
		select = pos;
		pro = proPo;
		// Every row is rebound so that the old check mark is hidden and the new one is shown.
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder helper, SearchCriteriaBean data)
	{
		binding = ItemSeniorListBinding.bind(helper.itemView);
		binding.tvTitle.setText(data.getTitle());
		binding.tvTitle.setOnClickListener(v -> {
			if (mOnItemClickListener != null)
			{
				// This passes the stored selection, not the tapped row; the tapped row is the
				// third argument.
				mOnItemClickListener.onItemClick(data, select,helper.getLayoutPosition());
			}
		});
		if (select == helper.getLayoutPosition()){
			binding.ivGou.setVisibility(View.VISIBLE);
		}else {
			binding.ivGou.setVisibility(View.GONE);
		}


	}
	public interface OnItemClickListener
	{
		void onItemClick(SearchCriteriaBean data, int selectPro,int selectPlace);
	}
}
