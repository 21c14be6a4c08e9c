/*
 * Renders SwitchCitiesAdapter in a real RecyclerView with three cities parsed from JSON, two of
 * which share the initial B. It checks the bound text, the section headers and the click listener.
 * A row's header is shown only when the row starts a section: the second B row's header is
 * INVISIBLE, while the T row shows T. A click on row 2 followed by a long click on row 0 must
 * reach the listener in that order, each with its position.
 */
package com.tt.travel_and.base.common.adapter.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.main.adapter.SwitchCitiesAdapter;
import com.tt.travel_and.main.bean.SwitchCitiesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    @Test
    public void bindsRowsWithSectionHeadersAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Parsed with Gson, so the JSON field names must match the bean's fields, or the values
        // stay unset.
        List<SwitchCitiesBean> cities = GsonUtils.fromJson("[{\"cityValue\":\"北京\",\"initial\":\"B\"},"
                + "{\"cityValue\":\"保定\",\"initial\":\"B\"},{\"cityValue\":\"天津\",\"initial\":\"T\"}]",
                new TypeToken<List<SwitchCitiesBean>>() {}.getType());
        SwitchCitiesAdapter adapter = new SwitchCitiesAdapter(activity, R.layout.item_city, cities);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicks.add("click " + position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicks.add("long " + position);
                return true;
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idles the main looper so the pending layout pass runs and the list creates and binds its
        // rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // All three rows fit on screen, so each one is a child view; getChildCount counts only the
        // rows laid out.
        assertEquals(3, list.getChildCount());
        assertEquals("保定", text(list, 1, R.id.item_tv_citys_context));
        assertEquals("T", text(list, 2, R.id.item_tv_citys_header));
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.item_tv_citys_header).getVisibility());

        list.getChildAt(2).performClick();
        list.getChildAt(0).performLongClick();
        // The listener must receive both events in the order they happened, each with its
        // position.
        assertEquals(List.of("click 2", "long 0"), clicks);
    }

    /**
     * Looks up a view by id inside the child at index row, which matches the adapter position here
     * because nothing has scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
