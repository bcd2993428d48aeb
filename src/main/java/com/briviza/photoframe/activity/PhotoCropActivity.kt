/*
 * Lets the user crop one photo with uCrop at a chosen aspect ratio and reports the result through
 * an EventBus MediaCropEvent. onCreate reads the path, origin page and size from the launching
 * intent, builds a horizontal ratio picker whose selection sets the overlay's target ratio, and
 * wires the commit button. On commit, uCrop first crops and saves the displayed bitmap. A
 * background thread then repeats the crop on the full-size original through
 * cropOriginalByViewRect, overwriting the same file, and keeps uCrop's output if that fails.
 */
package com.briviza.photoframe.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.PhotoCropItemAdapter
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.bean.ResBean
import com.briviza.photoframe.databinding.ActivityPhotoCropBinding
import com.briviza.photoframe.event.MediaCropEvent
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.view.CustomCropRatioPop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class PhotoCropActivity : BindActivity<ActivityPhotoCropBinding>() {
    var photoPath = ""
    /**
     * Not used for cropping; it is sent back unchanged as the last field of MediaCropEvent, so the
     * receiver can tell which page opened the crop.
     */
    var pageFrom = PHOTO_CUT_PAGE_REPAIR
    private var photoWidth = 0
    private var photoHeight = 0
    /**
     * Width divided by height as given by the intent; it is -1 until onCreate sets it, and ratio
     * item 0 uses it.
     */
    private var defaultRatio = -1f
    private val ratioAdapter = PhotoCropItemAdapter()
    private var selectPosition = 0
    /**
     * The last values confirmed in the custom ratio popup, starting at 1 by 1; they are passed
     * back in to fill the popup next time.
     */
    private var customCropWidth = 1f
    private var customCropHeight = 1f
    private var gestureCropImageView: GestureCropImageView? = null

    override fun getViewBinding(): ActivityPhotoCropBinding {
        return ActivityPhotoCropBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoPath = intent?.getStringExtra("path") ?: ""
        pageFrom = intent?.getIntExtra("from", pageFrom) ?: pageFrom
        photoWidth = intent?.getIntExtra("width", 0).isZeroNullOrElse(500)
        photoHeight = intent?.getIntExtra("height", 0).isZeroNullOrElse(500)
        defaultRatio = photoWidth.toFloat() / photoHeight
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.commitTv.setOnClickListener {
            // Disabling the button blocks a second crop while one is running; every exit path
            // below enables it again.
            binding.commitTv.isEnabled = false
            progressDialog.show()
            // This is the size of the bitmap uCrop shows, which can be smaller than the file. The
            // callback's offsets and size are read in these coordinates and later scaled up to the
            // original.
            val viewBitmap = gestureCropImageView?.viewBitmap
            val viewWidth = viewBitmap?.width ?: 0
            val viewHeight = viewBitmap?.height ?: 0
            if (viewWidth <= 0 || viewHeight <= 0) {
                progressDialog.dismiss()
                binding.commitTv.isEnabled = true
                toast("裁切失败")
                return@setOnClickListener
            }
            // The same format is handed to cropOriginalByViewRect, so both writes of the output
            // file use one encoding.
            val compressFormat = if (photoPath.endsWith(".png", ignoreCase = true)) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            gestureCropImageView?.cropAndSaveImage(compressFormat, 100, object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    val outputPath = resultUri.path.orEmpty().ifBlank { null }
                    if (outputPath == null) {
                        progressDialog.dismiss()
                        binding.commitTv.isEnabled = true
                        toast("裁切失败")
                        return
                    }
                    // Decoding and cropping the full-size original runs off the main thread; the
                    // UI work goes back through runOnUiThread.
                    thread(name = "photo-crop-hd") {
                        val finalResult = cropOriginalByViewRect(
                            originPath = photoPath,
                            viewWidth = viewWidth,
                            viewHeight = viewHeight,
                            offsetX = offsetX,
                            offsetY = offsetY,
                            cropWidth = imageWidth,
                            cropHeight = imageHeight,
                            outputPath = outputPath,
                            format = compressFormat,
                        ) ?: run {
                            // This runs when the full-size crop returns null: it keeps uCrop's
                            // file and reports its decoded size, or the callback's size if reading
                            // the bounds gives no positive size.
                            val size = readImageSize(outputPath)
                            if (size.first > 0 && size.second > 0) {
                                Triple(outputPath, size.first, size.second)
                            } else {
                                Triple(outputPath, imageWidth, imageHeight)
                            }
                        }
                        runOnUiThread {
                            progressDialog.dismiss()
                            binding.commitTv.isEnabled = true
                            // Every successful crop posts the event and then closes the page;
                            // path, width and height come from whichever branch produced
                            // finalResult.
                            EventBus.getDefault().post(MediaCropEvent(finalResult.first,finalResult.second,finalResult.third,0,0,pageFrom))
                            finish()
                        }
                    }
                }

                override fun onCropFailure(t: Throwable) {
                    progressDialog.dismiss()
                    binding.commitTv.isEnabled = true
                    toast(t.message.isEmptyOrElse("Unknown"))
                }
            })
        }
        gestureCropImageView = binding.ucrop.cropImageView
        // Rotation is turned off because the full-size crop maps only offset and scale onto the
        // original and cannot apply a user rotation.
        gestureCropImageView?.isRotateEnabled = false
        // The second URI is where cropAndSaveImage writes, and the full-size crop later overwrites
        // that file.
        gestureCropImageView?.setImageUri(
            Uri.fromFile(File(photoPath)),
            Uri.fromFile(File(CommonUtil.getRandomPhotoCachePath(this, photoPath))),
            false
        )
        val nameArray = resources.getStringArray(R.array.CropTextArray)
        // Each name in CropTextArray picks its icon by index, so that array must have at most
        // these nine entries.
        val iconResArray = arrayOf(
            R.mipmap.crop_default_icon,
            R.mipmap.crop_1to1_icon,
            R.mipmap.crop_3to4_icon,
            R.mipmap.crop_4to3_icon,
            R.mipmap.crop_4to5_icon,
            R.mipmap.crop_5to4_icon,
            R.mipmap.crop_9to16_icon,
            R.mipmap.crop_16to9_icon,
            R.mipmap.crop_default_icon,
        )
        val typeBeanList = ArrayList<ResBean>()
        // The item type is its list index, and only item 0 starts selected, which matches
        // selectPosition's start value of 0.
        nameArray.forEachIndexed { index, name ->
            typeBeanList.add(
                ResBean(
                    iconRes = iconResArray[index],
                    text = name,
                    type = index,
                    select = if (index == 0) 1 else 0
                )
            )
        }
        binding.cropRatioRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.cropRatioRv.adapter = ratioAdapter
        ratioAdapter.setOnItemClickListener { _, _, position ->
            if (position != ratioAdapter.items.lastIndex) {
                if (selectPosition != position) {
                    ratioAdapter.getItem(position)?.let {
                        ratioAdapter.getItem(selectPosition)?.let { select ->
                            select.select = 0
                            ratioAdapter.set(selectPosition, select)
                        }
                        it.select = 1
                        ratioAdapter.set(position, it)
                        selectPosition = position
                        // Ratios are width over height. For example, position 2 gives 0.75 for 3:4
                        // and position 7 about 1.78 for 16:9, while position 0 uses defaultRatio.
                        val ratio = when (position) {
                            1 -> 1f
                            2 -> 0.75f
                            3 -> 1.3333f
                            4 -> 0.8f
                            5 -> 1.25f
                            6 -> 0.5625f
                            7 -> 1.7777f
                            else -> defaultRatio
                        }
                        binding.ucrop.overlayView.setTargetAspectRatio(ratio)
                    }
                }
                return@setOnItemClickListener
            }
            // The last item opens the custom ratio input
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(CustomCropRatioPop(this@PhotoCropActivity, customCropWidth, customCropHeight) { width, height ->
                    customCropWidth = width
                    customCropHeight = height
                    // The ratio is width over height from the popup, so 2 and 3 give about 0.667;
                    // the soft keyboard is hidden 500 ms later.
                    binding.ucrop.overlayView.setTargetAspectRatio((width / height))
                    binding.commitTv.postDelayed({
                        KeyboardUtils.hideSoftInput(window)
                    }, 500)
                    // The selection swap runs inside the popup callback, so the custom item is
                    // marked selected only when that callback is invoked.
                    ratioAdapter.getItem(position)?.also {
                        ratioAdapter.getItem(selectPosition)?.let { select ->
                            select.select = 0
                            ratioAdapter.set(selectPosition, select)
                        }
                        it.select = 1
                        ratioAdapter.set(position, it)
                        selectPosition = position
                    }
                })
                .show()
        }
        ratioAdapter.submitList(typeBeanList)
        // If the intent ratio is not positive (NaN included), the code waits 500 ms for the crop
        // view to lay out and uses the view's width over height, with 500 for each side when the
        // view is null.
        if (defaultRatio > 0) {
            binding.ucrop.overlayView.setTargetAspectRatio(defaultRatio)
        } else {
            binding.commitTv.postDelayed({
                defaultRatio = (gestureCropImageView?.width ?: 500).toFloat() / (gestureCropImageView?.height ?: 500)
                binding.ucrop.overlayView.setTargetAspectRatio(defaultRatio)
            }, 500)
        }
    }
}
