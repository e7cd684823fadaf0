package com.dalbelia.basemodule.mode;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it on login and as it is stored on the device: identity
 * (userId, WeChat openId, name, avatar), memberships and the counts of paid uses left.
 */
public class LoginBean implements Serializable {
    private long userId;
    private String openId;
    private String userName;
    private String alias;
    /**
     * Avatar URL.
     */
    private String img;
    private UserVipInfo vipInfo;
    /**
     * Dishonest-person queries left.
     */
    private int vipCount;
    private int dishonestVipCount;
    /**
     * AI questions bought and AI questions given for free.
     */
    private int quotaTotal;
    private int freeQuota;
    /**
     * Free views left of law, case and judgment details.
     */
    private int lawDetailsFreeNum;
    private int caseDetailsFreeNum;
    private int writDetailsFreeNum;
    /**
     * True when the app should offer converting the membership.
     */
    private boolean vipConvertPopupState;

    /**
     * True for a user the server has given an id.
     */
    public boolean isLogin() {
        return userId > 0;
    }

    public long getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAlias() {
        return alias;
    }

    public String getImg() {
        return img;
    }

    public UserVipInfo getVipInfo() {
        return vipInfo;
    }

    public int getVipCount() {
        return vipCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }

    public int getDishonestVipCount() {
        return dishonestVipCount;
    }

    public void setDishonestVipCount(int dishonestVipCount) {
        this.dishonestVipCount = dishonestVipCount;
    }

    public int getQuotaTotal() {
        return quotaTotal;
    }

    public void setQuotaTotal(int quotaTotal) {
        this.quotaTotal = quotaTotal;
    }

    public int getFreeQuota() {
        return freeQuota;
    }

    public int getLawDetailsFreeNum() {
        return lawDetailsFreeNum;
    }

    public void setLawDetailsFreeNum(int lawDetailsFreeNum) {
        this.lawDetailsFreeNum = lawDetailsFreeNum;
    }

    public int getCaseDetailsFreeNum() {
        return caseDetailsFreeNum;
    }

    public void setCaseDetailsFreeNum(int caseDetailsFreeNum) {
        this.caseDetailsFreeNum = caseDetailsFreeNum;
    }

    public int getWritDetailsFreeNum() {
        return writDetailsFreeNum;
    }

    public void setWritDetailsFreeNum(int writDetailsFreeNum) {
        this.writDetailsFreeNum = writDetailsFreeNum;
    }

    public boolean isVipConvertPopupState() {
        return vipConvertPopupState;
    }
}
