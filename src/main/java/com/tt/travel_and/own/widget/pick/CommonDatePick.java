/*
 * Shows a year-month-day picker limited to the range from now to 365 days ahead, attached to the
 * activity's content view with a custom layout. The built picker is kept in public pvTime, which
 * the cancel and confirm handlers read when tapped. Confirm dismisses the picker, then calls
 * returnData to pass the chosen date to the caller's OnTimeSelectListener.
 */
package com.tt.travel_and.own.widget.pick;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;

import java.util.Calendar;
import java.util.Date;

@Keep
public class CommonDatePick {

    /**
     * Replaced on every show call; public, so callers can reach the latest picker.
     */
    public TimePickerView pvTime;

    public void show(Context context, final OnTimeSelectListener timeSelectListener) {
        // The cast throws if the context is not an Activity.
        Activity activity = (Activity) context;

        //隐藏软件盘
        KeyboardUtils.hideSoftInput(activity);

        // The unit is one day: 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int, so this
        // gives now plus 365 days.
        Date nowDate = TimeUtils.getDateByNow(365, 24 * 3_600 * 1000);
        Calendar afterCal = Calendar.getInstance();
        afterCal.setTime(nowDate);

        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(context, timeSelectListener)
                .setLayoutRes(R.layout.pickerview_common_date, v -> {

                    // The layout must supply tvTitle, btnCancel and btnSubmit, and btnCancel is
                    // bound only as a TextView.
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    TextView tvCancel = v.findViewById(R.id.btnCancel);
                    Button btnSubmit = v.findViewById(R.id.btnSubmit);

                    tvTitle.setText("请选择时间");

                    // 取消
                    tvCancel.setOnClickListener(view -> { pvTime.dismiss(); });

                    // 确定
                    btnSubmit.setOnClickListener(view -> {
                        pvTime.dismiss();
                        pvTime.returnData();
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setItemVisibleCount(5)
                .setContentTextSize(20)//设置内容字体大小
                .setLineSpacingMultiplier(2.f)//间距
                .setRangDate(Calendar.getInstance(), afterCal)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // setType enables only the year, month and day wheels; the range starts at the moment show
        // runs and ends at afterCal.
        pvTime.show();
    }
}
