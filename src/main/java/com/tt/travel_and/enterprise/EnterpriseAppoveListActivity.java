/*
 * Hosts two pages, one for the user's own applications and one for requests awaiting their
 * approval, in a ViewPager with a matching tab bar. handleIntent reads an optional starting page,
 * and initData builds the tabs and fragments in the same order, so tab index i and page index i
 * refer to the same content. Two listeners keep the tab bar and the pager in step whichever one
 * the user touches, and the starting page is applied last, after both listeners are in place.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and.base.common.adapter.FragmentAdapter;
import com.tt.travel_and.databinding.ActivityEnterpriseAppoveListBinding;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAppoveListActivity extends BaseNetPresenterActivity<ActivityEnterpriseAppoveListBinding> {
    /**
     * Page index from the "pos" extra; -1 means the extra was missing and the pager stays on its
     * first page.
     */
    public int startPosition;

    @Override
    public ActivityEnterpriseAppoveListBinding createBinding() {
        return ActivityEnterpriseAppoveListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        startPosition = intent.getIntExtra("pos", -1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setBarTitle("申请与审批");
        initGoBack();

        // Tab order must match the fragment order below, since both listeners map positions one to
        // one: 0 is the apply page and 1 is the approve page.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("申请"));
        tabs.add(new TabEntity("审批"));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EnterpriseApplyFragment());
        fragments.add(new EnterpriseAppoveFragment());

        binding.tabLayout.setTabData(tabs);
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        // A tab tap moves the pager; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // A swipe moves the tab highlight, which closes the loop with the tab listener above.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the page listener is registered, so the tab bar follows the programmatic
        // jump. For example, "pos" 1 opens the approve page with its tab selected.
        if (-1 != startPosition) {
            binding.viewPager.setCurrentItem(startPosition);
        }

    }
}
