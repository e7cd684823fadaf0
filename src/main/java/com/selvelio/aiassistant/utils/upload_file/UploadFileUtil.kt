/*
 * Uploads one local file as a multipart form POST and reports progress and the outcome through an
 * UploadListener. updateFile sets the bean's state to 1, runs the request synchronously and parses
 * the JSON reply. A successful result sets state 2 and stores the first returned info. An error
 * status, failed result or exception sets state -1. ProgressRequestBody counts bytes as they reach
 * the network and updates the bean and listener. The latest Call is kept so cancelUpload can abort
 * it from another thread, which makes execute throw into the failure path.
 */
package com.selvelio.aiassistant.utils.upload_file

import com.kb.baselibrary2.utils.ListUtils
import com.kb.commonlibrary.entity.HttpResultContainer
import com.selvelio.aiassistant.entity.LocalFileBean
import com.selvelio.aiassistant.entity.UploadFileResultInfo
import com.dalbelia.basemodule.mode.HttpResult
import com.dalbelia.basemodule.request.HttpRetrofit
import com.dalbelia.basemodule.utils.GsonUtils
import com.dalbelia.basemodule.utils.LogUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * @explain: 上传文件
 */
class UploadFileUtil {

    /**
     * Holds only the latest call, so a second updateFile on this instance replaces it and
     * cancelUpload reaches that one.
     */
    private var call: Call? = null
    private val URL = HttpRetrofit.getBaseUrl() + "law_page/api/judgmentDocuments/chatBot/stream/uploadFile"
    private val okHttpClient: OkHttpClient by lazy {
        // Hour-long read and write timeouts leave room for large files on slow connections.
        OkHttpClient.Builder().writeTimeout(1, TimeUnit.HOURS).readTimeout(1, TimeUnit.HOURS)
            .build()
    }
    var fileBean: LocalFileBean? = null
        private set

    fun updateFile(fileBean: LocalFileBean, listener: UploadListener?) {
        this.fileBean = fileBean
        fileBean.state = 1
        try {
            val request: Request = createRequestBody(fileBean, listener)
            call = okHttpClient.newCall(request)
            // This blocks the calling thread until a response arrives or the call is cancelled, so
            // callers run it off the main thread.
            val response: Response = call!!.execute()
            var errorMessage: String? = null
            if (response.isSuccessful) {
                // string() reads and closes the body. A missing body is parsed as an empty JSON
                // object.
                val jsonStr = response.body?.string() ?: "{}"
                val result = GsonUtils.fromJson(jsonStr, UploadResult::class.java)
                LogUtils.showLog("文件上传结果: $jsonStr")
                if (result != null && result.isSuccess && HttpResultContainer.isNotList(result.data)) {
                    // 上传文件成功
                    fileBean.state = 2
                    fileBean.resultInfo = result.data.list[0]
                    listener?.onComplete(fileBean, ListUtils.getFirst(result.data.list), null)
                    return
                } else {
                    errorMessage = result?.msg
                }
            } else {
                errorMessage = "文件上传失败: ${response.code}"
                LogUtils.showLog(errorMessage)
                response.close()
            }
            // 文件上传失败
            fileBean.state = -1
            listener?.onComplete(fileBean, null, Exception(errorMessage))
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancelling via cancelUpload surfaces here as an exception. Both the cancel and error
            // cases set state -1 and pass the exception on.
            if (call?.isCanceled() == true) {
                LogUtils.showLog("文件取消上传: ${e.message}")
            } else {
                LogUtils.showLog("文件上传失败: ${e.message}")
            }
            fileBean.state = -1
            listener?.onComplete(fileBean, null, e)
        }
    }

    private fun createRequestBody(fileBean: LocalFileBean, listener: UploadListener?): Request {
        val file = File(fileBean.filePath!!)
        val fileBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("files", file.name, ProgressRequestBody(fileBean, fileBody, listener))
            .build()
        return Request.Builder().url(URL).post(requestBody).build()
    }

    /**
     * 取消上传
     */
    fun cancelUpload() {
        call?.takeIf {
            !it.isCanceled()
        }?.cancel()
    }

    private class ProgressRequestBody(
        private val fileBean: LocalFileBean, private val requestBody: RequestBody,
        private val listener: UploadListener?
    ) : RequestBody() {
        override fun contentType(): MediaType? {
            return requestBody.contentType()
        }

        override fun contentLength(): Long {
            return requestBody.contentLength()
        }

        override fun writeTo(sink: BufferedSink) {
            val progressSink: BufferedSink =
                object : ForwardingSink(sink) {
                    private var bytesWritten: Long = 0
                    private var contentLength: Long = 0
                    override fun write(
                        source: Buffer,
                        byteCount: Long
                    ) {
                        super.write(source, byteCount)
                        // The length is read lazily on the first write, from the wrapped file
                        // body.
                        if (contentLength == 0L) {
                            contentLength = this@ProgressRequestBody.contentLength()
                        }
                        bytesWritten += byteCount
                        // This is a cumulative percentage reported on every write. For example,
                        // 512 of 2048 bytes gives 25.
                        val progress =
                            (100 * bytesWritten / contentLength).toInt()
                        LogUtils.showLog("上传文件进度：$progress%")
                        fileBean.setProgress(progress)
                        listener?.onProgress(fileBean, progress)
                    }
                }.buffer()
            requestBody.writeTo(progressSink)
            // The wrapping sink is buffered, so this flush pushes the remaining bytes through the
            // counting write into the real sink.
            progressSink.flush()
        }
    }

    /**
     * A concrete subclass lets Gson see the full generic type from the class token alone.
     */
    private class UploadResult : HttpResult<HttpResultContainer<UploadFileResultInfo, Any>>()
}
