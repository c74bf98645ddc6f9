package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (not served): a command result.
 */
public class GTCmdMessage extends GTPushMessage {
    public GTCmdMessage(String appid, String pkgName, String clientId) {
        super(appid, pkgName, clientId);
    }
}
