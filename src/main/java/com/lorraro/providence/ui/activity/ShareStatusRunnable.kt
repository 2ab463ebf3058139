/*
 * Wraps a nullable status and, when run, checks it for null and zero.
 */
package com.lorraro.providence.ui.activity

class ShareStatusRunnable(private val status: Int?) : Runnable{

    override fun run() {
        status?.let {
            if (status != 0){
            }else{
            }
        }
    }
}
