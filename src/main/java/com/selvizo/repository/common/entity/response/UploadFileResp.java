/*
 * Holds the upload reply as a list of FileListBean entries, one per stored file; the classes only
 * store and return values and do no checks or conversion.
 */
package com.selvizo.repository.common.entity.response;

import java.util.List;

/**
 * Files stored by an upload, in the order they were sent.
 */
public class UploadFileResp {
    /**
     * Null until setFileList is called; the getter returns this same list reference, not a copy,
     * so a caller's changes to it are seen by every holder of the reply.
     */
    private List<FileListBean> fileList;

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * One stored file: its name, its paths on the server and its size.
     */
    public static class FileListBean {
        private String fileName;
        private String filePath;
        private String fileFullPath;
        /**
         * A primitive long, so it reads 0 rather than null when no size was set.
         */
        private long fileSize;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileFullPath() {
            return fileFullPath;
        }

        public void setFileFullPath(String fileFullPath) {
            this.fileFullPath = fileFullPath;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }
    }
}
