/*
 * List-view adapter that binds each SubPoiItem of a search result to one grid cell, showing only
 * its sub-name.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.listview.ViewHolderHelper;

import java.util.List;

public class SearchSubPoiAdapter extends CommonAdapter<SubPoiItem> {

	public SearchSubPoiAdapter(Context context, int mItemLayoutId, List<SubPoiItem> datas) {
		super(context, mItemLayoutId, datas);
	}

	@Override
	public void convert(ViewHolderHelper helper, SubPoiItem item, int position) {
		helper.setText(R.id.item_tv_search_subpoi,item.getSubName());
	}
}
