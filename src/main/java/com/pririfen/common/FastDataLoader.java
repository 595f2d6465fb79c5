/*
 * Runs one background request on an AsyncTask, where the caller's OnAsyncProcess does the work and
 * an optional scroll listener supplies a PageManager for paging. Each task first calls
 * process.onPreExecute on the UI thread. In the background, the page manager writes into a fresh
 * JSONObject before process.doInBackground receives it. Back on the UI thread, the result goes to
 * the page manager, then to the listener's mLoadComplete, and last to process.onPostExecute.
 */
package com.pririfen.common;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;

/**
 * data loader
 */
public class FastDataLoader {

    private PageManager pageManager = null;
    private ListScrollListener listener = null;

    public PageManager getPageManager() {
        return pageManager;
    }

    public void sendRequest(OnAsyncProcess process) {
        sendRequest(process, null);
    }

    /**
     * Each task keeps the process, listener and page manager set when it is created. A second
     * call before the first task finishes does not change what the earlier task calls.
     */
    public void sendRequest(OnAsyncProcess process,
                            ListScrollListener listener) {
        this.listener = listener;
        // Without a listener, the previous pageManager is kept, so a later task can still page
        // with it.
        if (null != listener)
            this.pageManager = listener.getPagerManager();
        this.process = process;
        new MyTask().execute();
    }

    private OnAsyncProcess process;

    public interface OnAsyncProcess {
        void onPreExecute();

        void onPostExecute(JSONObject jResult);

        JSONObject doInBackground(JSONObject param);
    }

    @SuppressWarnings("deprecation")
    class MyTask extends AsyncTask<JSONObject, Integer, JSONObject> {

        private final OnAsyncProcess process = FastDataLoader.this.process;
        private final ListScrollListener listener = FastDataLoader.this.listener;
        private final PageManager pageManager = FastDataLoader.this.pageManager;

        @Override
        protected void onPreExecute() {
            process.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(JSONObject... arg0) {
            JSONObject jResult = new JSONObject();
            // The page manager writes into the object first, so whatever it adds is visible to
            // process.doInBackground.
            if (null != pageManager) {
                pageManager.doInBackground(jResult);
            }
            return process.doInBackground(jResult);
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            if (null != pageManager) {
                pageManager.onPostExecute(result);
            }
            if (null != listener) {
                listener.mLoadComplete(result);
            }
            // The caller's handler runs last, after the page manager and the listener have seen
            // the result.
            process.onPostExecute(result);
        }
    }
}
