package com.lorraro.providence.ui.activity

/**
 * The order detail's observer, as the extracted click handlers (ConfirmOrderAction, StatusClickHandler …)
 * name it: they only read its activity.
 */
internal typealias OrderDetailObserver = OrderDetailInitObserver<*>
