/*
 * Holds the session id and question type returned when a session is created, plus a static check
 * that both arrived.
 */
package com.selvelio.aiassistant.entity;

public class CreateSessionResult {
    private String sessionId;
    private String questionType;

    public String getSessionId() {
        return sessionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    /**
     * Returns true only for a non-null bean whose two fields are both non-null and non-empty. The
     * null checks come before isEmpty in the && chain. For example, sessionId "s1" with an empty
     * questionType gives false.
     */
    public static boolean isSuccess(CreateSessionResult bean) {
        if (bean != null) {
            return bean.sessionId != null &&
                    bean.questionType != null &&
                    !bean.sessionId.isEmpty() &&
                    !bean.questionType.isEmpty();
        }
        return false;
    }
}
