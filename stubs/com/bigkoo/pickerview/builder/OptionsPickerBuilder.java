// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the settings of an options (one to three columns) picker and builds it. */
public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { options.textContentConfirm = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { options.textContentCancel = text; return this; }
    public OptionsPickerBuilder setTitleText(String text) { options.textContentTitle = text; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { options.textColorCancel = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { options.bgColorWheel = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { options.textSizeContent = sp; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public OptionsPickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
