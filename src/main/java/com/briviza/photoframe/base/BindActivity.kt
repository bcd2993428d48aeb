/*
 * Creates the subclass's view binding in onCreate and sets its root as the content view, so
 * subclasses only supply getViewBinding.
 */
package com.briviza.photoframe.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * viewbinding初始化,减少重复逻辑
 */
abstract class BindActivity<T : ViewBinding> : BaseActivity() {
    private lateinit var _binding: T
    /**
     * Reading this before onCreate has assigned _binding throws
     * UninitializedPropertyAccessException.
     */
    val binding get() = _binding
    abstract fun getViewBinding(): T


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        setContentView(_binding.root)
    }


}
