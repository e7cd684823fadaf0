/*
 * Represents one row of the chat list, told apart by MessageType: a user's text, picture or file
 * question, the AI's think and answer rows, or a list of reference cases. Static factories fix
 * each row's type and starting MessageState. User rows and case lists start Complete. Think and
 * answer rows start Processing and are later changed through setters for text, state, type, talk
 * id and like state. IFileInfo lets either a local or an uploaded file back a picture or file row.
 */
package com.selvelio.aiassistant.entity;

import java.util.List;

public class MessageItem {

    /**
     * Final and set only by the constructor; the one field that cannot change after creation.
     */
    private final int dataId;
    /**
     * 上传文件列表的信息
     */
    private IFileInfo fileInfo;
    /**
     * AI助手图标
     */
    private String aiLogo;

    private String text;
    private MessageType type;
    private String talkId;
    /**
     * 0 初始 1点赞  2 点彩
     * 如果AI回复，会提供服务端这个字段设置
     */
    private int likeState;

    /**
     * 当{@link MessageType#AiThink}时，此参数表示 （2）是否展开显示。
     */
    private boolean isExpand = true;
    /**
     * Null until a factory or setState assigns it, so an item built straight through the
     * constructor has no state.
     */
    private MessageState state;

    /**
     * 法律参考，只有当AI回复时， 才能有值
     */
    private List<CaseBean> caseList;

    /**
     * Sets only the id and type; text, fileInfo, talkId and caseList stay null and likeState stays
     * 0.
     */
    public MessageItem(int dataId, MessageType type) {
        this.dataId = dataId;
        this.type = type;
    }

    /**
     * 创建用户提问问题Item
     * @param dataId  ID
     * @param text    文本
     */
    public static MessageItem createUserProblem(int dataId, String text) {
        MessageItem messageItem = new MessageItem(dataId, MessageType.UserText);
        messageItem.text = text;
        messageItem.state = MessageState.Complete;
        return messageItem;
    }

    /**
     * Picture and file rows differ only in MessageType; both keep the given IFileInfo, which may
     * be a LocalFileBean or an UploadFileResultInfo.
     */
    public static MessageItem createUserPictureProblem(int dataId, IFileInfo fileInfo) {
        MessageItem messageItem = new MessageItem(dataId, MessageType.UserPicture);
        messageItem.fileInfo = fileInfo;
        messageItem.state = MessageState.Complete;
        return messageItem;
    }

    public static MessageItem createUserFileProblem(int dataId, IFileInfo fileInfo) {
        MessageItem messageItem = new MessageItem(dataId, MessageType.UserFile);
        messageItem.fileInfo = fileInfo;
        messageItem.state = MessageState.Complete;
        return messageItem;
    }

    /**
     * 创建AI回复默认显示Item
     */
    public static MessageItem createAiThinkItem(int dataId) {
        // Starts Processing with no text and with isExpand at its default of true.
        MessageItem messageItem = new MessageItem(dataId, MessageType.AiThink);
        messageItem.state = MessageState.Processing;
        return messageItem;
    }

    /**
     * Starts Processing with the given talkId; text stays null until setText is called.
     */
    public static MessageItem createAiAnswerItem(int dataId, String talkId) {
        MessageItem messageItem = new MessageItem(dataId, MessageType.AiAnswer);
        messageItem.state = MessageState.Processing;
        messageItem.talkId = talkId;
        return messageItem;
    }

    /**
     * Created already Complete. The caseList reference is stored as passed, so later changes to
     * that list show through this item.
     */
    public static MessageItem createAiCaseListItem(int dataId, List<CaseBean> caseList) {
        MessageItem messageItem = new MessageItem(dataId, MessageType.AiReferenceData);
        messageItem.state = MessageState.Complete;
        messageItem.caseList = caseList;
        return messageItem;
    }

    public int getDataId() {
        return dataId;
    }

    public String getText() {
        return text;
    }

    public MessageType getType() {
        return type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    /**
     * The type is mutable, so a row can switch MessageType after creation.
     */
    public void setType(MessageType type) {
        this.type = type;
    }

    /**
     * True by default; its doc ties it to AiThink rows.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setCaseList(List<CaseBean> caseList) {
        this.caseList = caseList;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
    }

    public IFileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(IFileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getAiLogo() {
        return aiLogo;
    }

    public void setAiLogo(String aiLogo) {
        this.aiLogo = aiLogo;
    }

    public MessageState getState() {
        return state;
    }

    public void setState(MessageState state) {
        this.state = state;
    }

    /**
     * Despite the is- prefix, returns the int like state (0 by default), not a boolean.
     */
    public int isLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    /**
     * 用户问题，图片文件
     */
    public interface IFileInfo {
        /**
         * 文件路径
         */
        String onFileUrl();
        /**
         * 文件名称
         */
        String onFileName();
        /**
         * 文件大小
         * 格式18MB
         */
        String onFileSize();
    }
}
