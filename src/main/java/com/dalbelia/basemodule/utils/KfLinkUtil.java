package com.dalbelia.basemodule.utils;

import com.dalbelia.basemodule.BaseConstants;

/**
 * How customer service can be reached: the phone number from the server's config and the hours
 * the online service answers.
 */
public class KfLinkUtil {
    /**
     * Hours of the online customer service.
     */
    public static final String WORK_TIME_MSG = "工作日 9:00-18:00";

    public static KfLinkBean getKfLinkBean() {
        return new KfLinkBean(BaseConstants.getKfTell(), WORK_TIME_MSG);
    }

    public static class KfLinkBean {
        private final String kf_tell;
        private final String workTimeMsg;

        public KfLinkBean(String kfTell, String workTimeMsg) {
            this.kf_tell = kfTell;
            this.workTimeMsg = workTimeMsg;
        }

        /**
         * The service phone number; null when the config has none.
         */
        public String getKf_tell() {
            return kf_tell;
        }

        public String getWorkTimeMsg() {
            return workTimeMsg;
        }
    }
}
