/*
 * Saves a picked image as a small PNG in the app cache and stores its path on the check named by
 * imagePickerTag. For gallery picks it first tries to keep read access. It then decodes the
 * bitmap, scales it so its longer side is 512 pixels and writes it to a temp file. The check
 * changes only if that write succeeded, and the list is posted whenever a URI was given.
 */
package com.pelterio.wms.ui.inventory_quality

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.pelterio.wms.data.model.QualityCheckData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random

internal suspend fun InventoryQualityHostViewModel.loadImageUri(
    uri: Uri?,
    fromGallery: Boolean,
    context: Context
) {
    mutableLoading.postValue(true)

    if (uri != null) {
        if (fromGallery) {
            // Some URIs do not grant persistable access, so runCatching drops that failure and
            // decoding still runs.
            runCatching {
                context.contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        // ImageDecoder exists from API 28; older devices use the MediaStore call instead.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source, ImageHeaderListener())
        } else {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
        val largestSize = 512f
        val resizedBitmap = bitmap.run {
            // For example, 2000x1000 gives ratio 2 and a 512x256 result, while 1000x2000 gives
            // ratio 0.5 and a 256x512 result.
            val ratio = width.toFloat() / height
            if (ratio > 1F) {
                Bitmap.createScaledBitmap(this, largestSize.toInt(), (largestSize / ratio).toInt(), true)
            } else {
                Bitmap.createScaledBitmap(this, (largestSize * ratio).toInt(), largestSize.toInt(), true)
            }
        }

        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789"
        val name = (1..5).map { chars[Random.nextInt(chars.length)] }.joinToString("")
        // createTempFile adds its own characters to the random five-letter prefix, so each call
        // gets a new file.
        val file = File.createTempFile(name, ".png", context.cacheDir)
        val stream = ByteArrayOutputStream()
        resizedBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        var fos: FileOutputStream? = null
        var saved = false
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.use {
                it.write(byteArray)
                it.flush()
            }
            // This is true only when the stream opened and the write did not throw.
            saved = fos != null
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val path = file.absolutePath
        val checkIndex = checkList.indexOfFirst { it.id == imagePickerTag?.toIntOrNull() }
        if (checkIndex != -1 && saved) {
            checkList[checkIndex] = (checkList[checkIndex] as QualityCheckData).copy(image = path)
        }
        // This is posted even when no check changed, so observers still get the current list.
        mutableChecks.postValue(checkList)
    }

    mutableLoading.postValue(false)
}
