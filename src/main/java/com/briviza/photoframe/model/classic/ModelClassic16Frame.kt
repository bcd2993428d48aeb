/*
 * Places the photo by padding the main frame. In camera preview mode it recomputes the hole punch
 * after every padding change, and it reports no vertical padding.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R

open class ModelClassic16Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_16_layout
) : ModelClassic01Frame(context, modelLayout) {

    override fun changePhotoLayoutParams() {
        mainFrameLayout?.setPadding(
            photoPaddingLeft, photoPaddingTop, photoPaddingRight, photoPaddingBottom
        )
        // 相机预览态下布局变化后重算挖孔
        if (isCameraPreviewMode()) {
            // The hole tracks the padded layout.
            updateCameraHolePunch()
        }
    }

    override fun getRealTopBottomPadding(): Int {
        return 0
    }
}
