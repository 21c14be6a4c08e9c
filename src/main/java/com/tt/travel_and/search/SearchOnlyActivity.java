/*
 * Lets the user type an address, sends each non-empty trimmed input to GDSearchUtil.doSearchQuery
 * with the city code in BaseVariable.searchCityCode, and lists the returned AddressBean results.
 * Every text change calls search(), which records the keyword, and onSearchResult only replaces
 * the list when a non-empty reply carries that same keyword. Tapping an address, or one of its
 * sub-points, passes result code 4610 and that AddressBean to setResultAndFinish. The city label
 * opens CityActivity through cityLauncher, and its result updates the shared city code and name
 * used by later searches.
 */
package com.tt.travel_and.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivitySearchOnlyBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.util.ConvertUtil;
import com.tt.travel_and.own.util.gd.GDLocationUtil;
import com.tt.travel_and.own.util.gd.GDSearchUtil;
import com.tt.travel_and.own.variable.BaseVariable;
import com.tt.travel_and.search.adapter.SearchAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址以及地址搜索选择
 */
public class SearchOnlyActivity extends BaseNetPresenterActivity<ActivitySearchOnlyBinding> implements GDSearchUtil.GDSearchListener {


    /**
     * Read from the "type" extra: "1" and "2" set the home or company hint on the input, and any
     * other value, null included, keeps the layout's own hint.
     */
    public String type;

    public SearchAdapter adapter;
    /**
     * The adapter is built on this same list object, so results are changed in place (clear,
     * addAll) and then notified; assigning a new list here would leave the adapter showing the old
     * one.
     */
    public List<AddressBean> results = new ArrayList<>();

    /**
     * Latest trimmed input, compared in onSearchResult so that replies to older queries are
     * ignored.
     */
    public String keyword;
    /**
     * Stays null when GDLocationUtil has no last location.
     */
    public LatLonPoint location;

    // 选中的地址
    public AddressBean seletedAddress;

    /**
     * The chosen city's code goes into BaseVariable.searchCityCode, which search() passes as the city
     * to every later query. The label shows the city name instead, kept in BaseVariable.searchCityName.
     */
    public ActivityResultLauncher cityLauncher = registerForResult(CityActivity.class, (CityBean cityBean) -> {
        BaseVariable.searchCityCode = cityBean.getCode();
        BaseVariable.searchCityName = cityBean.getCity();
        binding.cityText.setText(cityBean.getCity());
    });

    @Override
    public ActivitySearchOnlyBinding createBinding() {
        return ActivitySearchOnlyBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void handleIntent(Intent intent) {
        this.type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            binding.searchInput.setHint("请输入家的地址");
        } else if ("2".equals(type)) {
            binding.searchInput.setHint("请输入公司地址");
        }
        // The location is only built when a last fix exists; otherwise location keeps its previous
        // value.
        if(GDLocationUtil.getLastLocation()!=null)
        {
            location = new LatLonPoint(GDLocationUtil.getLastLocation().getLatitude(),GDLocationUtil.getLastLocation().getLongitude());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The label falls back to the fixed default when BaseVariable.searchCityName is null or
        // empty.
        binding.cityText.setText(TextUtils.isEmpty(BaseVariable.searchCityName) ? "天津" : BaseVariable.searchCityName);

        // 搜索列表
        adapter = new SearchAdapter(activity,R.layout.item_search,results);
        binding.searchList.setLayoutManager(new LinearLayoutManager(activity));
        binding.searchList.setAdapter(adapter);
        adapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // The parent bean is handed to ConvertUtil.convertSubPoiToAddress with the tapped
                // sub-point, and that same bean object is returned as the result.
                ConvertUtil.convertSubPoiToAddress(addressBean,subPoiItem);
                setResultAndFinish(4610,addressBean);
            }

            @Override
            public void onAddressItemClick(int position) {

                // The position is the one captured when the row was bound, used as an index into
                // results.
                setResultAndFinish(4610,results.get(position));
            }

            @Override
            public void onDeletaItemClick(int position) {

            }


        });


        // 点击
        binding.cancelText.setOnClickListener(this::onBackClick);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; trimming means input of only spaces counts as empty and
                // clears the list.
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 城市
        binding.cityText.setOnClickListener(this::onCityClick);

        // 输入框输入调用高德地址搜索功能，返回变量类型AddressBean，记录每一个地址信息
        binding.searchInput.requestFocus();
    }

    private void onBackClick(View v)
    {
        finish();
    }

    /**
     * 搜索处理
     */
    public final void search(String keyword)
    {
        this.keyword = keyword;
        // Non-empty keywords query page 0 in the selected city; an empty keyword clears the list
        // instead of querying.
        if(!TextUtils.isEmpty(keyword))
        {
            // 地址搜索
            GDSearchUtil.doSearchQuery(keyword, BaseVariable.searchCityCode,0,this);
        }
        else
        {
            clearResults();
        }
    }

    /**
     * 清空数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void clearResults()
    {
        results.clear();
        // Needed because results is the adapter's own backing list and the adapter is not told of
        // the clear otherwise.
        adapter.notifyDataSetChanged();
    }


    /**
     * 地址搜索回调
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSearchResult(List<AddressBean> addresses, int page, String keyword) {
        // Example: typing "ab" then "abc" sends two queries; if the "ab" reply arrives after
        // keyword became "abc", the keywords differ and it is dropped. An empty reply is also
        // ignored, so the previous results stay on screen.
        if(CollectionUtils.isNotEmpty(addresses) && TextUtils.equals(keyword,this.keyword))
        {
            results.clear();
            results.addAll(addresses);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(int code) {

    }

    /**
     * 城市选择跳转
     */
    private void onCityClick(View view) {
        // CityActivity is started with no input; the chosen CityBean comes back through
        // cityLauncher's callback.
        cityLauncher.launch(null);
    }

}
