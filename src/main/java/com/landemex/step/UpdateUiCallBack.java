package com.landemex.step;

/** Told today's step count each time it changes. */
public interface UpdateUiCallBack {
    void updateUi(int stepCount);
}
