/*
 * A bottom dialog for typing an SMS code: a numeric EditText takes up to six digits, and showCode
 * copies them into six TextView cells. When the text reaches six characters, afterTextChanged
 * passes it to listener and dismisses the dialog. resendTimer holds the resend lock: while it is
 * non-null, resend taps are ignored. onFinish clears it, and dismiss cancels it so that no later
 * tick touches the views.
 */
package com.lorraro.providence.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorraro.providence.R;
import com.lorraro.providence.databinding.DialogBandBankCardVerifycodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The SMS code step of binding or paying with a quick-pay card: six cells show the digits typed;
 * the sixth digit hands the code to the listener and closes the dialog. "Resend" is locked for
 * 60 s after the dialog opens and after each resend.
 */
public class QuickBindCardVerifyCodeDialog extends AlertDialog {
    private static final int CODE_LENGTH = 6;
    private static final long RESEND_LOCK_MILLIS = 60_000L;

    private final String applyId;
    private final String phone;
    private Function1<String, Unit> listener;
    private Function0<Unit> reSendSmsListener;
    private DialogBandBankCardVerifycodeBinding binding;
    private CountDownTimer resendTimer;

    private QuickBindCardVerifyCodeDialog(Context context, String applyId, String phone, int theme) {
        super(context, theme);
        // Null arguments become empty strings, so getApplyId and the title check never see null.
        this.applyId = applyId == null ? "" : applyId;
        this.phone = phone == null ? "" : phone;
    }

    /**
     * @param applyId the bind or pay application the code belongs to ("" when not known)
     * @param phone   the number the code went to, shown in the title when not empty
     */
    public static QuickBindCardVerifyCodeDialog getInstance(Context context, String applyId, String phone) {
        return new QuickBindCardVerifyCodeDialog(context, applyId, phone, R.style.custom_dialog3);
    }

    public String getApplyId() {
        return applyId;
    }

    public Function1<String, Unit> getListener() {
        return listener;
    }

    /** Gets the six-digit code once all six are typed. */
    public void setListener(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    public Function0<Unit> getReSendSmsListener() {
        return reSendSmsListener;
    }

    /** Asked to send a new code when the user taps resend. */
    public void setReSendSmsListener(Function0<Unit> reSendSmsListener) {
        this.reSendSmsListener = reSendSmsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBandBankCardVerifycodeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.itemAnim);
            // Without this flag the window would not take the soft keyboard for the EditText, and
            // focusInput needs that keyboard.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);

        binding.title.setText(TextUtils.isEmpty(phone) ? "请输入短信验证码" : "验证码已发送至" + phone);
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.editVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap of six means the text never passes the full code, so the length check below
        // matches only once the last digit is typed.
        binding.editVerifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        binding.editVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                // Example: typing the final 6 of 123456 fills cell 5, then hands "123456" to the
                // listener and closes the dialog.
                if (s.length() == CODE_LENGTH) {
                    String code = s.toString();
                    if (listener != null) listener.invoke(code);
                    dismiss();
                }
            }
        });
        // Tapping the cells focuses the input and brings up the keyboard.
        binding.codeLayout.setOnClickListener(v -> focusInput());
        binding.getVerifyCode.setOnClickListener(v -> {
            // A running countdown blocks the tap regardless of the button's enabled state.
            if (resendTimer != null) return;
            // Clearing the text runs the watcher, which blanks all six cells.
            binding.editVerifyCode.setText("");
            if (reSendSmsListener != null) reSendSmsListener.invoke();
            startResendLock();
        });
        // Initial state: blank cells, resend locked from the moment the dialog opens, keyboard
        // raised.
        showCode("");
        startResendLock();
        focusInput();
    }

    private void showCode(String code) {
        // Cell i shows character i, or nothing past the end of the text. "12" fills cells 0 and 1
        // and blanks cells 2 to 5.
        TextView[] cells = {binding.code0, binding.code1, binding.code2, binding.code3, binding.code4, binding.code5};
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    private void startResendLock() {
        binding.getVerifyCode.setEnabled(false);
        // The countdown lasts 60 000 ms and ticks once a second.
        resendTimer = new CountDownTimer(RESEND_LOCK_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59 001 ms left gives (59001 + 999) / 1000 = 60, and
                // 1 ms gives 1.
                binding.getVerifyCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // A null timer tells the click handler that the lock is over.
                resendTimer = null;
                binding.getVerifyCode.setEnabled(true);
                binding.getVerifyCode.setText("重新获取");
            }
        };
        resendTimer.start();
    }

    private void focusInput() {
        binding.editVerifyCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(binding.editVerifyCode, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void dismiss() {
        // Stops the countdown so that onTick and onFinish no longer write to the closed dialog.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.dismiss();
    }
}
