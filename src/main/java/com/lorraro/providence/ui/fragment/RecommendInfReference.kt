/*
 * Exposes the fragment's inf layout inflater as a bound mutable property reference, so get and set
 * read and write that field on the receiver.
 */
package com.lorraro.providence.ui.fragment

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RecommendInfReference(receiver: EClassFragmentRecommend) : MutablePropertyReference0Impl(receiver, EClassFragmentRecommend::class.java, "inf", "getInf()Landroid/view/LayoutInflater;", 0){
    override fun get(): Any? {
        return (receiver as EClassFragmentRecommend).inf
    }
    /**
     * A null or non-LayoutInflater value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as EClassFragmentRecommend).inf = value as LayoutInflater
    }
}
