/*
 * Shows a live stock list fed over a WebSocket rather than through the presenter. init shows the
 * loading indicator and opens the socket on a background thread. Once the handshake completes, the
 * client sends a JSON subscription carrying the token. Each incoming text frame is parsed as a
 * full KucunBean list and passed to the UI thread, where setKucun refills the shared kucunBeans
 * list and refreshes the adapter. Errors show a toast and hide the loading indicator, and
 * onDestroy closes the socket and drops the reference.
 */
package com.pelterio.ksgj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.pelterio.ksgj.R;
import com.pelterio.ksgj.adapter.ReportDongtaiKucunAdapterNew;
import com.pelterio.ksgj.base.AppConstant;
import com.pelterio.ksgj.base.BaseActivity;
import com.pelterio.ksgj.base.BaseBean;
import com.pelterio.ksgj.bean.DynamicKucunListBean;
import com.pelterio.ksgj.bean.KucunBean;
import com.pelterio.ksgj.presenter.ReportDongtaiKucunPresenter;
import com.pelterio.ksgj.util.GsonBinder;
import com.pelterio.ksgj.view.ReportDongtaiKucunView;
import com.vondear.rxtool.view.RxToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class ReportDongtaiKucunActivity extends BaseActivity<ReportDongtaiKucunView, ReportDongtaiKucunPresenter> implements ReportDongtaiKucunView {
    @BindView(R.id.rv_dongtai_kucun)
    RecyclerView rv_dongtai_kucun;
    //动态库存
    private ReportDongtaiKucunAdapterNew dongtaiKucunAdapter;
    /**
     * Backing list shared with the adapter: setKucun refills it in place, so the adapter must keep
     * this same list instance for notifyDataSetChanged to show new data.
     */
    private List<KucunBean> kucunBeans = new ArrayList<>();
    //webscoket
    private WebSocketClient socket;

    @Override
    public ReportDongtaiKucunPresenter initPresenter() {
        return new ReportDongtaiKucunPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showLoading();
        getKucunData();
    }

    private void getKucunData() {

        //根据接口地址选择WebSocket地址，可用系统属性 ksgj.socketUrl 指向别的服务器
        String socketUrl = System.getProperty("ksgj.socketUrl", "http://server.example/service".contains("server.example") ? "wss://server.example:8017/service/websocket" : "wss://203.0.113.10:8085/service/websocket");
        // The callbacks below run on the client's own threads, not the UI thread, so any view work
        // is posted with runOnUiThread.
        socket = new WebSocketClient(URI.create(socketUrl)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // Sent once per connection, right after the handshake: the server gets the token
                // and the path realStockMeg as one JSON object.
                Map paramsMap = new HashMap<>();
                paramsMap.put("token", AppConstant.Token);
                paramsMap.put("path", "realStockMeg");
                socket.send(GsonBinder.toJsonStr(paramsMap));
            }

            @Override
            public void onMessage(String dataMsg) {
                // Each message is treated as a complete snapshot, not a delta: the parsed list
                // replaces everything on screen.
                final List<KucunBean> data = GsonBinder.toList(dataMsg, KucunBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setKucun(data);
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Only logs; no reconnect is attempted and the loading indicator is not hidden
                // here.
                if (remote) {
                    Log.e("aaaa", "服务器断开链接了");
                } else {
                    Log.e("aaaa", "客户端断开链接了");
                }
            }

            @Override
            public void onError(Exception ex) {
                Log.e("aaaa", "错误" + ex.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RxToast.error("网络连接失败");
                        hideLoading();
                    }
                });
            }
        };
        // connectBlocking waits until the handshake succeeds or fails, so it runs on a fresh
        // thread to keep the UI thread free.
        new Thread() {
            @Override
            public void run() {
                try {
                    socket.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Must run on the UI thread. The adapter, layout manager and empty view are set up on the
     * first call only, and later calls just notify. That works because the adapter holds the same
     * kucunBeans list that was just refilled. An empty list shows layout_empty, and the loading
     * indicator is hidden after every update.
     */
    private void setKucun(List<KucunBean> data) {
        kucunBeans.clear();
        kucunBeans.addAll(data);

        if (dongtaiKucunAdapter == null) {
            dongtaiKucunAdapter = new ReportDongtaiKucunAdapterNew(R.layout.item_report_dongtai_kucun_new, kucunBeans);
            rv_dongtai_kucun.setLayoutManager(new LinearLayoutManager(this));
            rv_dongtai_kucun.setAdapter(dongtaiKucunAdapter);
            dongtaiKucunAdapter.setEmptyView(R.layout.layout_empty, rv_dongtai_kucun);
        } else {
            dongtaiKucunAdapter.notifyDataSetChanged();
        }
        hideLoading();

    }

    /**
     * Starts this screen with no extras; all data comes from the socket.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReportDongtaiKucunActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_donftai_kucun;
    }

    @Override
    public void getDongtaiKucun(BaseBean<DynamicKucunListBean> bean) {
    }

    @Override
    public void refreData() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public String getTitleStr() {
        return "动态库存";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // close starts the closing handshake, closeBlocking then waits on the calling thread for
        // it to finish, and afterwards the reference is cleared.
        if (socket != null) {
            socket.close();
        }

        if (socket != null) {
            try {
                socket.closeBlocking();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (socket != null) {
            socket = null;
        }

    }
}
