package com.dalbelia.basemodule.utils;

/**
 * Carries a complaint into the next customer service session: a screen switches the extension on
 * and sets the message, and the code that opens the service chat reads it with
 * isOpenKfExtend()/getExtendMessage() to send it first.
 */
public class KfProblem {
    private static final KfProblem INSTANCE = new KfProblem();

    private boolean openKfExtend;
    private String extendMessage;

    private KfProblem() {
    }

    public static KfProblem getInstance() {
        return INSTANCE;
    }

    public void openKfExtend(boolean open) {
        this.openKfExtend = open;
        if (!open) {
            extendMessage = null;
        }
    }

    public boolean isOpenKfExtend() {
        return openKfExtend;
    }

    /**
     * Sets the message from the app's package, the complaint text, the order number and the
     * complaint card's address.
     */
    public void setExtendMessage(String packageName, String content, String orderId, String cardUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append("应用：").append(packageName == null ? "" : packageName);
        builder.append("\n投诉内容：").append(content == null ? "" : content);
        builder.append("\n订单号：").append(orderId == null ? "" : orderId);
        builder.append("\n投诉单：").append(cardUrl == null ? "" : cardUrl);
        extendMessage = builder.toString();
    }

    /**
     * The message to send, or null when the extension is off or no message was set.
     */
    public String getExtendMessage() {
        return openKfExtend ? extendMessage : null;
    }
}
