/*
 * Bottom list popup over a shared bean list that runs in single-select or multi-select mode,
 * chosen by which listener setter is called. In single mode taps go straight to the caller's item
 * listener and only a lone cancel button shows. In multi mode taps toggle each bean's selected
 * flag and confirm reports the selected titles and indices. The adapter exists only after one of
 * those setters runs, so setMutiSelected and setSelected must come after it. Dismissing resets the
 * host window alpha to 1.
 */
package com.tt.travel_and.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.pop.adapter.CommListPopAdapter;
import com.tt.travel_and.base.common.pop.bean.BaseSiftTxt;
import com.tt.travel_and.base.common.pop.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommListPopupWindow extends PopupWindow {
    public View rootView;
    public LayoutInflater inflater;
    public Context context;
    public Button confirmButton;
    public ListView listView;
    public Button cancelButton;
    public CommListPopAdapter adapter;
    public Button cancelSingleButton;
    public LinearLayout bottomLayout;
    /**
     * Selection flags are written straight into these beans, so the caller's list sees every
     * toggle.
     */
    public List<? extends CommListPopBean> beans;
    public AdapterView.OnItemClickListener onItemClickListener;
    public CommListPopMultipleSelectListener multipleSelectListener;

    public CommListPopupWindow(Context context, List<? extends CommListPopBean> beans) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.beans = beans;
        rootView = inflater.inflate(R.layout.common_popup_list_dialog, null);
        // While showing, a back key press closes the popup and consumes the event.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (isShowing() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // More than five rows fixes the height at half the screen, e.g. 1920 px gives 1920 * 5 /
        // 10 = 960; five or fewer wraps the content.
        if (beans != null && beans.size() > 5) {
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 5 / 10);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        listView = rootView.findViewById(R.id.listView);
        cancelSingleButton = rootView.findViewById(R.id.cancel_single_button);
        bottomLayout = rootView.findViewById(R.id.ll_listpop_bottom);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
    }

    /**
     * Casts the context to Activity, so a non-Activity context fails here.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public final void adjustHeight() {
        // Posting waits until the content is laid out; the height is capped at half the screen
        // only when the measured content is taller, and never raised.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (getContentView().getHeight() > context.getResources().getDisplayMetrics().heightPixels * 5 / 10) {
                    setHeight(context.getResources().getDisplayMetrics().heightPixels * 5 / 10);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1);
    }

    public void isShowCancel(boolean b) {
        if (b) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * description 设置多个选中
     */
    public void setMutiSelected(List<BaseSiftTxt> selectTxts) {
        // Does nothing when either list is empty; otherwise adapter must already be set by a mode
        // setter.
        if (CollectionUtils.isEmpty(selectTxts) || CollectionUtils.isEmpty(beans)) {
            return;
        }
        boolean needUpdate = false;
        for (int i = 0; i < selectTxts.size(); i++) {
            for (int j = 0; j < beans.size(); j++) {
                // Matches by exact title, marks only the first bean with that title, and only sets
                // flags to true, so earlier selections stay.
                if (beans.get(j).getTitle().equals(selectTxts.get(i).getSift())) {
                    beans.get(j).setSelected(true);
                    needUpdate = true;
                    break;
                }
            }
        }
        if (needUpdate) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        if (listener == null) {
            return;
        }
        if (listView == null) {
            return;
        }
        bottomLayout.setVisibility(View.GONE);
        cancelSingleButton.setVisibility(View.VISIBLE);
        adapter = new CommListPopAdapter(context, beans, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    public void setOnMutipleSelectedListener(final CommListPopMultipleSelectListener listener) {
        if (listener == null) {
            return;
        }
        adapter = new CommListPopAdapter(context, beans, true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped bean; the adapter redraw shows the new state.
                beans.get(position).setSelected(!beans.get(position).isSelected());
                adapter.notifyDataSetChanged();
            }
        });
        bottomLayout.setVisibility(View.VISIBLE);
        cancelSingleButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> choiceTitleList = new ArrayList<>();
                List<Integer> choiceIndexList = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    CommListPopBean bean = beans.get(i);
                    if (bean.isSelected()) {
                        choiceTitleList.add(bean.getTitle());
                        choiceIndexList.add(i);
                    }
                }
                // With nothing selected, confirm does nothing; the popup is not dismissed here in
                // either case.
                if (choiceTitleList.isEmpty()) {
                    return;
                }
                // Titles and indices are parallel lists in bean order, e.g. beans 0 and 3 selected
                // gives two titles with indices [0, 3].
                listener.onMultipleSelected(choiceTitleList, choiceIndexList);
            }
        });
        confirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * description 直接设置一个选中
     */
    public void setSelected(BaseSiftTxt baseSiftTxt) {
        // Null or empty text is ignored; otherwise it goes through the multi-select path, so it
        // adds one selection without clearing others.
        if (baseSiftTxt == null || StringUtils.isEmpty(baseSiftTxt.getSift())) {
            return;
        }
        setMutiSelected(Collections.singletonList(baseSiftTxt));
    }

    public void show() {
        // Unlike the bottom base popup, this show does not dim the window, though dismiss still
        // sets alpha to 1.
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 多选 回调
     */
    public interface CommListPopMultipleSelectListener {
        void onMultipleSelected(List<String> choiceTitleList, List<Integer> choiceIndexList);
    }
}
