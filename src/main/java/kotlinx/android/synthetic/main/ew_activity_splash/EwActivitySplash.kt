package kotlinx.android.synthetic.main.ew_activity_splash

import android.app.Activity
import com.torvibex.app.R

// Stands in for the kotlin-android-extensions properties of layout ew_activity_splash.xml (the compiler plugin is not
// used): each view of that layout that com.torvibex.app.ui.activity.SplashActivity uses, found by id on
// the activity, typed as the layout declares it.

val Activity.skip_tv: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.skip_tv)
