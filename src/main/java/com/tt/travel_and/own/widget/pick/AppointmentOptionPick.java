/*
 * Wraps the pickerview options picker for one-, two- and three-level wheels, each attached to the
 * activity's content view with a custom layout. Its submit button doubles as a live readout of the
 * current selection. Every show method builds a new picker into pvOptions and rebinds the button
 * fields from the inflated layout, so only the latest picker's views are tracked. The change
 * listener and the layout callback both write the button text. Submit dismisses the picker, then
 * calls returnData to hand the selection to the caller's listener. Nothing is shown when a
 * required option list is empty.
 */
package com.tt.travel_and.own.widget.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tt.travel_and.R;

import java.util.List;

@Keep
public class AppointmentOptionPick {

    /**
     * Replaced on every show call; the click handlers read it when tapped, so they act on the
     * picker built last.
     */
    private OptionsPickerView<String> pvOptions;
    private Button mCancelBtn;
    /**
     * Null until a layout callback has run, which is why the change listeners check it before
     * writing.
     */
    private Button mSubmitBtn;
    private TextView mTitle;
    /**
     * Title and subtitle are bound only by showShuttleExpress.
     */
    private TextView mSubtitle;

    /**
     * Passes null for both lower levels, so the readout expression in the five-argument show hits
     * a null list and the button always falls back to 已选时间.
     */
    public void show(Context context, List<String> options, final OnOptionsSelectListener optionsSelectListener) {
        show(context, options, null, null, optionsSelectListener);
    }

    /**
     * Two-level picker whose readout is the level-one entry without 点, a colon, then the level-two
     * entry without 分.
     */
    @SuppressLint("SetTextI18n")
    public void showHourAndMinute(Context context, final List<String> options, final List<List<String>> options1,final OnOptionsSelectListener optionsSelectListener) {
        // The cast throws if the context is not an Activity, and nothing here catches it.
        Activity activity = (Activity) context;

        //隐藏软件盘
        KeyboardUtils.hideSoftInput(activity);
        //选项选择器
        pvOptions = new OptionsPickerBuilder(context, optionsSelectListener)
                //监听选项切换事件
                .setOptionsSelectChangeListener((options1Pos, options2Pos, options3Pos) -> {
                    if (mSubmitBtn != null) {
                        try {
                            // Example: level one "9点" and level two "30分" at the chosen positions
                            // give the button text "9:30".
                            mSubmitBtn.setText(options.get(options1Pos)
                                    .replace("点", "") + ":" +
                                    options1.get(options1Pos).get(options2Pos).replace("分", ""));
                        } catch (Exception e) {
                            // An index out of range or a null row lands here and shows a fixed
                            // label instead.
                            e.printStackTrace();
                            mSubmitBtn.setText("已选时间");
                        }
                    }
                })
                //设置自定义布局
                .setLayoutRes(R.layout.pickerview_appointment_option, v -> {
                    mCancelBtn = v.findViewById(R.id.btnCancel);
                    mSubmitBtn = v.findViewById(R.id.btnSubmit);
                    try {
                        // Initial readout uses the first entry of each level, in the same format
                        // as the change listener.
                        mSubmitBtn.setText(options.get(0)
                                .replace("点", "") + ":" +
                                options1.get(0).get(0).replace("分", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mSubmitBtn.setText("已选时间");
                    }
                    mCancelBtn.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                    });
                    mSubmitBtn.setOnClickListener(v12 -> {
                        pvOptions.dismiss();
                        // returnData passes the current wheel positions to the
                        // OnOptionsSelectListener given to the builder.
                        pvOptions.returnData();
                    });
                }).setItemVisibleCount(5)//默认设置显示的个数
                .setContentTextSize(20)//设置内容字体大小
                .setLineSpacingMultiplier(2.f)//间距
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Both levels must be non-empty; otherwise the picker is built but never shown.
        if (CollectionUtils.isNotEmpty(options) && CollectionUtils.isNotEmpty(options1)) {
            pvOptions.setPicker(options, options1);
            pvOptions.show();
        }
    }

    /**
     * Callback for showShuttleExpress: onItemClick runs when submit calls returnData, and onCancel
     * runs from the cancel button.
     */
    public interface onShuttleExpressListener{
        //接口中的方法 代表返回的视图view
        void onItemClick(int options1, int option2, int options3,View view);
        void onCancel(View view);
    }

    // 向外提供两个参数配置选择
    public void showShuttleExpress(Context context,final List<String> options, onShuttleExpressListener listener) {
        // Type "0" matches no branch, so the title keeps its layout text and submit reads 确定.
        showShuttleExpress(context,options,"0",listener);
    }

