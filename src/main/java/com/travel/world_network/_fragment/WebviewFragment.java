/*
 * Shows one configured web page inside a WebView, chosen by a code string read from the host
 * MenuNavigation activity. onCreateView maps that code to a setting address, checks connectivity,
 * and then either loads the page or writes a short offline message into the WebView. A progress
 * bar follows loading through both the WebViewClient and WebChromeClient callbacks, and a swipe
 * gesture calls onRefresh, which checks connectivity again before reloading.
 */
package com.travel.world_network._fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.tiketq.R;
import com.travel.world_network.DetectConnection;
import com.travel.world_network.MenuNavigation;
import com.travel.world_network._config.setting;

public class WebviewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Stays null when the navigation code matches none of "1" to "13".
     */
    private String url_web;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection.
     */
    public WebviewFragment(){
        //kosong
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_webview, container, false);

        progressBar = root.findViewById(R.id.pbProgress);
        webView = root.findViewById(R.id.webView);
        // The bar is shown when each page starts loading and hidden when it finishes.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            // Loading pauses until the user picks a button: Lanjutkan calls proceed() and Batal
            // calls cancel(). The dialog uses the host activity as its context.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Koneksi Anda tidak aman untuk mengakses halaman ini, lanjutkan?");
                builder.setPositiveButton("Lanjutkan", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // Also hides the bar at 100 percent, in case that comes before onPageFinished.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) progressBar.setVisibility(View.GONE);
            }
        });

        // The host activity must be a MenuNavigation or the cast throws, and getMyData() must not
        // return null or the equals calls throw.
        MenuNavigation menuNavigation = (MenuNavigation) getActivity();
        String data_nav = menuNavigation.getMyData();
        // The checks are separate ifs, not else-ifs, but at most one can match because each
        // compares the whole string. For example "11" matches only the USAHA branch.
        if (data_nav.equals("1")){
            url_web = setting.TIKET_PESAWAT;
        }
        if (data_nav.equals("2")){
            url_web = setting.TIKET_KERETA;
        }
        if (data_nav.equals("3")){
            url_web = setting.VOUCHER_HOTEL;
        }
        if (data_nav.equals("4")){
            url_web = setting.PAKET_TOUR;
        }
        if (data_nav.equals("5")){
            url_web = setting.RENTAL_CAR;
        }
        if (data_nav.equals("6")){
            url_web = setting.UMROH;
        }
        if (data_nav.equals("7")){
            url_web = setting.PPOB;
        }
        if (data_nav.equals("8")){
            url_web = setting.JUAL_PULSA;
        }
        if (data_nav.equals("9")){
            url_web = setting.TIKET_BUS;
        }
        if (data_nav.equals("10") || data_nav.equals("11") || data_nav.equals("12")){
            url_web = setting.USAHA;
        }
        if (data_nav.equals("13")){
            url_web = setting.REGISTER_RESELLER;
        }

        // When offline, the message is loaded as inline HTML, and neither the settings below nor
        // url_web are applied.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            // VIEW Gagal Load
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");

        } else {

            //SETTING WEBVIEW
            webView.clearCache(true);
            // With cache and history cleared, each visit starts fresh and Back has no earlier
            // pages to return to.
            webView.clearHistory();
            WebSettings webSettings = webView.getSettings();
            // The booking pages need JavaScript, and the SuppressLint annotation silences the lint
            // warning this triggers.
            webSettings.setJavaScriptEnabled(true);
            // Together with overview mode, this scales a desktop-width page to fit the screen.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.loadUrl(url_web);
        }

        // The refresh listener is attached after the first load, so onRefresh always finds webView
        // already set.
        refreshLayout = root.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(this);
        return root;
    }

    @Override
    public void onRefresh() {
        // reload() repeats whatever the WebView currently shows, and url_web is not consulted
        // here.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            // VIEW Gagal Load
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
        }else {
            webView.reload();
        }

        // The swipe spinner is stopped right away, and the progress bar reports the reload's
        // progress instead.
        refreshLayout.setRefreshing(false);
    }
}
