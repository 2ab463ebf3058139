package kotlinx.android.synthetic.main.ew_activity_master_more_evaluate

import android.app.Activity
import com.torvibex.app.R

// Stands in for the kotlin-android-extensions properties of layout ew_activity_master_more_evaluate.xml (the compiler plugin is not
// used): each view of that layout that com.torvibex.app.ui.activity.EWMasterMoreEvaluateActivity uses, found by id on
// the activity, typed as the layout declares it.

val Activity.smartRefreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.recycler_view: com.lorraro.providence.view.MyEpoxyRecyclerView get() = findViewById(R.id.recycler_view)
val Activity.toolbarLine: android.view.View get() = findViewById(R.id.toolbarLine)
