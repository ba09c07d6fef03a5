/*
 * Turns bitmaps into stored images and builds solid-colored shape backgrounds. Bitmaps are written
 * as PNG in one of three ways: to a content Uri on a background thread, to MediaStore through a
 * cache-file copy, or to a "celeb" folder under the app cache. View and dialog captures use
 * PixelCopy on API 26 and above and the drawing cache below that. Both capture paths hand the
 * bitmap to saveImageToMyCache, whose listener receives the saved path or null. Several paths read
 * MainApp.ctx, so the application context must be set before they run.
 */
package com.soldelor.celebchamp.util

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.ext.ToastEx
import com.soldelor.celebchamp.ext.exDpToPx
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Every member lives in the companion object, so callers use ImageUtil.name without creating an
 * instance.
 */
class ImageUtil {
    companion object{
        /**
         * Update an image at input content Uri with bitmap
         * */
        fun bitmapToContentUri(act: Activity, srcBitmap: Bitmap, targetContentUri: Uri, showToast: Boolean = false) {
            // The encode and the copy run on a new thread, and the method returns at once. The
            // outcome is reported only through toasts posted back to the main thread, so callers
            // cannot wait on the result.
            Thread {
                val byteArrayOutputStream = ByteArrayOutputStream()
                var byteArrayInputStream: ByteArrayInputStream? = null
                var outputStream: OutputStream? = null
                try {
                    // Quality 100 is passed, but PNG is lossless, so the value does not change the
                    // output.
                    srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
                    // If openOutputStream returns null, the safe calls below skip every write and
                    // the flush.
                    outputStream = act.contentResolver.openOutputStream(targetContentUri)
                    // Bytes are copied in 1024-byte chunks: a 3000-byte PNG takes writes of 1024,
                    // 1024 and 952 before read returns -1.
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (byteArrayInputStream.read(buffer, 0, buffer.size)
                            .also { bytesRead = it } != -1
                    ) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                    outputStream?.flush()
                    if (showToast) {
                        Handler(Looper.getMainLooper()).post { showSaveSuccessToast() }
                    }
                } catch (e: Throwable) {
                    // Any Throwable, including a failed compress or a resolver error, becomes the
                    // generic error toast on the main thread.
                    Handler(Looper.getMainLooper()).post { showErrorToast() }
                } finally {
                    // Closing in finally releases the resolver stream even when compress or write
                    // throws.
                    byteArrayOutputStream.close()
                    outputStream?.close()
                }
            }.start()
        }

        /**
         * Resolves the message through MainApp.ctx, so no caller Activity is needed.
         */
        private fun showSaveSuccessToast() {
            ToastEx.show(MainApp.ctx.getString(R.string.img_save_toast_popup))
        }

        /**
         * Uses the resource-id overload of ToastEx.show, whereas the success toast resolves its
         * string first.
         */
        private fun showErrorToast() {
            ToastEx.show(R.string.error_not_define)
        }

        /**
         * Save byte stream to MediaStore( minimum target SDK 29)
         * */
        @Throws(IOException::class)
        @RequiresApi(Build.VERSION_CODES.Q)
        fun saveImageFileUsingMediaStore(srcStream: InputStream, fileName: String, showToast: Boolean = false) {
            val mediaStoreUri: Uri
            // Targets the image collection on the primary external volume; VOLUME_EXTERNAL_PRIMARY
            // exists only from API 29, which RequiresApi marks.
            mediaStoreUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

            val contentValues = ContentValues()

            // Add file information
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)

            // Mark the file as pending
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1)

            val context = MainApp.ctx
            val contentResolver = context.contentResolver
            // insert returns null when the row cannot be created, and the !! then throws
            // NullPointerException to the caller rather than IOException.
            val uri = contentResolver.insert(mediaStoreUri, contentValues)!!

            // use closes the descriptor after the copy. If openFileDescriptor returns null, the
            // copy is skipped and execution goes straight to clearing the pending flag.
            contentResolver.openFileDescriptor(uri, "w", null)?.use {
                val outputStream = FileOutputStream(it.fileDescriptor)
                val buffer = ByteArray(1024)
                var read: Int
                while (srcStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                srcStream.close()
                outputStream.close()
            }

            // In this case, the file is not pending.
            contentValues.clear()
            // While IS_PENDING is 1 the entry is hidden from other apps; setting it to 0 after the
            // bytes are written publishes the finished image.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
            if (showToast) {
                // Posted to the main looper because this method may be called from any thread.
                Handler(Looper.getMainLooper()).post {
                    val saveSuccess = MainApp.ctx.getString(R.string.img_save_toast_popup)
                    ToastEx.show(saveSuccess)
                }
            }
        }

