package com.torvibex.app.view.banner

// The layouts name com.lorraro.providence.view.banner.Banner; this is the same class.
typealias Banner = com.lorraro.providence.view.banner.Banner
