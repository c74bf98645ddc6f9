package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (not served): a pass-through message with its payload.
 */
public class GTTransmitMessage extends GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String appid, String pkgName, String clientId, String taskId, String messageId, byte[] payload) {
        super(appid, pkgName, clientId);
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