        fun bitmapToExternalFile(bitmap: Bitmap, targetFileName: String, activityLauncherForLower29: ActivityResultLauncher<Intent>){
            // Only API 30 and above take the MediaStore branch. API 29 equals Q, so it falls to
            // the else branch along with older versions.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                var outputStream: FileOutputStream? = null
                try {
                    // The PNG is first written to cacheDir under the same name and then reread as
                    // a stream for MediaStore; the cache file is not deleted here.
                    val file = File(MainApp.ctx.cacheDir, targetFileName)
                    outputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()

                    val inputStream = FileInputStream(file)
                    // Runs on the caller's thread; showToast true posts the success toast once the
                    // MediaStore row is finalized.
                    saveImageFileUsingMediaStore(inputStream, targetFileName, true)
                } catch (e: Throwable) {
                    // Errors, including IOException from the MediaStore save, show the generic
                    // error toast directly on the calling thread.
                    ToastEx.show(R.string.error_not_define)
                } finally {
                    outputStream?.close()
                }
            }else{
                // Passes the caller's registered launcher, the MIME type and the suggested name to
                // FileUtil.
                FileUtil.openFileCreateAction(activityLauncherForLower29, "image/*", targetFileName)
            }
        }


        /**
         * Captures targetView as drawn inside the dialog's window, then saves it as a PNG in the
         * cache. The file path or null is reported to listener.
         */
        fun captureDialogAndSaveToCache(dialog: Dialog?, targetView: View, filename: String, listener: (String?) -> Unit){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A null dialog or window leaves nothing to copy from, so the listener gets null
                // at once.
                if (dialog == null || dialog.window == null) {
                    listener(null)
                    return
                }
                // The view must already be laid out, because Bitmap.createBitmap rejects a zero
                // width or height.
                val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
                val location = IntArray(2)
                // Window coordinates give the copy rectangle: a view at (10, 20) sized 100x50
                // yields Rect(10, 20, 110, 70).
                targetView.getLocationInWindow(location)
                try {
                    // The callback is delivered on the main looper, so listener runs on the main
                    // thread whether the copy succeeds or fails.
                    PixelCopy.request(
                        dialog.window!!,
                        Rect(
                            location[0], location[1], location[0] + targetView.width,
                            location[1] + targetView.height
                        ),
                        bitmap,
                        { copyResult: Int ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                // Passing recycle true hands ownership of the bitmap to
                                // saveImageToMyCache, which frees it after writing.
                                saveImageToMyCache(dialog.context, bitmap, filename, true, listener)
                            } else {
                                // On a failed copy nothing else holds the bitmap, so it is freed
                                // here.
                                bitmap.recycle()
                                listener(null)
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: IllegalArgumentException) {
                    // PixelCopy.request throws IllegalArgumentException for an invalid source
                    // rectangle, such as one outside the window, and that case is reported as
                    // null.
                    e.printStackTrace()
                    listener(null)
                }
            }else{
                // Below API 26 the dialog supplies only its context. A null dialog passes a null
                // context, and saveImageToMyCache then does nothing and never calls listener.
                val context = dialog?.context
                targetView.isDrawingCacheEnabled = true
                targetView.buildDrawingCache()
                val bitmap = Bitmap.createBitmap(targetView.getDrawingCache(true))
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height

                // The cached image is drawn onto a fresh bitmap of the same size and config, with
                // ARGB_8888 used when the config is null. That fresh bitmap is the one saved and
                // recycled.
                val canvasBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(canvasBitmap)
                canvas.drawColor(Color.TRANSPARENT)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                saveImageToMyCache(context, canvasBitmap, filename, true, listener)
            }
        }

        /**
         * Follows captureDialogAndSaveToCache but copies from the activity's window. On older APIs
         * a null activity reports null instead of passing on a null context.
         */
        fun captureViewAndSaveToCache(activity: Activity?, targetView: View, filename: String, listener: (String?) -> Unit){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                if (activity == null || activity.window == null) {
                    listener(null)
                    return
                }
                val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
                val location = IntArray(2)
                targetView.getLocationInWindow(location)
                try {
                    PixelCopy.request(
                        activity.window!!,
                        Rect(
                            location[0], location[1], location[0] + targetView.width,
                            location[1] + targetView.height
                        ),
                        bitmap,
                        { copyResult: Int ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                saveImageToMyCache(activity, bitmap, filename, true, listener)
                            } else {
                                bitmap.recycle()
                                listener(null)
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    listener(null)
                }
            }else{
                if(activity != null){
                    targetView.isDrawingCacheEnabled = true
                    targetView.buildDrawingCache()
                    val bitmap = Bitmap.createBitmap(targetView.getDrawingCache(true))
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height

                    val canvasBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(canvasBitmap)
                    canvas.drawColor(Color.TRANSPARENT)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)

                    saveImageToMyCache(activity, canvasBitmap, filename, true, listener)
                } else {
                    listener(null)
                }
            }
        }




        /**
         * Writes bitmap as a PNG to cacheDir/celeb/filename, overwriting any file of that name,
         * and calls listener with that path or null.
         */
        fun saveImageToMyCache(context: Context?, bitmap: Bitmap, filename: String, recycle: Boolean, listener: (String?) -> Unit){
            try {
                if(context != null) {
                    //폴더 생성
                    val intoCacheDir = File(context.cacheDir, "celeb")
                    // mkdir creates only this one level; the app's cacheDir itself is created by
                    // the platform.
                    if (!intoCacheDir.exists()) {
                        intoCacheDir.mkdir()
                    }

                    //경로 설정
                    val imgPath =
                        File(context.cacheDir, "celeb" + File.separator + filename)

                    //파일 생성
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(imgPath)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()

                        // The listener fires inside the try, after flush but before the close and
                        // recycle in finally.
                        listener(imgPath.path)
                    }catch(e: Exception){
                        e.printStackTrace()
                        listener(null)
                    } finally {
                        try {
                            fos?.close() // 스트림 사용후 닫아줌
                        }catch(e: Exception){
                            e.printStackTrace()
                        }

                        // When recycle is true, the caller must not touch the bitmap after this
                        // returns.
                        if(recycle) {
                            bitmap.recycle() // 비트맵 저장 후 리소스 회수
                        }
                    }
                }
            }catch(t: Throwable){

            }
        }




        /**
         * Draws the view into a new ARGB_8888 bitmap of its current size. The view must be laid
         * out, and the caller owns the result.
         */
        fun getBitmapFromView(view: View): Bitmap {

            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

            // You need to pass a valid Canvas below
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }


        /**
         * Builds a solid-color GradientDrawable of the given shape constant, such as RECTANGLE or
         * OVAL, resolving colorRes through MainApp.ctx.
         */
        fun getGradientDrawableRadius(shape: Int, colorRes: Int, radius: Float? = null): GradientDrawable {
            val drawable = GradientDrawable()
            val color = ColorDrawable(ContextCompat.getColor(MainApp.ctx, colorRes))
            // ColorDrawable exposes the color's alpha byte, which becomes the drawable's alpha; a
            // color of 0x80FF0000 gives 128.
            drawable.alpha = color.alpha
            drawable.setColor(color.color)
            drawable.shape = shape
            // With no radius the corners stay square; otherwise radius goes through exDpToPx and
            // is applied to all four corners.
            if (radius != null){
                drawable.setCornerRadius(radius.exDpToPx().toFloat())
            }
            return drawable
        }

        /**
         * Same as the overload above, but colorRes is resolved with the given context instead of
         * MainApp.ctx.
         */
        fun getGradientDrawableRadius(context: Context, shape: Int, colorRes: Int, radius: Float? = null): GradientDrawable {
            val drawable = GradientDrawable()
            val color = ColorDrawable(ContextCompat.getColor(context, colorRes))
            drawable.alpha = color.alpha
            drawable.setColor(color.color)
            drawable.shape = shape
            if (radius != null){
                drawable.setCornerRadius(radius.exDpToPx().toFloat())
            }
            return drawable
        }
    }
}
