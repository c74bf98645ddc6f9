package com.baidu.bdocreader;

/**
 * Stand-in for the Baidu document reader SDK (not served): where a document is (its host address
 * with an access token, or a local copy) and how to show it.
 */
public class BDocInfo {
    final String host;
    final String docId;
    final String format;
    final String token;
    String localFileDir;
    String docTitle;
    int totalPage;
    int startPage = 1;

    public BDocInfo(String host, String docId, String format, String token) {
        this.host = host;
        this.docId = docId;
        this.format = format;
        this.token = token;
    }

    public BDocInfo setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        return this;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public BDocInfo setLocalFileDir(String localFileDir) {
        this.localFileDir = localFileDir;
        return this;
    }

    public BDocInfo setDocTitle(String docTitle) {
        this.docTitle = docTitle;
        return this;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public BDocInfo setStartPage(int startPage) {
        this.startPage = startPage;
        return this;
    }
}
