/*
 * The reportIp payload. businessId is nullable, so readers must handle null.
 */
package com.jallenia.power.net

class BusinessIdBean(val businessId: String?)
