/*
 * Paging parameters kept as strings: a page number and a page size.
 */
package com.landemex.domain;

public class PageBean {
    public String pageNum;
    public String pageSize;
}
