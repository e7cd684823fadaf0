/*
 * Stand-in for the app's server (law_page/api/...): a user as the server keeps it and sends it.
 * Its fields carry the JSON names of the app's LoginBean (userId, openId, userName, img, alias,
 * token, vipInfo.superMember/regularMember {vipState, perpetualState, vipEndTime}, the free
 * counts and quotas). vipState is worked out from vipEndTime each time the user is sent.
 */
package lawserver;

import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class User {

    /** Free-count types as the app sends them to usersFreeNum/deductDetailsFreeNum. */
    public static final int FREE_CASE = 1;
    public static final int FREE_LAW = 2;
    public static final int FREE_WRIT = 3;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Member {
        int vipState;
        int perpetualState;
        String vipEndTime = "";

        boolean isVip(LocalDateTime now) {
            return perpetualState > 0 || endsAfter(now);
        }

        boolean endsAfter(LocalDateTime now) {
            if (vipEndTime == null || vipEndTime.isEmpty()) {
                return false;
            }
            try {
                return LocalDateTime.parse(vipEndTime, TIME).isAfter(now);
            } catch (DateTimeParseException e) {
                return false;
            }
        }
    }

    static final class VipInfo {
        Member superMember = new Member();
        Member regularMember = new Member();
    }

    long userId;
    String alias;
    String openId = "";
    String userName = "";
    String img = "";
    String token;
    VipInfo vipInfo = new VipInfo();
    int vipCount;
    int dishonestVipCount;
    int quotaTotal;
    int freeQuota;
    int lawDetailsFreeNum;
    int caseDetailsFreeNum;
    int writDetailsFreeNum;
    boolean vipConvertPopupState;

    public long id() {
        return userId;
    }

    public synchronized String openId() {
        return openId;
    }

    /** Whether either membership is perpetual or runs past now. */
    public synchronized boolean isVip() {
        LocalDateTime now = LocalDateTime.now();
        return vipInfo.superMember.isVip(now) || vipInfo.regularMember.isVip(now);
    }

    synchronized void setProfile(String name, String image) {
        if (name != null && !name.isEmpty()) {
            userName = name;
        }
        if (image != null && !image.isEmpty()) {
            img = image;
        }
    }

    /** Takes one free use of the type; false when none is left. */
    public synchronized boolean takeFreeUse(int type) {
        switch (type) {
            case FREE_CASE:
                if (caseDetailsFreeNum <= 0) {
                    return false;
                }
                caseDetailsFreeNum--;
                return true;
            case FREE_LAW:
                if (lawDetailsFreeNum <= 0) {
                    return false;
                }
                lawDetailsFreeNum--;
                return true;
            case FREE_WRIT:
                if (writDetailsFreeNum <= 0) {
                    return false;
                }
                writDetailsFreeNum--;
                return true;
            default:
                throw new Reply.Refusal(400, "unknown free-count type: " + type);
        }
    }

    /** The three free counts, in the JSON shape of the app's DeductFreeCountBean. */
    public synchronized FreeCounts freeCounts() {
        return new FreeCounts(caseDetailsFreeNum, lawDetailsFreeNum, writDetailsFreeNum);
    }

    /** The user as sent to the app (LoginBean), with vipState worked out for now. */
    public synchronized JsonElement toJson() {
        LocalDateTime now = LocalDateTime.now();
        for (Member m : new Member[]{vipInfo.superMember, vipInfo.regularMember}) {
            m.vipState = m.endsAfter(now) ? 1 : 0;
        }
        return Reply.GSON.toJsonTree(this);
    }

    public static final class FreeCounts {
        final int caseDetailsFreeNum;
        final int lawDetailsFreeNum;
        final int writDetailsFreeNum;

        FreeCounts(int caseDetailsFreeNum, int lawDetailsFreeNum, int writDetailsFreeNum) {
            this.caseDetailsFreeNum = caseDetailsFreeNum;
            this.lawDetailsFreeNum = lawDetailsFreeNum;
            this.writDetailsFreeNum = writDetailsFreeNum;
        }
    }
}
