// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three wheels of options: linked (setPicker: the second and third lists depend on the
 * wheels before them) or independent (setNPicker). Submit hands the chosen indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> linked2;
    private List<? extends List<? extends List<? extends T>>> linked3;
    private List<? extends T> plain2, plain3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.label1);
        wheel2 = addWheel(options.label2);
        wheel3 = addWheel(options.label3);
        wheel1.setOnValueChangedListener((p, oldV, newV) -> {
            if (linked) refreshLinked(newV, 0, 0);
        });
        wheel2.setOnValueChangedListener((p, oldV, newV) -> {
            if (linked) refreshLinked(wheel1.getValue(), newV, 0);
        });
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        setItems(wheel1, texts(items1), mPickerOptions.option1, mPickerOptions.cyclic1);
        wheel2.setVisibility(linked2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(linked3 == null ? View.GONE : View.VISIBLE);
        refreshLinked(wheel1.getValue(), mPickerOptions.option2, mPickerOptions.option3);
    }

    /** Three independent wheels. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        linked = false;
        items1 = options1Items;
        plain2 = options2Items;
        plain3 = options3Items;
        setItems(wheel1, texts(items1), mPickerOptions.option1, mPickerOptions.cyclic1);
        setItems(wheel2, texts(plain2), mPickerOptions.option2, mPickerOptions.cyclic2);
        setItems(wheel3, texts(plain3), mPickerOptions.option3, mPickerOptions.cyclic3);
        wheel2.setVisibility(plain2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(plain3 == null ? View.GONE : View.VISIBLE);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 == null) return;
        if (linked) {
            setItems(wheel1, texts(items1), option1, mPickerOptions.cyclic1);
            refreshLinked(wheel1.getValue(), option2, option3);
        } else {
            wheel1.setValue(Math.min(option1, wheel1.getMaxValue()));
            wheel2.setValue(Math.min(option2, wheel2.getMaxValue()));
            wheel3.setValue(Math.min(option3, wheel3.getMaxValue()));
        }
    }

    private void refreshLinked(int i1, int i2, int i3) {
        if (linked2 != null) {
            List<? extends T> second = i1 < linked2.size() ? linked2.get(i1) : null;
            setItems(wheel2, texts(second), i2, mPickerOptions.cyclic2);
        }
        if (linked3 != null) {
            List<? extends List<? extends T>> thirdGroup = i1 < linked3.size() ? linked3.get(i1) : null;
            int j = wheel2.getValue();
            List<? extends T> third = thirdGroup != null && j < thirdGroup.size() ? thirdGroup.get(j) : null;
            setItems(wheel3, texts(third), i3, mPickerOptions.cyclic3);
        }
    }

    private String[] texts(List<? extends T> list) {
        if (list == null) return new String[0];
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            T item = list.get(i);
            out[i] = item == null ? "" : item.toString();
        }
        return out;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        int o2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        int o3 = wheel3.getVisibility() == View.VISIBLE ? wheel3.getValue() : 0;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), o2, o3, btnSubmit);
    }
}
