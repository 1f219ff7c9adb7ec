// Stand-in for the Ezviz open SDK's EZOpenSDK (com.videogo, not served by any registry): keeps the account's app key and access token and makes players of its cameras.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static EZOpenSDK instance;

    String appKey;
    String accessToken;

    /** Sets up the SDK with the account's app key; may be called again with a new key. */
    public static boolean initLib(Application application, String appKey) {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        instance.appKey = appKey;
        return true;
    }

    /** The SDK set up by initLib, or null before it. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** A player of one camera (channel cameraNo) of a device. */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }
}
