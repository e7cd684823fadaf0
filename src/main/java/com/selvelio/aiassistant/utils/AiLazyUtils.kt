/*
 * Turns chat history records, typed input and upload states into the message rows, request objects
 * and labels an AI chat screen uses. convertData and createUserMessageList expand one
 * question/answer round into several MessageItem rows that all share one id from createItemId.
 * getReloadParams walks back through that flat row list to rebuild the user's last question and
 * files for a resend, and reports where the AI reply rows begin. The upload helpers read
 * LocalFileBean states to give either a prompt string or the finished upload results.
 * getExpandList puts a day label ("今天", "7天内" or the raw yyyy-MM-dd) in front of the first record
 * of each new day.
 */
package com.selvelio.aiassistant.utils

import com.kb.baselibrary2.utils.KbDateUtils
import com.kb.baselibrary2.utils.KbStrUtils
import com.kb.baselibrary2.utils.ListUtils
import com.kb.currentlibrary.utils.CurLazyUtils
import com.selvelio.aiassistant.entity.AiSessionPageParams
import com.selvelio.aiassistant.entity.AiSessionRecordBean
import com.selvelio.aiassistant.entity.AiSessionRecordDetailResult
import com.selvelio.aiassistant.entity.LocalFileBean
import com.selvelio.aiassistant.entity.MessageItem
import com.selvelio.aiassistant.entity.MessageState
import com.selvelio.aiassistant.entity.MessageType
import com.selvelio.aiassistant.entity.ReloadParams
import com.selvelio.aiassistant.entity.UploadFileResultInfo
import com.selvelio.aiassistant.entity.UserSendProblemBean
import com.dalbelia.basemodule.sp.LoginInfoSp
import java.util.Calendar
import java.util.Date

object AiLazyUtils {

    /**
     * Last id handed out by createItemId; it starts at 0, so the first id is 1, and nothing in
     * this object resets it.
     */
    @Volatile
    var messageItemId = 0

    /**
     * One id per conversation round; every row built from that round carries the same id.
     */
    fun createItemId(): Int {
        messageItemId++
        return messageItemId
    }

    /**
     * Each record becomes up to five kinds of rows in fixed order: user text, each file or
     * picture, AI reasoning, AI answer, reference cases. All rows are marked Complete because they
     * come from history, not a live stream. A null list gives an empty list, and an item with none
     * of these set still uses up an id but adds no rows.
     */
    fun convertData(list: List<AiSessionRecordDetailResult.Item>?): MutableList<MessageItem> {
        val result = mutableListOf<MessageItem>()
        if (null == list) return result
        list.forEach {
            val itemId = createItemId()
            //初始化用户问题
            if (!KbStrUtils.isSpace(it.question)) {
                result.add(MessageItem(itemId, MessageType.UserText).apply {
                    text = it.question
                    state = MessageState.Complete
                })
            }

            //初始化文件
            it.fileList?.let {
                for (netFile in it) {
                    // Here the picture/file choice is made from the file URL, while
                    // createUserMessageList makes it from the file name.
                    val type = if (CurLazyUtils.isPictureFile(netFile.onFileUrl())) MessageType.UserPicture else MessageType.UserFile
                    result.add(MessageItem(itemId, type).apply {
                        fileInfo = netFile
                        state = MessageState.Complete
                    })
                }
            }

            //初始化 ai 思考
            if (!KbStrUtils.isSpace(it.reasoning)) {
                // AI rows carry talkId, avatar and like state so the user can rate them; isExpand
                // = true shows them opened.
                result.add(MessageItem(itemId, MessageType.AiThink).apply {
                    state = MessageState.Complete
                    talkId = it.talkId
                    aiLogo = it.avatar
                    text = it.reasoning
                    setLikeState(it.likeState)
                    isExpand = true
                })
            }

            //初始化 ai 回答
            if (!KbStrUtils.isSpace(it.answer)) {
                result.add(MessageItem(itemId, MessageType.AiAnswer).apply {
                    state = MessageState.Complete
                    talkId = it.talkId
                    aiLogo = it.avatar
                    text = it.answer
                    setLikeState(it.likeState)
                    isExpand = true
                })
            }

            //初始化 ai 参考资料
            if (ListUtils.isNotNull(it.relatedCases)) {
                result.add(MessageItem(itemId, MessageType.AiReferenceData).apply {
                    state = MessageState.Complete
                    talkId = it.talkId
                    aiLogo = it.avatar
                    isExpand = true
                    caseList = it.relatedCases
                })
            }
        }
        return result
    }

