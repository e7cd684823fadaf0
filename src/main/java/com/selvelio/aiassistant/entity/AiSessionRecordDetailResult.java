/*
 * Models the detail of one AI session: its id and the list of talk messages. Each Item holds a
 * question, reasoning, answer, like state, avatar, attached files and related cases. Fields are
 * bound to JSON keys with Gson @SerializedName and are only read through getters.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiSessionRecordDetailResult {
    @SerializedName(value = "sessionId")
    private String sessionId;

    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName(value = "talkMsgList")
    private List<Item> talkMsgList;

    public String getSessionId() {
        return sessionId;
    }

    public List<Item> getTalkMsgList() {
        return talkMsgList;
    }

    public static class Item {
        @SerializedName(value = "model")
        private String model;

        @SerializedName(value = "talkId")
        private String talkId;

        @SerializedName(value = "question")
        private String question;
        @SerializedName(value = "reasoning")
        private String reasoning;
        @SerializedName(value = "answer")
        private String answer;

        /**
         * An int, so a missing key reads as 0.
         */
        @SerializedName(value = "likeState")
        private int likeState;

        @SerializedName(value = "avatar")
        private String avatar;

        /**
         * Reuses UploadFileResultInfo; this class never calls setLocalIsPicture on these entries.
         */
        @SerializedName(value = "fileList")
        private List<UploadFileResultInfo> fileList;

        /**
         * Uses the same CaseBean type as AiReplyResult.MessageBean and MessageItem.
         */
        @SerializedName(value = "relatedCases")
        private List<CaseBean> relatedCases;

        public String getAnswer() {
            return answer;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<UploadFileResultInfo> getFileList() {
            return fileList;
        }

        public int getLikeState() {
            return likeState;
        }

        public String getModel() {
            return model;
        }

        public String getQuestion() {
            return question;
        }

        public String getReasoning() {
            return reasoning;
        }

        public List<CaseBean> getRelatedCases() {
            return relatedCases;
        }

        public String getTalkId() {
            return talkId;
        }
    }
}
