/*
 * Empty class with no fields; an instance carries only its type.
 */
package com.lorraro.providence.entity

class PauseEclassMp3Bean
