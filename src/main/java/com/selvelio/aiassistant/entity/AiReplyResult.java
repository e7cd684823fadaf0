/*
 * Holds one AI reply: session-level fields (model, question type, session id, date, completion
 * flag) and a nested MessageBean with the question, reasoning, answer, related cases and talk id.
 * Neither class has setters or constructor arguments, so the fields are only read back through
 * getters.
 */
package com.selvelio.aiassistant.entity;

import java.util.List;

public class AiReplyResult {

    /**
     * Read through getComplete rather than an is-getter; false until assigned.
     */
    private boolean complete;

    private String model;

    private String questionType;

    private String sessionId;

    private String date;

    private MessageBean data;

    public boolean getComplete() {
        return complete;
    }

    public String getModel() {
        return model;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDate() {
        return date;
    }

    public MessageBean getData() {
        return data;
    }

    public static class MessageBean {
        /**
         * 提示词
         */
        private String question;
        /**
         * 推理，即AI搜索文章的关键字提示语
         */
        private String reasoning;
        /**
         * AI回复内容
         */
        private String answer;
        /**
         * Null when never assigned, so check it before iterating.
         */
        private List<CaseBean> relatedCases;
        /**
         * 如果是新建会话的时候，请保存这个字段，用于AI回复答案时反馈点赞字段
         */
        private String talkId;

        public String getQuestion() {
            return question;
        }

        public String getReasoning() {
            return reasoning;
        }

        public String getAnswer() {
            return answer;
        }

        public List<CaseBean> getRelatedCases() {
            return relatedCases;
        }

        public String getTalkId() {
            return talkId;
        }
    }
}
