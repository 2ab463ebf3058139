/*
 * Integer constants used as menu type codes; HLQG is 0.
 */
package com.lorraro.providence.entity

object MainMenu {

    const val HLQG = 0 //互联起缘
}
