package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import com.ralravel.canvas.CanvasView
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

/**
 * Applies the chosen line width (in dp) to the drawing canvas.
 */
internal class PhotoEditActivityInitialCanvesClosure2x1(private val activity: PhotoEditActivity) : Function1<Int, Unit> {

    override fun invoke(lineWidth: Int) {
        // Converts dp to device pixels first, so the stroke keeps the same look across screen
        // densities.
        activity.findViewById<CanvasView>(R.id.cv_editphoto_image).setLineWidth(UserInterfaceTool().getPixelFromDpByDevice(activity, lineWidth).toFloat())
    }
}
