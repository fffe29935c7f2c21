package com.brivirix.func.picture.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Picture compression: keeps the app context, and saves a picture as a JPEG at a fixed quality
 * in the app's external Pictures folder.
 */
class PictureUtils {
    companion object {
        const val QUALITY = 50
        private var appContext: Context? = null

        fun init(context: Context) {
            appContext = context.applicationContext
        }

        /** The picture at uri as a JPEG of the same size; null when it can't be read. */
        fun compress(uri: Uri): File? {
            val context = appContext ?: return null
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
            folder.mkdirs()
            val file = File(folder, "compress_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            return file
        }
    }
}
