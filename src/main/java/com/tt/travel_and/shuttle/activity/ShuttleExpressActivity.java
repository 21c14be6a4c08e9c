/*
 * Hosts the four shuttle booking pages (airport pickup, airport drop-off, station pickup, station
 * drop-off) behind a tab bar and a view pager. handleIntent reads the comma-separated "orderType"
 * extra into orderTypes, and initData then uses that list twice: to choose the starting page and
 * to decide, on each tab tap, whether to switch pages or show a "not open yet" dialog. Code "1"
 * unlocks the two airport tabs and code "2" unlocks the two station tabs.
 */
package com.tt.travel_and.shuttle.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.FragmentAdapter;
import com.tt.travel_and.databinding.ActivityShuttleExpressBinding;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.shuttle.fragment.AirportDropOffFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickupFragment;
import com.tt.travel_and.shuttle.fragment.StationDropOffFragment;
import com.tt.travel_and.shuttle.fragment.StationPickUpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 穿梭快线
 */
public class ShuttleExpressActivity extends BaseNetPresenterActivity<ActivityShuttleExpressBinding> {
    /**
     * Holds the "orderType" extra split on commas. It stays empty when the extra is missing or
     * empty, which sends the pager to the station tabs and makes every tab open the
     * "not open" dialog.
     */
    public List<String> orderTypes = new ArrayList<>();

    @Override
    public void handleIntent(Intent intent) {
        setBarTitle("穿梭快线");
        initGoBack();

        String orderType = intent.getStringExtra("orderType");

        //orderType加到orderTypes
        if (ObjectUtils.isNotEmpty(orderType)) {
            // For example, "1,2" becomes ["1","2"]. Arrays.asList returns a fixed-size list, so
            // the list is only read afterwards.
            orderTypes = Arrays.asList(orderType.split(","));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab order must match the fragment order below, because onTabSelect uses the same
        // position as both the tab index and the pager page.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("接机"));
        mTabEntities.add(new TabEntity("送机"));
        mTabEntities.add(new TabEntity("接站"));
        mTabEntities.add(new TabEntity("送站"));

        //添加fragment
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AirportPickupFragment());
        fragments.add(new AirportDropOffFragment());
        fragments.add(new StationPickUpFragment());
        fragments.add(new StationDropOffFragment());

        //初始化tabLayout
        binding.tabLayout.setTabData(mTabEntities);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        //orderTypes中没有"1"时，设置viewPager 为接站页面
        boolean scheduleMode3 = true;
        // Without code "1" the pager opens on station pickup at index 2. For example, orderType
        // "2" leaves scheduleMode3 true and selects page 2, while "1" or "1,2" stays on page 0.
        for (String scheduleMode : orderTypes) {
            if ("1".equals(scheduleMode)) {
                scheduleMode3 = false;
                break;
            }
        }

        if (scheduleMode3) {
            binding.viewPager.setCurrentItem(2);
        }

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            /**
             * 对话框标题样式
             */
            private void applyTitleStyle(TitleParams params) {
                //Title文本大小 单位sp
                params.textSize = 16;
                //Title文本颜色
                params.textColor = getResources().getColor(R.color.black_323854);
            }

            /**
             * 对话框按钮文本颜色和大小
             */
            private void applyButtonStyle(ButtonParams params) {
                //按钮文本大小 单位sp
                params.textSize = 14;
                //按钮文本颜色
                params.textColor = getResources().getColor(R.color.blue_3D7BFB);
            }

            @Override
            public void onTabSelect(int position) {
                // Hides any keyboard left open by the page being left.
                KeyboardUtils.hideSoftInput(activity);

                boolean tabOpen = false;

                // Tabs 0 and 1 need code "1", tabs 2 and 3 need code "2". Any other position
                // leaves tabOpen false and shows the dialog.
                if (position == 0 || 1 == position) {
                    for (String scheduleMode : orderTypes) {
                        if ("1".equals(scheduleMode)) {
                            tabOpen = true;
                            break;
                        }
                    }

                } else if (2 == position || 3 == position) {
                    for (String scheduleMode : orderTypes) {
                        if ("2".equals(scheduleMode)) {
                            tabOpen = true;
                            break;
                        }
                    }
                }

                // Only an unlocked tab moves the pager. For example, with orderTypes ["2"],
                // tapping position 1 finds no "1", so the pager stays where it is and the dialog
                // appears.
                if (tabOpen){
                    binding.viewPager.setCurrentItem(position);
                } else {
                    // The positive button's listener returns true, and the dialog uses the title
                    // and button styles above.
                    new CircleDialog.Builder()
                            .setRadius(15)
                            .setWidth(0.8f)
                            .setTitle("\n该区域暂未开放\n")
                            .configTitle(params -> applyTitleStyle(params))
                            .setPositive("确定", v -> true)
                            .configPositive(params -> applyButtonStyle(params))
                            .show(ShuttleExpressActivity.this.getSupportFragmentManager());
                }
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public ActivityShuttleExpressBinding createBinding() {
        return ActivityShuttleExpressBinding.inflate(getLayoutInflater());
    }
}
