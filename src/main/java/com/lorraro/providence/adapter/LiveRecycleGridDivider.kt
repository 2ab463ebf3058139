package com.lorraro.providence.adapter

/**
 * The live-room grid's gaps: 10 dp between cards.
 */
class LiveRecycleGridDivider : RecycleGridDivider(10f)
