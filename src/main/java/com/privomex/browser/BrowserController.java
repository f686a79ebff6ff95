/*
 * Declares the callbacks a browser host implements: it reports URL, load progress and history
 * entries, shows and hides the action bar, selects and deletes tabs by int id, shows and hides
 * fullscreen custom views along with their video poster and loading view, and opens file choosers
 * and bookmark pages.
 */
package com.privomex.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface BrowserController {
    public void updateUrl(String url);

    public void updateProgress(int progress);

    public void showActionBar();

    public boolean isActionBarShown();
    
    public void hideActionBar();

    public void onLongPress();

    /**
     * The parameters match WebChromeClient.onCreateWindow, whose resultMsg carries the
     * WebView.WebViewTransport that receives the new window's WebView.
     */
    public void onCreateWindow(boolean isUserGesture, Message resultMsg);

    public boolean isIncognito();

    public void deleteTab(int id);

    public void showSelectedTab(int id);

    public Activity getActivity();

    public void updateHistory(final String title, final String url);

    public void closeEmptyTab();

    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback customViewCallback);

    public void onHideCustomView();

    public Bitmap getDefaultVideoPoster();

    public View getVideoLoadingProgressView();

    public void openFileChooser(ValueCallback<Uri> uploadFile);

    public void longClickPage(String url);

    public void openBookmarkPage(WebView view);

    public void update();
}
