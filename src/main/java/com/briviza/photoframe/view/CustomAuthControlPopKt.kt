/*
 * Numeric codes and string aliases for authorization options; CustomAuthControlPop matches the
 * aliases against AuthControlBean.alias.
 */
package com.briviza.photoframe.view

const val AUTH_VIP = 100
const val AUTH_AD = 200
const val AUTH_COMMENT = 300
const val AUTH_ALIAS_VIP = "vip"
const val AUTH_ALIAS_AD = "rewardAds"
const val AUTH_ALIAS_COMMENT = "comment"