    /**
     * Builds the rows shown right after sending: the optional text first, then each attachment,
     * all under one new id. With blank text and no files the list is empty, but an id is still
     * used.
     */
    fun createUserMessageList(value: String?, fileList: List<MessageItem.IFileInfo>?): List<MessageItem> {
        val result = mutableListOf<MessageItem>()
        val itemId = createItemId()
        if (!KbStrUtils.isSpace(value))
            result.add(MessageItem.createUserProblem(itemId, value))
        //最后才是附件文件展示
        fileList?.also {
            for (temp in fileList) {
                if (CurLazyUtils.isPictureFile(temp.onFileName())) {
                    result.add(MessageItem.createUserPictureProblem(itemId, temp))
                } else {
                    result.add(MessageItem.createUserFileProblem(itemId, temp))
                }
            }
        }
        return result
    }

    /**
     * model stays null when pageParams.aiModel is null; userId is the logged-in id from
     * LoginInfoSp turned into text.
     */
    fun createUserProblem(pageParams: AiSessionPageParams, value: String?, fileIdList: MutableList<String>?): UserSendProblemBean {
        return UserSendProblemBean().apply {
            userId = LoginInfoSp.getUserId().toString()
            model = pageParams.aiModel?.model
            sessionId = pageParams.sessionId
            questionType = pageParams.questionType
            question = value
            this.fileIdList = fileIdList
        }
    }

    /**
     * Null or empty input gives null rather than an empty list, so the request then carries no
     * file id list at all.
     */
    fun getUploadFileIdList(fileValidResultList: List<UploadFileResultInfo>?): MutableList<String>? {
        if (fileValidResultList.isNullOrEmpty())
            return null
        val result = mutableListOf<String>()
        fileValidResultList.forEach {
            result.add(it.fileId.toString())
        }
        return result
    }

    /**
     * Gives a prompt for the first file, in list order, whose state is -1 (failed), 0 (waiting) or
     * 1 (uploading); files in any other state are passed over by continue@label. Example: states
     * [2, 1, -1] skip 2 and stop at 1, giving "正在上传文件". Returns null for an empty list or when no
     * file is in those three states.
     */
    fun checkFileUploadState(fileList: MutableList<LocalFileBean>?): String? {
        //检测有异常或者正在上传中的文件，目的是给出明确的提示信息
        if (fileList.isNullOrEmpty()) return null
        var result: String? = null
        label@ for (value in fileList) {
            result = when (value.state) {
                -1 -> "文件上传失败"
                0 -> "等待上传文件"
                1 -> "正在上传文件"
                else -> continue@label
            }
            break
        }
        return result
    }

    /**
     * Files without a resultInfo are dropped; a null list gives an empty list.
     */
    fun getUploadCompleteFileList(fileList: List<LocalFileBean>?): MutableList<UploadFileResultInfo> {
        val result = mutableListOf<UploadFileResultInfo>()
        if (null != fileList) {
            for (temp in fileList) {
                temp.resultInfo?.also(result::add)
            }
        }
        return result
    }

    /**
     * A label is added only when a record's day differs from the day of the last label, so the
     * input must already be ordered by createTime. Example: days A, A, B give [A, r1, r2, B, r3].
     * After grouping, each label is rewritten by convertTime, so r1 and r2 sit under "今天" when A
     * is today.
     */
    fun getExpandList(list: List<AiSessionRecordBean>?): List<Any> {
        val result = mutableListOf<Any>()
        if (null == list || list.isEmpty()) return result
        var tempDate: String? = null
        list.forEach {
            //获取当前记录的日期
            val dateStr = getYmd(it.createTime)
            // A record whose createTime is null gets no label and joins the group before it.
            if (null != dateStr) {
                // 如果当前 tempDate 为空 或者 两个时间不相同，则 添加时间文本到集合并将时间值储存到 tempDate
                if (tempDate == null || tempDate != dateStr) {
                    result += dateStr
                    tempDate = dateStr
                }
            }
            //添加实际数据
            result += it
        }
        //遍历转换所有时间
        val date = Date()
        for (i in 0 until result.size) {
            // Only the label strings are rewritten; the record beans stay where they are.
            if (result[i] !is String) continue
            val time = result[i] as String
            val newTime = convertTime(date, time)
            result[i] = newTime
        }
        return result
    }

    /**
     * Keeps the text before the first space, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; text
     * with no space, or with a space at index 0, comes back unchanged.
     */
    private fun getYmd(time: String?): String? {
        var temp: String? = time
        if (null != temp) {
            val index = temp.indexOf(" ")
            if (index > 0) {
                temp = temp.substring(0, index)
            }
        }
        return temp
    }

    /**
     * Text that KbDateUtils.getDate can't parse as yyyy-MM-dd comes back unchanged. The same
     * calendar day as today gives "今天", 1 to 6 days earlier gives "7天内", and anything else,
     * including a future day, keeps the raw date.
     */
    private fun convertTime(today: Date, ymd: String): String {
        val targetDate: Date = KbDateUtils.getDate("yyyy-MM-dd", ymd) ?: return ymd

        val nowCalendar = Calendar.getInstance().apply { time = today }
        val targetCalendar = Calendar.getInstance().apply { time = targetDate }
        //判断是 今天
        if (KbDateUtils.isSameDay(nowCalendar, targetCalendar)) return "今天"
        //判断是 7 天内
        return if (isWithin7Days(nowCalendar, targetCalendar)) "7天内" else ymd
    }

