/*
 * Abstract application-level singleton: the most recently constructed subclass instance is the one
 * getInstance returns. Subclasses supply the chat user id, image URL resolution and title styling
 * that other classes call back into. onInit stores the context and configures Universal Image
 * Loader once; later calls return true without doing anything. A subclass must be constructed, and
 * onInit run, before any holder or activity that calls getInstance or loads images is used.
 */
package com.pririfen.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public abstract class PririFen {

    private boolean fastInited = false;

    protected static Context appContext;

    private static PririFen instance;

    protected PririFen() {
        // Because the assignment is in the constructor, each new subclass instance replaces the
        // previous one.
        instance = this;
    }

    public static PririFen getInstance() {
        return instance;
    }

    public synchronized boolean onInit(Context context) {
        // Returns true when initialization already happened, and false on the first call, which
        // does the work.
        if (fastInited) {
            return true;
        }
        // The context is stored as given. Passing the application context keeps any activity from
        // being held in this static field.
        appContext = context;
        initImageLoader();
        fastInited = true;
        return false;
    }

    /** 初始化图片加载*/
    private static void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                appContext);
        // Decoded images in the memory cache are limited to 480x800, the LRU memory cache holds 5
        // MB (5 * 1024 * 1024 bytes), and the disk cache holds 50 MB or 100 files.
        config.memoryCacheExtraOptions(480, 800);
        config.threadPoolSize(3);
        config.memoryCache(new LruMemoryCache(5 * 1024 * 1024));
        config.memoryCacheSize(5 * 1024 * 1024);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024);
        config.diskCacheFileCount(100);
        // LIFO makes the most recently requested image download first, so freshly visible views
        // fill before older queued requests.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.imageDownloader(new BaseImageDownloader(appContext, 5 * 1000,
                30 * 1000));// connectTimeout (5 s), readTimeout (30 s)超时时间
        config.writeDebugLogs();// Remove for release app
        ImageLoader.getInstance().init(config.build());
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 获取环信用户id
     */
    public abstract String getHXId();

    /**
     * 用来获取最新的图片的url
     */
    public abstract String getImgUrl(String path);

    /**
     * 聊天界面需要根据后台定义的消息类型显示，重写该方法实现对应的消息格式
     *
     * @param message
     * @param contentView
     */
    public void handleTxtMsg(EMMessage message, TextView contentView) {
    }

    /**
     * 设置统一的Activity头部样式
     *
     * @param activity
     */
    public abstract void setActivityTitleStyle(Activity activity);

    /**
     * 设置统一fragment头部样式
     *
     * @param fragmentView
     */
    public abstract void setFragmentTitleStyle(View fragmentView);
}
