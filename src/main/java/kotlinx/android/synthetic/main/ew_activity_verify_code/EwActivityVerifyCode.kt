package kotlinx.android.synthetic.main.ew_activity_verify_code

import android.app.Activity
import com.torvibex.app.R

// Stands in for the kotlin-android-extensions properties of layout ew_activity_verify_code.xml (the compiler plugin is not
// used): each view of that layout that com.torvibex.app.ui.activity.VerifyCodeActivity uses, found by id on
// the activity, typed as the layout declares it.

val Activity.code0: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code0)
val Activity.code1: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code1)
val Activity.code2: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code2)
val Activity.code3: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code3)
val Activity.code4: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code4)
val Activity.code5: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.code5)
val Activity.editVerifyCode: com.lorraro.providence.view.MyEditText get() = findViewById(R.id.editVerifyCode)
val Activity.enter: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.enter)
val Activity.line: android.view.View get() = findViewById(R.id.line)
val Activity.mobileEndCode: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.mobileEndCode)
val Activity.reSend: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.reSend)
val Activity.titleName: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.titleName)
