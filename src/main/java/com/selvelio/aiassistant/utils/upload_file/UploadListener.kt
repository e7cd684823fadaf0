/*
 * Receives callbacks from UploadFileUtil: the percentage after each write, then completion with
 * result info or an exception.
 */
package com.selvelio.aiassistant.utils.upload_file

import com.selvelio.aiassistant.entity.LocalFileBean
import com.selvelio.aiassistant.entity.UploadFileResultInfo

interface UploadListener {
    fun onProgress(fileBean: LocalFileBean, progress: Int)
    fun onComplete(fileBean: LocalFileBean, resultInfo: UploadFileResultInfo?, e: Exception?)
}