    // type 1：航班；2：起飞日期；3：出站口；4：上车点；5：航站楼；6：送站口
    public void showShuttleExpress(Context context,final List<String> options,final String type, onShuttleExpressListener listener){
        // The cast throws if the context is not an Activity.
        Activity activity = (Activity) context;
        //隐藏软件盘
        KeyboardUtils.hideSoftInput(activity);
        //选项选择器
        pvOptions = new OptionsPickerBuilder(context, (option1, option2, option3, v) -> {
            // The listener must be non-null, because it is called without a check on every
            // confirmed selection.
            listener.onItemClick(option1, option2, option3,v);
        }).setOptionsSelectChangeListener((options1Pos, options2Pos, options3Pos) -> {
            if (mSubmitBtn != null){
                // Only types 1 and 2 update the readout as the wheel moves; other types keep 确定.
                if ("1".equals(type)){
                    mSubmitBtn.setText("航班"+options.get(options1Pos));
                }else if ("2".equals(type)){
                    // Keeps the text before the first space, so "X Y" shows "X"; an entry with no
                    // space shows whole.
                    String[] messages = options.get(options1Pos).split(" ");
                    mSubmitBtn.setText(messages[0]);
                }
            }
        }).setLayoutRes(R.layout.pickerview_appointment_option, v -> {
            mTitle = v.findViewById(R.id.optionspicker_title);
            mSubtitle = v.findViewById(R.id.optionspicker_subtitle);
            mCancelBtn = v.findViewById(R.id.btnCancel);
            mSubmitBtn = v.findViewById(R.id.btnSubmit);
            // Default label, overwritten for types 1 and 2 by the first entry when options is
            // non-empty.
            mSubmitBtn.setText("确定");

            if ("1".equals(type)){
                mTitle.setText("请选择用车时间");
                // Reads options.get(0) before the emptiness check below, so it is guarded here
                // for types 1 and 2.
                if (CollectionUtils.isNotEmpty(options)) {
                    mSubmitBtn.setText("航班"+options.get(0));
                }
            }else if ("2".equals(type)){
                mTitle.setText("请选择起飞日期");
                mSubtitle.setVisibility(View.VISIBLE);
                mSubtitle.setText("起飞城市当地时间");
                if (CollectionUtils.isNotEmpty(options)) {
                    String[] messages = options.get(0).split(" ");
                    mSubmitBtn.setText(messages[0]);
                }
            }else if ("3".equals(type)){
                mTitle.setText("选择出站口");
            }else if ("4".equals(type)){
                mTitle.setText("请选择上车点");
                // Type 4 has no cancel button, and outside taps do not dismiss the picker, so the
                // user leaves by confirming.
                mCancelBtn.setVisibility(View.GONE);
            }else if ("5".equals(type)){
                mTitle.setText("请选择航站楼");
            }else if ("6".equals(type)){
                mTitle.setText("选择送站口");
            }


            mCancelBtn.setOnClickListener(v1 -> {
                pvOptions.dismiss();
                // Unlike the other pickers, cancelling here is reported to the caller after the
                // dismiss.
                listener.onCancel(v1);
            });
            mSubmitBtn.setOnClickListener(v12 -> {
                pvOptions.dismiss();
                pvOptions.returnData();
            });
        }).setItemVisibleCount(5)//默认设置显示的个数
                .setContentTextSize(20)//设置内容字体大小
                .setLineSpacingMultiplier(2.f)//间距
                .setOutSideCancelable(false)//点击外部不消失
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Only the single level is checked; an empty list builds the picker but never shows it.
        if (CollectionUtils.isNotEmpty(options)) {
            pvOptions.setPicker(options);
            pvOptions.show();
        }
    }

    public void show(Context context, List<String> options1, List<List<String>> options2, final OnOptionsSelectListener optionsSelectListener) {
        show(context, options1, options2, null, optionsSelectListener);
    }

    /**
     * Three-level picker whose readout is the first six characters of level one, a space, level
     * two without 点, a colon, then level three without 分; "abcdefgh", "14点" and "05分" give "abcdef
     * 14:05".
     */
    @SuppressLint("SetTextI18n")
    public void show(Context context, final List<String> options, final List<List<String>> options1, final List<List<List<String>>> options2, final OnOptionsSelectListener optionsSelectListener) {
        Activity activity = (Activity) context;

        //隐藏软件盘
        KeyboardUtils.hideSoftInput(activity);
        //选项选择器
        pvOptions = new OptionsPickerBuilder(context, optionsSelectListener)
                //监听选项切换事件
                .setOptionsSelectChangeListener((options1Pos, options2Pos, options3Pos) -> {
                    if (mSubmitBtn != null) {
                        try {
                            // A level-one entry shorter than six characters, or a null lower
                            // level, throws inside the try and falls back to 已选时间.
                            mSubmitBtn.setText(options.get(options1Pos).substring(0,6) + " " +
                                    options1.get(options1Pos).get(options2Pos).replace("点", "") + ":" +
                                    options2.get(options1Pos).get(options2Pos).get(options3Pos).replace("分", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mSubmitBtn.setText("已选时间");
                        }
                    }
                })
                //设置自定义布局
                .setLayoutRes(R.layout.pickerview_appointment_option, v -> {
                    mCancelBtn = v.findViewById(R.id.btnCancel);
                    mSubmitBtn = v.findViewById(R.id.btnSubmit);
                    try {
                        // Builds the same readout from index 0 of every level, so it also needs
                        // each first entry to be at least six characters.
                        mSubmitBtn.setText(options.get(0).substring(0,6) + " " +
                                options1.get(0).get(0).replace("点", "") + ":" +
                                options2.get(0).get(0).get(0).replace("分", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mSubmitBtn.setText("已选时间");
                    }
                    mCancelBtn.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                    });
                    mSubmitBtn.setOnClickListener(v12 -> {
                        pvOptions.dismiss();
                        pvOptions.returnData();
                    });
                }).setItemVisibleCount(5)//默认设置显示的个数
                .setContentTextSize(20)//设置内容字体大小
                .setLineSpacingMultiplier(2.f)//间距
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Every level that is given must be non-empty or nothing is shown.
        if (CollectionUtils.isNotEmpty(options) && (options1 == null || CollectionUtils.isNotEmpty(options1)) && (options2 == null || CollectionUtils.isNotEmpty(options2))) {
            pvOptions.setPicker(options, options1, options2);
            pvOptions.show();
        }
    }
}
