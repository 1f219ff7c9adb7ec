// Stand-in for the Ezviz open SDK's ErrorInfo (com.videogo, not served by any registry): why a camera failed to play.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String moduleCode = "";
    public String description;
    public String sulution = "";

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
