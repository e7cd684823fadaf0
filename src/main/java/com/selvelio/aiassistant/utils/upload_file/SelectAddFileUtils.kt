/*
 * Shows an "add file" popup with three choices: take a photo, pick an image, or open any document.
 * The chosen content is copied into the AI cache directory, and images are also compressed. The
 * absolute path of the resulting file is sent to Callback on the main thread. init must run before
 * showDialog or onRelease, because it is what assigns the launchers.
 */
package com.selvelio.aiassistant.utils.upload_file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.kb.baselibrary2.interfaces.ICommonReleaseData
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.baselibrary2.utils.KbFileUtils
import com.kb.baselibrary2.utils.ListUtils
import com.kb.commonlibrary.utils.AppFilePathUtils
import com.kb.currentlibrary.utils.CurLazyUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.selvelio.aiassistant.ui.dialog.AddFileDialog
import com.dalbelia.basemodule.utils.LogUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban

class SelectAddFileUtils(
    private val context: FragmentActivity,
    private val owner: LifecycleOwner
) : ICommonReleaseData {
    /**
     * This helper handles photo capture, and takePhoto forwards the path it returns to
     * selectCallback.
     */
    private val takePictureUtil = TakePictureUtil(context, owner)
    private var selectCallback: Callback? = null

    /**
     * These are assigned only in init. Using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectLauncher: ActivityResultLauncher<String>
    private lateinit var selectFileLauncher: ActivityResultLauncher<Array<String>>

    /**
     * showDialog reads this on each call to place the popup relative to its anchor.
     */
    var dialogPosition = PopupPosition.Top

    fun getSelectCallback(): Callback? {
        return selectCallback
    }

    fun setSelectCallback(selectCallback: Callback?) {
        this.selectCallback = selectCallback
    }

    override fun onRelease() {
        // Once the callback is cleared, coroutines that finish later drop their path because they
        // call it through ?.
        selectCallback = null
        ICommonReleaseData.release(takePictureUtil)
        selectLauncher.unregister()
        selectFileLauncher.unregister()
    }

    fun init(resultCaller: ActivityResultCaller) {
        // AndroidX requires registerForActivityResult to run before the caller reaches STARTED, so
        // init must be called early in its lifecycle.
        takePictureUtil.init(resultCaller)

        selectLauncher = resultCaller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            compressPictureAndReturn(uri)
        }

        selectFileLauncher = resultCaller.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            uri ?: return@registerForActivityResult
            // If no display name can be read, the picked file is dropped.
            val filename = getFileName(uri) ?: return@registerForActivityResult
            if (CurLazyUtils.isPictureFile(filename)) {
                compressPictureAndReturn(uri)
            } else {
                copyAndReturn(uri, filename)
            }
        }
    }

    fun showDialog(context: Context, atView: View) {
        val dialog = AddFileDialog(context)
        dialog.setCallback(object : AddFileDialog.Callback {
            override fun onCamera() {
                // The action runs only after the popup has finished dismissing, so the picker or
                // camera opens once the popup is gone.
                dialog.dismissWith {
                    takePhoto()
                }
            }

            override fun onSelectPicture() {
                dialog.dismissWith {
                    selectLauncher.launch("image/*")
                }
            }

            override fun onSelectFile() {
                dialog.dismissWith {
                    selectFileLauncher.launch(arrayOf("*/*"))
                }
            }
        })
        // Because of isDestroyOnDismiss, every call builds a fresh AddFileDialog. The popup is
        // shifted 40dp along x from the anchor.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .popupPosition(dialogPosition)
            .offsetX(DisplayUtil.dip2px(context, 40f))
            .atView(atView)
            .asCustom(dialog)
            .show()
    }

    private fun takePhoto() {
        takePictureUtil.start()
        // Each call replaces the previous photo callback.
        takePictureUtil.callback = object : TakePictureUtil.Callback {
            override fun onResult(path: String) {
                selectCallback?.onSelectResult(path)
            }
        }
    }

    private fun compressPictureAndReturn(uri: Uri) {
        // Copying and compression run on Default, and the result comes back on Main.
        // lifecycleScope cancels this work when the owner is destroyed.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            val newFile = withContext(Dispatchers.Default) {
                val filename = getFileName(uri) ?: return@withContext null

                val dir = AppFilePathUtils.getAiCacheDir(context)
                val originalFile = File(dir, filename)
                LogUtils.showLog("原图：${originalFile.absolutePath}")
                var finalFile: File? = null
                // The isActive check skips compression when the scope was cancelled during the
                // copy.
                if (KbFileUtils.copy(context, uri, originalFile) && isActive) {
                    // Luban leaves images under 100 KB as they are. It returns a list, and its
                    // first entry is used, or the original file when the list is empty.
                    finalFile = ListUtils.getFirst(
                        Luban.with(context)
                            .load(originalFile)
                            .ignoreBy(100)
                            .get()
                    ) ?: originalFile

                    LogUtils.showLog("压缩图片：${finalFile.absolutePath}")
                }

                // 压缩结果不是原图时删除复制出来的原图
                if (finalFile != originalFile) {
                    // A failed copy leaves finalFile null, which differs from originalFile, so the
                    // partial copy is deleted. When Luban hands back the original file, it is
                    // kept.
                    KbFileUtils.deleteFile(originalFile)
                }
                return@withContext finalFile
            }
            // Cancellation is checked again after returning to Main, so a destroyed owner gets no
            // callback.
            if (!isActive) return@launch
            newFile ?: return@launch
            selectCallback?.onSelectResult(newFile.absolutePath)
        }
    }

    private fun copyAndReturn(uri: Uri, filename: String) {
        owner.lifecycleScope.launch(Dispatchers.Main) {
            val newFile = withContext(Dispatchers.Default) {
                val dir = AppFilePathUtils.getAiCacheDir(context)
                val newFile = File(dir, filename)
                if (!KbFileUtils.copy(context, uri, newFile)) {
                    // If the copy fails, the result is null and no callback is made.
                    return@withContext null
                }
                return@withContext newFile
            }
            if (!isActive) return@launch
            newFile ?: return@launch
            selectCallback?.onSelectResult(newFile.absolutePath)
        }
    }

    private fun getFileName(uri: Uri): String? {
        var name: String? = null
        // The name comes from the DISPLAY_NAME column. It is null when the cursor is null, has no
        // rows or lacks that column.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (displayNameIndex != -1) {
                    name = toLocalFileName(it.getString(displayNameIndex))
                }
            }
            it.close()
        }
        return name
    }

    private fun toLocalFileName(displayName: String?): String? {
        // File(it).name keeps only the last path segment, so "../../x.pdf" becomes "x.pdf". An
        // empty result, "." and ".." are rejected, so the value is always a single file name
        // inside the cache directory.
        val name = displayName?.let { File(it).name } ?: return null
        return if (name.isEmpty() || name == "." || name == "..") null else name
    }

    interface Callback {
        /**
         * The path is either the absolute path of the cached file or the path from the camera
         * helper.
         */
        fun onSelectResult(path: String)
    }
}
