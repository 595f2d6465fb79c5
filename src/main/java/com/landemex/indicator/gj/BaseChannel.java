package com.landemex.indicator.gj;

/** 频道模型基类 */
public class BaseChannel<T> {
}
