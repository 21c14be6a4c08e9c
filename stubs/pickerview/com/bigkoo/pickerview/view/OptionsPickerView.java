// Stand-in for Android-PickerView's OptionsPickerView: up to three linked option wheels (the layout's first three WheelViews).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OptionsPickerBuilder builder;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        this.builder = builder;
        for (int i = 0; i < 3; i++) {
            int column = i;
            wheels.get(i).setOnItemSelectedListener(index -> {
                fillColumns(column + 1);
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(index(0), index(1), index(2));
                }
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.get(0).setItems(options1Items);
        fillColumns(1);
    }

    /** Refills the columns from {@code from} on, each from the selection of the columns before it. */
    private void fillColumns(int from) {
        if (from <= 1) {
            fill(1, options2Items == null ? null : at(options2Items, index(0)));
        }
        if (from <= 2) {
            fill(2, options3Items == null ? null : at(at(options3Items, index(0)), index(1)));
        }
    }

    /** The items under a selection; a column left empty above shows an empty column. */
    private static <E> List<E> at(List<List<E>> items, int index) {
        return index < items.size() ? items.get(index) : Collections.emptyList();
    }

    private void fill(int column, List<T> items) {
        wheels.get(column).setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels.get(column).setItems(items == null ? Collections.emptyList() : items);
    }

    private int index(int column) {
        return wheels.get(column).getVisibility() == View.VISIBLE ? wheels.get(column).getCurrentItem() : 0;
    }

    /** Hands the current selection to the OnOptionsSelectListener. */
    public void returnData() {
        builder.selectListener.onOptionsSelect(index(0), index(1), index(2), contentView);
    }
}
