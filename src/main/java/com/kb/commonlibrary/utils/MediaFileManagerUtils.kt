/*
 * Copies a local file into the device's public Downloads folder, optionally under childDirPath,
 * and returns a Uri for the saved copy. saveFile checks that storage is mounted and the file
 * exists, resolves a MIME type through getMimeType, then branches on SDK level. Before Q it writes
 * straight into the Downloads directory, picks a numbered name when it must not overwrite, and
 * asks the media scanner to index the result. From Q on it works through MediaStore.Downloads:
 * queryFileUri finds an earlier entry by name, which is deleted when overwriting, then a pending
 * row is inserted, filled with bytes and published by refreshMedia. childDirPath is shared mutable
 * state read by both branches, so it must be set before saving.
 */
package com.kb.commonlibrary.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.kb.baselibrary2.utils.KbFileUtils
import com.dalbelia.basemodule.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

/**
 * A singleton, so childDirPath and the cached Downloads path are shared by every caller in the
 * process.
 */
object MediaFileManagerUtils {


    // downloads 目录下面需要保存到的文件夹
    var childDirPath: String? = null

    /**
     * Fallback returned by getMimeType when the path has no suffix or no known mapping.
     */
    private const val mimeTypeUnknown = "application/octet-stream"


    /**
     * 公共下载目录的路径
     */
    private var downloadDirPath: String? = null
    /**
     * Caches the public Downloads path in downloadDirPath on first use; while the lookup yields
     * null or empty it is retried on every access.
     */
    private val downloadDirPathProperty
        get() = run {
            if (downloadDirPath.isNullOrEmpty()) {
                downloadDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
            }
            downloadDirPath
        }

    /**
     * Consulted only when MimeTypeMap knows no type; getMimeType lowercases the suffix first, so
     * keys must be lowercase.
     */
    private val customMimeType = hashMapOf<String, String>()

    /**
     * Used with matches(), so the whole remainder must be one tail, for example "(2)", "（3）", "-4"
     * or "_5"; an empty remainder does not match.
     */
    private val fileNameOrderNumPattern =
        Pattern.compile("(（\\d+）)|(\\(\\d+\\))|(-\\d+)|(^-\\d+$)|(^_\\d+$)")

