package com.torvibex.app.view

// The ew_* layouts name the com.lorraro.providence.view classes, so a view this package's code finds
// by id is one of those: these names are the same classes, not subclasses.
typealias MyTextView = com.lorraro.providence.view.MyTextView
typealias MyLinearLayout = com.lorraro.providence.view.MyLinearLayout
typealias MyImageView = com.lorraro.providence.view.MyImageView
typealias MyFrameLayout = com.lorraro.providence.view.MyFrameLayout
typealias MyEpoxyRecyclerView = com.lorraro.providence.view.MyEpoxyRecyclerView
typealias MyEditText = com.lorraro.providence.view.MyEditText
typealias MyScrollView = com.lorraro.providence.view.MyScrollView
typealias RatioImageView = com.lorraro.providence.view.RatioImageView
