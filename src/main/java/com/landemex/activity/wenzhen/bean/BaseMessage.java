package com.landemex.activity.wenzhen.bean;

/** A message of the symptom-check chat. */
public class BaseMessage {
}
