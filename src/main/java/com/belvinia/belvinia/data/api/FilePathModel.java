package com.belvinia.belvinia.data.api;

/**
 * A file picked for a note: the name shown in the list and the path of its cached copy, which is
 * what gets uploaded and deleted.
 */
public class FilePathModel {

    public String fileName;
    public String filePath;

    public FilePathModel(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
