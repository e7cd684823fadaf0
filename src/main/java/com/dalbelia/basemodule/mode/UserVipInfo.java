package com.dalbelia.basemodule.mode;

import java.io.Serializable;

/**
 * The user's two memberships: the super member and the regular member.
 */
public class UserVipInfo implements Serializable {
    private Info superMember;
    private Info regularMember;

    public Info getSuperMember() {
        return superMember;
    }

    public Info getRegularMember() {
        return regularMember;
    }

    /**
     * One membership: a time-limited one is in force while vipState &gt; 0 and ends at vipEndTime
     * ("yyyy-MM-dd HH:mm:ss"); a lifelong one has perpetualState &gt; 0.
     */
    public static class Info implements Serializable {
        private int vipState;
        private int perpetualState;
        private String vipEndTime;

        public int getVipState() {
            return vipState;
        }

        public int getPerpetualState() {
            return perpetualState;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }
    }
}
