/*
 * Exposes the fragment's inf property as a mutable property reference, reading and writing it on
 * the bound receiver cast to EClassFragmentRecommend.
 */
package com.lorraro.providence.ui.fragment

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class EClassFragmentRecommendInfReference(receiver: EClassFragmentRecommend) :
    MutablePropertyReference0Impl(
            receiver,
            EClassFragmentRecommend::class.java,
            "inf",
            "getInf()Landroid/view/LayoutInflater;",
            0
    ) {

    override fun get(): Any? {
        return (receiver as EClassFragmentRecommend).inf
    }

    /**
     * The as cast throws if value is null or not a LayoutInflater.
     */
    override fun set(value: Any?) {
        (receiver as EClassFragmentRecommend).inf = value as LayoutInflater
    }

}
