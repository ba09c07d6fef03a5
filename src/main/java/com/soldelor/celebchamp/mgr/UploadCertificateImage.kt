/*
 * Passes "share" and the file's extension, such as "png" for photo.png, to CNet.svc.postImage and
 * returns its Retrofit response.
 */
package com.soldelor.celebchamp.mgr

import com.soldelor.celebchamp.net.CNet

import java.io.File

import retrofit2.Response

internal suspend fun uploadCertificateImage(uploadImageFile: File) : Response<Any> {
    return CNet.svc.postImage("share",
        uploadImageFile.extension
    )
}
