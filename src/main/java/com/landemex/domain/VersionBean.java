/*
 * Code and message plus one nested version record: number, download link, details, audit fields,
 * and int flags isForce, isOpen, type and deleted.
 */
package com.landemex.domain;

public class VersionBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String versionNumber;
        public String downloadLink;
        public String details;
        public String crtTime;
        public String updTime;
        public int deleted;
        public String crtUser;
        public String updUser;
        public int isForce;
        public int isOpen;
        public int type;
    }
}
