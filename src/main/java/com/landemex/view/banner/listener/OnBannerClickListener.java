package com.landemex.view.banner.listener;

import java.util.List;

/** A tap on a banner page: the banner's data list and the page's position in it. */
public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