    /**
     * Both calendars are cut to midnight in place, then whole days are the millisecond gap divided
     * by one day. Example: a gap of 6 days gives 6 and true, 7 gives false, and a target after
     * today gives a negative count and false.
     */
    private fun isWithin7Days(today: Calendar, targetCalendar: Calendar): Boolean {
        //格式化
        resetTimeToZero(today)
        resetTimeToZero(targetCalendar)
        // 计算时间差（毫秒）
        val diffMillis: Long = today.timeInMillis - targetCalendar.timeInMillis
        // 一天的毫秒数
        val oneDayMillis: Int = 24 * 60 * 60 * 1000
        // 转换为天数
        val diffDays: Long = diffMillis / oneDayMillis
        // 判断是否在7天内（指定日期早于等于今天，且相差小于7天）
        return diffDays >= 0 && diffDays < 7
    }

    /**
     * Changes the passed calendar itself, so the caller's object loses its time of day.
     */
    private fun resetTimeToZero(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }


    /**
     * Gathers the user rows of the round before clickItemIndex, keeps the text of the last
     * UserText row as the question and each file's upload result, and returns null when neither
     * exists. focusPosition is the row just after the last user row, the first AI reply; clearEnd
     * is the last index of data. Example: [UserText@0, AiThink@1, AiAnswer@2] with click 1 gives
     * focus 1 and clearEnd 2.
     */
    fun getReloadParams(data: List<MessageItem>?, clickItemIndex: Int): ReloadParams? {
        if (null == data || data.isNullOrEmpty()) {
            return null
        }
        //用户最新一次提问的所有消息，可能有文本、图片、文件，取决于code请求上次 ai 回复传传的参数不一样
        val userSendList = getUserSendList(clickItemIndex, data)
        //重新造文本请求参数
        var question: String? = null
        //重新造文件请求参数
        val files = mutableListOf<UploadFileResultInfo>()
        //遍历尝试获取 问题 和 文件参数
        for (item in userSendList) {
            if (item.type == MessageType.UserText) {
                question = item.text
            } else if (item.type == MessageType.UserFile || item.type == MessageType.UserPicture) {
                val localValue = item.fileInfo
                if (localValue is LocalFileBean) {
                    files.add(localValue.resultInfo)
                } else if (localValue is UploadFileResultInfo) {
                    files.add(localValue)
                }
            }
        }
        //如果都为空则直接返回空
        if (question == null && files.isEmpty()) {
            return null
        }
        //获取起始位置，为 ai 回复的第一个消息 为 focus clearEnd
        val focusPosition = data.indexOf(userSendList[userSendList.size - 1]) + 1
        if (focusPosition <= 0) return null
        val clearEnd = data.size - 1
        return ReloadParams(question, files, focusPosition, clearEnd)
    }

    //获取用户提问的消息，在 clickIndex 前取最近的用户发送的消息，有可能提问消息为 UserText、UserFile、UserPicture
    private fun getUserSendList(clickIndex: Int, data: List<MessageItem>): MutableList<MessageItem> {
        val resultList = mutableListOf<MessageItem>()
        val size = data.size
        // Walks back from the row before clickIndex to a user row whose previous row is an AI row
        // or the list start, then collects the unbroken user rows from there up to clickIndex.
        // Example: [AiAnswer@0, UserText@1, UserPicture@2, AiThink@3] with click 3 passes 2 (its
        // previous row is a user row), starts at 1 and collects rows 1 and 2. Finding no such
        // start gives an empty list.
        var firstCheckIndex = clickIndex - 1
        while (firstCheckIndex in 0..<size) {
            val item = data[firstCheckIndex]
            if (item.type == MessageType.UserText || item.type == MessageType.UserFile || item.type == MessageType.UserPicture) {
                //向前遍历可能多条提问最后收集到的是上次提问问题开始的位置，这个标记的意义，
                val nextItem = data.getOrNull(firstCheckIndex - 1)
                //前一个即为上一个 ai 的最后回复答复，则认为次消息为 用户最后一次提问信息起始位置
                if (nextItem == null || nextItem.type == MessageType.AiThink || nextItem.type == MessageType.AiAnswer || nextItem.type == MessageType.AiReferenceData) {
                    //收集上次提问的所有消息
                    for (i in firstCheckIndex..<clickIndex) {
                        val tempItem = data[i]
                        if (tempItem.type == MessageType.UserText || tempItem.type == MessageType.UserFile || tempItem.type == MessageType.UserPicture) {
                            resultList.add(data[i])
                        } else {
                            // Stops at the first row that isn't from the user, so only the
                            // unbroken block is taken.
                            break
                        }
                    }
                    break
                }
            }
            firstCheckIndex--
        }
        return resultList
    }

}
