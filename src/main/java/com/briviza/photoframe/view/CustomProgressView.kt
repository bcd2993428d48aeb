/*
 * Combines a SeekBar and a number label into one view that reports user-driven progress to a
 * single listener. Each constructor inflates the same layout and installs the same listener, so
 * any change to that setup must be made in all four. The listener keeps the previous progress in a
 * local variable. For user drags only, it passes the old and new values to SeekBarHaptics, updates
 * the label and calls the callback. Progress set in code goes through setCurrentProgress, which
 * updates the label itself because the listener skips it when fromUser is false.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.briviza.photoframe.R

/**
 * 自定义进度条组件
 */
class CustomProgressView : LinearLayout {

    private var progressSeekbar: SeekBar? = null
    private var progressNumTv: TextView? = null
    /**
     * Only one listener is held, and it receives progress from user drags only, never from
     * setCurrentProgress.
     */
    private var callback: ((Int) -> Unit)? = null
    /**
     * Property initializers run after the super call and before any constructor body, so this
     * already exists when the listeners below capture it.
     */
    private val haptics = SeekBarHaptics(this)


    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.custom_progress_view, this, true)

        this.progressSeekbar = view.findViewById(R.id.progress_sb)
        this.progressNumTv = view.findViewById(R.id.progress_num_tv)
        // Seeds the previous value from the bar's initial progress, or 0 if the bar is missing
        // from the layout.
        var preProgress = this.progressSeekbar?.progress ?: 0
        progressSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val oldProgress = preProgress
                val newProgress = progress
                // Updated on every change, including those made in code, so the next drag is
                // compared with the value actually shown. For example, setCurrentProgress(50)
                // followed by a drag to 52 gives haptics the pair (50, 52).
                preProgress = newProgress
                // Progress set in code arrives with fromUser false and is not echoed back to the
                // callback.
                if (fromUser) {
                    haptics.onProgressChanged(oldProgress, newProgress)
                    progressNumTv?.text = progress.toString()
                    callback?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.custom_progress_view, this, true)

        this.progressSeekbar = view.findViewById(R.id.progress_sb)
        this.progressNumTv = view.findViewById(R.id.progress_num_tv)
        var preProgress = this.progressSeekbar?.progress ?: 0
        progressSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val oldProgress = preProgress
                val newProgress = progress
                preProgress = newProgress
                if (fromUser) {
                    haptics.onProgressChanged(oldProgress, newProgress)
                    progressNumTv?.text = progress.toString()
                    callback?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.custom_progress_view, this, true)

        this.progressSeekbar = view.findViewById(R.id.progress_sb)
        this.progressNumTv = view.findViewById(R.id.progress_num_tv)
        var preProgress = this.progressSeekbar?.progress ?: 0
        progressSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val oldProgress = preProgress
                val newProgress = progress
                preProgress = newProgress
                if (fromUser) {
                    haptics.onProgressChanged(oldProgress, newProgress)
                    progressNumTv?.text = progress.toString()
                    callback?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.custom_progress_view, this, true)

        this.progressSeekbar = view.findViewById(R.id.progress_sb)
        this.progressNumTv = view.findViewById(R.id.progress_num_tv)
        var preProgress = this.progressSeekbar?.progress ?: 0
        progressSeekbar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val oldProgress = preProgress
                val newProgress = progress
                preProgress = newProgress
                if (fromUser) {
                    haptics.onProgressChanged(oldProgress, newProgress)
                    progressNumTv?.text = progress.toString()
                    callback?.invoke(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Replaces any earlier callback rather than adding to it.
     */
    fun addOnProgressCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Setting the bar's progress fires the listener with fromUser false. The listener records the
     * value as the previous one but does not touch the label, so the label is set here. The label
     * shows the argument as given, so callers should pass a value inside the bar's range.
     */
    fun setCurrentProgress(progress: Int) {
        this.progressSeekbar?.progress = progress
        this.progressNumTv?.text = progress.toString()
    }

}
