package com.lorraro.providence.entity

/**
 * The outcome Alipay's PayTask.payV2 returns as a map: resultStatus ("9000" paid, "6001" cancelled,
 * ...), result and memo. Missing keys stay null.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
