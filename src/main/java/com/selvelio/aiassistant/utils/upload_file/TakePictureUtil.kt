/*
 * Takes a photo with the system camera into a temp cache file, compresses it off the main thread
 * and passes the compressed path to the callback. init must run first to register the launcher.
 * start then checks permission and camera, records the temp path and launches the camera.
 * onRelease unregisters the launcher.
 */
package com.selvelio.aiassistant.utils.upload_file

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kb.baselibrary2.interfaces.ICommonReleaseData
import com.kb.baselibrary2.utils.AppUtils
import com.kb.baselibrary2.utils.KbFileUtils
import com.kb.baselibrary2.utils.ListUtils
import com.kb.commonlibrary.utils.AppFilePathUtils
import com.selvelio.aiassistant.fileprovider.AiFileProvider
import com.dalbelia.basemodule.utils.LogUtils
import com.dalbelia.basemodule.utils.PermissionUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

class TakePictureUtil(private val context: FragmentActivity, private val owner: LifecycleOwner) :
    ICommonReleaseData {

    /**
     * TakePicture only reports success, so the file path is kept here for the result handler to
     * read back.
     */
    private var currentPhotoFilePath: String? = null
    /**
     * Set only in init, so start or onRelease before init throws an uninitialized-property error.
     */
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    var callback: Callback? = null

    override fun onRelease() {
        takePictureLauncher.unregister()
        callback = null
    }

    /**
     * AndroidX requires this registration before the caller reaches STARTED, so call it early, for
     * example during creation.
     */
    fun init(resultCaller: ActivityResultCaller) {
        takePictureLauncher = resultCaller.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                currentPhotoFilePath?.let {
                    compressPicture(it)
                }
            }
        }
    }

    private fun compressPicture(scrPath: String) {
        // The lifecycle scope cancels this work when the owner is destroyed.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            val files = withContext(Dispatchers.Default) {
                try {
                    // Images under about 100 KB are left uncompressed. An IOException gives an
                    // empty list, so no callback fires and the original stays.
                    Luban.with(context).load(File(scrPath))
                        .ignoreBy(100)
                        .get()
                } catch (e: IOException) {
                    emptyList<File>()
                }
            }
            ListUtils.getFirst(files)?.let {
                LogUtils.showLog("原图：${scrPath}， " + "压缩图片：${it.absolutePath}")
                // 删除原图
                KbFileUtils.deleteFile(scrPath)
                // The original has already been deleted, so after cancellation only the callback
                // is skipped.
                if (isActive) {
                    callback?.onResult(it.absolutePath)
                }
            }
        }
    }

    /**
     * 开始
     */
    fun start() {
        //动态权限申请
        val tip = PermissionUtils.PermissionTip(
            "相机权限", "${
                AppUtils.getAppName(context)
            }申请向您获取相机权限，用于拍摄照片", Manifest.permission.CAMERA
        )
        PermissionUtils.requestPermission(context, { granted ->
            if (granted && hasCamera()) {
                //创建保存图片的文件
                val picName = "temp_" + System.currentTimeMillis() + ".jpg"
                val file = File(AppFilePathUtils.getAiCacheDir(context), picName)
                // The file name looks like temp_<millis>.jpg.
                currentPhotoFilePath = file.absolutePath //记录起图片地址
                takePictureLauncher.launch(createOutPictureUri(file))
            }
        }, tip)
    }

    /**
     * 设备是否有摄像头
     */
    private fun hasCamera(): Boolean {
        // The device counts as having a camera when the camera service lists at least one id.
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = manager.getCameraIdList()
        if (cameraIds.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * 解析要保存到的相片地址
     */
    private fun createOutPictureUri(file: File): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断是否是 AndroidN 以及更高的版本
            return FileProvider.getUriForFile(
                context, AiFileProvider.getAuthority(context.packageName), file
            )
        } else {
            return Uri.fromFile(file)
        }
    }

    interface Callback {
        fun onResult(path: String)
    }
}
