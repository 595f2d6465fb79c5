/*
 * Code and message with a bare int as the data payload.
 */
package com.landemex.domain.health;

public class HealthTestResult {

    public int code;
    public String msg;
    public int data;
}