    /**
     * 保存到媒体数据库
     *
     */
    @Throws(IOException::class)
    fun saveFile(
        context: Context,
        file: File,
        isOverWrite: Boolean
    ): Uri? {
        // 1. 确保这个文件是存在的
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            // An unmounted external storage gives null instead of an exception.
            return null
        }
        // Missing paths and directories are rejected.
        if (!file.exists() || !file.isFile) {
            return null
        }
        // 2. 必须能拿到这个文件的媒体资源类型
        val mimeType = getMimeType(file.absolutePath)
        // Because getMimeType falls back to application/octet-stream, this is null only for a null
        // or empty path.
        if (mimeType.isNullOrEmpty()) {
            return null
        }
        // The Q branch deletes its row and rethrows copy IOExceptions, while the older branch's
        // copyFile turns them into a false result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveFileAndroidQAfter(
                context = context,
                sourceFile = file,
                mimeType = mimeType,
                isOverWrite = isOverWrite
            )
        } else {
            return saveFileAndroidQBefore(
                context = context,
                file = file,
                mimeType = mimeType,
                isOverWrite = isOverWrite
            )
        }
    }

    /**
     * 保存文件到 External Storage
     *
     * @param context
     * @param file 文件
     * @param mimeType 文件类型
     * @param isOverWrite 是否覆盖已存在的文件
     */
    @Suppress("DEPRECATION")
    private fun saveFileAndroidQBefore(
        context: Context,
        file: File,
        mimeType: String,
        isOverWrite: Boolean
    ): Uri? {
        // 创建保存文件的目录
        val saveDirPath = createSaveDirPath()
        // Null when the Downloads path is unavailable or the target directory cannot be created.
        if (saveDirPath.isNullOrEmpty()) {
            return null
        }
        // 目标文件路径
        var targetFilePath = saveDirPath + File.separator + file.name
        // When overwriting, the copy keeps the same name and FileOutputStream truncates the
        // existing file.
        if (!isOverWrite) {
            val targetFile = File(targetFilePath)
            if (targetFile.exists() && targetFile.isFile) {
                // For example, if report.pdf already exists, getNewSaveFilePath tries
                // report(1).pdf, report(2).pdf and so on.
                targetFilePath = getNewSaveFilePath(saveDirPath, file.name)
            }
        }
        // 复制文件
        val copyResult = File(targetFilePath).canonicalPath == file.canonicalPath ||
                copyFile(file, File(targetFilePath))
        // copyResult is true without copying when the target resolves to the source itself, since
        // opening a FileOutputStream on the source would truncate it before it is read.
        return if (copyResult) {
            MediaScannerConnection.scanFile(context, arrayOf(targetFilePath), arrayOf(mimeType), null)
            Uri.fromFile(File(targetFilePath))
        } else {
            null
        }
    }

    /**
     * 在保存目录中查找这个文件.
     * 如果不存在这个文件,就直接返回null
     */
    fun queryFile(filePath: String?): File? {
        // Only the save directory is searched; createSaveDirPath also creates that directory as a
        // side effect.
        val fileName = KbFileUtils.getFileName(filePath, true) ?: return null
        val dirPath = createSaveDirPath()
        if (dirPath.isNullOrEmpty()) {
            return null
        }
        val file = File(dirPath,fileName)
        return if (file.exists() && file.isFile) {
            file
        } else {
            null
        }
    }

    /**
     * 创建目录
     */
    private fun createSaveDirPath() : String? {
        // Null when the public Downloads path cannot be resolved.
        downloadDirPathProperty ?: return null
        // An empty childDirPath counts as absent; with "docs" the target is the Downloads path
        // plus /docs.
        val targetDir = if (childDirPath.isNullOrEmpty()) {
            File(downloadDirPathProperty)
        } else {
            File(downloadDirPathProperty, childDirPath)
        }
        // mkdirs also creates missing parents; if the path exists as a regular file, mkdirs fails
        // and null is returned.
        return if (createDir(targetDir)) {
            targetDir.absolutePath
        } else {
            null
        }
    }

    /**
     * 创建文件夹
     */
    private fun createDir(f: File?): Boolean {
        if (f == null) {
            return false
        }
        // An existing directory counts as success without calling mkdirs.
        if (f.exists() && f.isDirectory) {
            return true
        }
        return f.mkdirs()
    }

    /**
     * 获取新的文件名
     * 如果一个文件已经存在了,那么他需要加一个顺序号
     */
    private fun getNewSaveFilePath(dirPath: String, fileName: String): String {
        // Numbering starts at 1, so the first candidate already carries "(1)".
        var orderNum = 0
        var targetFile: File
        val fileBaseName = KbFileUtils.getFileName(fileName, false)
        val fileSuffix = KbFileUtils.getSuffix(fileName, true)
        // Loops until a name not held by an existing file is found; there is no upper bound.
        do {
            orderNum++
            val fileName = "$fileBaseName($orderNum)$fileSuffix"
            targetFile = File(dirPath, fileName)
        } while (targetFile.exists() && targetFile.isFile)
        return targetFile.absolutePath
    }



    /**
     * 复制文件
     */
    private fun copyFile(sourceFile: File, outFile: File): Boolean {
        // Both streams are closed by use even when reading or writing throws.
        try {
            sourceFile.inputStream().use { inputStream ->
                FileOutputStream(outFile).use { outputStream ->
                    val bs = ByteArray(1024)
                    while (true) {
                        val len = inputStream.read(bs)
                        // read returns -1 at end of stream, which ends the loop.
                        if (len <= 0) {
                            break
                        }
                        outputStream.write(bs, 0, len)
                    }
                }
            }
            return true
        } catch (e: IOException) {
            // Any IOException, including failure to open either file, is reported only as false.
            return false
        }
    }

    /**
     * 保存文件到 Public downloads 文件夹
     *
     * @param context
     * @param sourceFile 文件
     * @param mimeType 文件类型
     * @param isOverWrite 是否覆盖已存在的文件
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(IOException::class)
    private fun saveFileAndroidQAfter(
        context: Context,
        sourceFile: File,
        mimeType: String,
        isOverWrite: Boolean
    ): Uri? {
        val contentResolver = context.contentResolver
        val fileName = sourceFile.name
        // 查询出旧文件的uri
        val queryUri = contentResolver.queryFileUri(
            fileName = fileName,
            mimeType = mimeType,
            fileSize = sourceFile.length(),
        )
        // 需要覆盖的话,就删除旧文件
        if (queryUri != null && isOverWrite) {
            // Only the first row queryFileUri matched is removed; other numbered copies stay.
            val result = contentResolver.delete(queryUri, null, null)
            LogUtils.showLog("删除旧文件：$result")
        }
        val values = ContentValues()
        values.put(MediaStore.Downloads.MIME_TYPE, mimeType)
        values.put(MediaStore.Downloads.DISPLAY_NAME, sourceFile.name)
        values.put(MediaStore.Downloads.SIZE, sourceFile.length())
        // 保存的目录路径
        values.put(MediaStore.Downloads.RELATIVE_PATH, createRelativePath())
        // A pending row stays hidden from other apps until refreshMedia sets IS_PENDING back to 0.
        values.put(MediaStore.Downloads.IS_PENDING, 1)
        // MediaStore date columns hold seconds, hence the division by 1000.
        val timeSeconds = System.currentTimeMillis() / 1000
        values.put(MediaStore.Downloads.DATE_ADDED, timeSeconds)
        values.put(MediaStore.Downloads.DATE_MODIFIED, timeSeconds)
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        // Insert can fail and return null, in which case no bytes are written.
        if (uri == null) {
            return null
        }
        // 复制文件
        val copyResult = try {
            // On IOException the half-written pending row is deleted before the exception reaches
            // the caller.
            copyFile(contentResolver,sourceFile,uri)
        } catch (e: IOException) {
            contentResolver.delete(uri, null, null)
            throw e
        }
        if (copyResult) {
            // Publishes the row and writes the real size.
            contentResolver.refreshMedia(uri, sourceFile.length())
            return uri
        }
        // Reached when openOutputStream returned null; the empty pending row is removed.
        contentResolver.delete(uri, null, null)
        return null
    }

    /**
     * 保存到的相对路径
     */
    private fun createRelativePath(): String {
        // For example, childDirPath "kb/docs" gives "Download/kb/docs/", and null gives
        // "Download/".
        var relativePath = if (childDirPath != null) {
            Environment.DIRECTORY_DOWNLOADS + File.separator + childDirPath
        } else {
            Environment.DIRECTORY_DOWNLOADS
        }
        // The trailing separator keeps inserts and the equality test in queryFileUri on the same
        // form.
        if (!relativePath.endsWith(File.separator)) {
            relativePath += File.separator
        }
        return relativePath
    }

    /**
     * 查询符合条件的文件Uri
     *
     * @param fileName 文件名，带后缀的
     * @param mimeType 文件类型
     * @param fileSize 文件大小
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.Q)
    fun ContentResolver.queryFileUri(
        fileName: String,
        mimeType: String,
        fileSize: Long
    ): Uri? {
        val projection = arrayOf(
            MediaStore.Downloads._ID,
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads.MIME_TYPE,
            MediaStore.Downloads.SIZE,
            MediaStore.Downloads.RELATIVE_PATH
        )

        // The base name feeds both the LIKE prefix and the matcher; the suffix is taken without a
        // dot because matcherFileOrderNum adds it.
        val fileBaseName = KbFileUtils.getFileName(fileName,false)
        val fileSuffix = KbFileUtils.getSuffix(fileName, false)

        // 查询条件：文件名、相对路径
        val selection =
            "${MediaStore.Downloads.DISPLAY_NAME} LIKE ? AND ${MediaStore.Downloads.RELATIVE_PATH}=?"

        // LIKE "base%" only narrows the candidates, and "%" or "_" inside the base name also act
        // as wildcards. Every row is checked again by matcherFileOrderNum. The size is not asked
        // for, so a new version of the file is found too, and the path must match what
        // createRelativePath() builds for inserts.
        val selectionArgs = arrayOf("$fileBaseName%", createRelativePath())

        LogUtils.showLog("查询条件sql：$selection, 参数：$selectionArgs")

        // 查询结果不排序
        val sortOrder = null

        // Any exception, such as a missing column, is printed and treated as no match.
        try {
            // 查询公共下载目录
            query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->

                while (cursor.moveToNext()) {

                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                    val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.MIME_TYPE)
                    val relativePATHColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.RELATIVE_PATH)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)

                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val type = cursor.getString(mimeTypeColumn)
                    val relativePATH = cursor.getString(relativePATHColumn)
                    val size = cursor.getLong(sizeColumn)

                    LogUtils.showLog("扫描结果：id: $id, name:$name, mimeType:$type, relativePath:$relativePATH, size:$size")

                    // The first row that passes wins; with no sort order, which of several matches
                    // comes first is not fixed.
                    if (matcherFileOrderNum(
                            fileBaseName,
                            fileSuffix,
                            name
                        )
                    ) {
                        // The content Uri is rebuilt from the row id against the Downloads
                        // collection.
                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            id
                        )
                        return contentUri
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 判断 targetName 是否就是源文件名,或者是源文件名拼接上了顺序号后的文件名
     * 规则如下:
     * 1. [sourceName].[suffix] 后面拼接顺序号
     * 2. [sourceName](顺序号).[suffix]
     */
    private fun matcherFileOrderNum(startName: String, suffix: String, targetName: String): Boolean {

        // The dot is inserted here when there is a suffix, so the suffix passed in must not already start with one.
        val targetFileNameWithSuffix = if (suffix.isNullOrEmpty()) startName else "$startName.$suffix"

        // 文件名完全相等,返回 true
        if (targetFileNameWithSuffix == targetName) {
            // An exact name such as "report.pdf" matches directly.
            return true
        }

        /**
         * 第一种情况：targetName 以 targetFileNameWithSuffix 开头,看后面是不是顺序号
         */
        var index = targetName.indexOf(targetFileNameWithSuffix)
        // Example with base "report", suffix "pdf": "report.pdf(2)" leaves "(2)" and matches,
        // while "report.pdf.bak" leaves ".bak" and fails without trying the second case.
        if (index == 0) {
            // 取出其它字符串
            val trimStr = targetName.substring(targetFileNameWithSuffix.length).trim()
            // 是不是顺序号
            return fileNameOrderNumPattern.matcher(trimStr).matches()
        }

        /**
         * 第二种情况：startName 包含在 targetName 中,且后面到文件后缀之间是顺序号
         */
        index = targetName.indexOf(startName)
        // Example: "report (2).pdf" leaves " (2).pdf"; cutting before ".pdf" and trimming gives
        // "(2)", which matches, as do "report-3.pdf" and "report_3.pdf".
        if (index >= 0) {
            // 取出其它字符串
            var trimStr =
                targetName.substring(index + startName.length, targetName.length)
            // 要拼上文件后缀,看是不是后面的都是顺序号
            val lastIndex = trimStr.indexOf(".$suffix")
            // The remainder must contain ".suffix"; with an empty suffix this only requires a dot.
            if (lastIndex < 0) {
                return false
            }

            trimStr = trimStr.substring(0, lastIndex).trim()
            return fileNameOrderNumPattern.matcher(trimStr).matches()
        }

        // Names that do not contain the base name at all never match.
        return false

    }

    /**
     * Logs every row of the Downloads collection with no filter and returns nothing.
     */
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.Q)
    fun ContentResolver.queryFileUriTest() {
        val projection = arrayOf(
            MediaStore.Downloads._ID,
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads.MIME_TYPE,
            MediaStore.Downloads.RELATIVE_PATH,
            MediaStore.Downloads.SIZE
        )
        try {
            // 查询公共下载目录
            query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )?.use { cursor ->

                while (cursor.moveToNext()) {

                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                    val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.MIME_TYPE)
                    val relativePATHColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.RELATIVE_PATH)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)

                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val type = cursor.getString(mimeTypeColumn)
                    val relativePATH = cursor.getString(relativePATHColumn)
                    val size = cursor.getLong(sizeColumn)

                    LogUtils.showLog("扫描结果：id: $id, name:$name, mimeType:$type, relativePath:$relativePATH, size:$size")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 复制文件
     */
    @Throws(IOException::class)
    private fun copyFile(
        resolver: ContentResolver,
        sourceFile: File,
        targetUri: Uri
    ): Boolean {
        // Null from openOutputStream gives false, which saveFileAndroidQAfter answers by deleting
        // the row.
        val outputStream = resolver.openOutputStream(targetUri) ?: return false
        sourceFile.inputStream().use { input ->
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                // also stores the count into read before the comparison, so the loop ends at end
                // of stream.
                while (input.read(buffer).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
                // Flushes buffered bytes before use closes the output stream.
                output.flush()
            }
        }
        return true
    }



    /**
     * 刷新文件
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun ContentResolver.refreshMedia(uri: Uri, fileSize: Long) {
        val values = ContentValues()
        // A zero size is not written, so an empty file keeps the SIZE set at insert.
        if (fileSize > 0) {
            values.put(MediaStore.Downloads.SIZE, fileSize)
        }
        // Clearing IS_PENDING makes the item visible to other apps.
        values.put(MediaStore.Downloads.IS_PENDING, 0)
        val rowCount = update(uri, values, null, null)
        LogUtils.showLog("更新记录：$rowCount")
    }

    // region 获取文件的 MimeType
    /**
     * 根据文件后缀名获取 mimeType
     */
    fun getMimeType(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) {
            return null
        }
        // The suffix is taken without a dot and lowercased with Locale.ROOT, so "PDF" resolves
        // like "pdf".
        val fileSuffix = KbFileUtils.getSuffix(filePath, false)?.toLowerCase(Locale.ROOT)
        if (fileSuffix.isNullOrEmpty()) {
            // A path without a suffix is treated as generic binary data.
            return mimeTypeUnknown
        }
        // 先从默认的系统的mime配置里面查找
        var systemMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileSuffix)
        // 如果 systemMimeType 是空,那就从自定义的 mimeType 去找一下
        if (systemMimeType.isNullOrEmpty()) {
            // The custom table is only a second chance after the system map.
            systemMimeType = customMimeType[fileSuffix]
        }
        return if (systemMimeType.isNullOrEmpty()) {
            mimeTypeUnknown
        } else {
            systemMimeType
        }
    }

    // endregion 获取文件的 MimeType
}
