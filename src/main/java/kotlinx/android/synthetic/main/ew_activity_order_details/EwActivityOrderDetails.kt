package kotlinx.android.synthetic.main.ew_activity_order_details

import android.app.Activity
import com.torvibex.app.R

// Stands in for the kotlin-android-extensions properties of layout ew_activity_order_details.xml (the compiler plugin is not
// used): each view of that layout that com.torvibex.app.ui.activity.OrderDetailsActivity uses, found by id on
// the activity, typed as the layout declares it.

val Activity.address: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.address)
val Activity.alert_top: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.alert_top)
val Activity.amount: android.widget.TextView get() = findViewById(R.id.amount)
val Activity.avatar: com.lorraro.providence.view.MyImageView get() = findViewById(R.id.avatar)
val Activity.birthday: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.birthday)
val Activity.bottom_all_layout: com.lorraro.providence.view.MyLinearLayout get() = findViewById(R.id.bottom_all_layout)
val Activity.content: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.content)
val Activity.dd: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.dd)
val Activity.description: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.description)
val Activity.gz: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.gz)
val Activity.hfsj: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.hfsj)
val Activity.mTvTip: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.mTvTip)
val Activity.master_content: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.master_content)
val Activity.more_btn: com.lorraro.providence.view.MyFrameLayout get() = findViewById(R.id.more_btn)
val Activity.name: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.name)
val Activity.nickName: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.nickName)
val Activity.order_id: android.widget.TextView get() = findViewById(R.id.order_id)
val Activity.price: android.widget.TextView get() = findViewById(R.id.price)
val Activity.project: android.widget.TextView get() = findViewById(R.id.project)
val Activity.rating: com.willy.ratingbar.BaseRatingBar get() = findViewById(R.id.rating)
val Activity.review_layout: com.lorraro.providence.view.MyLinearLayout get() = findViewById(R.id.review_layout)
val Activity.score: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.score)
val Activity.scrollView: com.lorraro.providence.view.MyScrollView get() = findViewById(R.id.scrollView)
val Activity.sex: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.sex)
val Activity.status_layout: com.lorraro.providence.view.MyLinearLayout get() = findViewById(R.id.status_layout)
val Activity.status_text: com.lorraro.providence.view.MyTextView get() = findViewById(R.id.status_text)
val Activity.tag_layout: com.google.android.flexbox.FlexboxLayout get() = findViewById(R.id.tag_layout)
val Activity.temp_jiao: com.lorraro.providence.view.MyImageView get() = findViewById(R.id.temp_jiao)
val Activity.time: android.widget.TextView get() = findViewById(R.id.time)
val Activity.user_photo: com.lorraro.providence.view.MyImageView get() = findViewById(R.id.user_photo)
val Activity.xiaoji: com.google.android.flexbox.FlexboxLayout get() = findViewById(R.id.xiaoji)
val Activity.yh_price: android.widget.TextView get() = findViewById(R.id.yh_price)
val Activity.yh_temp: android.widget.TextView get() = findViewById(R.id.yh_temp)
