/*
 * Holds update-check data as strings: version number, new-version flag, force-update flag,
 * download path and update text.
 */
package com.pelterio.ksgj.bean;

public class UpdateBean {

    /**
     * Field names start with capitals, so the setters assign without this; each parameter differs
     * from its field only by case.
     */
    private String VersionsNumber;//版本号
    /**
     * This flag and update_isforce are strings, not booleans, so callers decide by comparing text.
     */
    private String HaveNewVersion;//有无新版本
    private String update_isforce;//是否强制更新
    private String VersionsUrl;//下载apk路径
    private String Content;//更新内容

    public String getVersionsUrl() {
        return VersionsUrl;
    }

    public void setVersionsUrl(String versionsUrl) {
        VersionsUrl = versionsUrl;
    }

    public String getVersionsNumber() {
        return VersionsNumber;
    }

    public void setVersionsNumber(String versionsNumber) {
        VersionsNumber = versionsNumber;
    }

    public String getHaveNewVersion() {
        return HaveNewVersion;
    }

    public void setHaveNewVersion(String haveNewVersion) {
        HaveNewVersion = haveNewVersion;
    }
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getUpdate_isforce() {
        return update_isforce;
    }

    public void setUpdate_isforce(String update_isforce) {
        this.update_isforce = update_isforce;
    }
}
