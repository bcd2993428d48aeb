/*
 * Values for CustomAgreementPop's pageFrom; PAGE_SCAN changes how its cancel and confirm buttons
 * behave.
 */
package com.briviza.photoframe.view

//自定义各种弹窗
const val PAGE_LAUNCH = 10
const val PAGE_SCAN = 11
