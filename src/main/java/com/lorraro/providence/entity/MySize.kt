package com.lorraro.providence.entity

/** A loaded image's size in pixels, used to give its view the image's aspect ratio. */
class MySize {
    var width: Int = 0
    var height: Int = 0
}
