/*
 * Shows a web page inside the app. The page address arrives in the "url" extra, put there by one
 * of the companion starters. initView creates a CustomWebView from the application context, loads
 * the address and adds the view to the container, then wires the back and close buttons, which
 * both finish the activity. configureWebView sets zoom, JavaScript, storage and cache, and
 * installs two clients: one hands WeChat pay links to the system, the other copies page titles
 * into the title bar. onDestroy detaches and destroys the WebView that initView created.
 */
package com.jallenia.tools.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.model.WebViewEnum
import com.gyf.immersionbar.ktx.immersionBar
import unnamed.BaseVmActivity
import unnamed.CustomWebView
import unnamed.WebViewModel

/**
 * 自定义的Web View Activity
 */
class WebViewActivity : BaseVmActivity<WebViewModel<*>>() {

    companion object {
        /**
         * 启动 WebViewActivity
         *
         * @param context 上下文
         * @param url 要加载的URL地址
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        /**
         * Each enum value maps to a fixed page address; the when is used as an expression, so
         * adding an enum value will not compile until it is given an address.
         */
        fun startActivity(context: Context, webViewEnum: WebViewEnum) {
             val intent = Intent(context, WebViewActivity::class.java)
            val url = when (webViewEnum) {
                WebViewEnum.TYPHOON -> "http://typhoon.nmc.cn/mobile.html"
                WebViewEnum.TEMPERATURE -> "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
                WebViewEnum.AIR -> "https://waptianqi.2345.com/h5/rank/index.html?source=air"
            }
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private var webView: CustomWebView? = null

    private var webContainer: LinearLayout? = null

    private var backButton: ImageView? = null

    private var closeButton: ImageView? = null

    private var titleView: TextView? = null

    /**
     * Taken from the "url" extra in initView and used only for the first load; later navigation
     * stays inside the WebView.
     */
    private var url: String? = null

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModelClass(): Class<WebViewModel<*>> = WebViewModel::class.java


    override fun initView() {

        //状态栏
        immersionBar {
            // Has ImmersionBar adjust the title bar for the status bar.
            titleBar(findViewById<View>(R.id.rl_title))
        }

        webContainer = findViewById(R.id.ll_web_container)
        // Built in code rather than from the layout, so initView must add it to webContainer
        // itself and onDestroy must release it.
        webView = CustomWebView(applicationContext)  // 初始化 WebView
        try {
            url = intent.getStringExtra("url") // 获取要加载的URL地址
        } catch (e: Exception) {
        }
        webView?.loadUrl(url!!)  // 加载URL地址


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages in this WebView set and send third-party cookies; this setting exists
            // from Lollipop onward, hence the version check.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView?.settings?.setSafeBrowsingEnabled(false)
        }

        // 初始化后退按钮，并设置点击事件
        backButton = findViewById(R.id.iv_back)
        // Back closes the whole activity rather than going back in the WebView history.
        backButton?.setOnClickListener {
            onBackClicked(this, it)
        }

        // 将WebView添加到页面布局中
        webContainer?.addView(webView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // 初始化关闭按钮，并设置点击事件
        closeButton = findViewById(R.id.iv_close)
        titleView = findViewById(R.id.tv_title)

        closeButton?.setOnClickListener {
            onCloseClicked(this, it)
        }

        // 配置WebView
        if(webView != null) {
            // The null check only satisfies the nullable field; webView was assigned a few lines
            // above.
            configureWebView(webView!!)
        }

    }

    override fun initData() {
    }

    /**
     * 关闭按钮点击事件处理方法
     */


    private fun onCloseClicked(activity: WebViewActivity, v: View) {
        activity.finish()
    }

    private fun onBackClicked(activity: WebViewActivity, v: View) {
        activity.finish()
    }

    /**
     * Requests touch focus, applies the settings and then installs the clients, so they are in
     * place for the pages the user loads next.
     */
    private fun configureWebView(webView: WebView) {
        webView.requestFocusFromTouch()
        webView.settings.apply {
            setSupportZoom(true)// 允许页面放大
            // textZoom is a percentage, so 100 keeps page text at the size the page sets rather
            // than following the system font scale.
            textZoom = 100 // 设置文本大小
            builtInZoomControls = true //支持手势缩放
            displayZoomControls = false // 隐藏原生缩放控件
            javaScriptEnabled = true   // 启用JavaScript
            javaScriptCanOpenWindowsAutomatically = true // 支持JavaScript新窗口
            // With a wide viewport and overview mode, pages that declare a viewport use it and are
            // first shown zoomed out to fit the screen width.
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            supportMultipleWindows()

            // With multiple windows turned off, links and scripts that ask for a new window load
            // in this same view.
            setSupportMultipleWindows(false)

            //允许WebView使用File协议
            setAllowFileAccess(true)
            setNeedInitialFocus(true)
            setLoadsImagesAutomatically(true)
            databaseEnabled = true
            //开启 DOM storage API 功能
            domStorageEnabled = true // 开启本地DOM存储
            //设置web是否要缓存web资源
            cacheMode = WebSettings.LOAD_DEFAULT  // 设置缓存模式
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //允许 HTTPS 页面加载 HTTP 资源
                setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            }
        }


        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // 这里处理微信支付的逻辑
                return if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // Without the WeChat app nothing takes the link; the page stays as it is.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else {
                    false
                }
            }
        }
        // Page titles are passed to setTitleText; progress updates only go through the base class.
        webView.webChromeClient = object : WebChromeClient() {

            //标题
            override fun onReceivedTitle(
                view: WebView,
                title: String
            ) {
                super.onReceivedTitle(view, title)
                setTitleText(title)
            }


            //加载进度
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }


    override fun onDestroy() {
        // The WebView was made here with the application context, so it is released here.
        webContainer?.removeAllViews()
        // Removing the view from its container before destroy() matters because the WebView should
        // be detached before it is destroyed.
        webView?.destroy()
        super.onDestroy()
    }

    private fun setTitleText(title: String){
    if (!TextUtils.isEmpty(title) && !title.startsWith("http") && !title.startsWith("www.")) {
            titleView!!.text = title
        } else {
            titleView!!.text = ""
        }
    }

}
