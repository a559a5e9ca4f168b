/*
 * Sends one file, whose path arrives in the intent, to a nearby device over Wi-Fi Direct. initView
 * sets up the peer list, the P2P channel and a receiver, then starts discovery once the permission
 * is granted. The receiver refills the list on each peers-changed broadcast. A tap on a peer calls
 * connect, which sets sendPending; the next connection broadcast with a formed group and an owner
 * address clears the flag and calls send. send writes over a socket on its own thread and posts
 * the outcome to the state text on the UI thread.
 */
package com.brarefen.basics.ui.transfer;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.cdjjx.hj.R;
import com.brarefen.basics.databinding.ActivitySendBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送文件: lists the Wi-Fi Direct peers, connects to the tapped one and, once the connection
 * names the group owner, sends the file there: name (writeUTF), length (long), then the bytes.
 */
public class SendActivity extends BaseActivity<ActivitySendBinding, BasePresenter> {
    /**
     * Port the receiving group owner listens on.
     */
    public static final int PORT = 8988;
    /**
     * Intent key for the file path, shared by startActivity and initView.
     */
    private static final String EXTRA_PATH = "path";

    private String path;
    private WifiP2pManager manager;
    private WifiP2pManager.Channel channel;
    /**
     * Kept in the same order as peerAdapter's names, so a list position indexes both.
     */
    private final List<WifiP2pDevice> peers = new ArrayList<>();
    private ArrayAdapter<String> peerAdapter;
    /**
     * Set by a tap on a peer, so the file goes once, and only over a connection asked for here.
     */
    private boolean sendPending;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter in initView lets through only peers-changed and connection-changed, so
            // any other action is a connection change.
            if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(intent.getAction())) {
                WifiP2pDeviceList list = intent.getParcelableExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST);
                // The list is rebuilt from scratch on each broadcast; a missing extra leaves it
                // empty.
                peers.clear();
                peerAdapter.clear();
                if (list != null) {
                    for (WifiP2pDevice device : list.getDeviceList()) {
                        peers.add(device);
                        peerAdapter.add(device.deviceName);
                    }
                }
            } else {
                WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                if (sendPending && info != null && info.groupFormed && info.groupOwnerAddress != null) {
                    // The flag is cleared before sending, so a repeat connection broadcast for the
                    // same group does not send the file twice.
                    sendPending = false;
                    send(info.groupOwnerAddress);
                }
            }
        }
    };

    /**
     * Callers start this screen here so that the path goes under EXTRA_PATH.
     */
    public static void startActivity(Context context, String path) {
        context.startActivity(new Intent(context, SendActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra(EXTRA_PATH);
        binding.tvFile.setText(FileUtils.getFileName(path) + "  " + FileUtils.getSize(path));
        Glide.with(this).load(path).into(binding.ivFile);
        peerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        binding.lvPeers.setAdapter(peerAdapter);
        manager = (WifiP2pManager) getSystemService(Context.WIFI_P2P_SERVICE);
        // The channel's callbacks come on the main looper, so they may touch views.
        channel = manager.initialize(this, getMainLooper(), null);
        IntentFilter filter = new IntentFilter(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        // Registered before discovery starts, so the first peers broadcast is caught; onDestroy
        // unregisters it.
        registerReceiver(receiver, filter);
        binding.tvState.setText("正在查找附近设备");
        // Discovery needs the nearby-devices permission (location before Android 13).
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "查找附近设备需要权限,点击确定获取", true, "未获得权限，无法查找附近设备",
                isGranted -> {
                    if (isGranted) {
                        // No listener is passed: found peers arrive only through the peers-changed
                        // broadcast.
                        manager.discoverPeers(channel, null);
                    }
                }, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.NEARBY_WIFI_DEVICES : Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.lvPeers.setOnItemClickListener((parent, view, position, id) -> connect(peers.get(position)));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void connect(WifiP2pDevice device) {
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = device.deviceAddress;
        // The peer should own the group: it receives, this side sends to the owner's address.
        config.groupOwnerIntent = 0;
        // Set before the request, so a connection broadcast that follows finds it set.
        sendPending = true;
        binding.tvState.setText("正在连接 " + device.deviceName);
        manager.connect(channel, config, new WifiP2pManager.ActionListener() {
            // Nothing to do on success: the send is started by the connection broadcast.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int reason) {
                // A failed request clears the flag, so a later, unrelated connection does not send
                // the file.
                sendPending = false;
                binding.tvState.setText("连接失败 " + reason);
            }
        });
    }

    private void send(InetAddress host) {
        binding.tvState.setText("正在发送");
        File file = new File(path);
        // Socket and file work run off the UI thread, and the views are touched only through
        // runOnUiThread.
        new Thread(() -> {
            String result;
            // try-with-resources closes the file, the stream and the socket on both the success
            // and the failure path.
            try (Socket socket = new Socket(host, PORT);
                 DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                 InputStream in = new FileInputStream(file)) {
                // Stream order: writeUTF name (a two-byte length, then modified UTF-8), an
                // eight-byte length, then the raw bytes.
                out.writeUTF(file.getName());
                out.writeLong(file.length());
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the file; n may be less than 8192, so only the
                // first n bytes are written.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                out.flush();
                result = "发送成功 " + file.getName();
            } catch (IOException e) {
                result = "发送失败 " + e.getMessage();
            }
            // Copied into a final local so the lambda can capture it.
            String text = result;
            runOnUiThread(() -> binding.tvState.setText(text));
        }).start();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
