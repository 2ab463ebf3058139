/*
 * Explain-reason callback with an empty body, so the photo permission request shows no rationale.
 */
package com.lorraro.providence.easeui.ui

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

internal object HxPhotoOpenExplain : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: MutableList<String>) {

    }
}
