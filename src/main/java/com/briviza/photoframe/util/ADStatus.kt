/*
 * Six constants naming load stages, from UNLOAD through LOADING to LOADED, LOAD_FAIL or PLAYED.
 */
package com.briviza.photoframe.util

enum class ADStatus {
    UNLOAD,
    LOADING,
    LOADED,
    LOAD_AND_PLAY,
    LOAD_FAIL,
    PLAYED;
}
