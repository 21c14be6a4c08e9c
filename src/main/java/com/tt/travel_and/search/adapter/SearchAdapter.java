/*
 * RecyclerView adapter for address search results: each row shows address and street text, hides
 * the divider on the first row, and shows a grid of sub-points when the bean has any. Row taps and
 * grid taps go to the single itemClickListener set through setOnSubPoiItemClickListener; with no
 * listener set, taps do nothing.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.widget.NoScrollGridView;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class SearchAdapter extends CommonAdapter<AddressBean> {

	public SearchAdapter(Context context, int layoutId, List<AddressBean> datas) {
		super(context, layoutId, datas);
	}

	/**
	 * Replaced on every bind of a row with sub-points, so it only refers to the most recently
	 * bound row's grid adapter.
	 */
	public SearchSubPoiAdapter subPoiAdapter;

	@Override
	public void convert(ViewHolder holder, AddressBean bean, int position) {
		// Divider view is hidden for position 0 and shown for every later row.
		holder.setVisible(R.id.item_v_search,position != 0)
				.setText(R.id.item_tv_search_address, bean.getAddress())//搜索地址
				.setText(R.id.item_tv_search_subaddress, bean.getSubaddress());//详细地址
		NoScrollGridView grid = holder.getView(R.id.item_nsg_search_sub_point);
		// Reset to GONE on every bind because rows are recycled; otherwise a row reused from a
		// bean with sub-points would keep showing the old grid.
		grid.setVisibility(View.GONE);
		if(CollectionUtils.isNotEmpty(bean.getSubPoiItems())){
			subPoiAdapter = new SearchSubPoiAdapter(context, R.layout.item_search_subpoi, bean.getSubPoiItems());
			grid.setAdapter(subPoiAdapter);
			grid.setVisibility(View.VISIBLE);
			grid.setOnItemClickListener((parent, view, position1, id) -> {
				if (itemClickListener != null) {
					// The tapped grid index selects the sub-point from the same bean's list, and
					// the parent bean is passed along with it.
					itemClickListener.onSubPoiItemClick(bean, bean.getSubPoiItems().get(position1));
				}
			});
		}

		holder.setOnClickListener(R.id.item_rl_searh_all, v -> {
			if(itemClickListener!=null){
				// Reports the adapter position captured at bind time, which the activity uses to
				// index its results list.
				itemClickListener.onAddressItemClick(position);
			}
		});
	}

	public onSubPoiItemClickListener itemClickListener;

	public interface onSubPoiItemClickListener {
		void onSubPoiItemClick(AddressBean addressBean,SubPoiItem item);

		void onAddressItemClick(int position);

		void onDeletaItemClick(int position);

	}

	public void setOnSubPoiItemClickListener(onSubPoiItemClickListener listener){
		this.itemClickListener = listener;
	}
}
