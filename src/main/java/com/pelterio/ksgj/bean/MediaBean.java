/*
 * Holds one local file's name, extension and path as plain mutable fields, written through setters
 * and read back through getters.
 */
package com.pelterio.ksgj.bean;

/**
 * 本地截图或录像文件
 */
public class MediaBean {
    private String fileName;
    /**
     * Extension and path are stored separately and nothing here derives one from the other, so
     * callers must keep them consistent.
     */
    private String fileExtension;
    private String filePath;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
