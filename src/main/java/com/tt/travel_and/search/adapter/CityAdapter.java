/*
 * Binds each CityBean row of a list view, always showing the city name and showing the letter
 * header only on the first row of its section as SideUtil.getPositionForSection reports it.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.search.bean.CityBean;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityBean> {

	public CityAdapter(Context context, int mItemLayoutId, List<CityBean> datas) {
		super(context, mItemLayoutId, datas);
	}

	@Override
	public void convert(ViewHolderHelper helper, CityBean item, int position) {

		//1.拿到各种组件对象
		TextView tv_header = helper.getView(R.id.item_tv_citys_header);
		TextView tv_content = helper.getView(R.id.item_tv_citys_context);

		//2.设置数据
		//拿到所有的数据
		tv_content.setText(item.getCity());

		// Position of the first row in this item's section; equal to position only for that first
		// row.
		int currentSection = SideUtil.getPositionForSection(position, datas);

		if (position == currentSection) {
			//显示header
			tv_content.setVisibility(View.VISIBLE);
			tv_header.setVisibility(View.VISIBLE);
			tv_header.setText(item.getLetterName());
		} else {
			// INVISIBLE rather than GONE keeps the header's space, so every row has the same
			// height.
			tv_header.setVisibility(View.INVISIBLE);
			tv_content.setVisibility(View.VISIBLE);
		}
	}
}
