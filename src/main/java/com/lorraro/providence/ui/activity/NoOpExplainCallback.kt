/*
 * PermissionX explain-reason callback that ignores the denied list and shows no explanation.
 */
package com.lorraro.providence.ui.activity

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope

internal object NoOpExplainCallback : ExplainReasonCallback {
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) = Unit
}
