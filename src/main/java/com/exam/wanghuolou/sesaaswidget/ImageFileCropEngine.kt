/*
 * A PictureSelector crop engine that crops without any crop screen. It decodes the source image
 * and cuts out the centred square whose side is the shorter edge. It then writes that square to
 * the destination URI as a JPEG and reports straight to the fragment's onActivityResult with the
 * destination and size.
 */
package com.exam.wanghuolou.sesaaswidget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the chosen photo to the centred square and hands it back to PictureSelector as its crop
 * result.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        // If the source cannot be opened or decoded, a crop error is reported with an empty
        // intent.
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val size = minOf(source.width, source.height)
        // The offsets centre the square. An 800×600 image gives a 600 square starting at x 100, y
        // 0.
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        resolver.openOutputStream(destinationUri)?.use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The square's side is reported as both width and height, along with the destination URI.
        val result = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
