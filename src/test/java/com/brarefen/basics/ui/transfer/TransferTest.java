/*
 * Runs the file-transfer screens under Robolectric with the Wi-Fi Direct manager replaced by
 * SystemP2p, which only records that discovery began. Peers and connection results are injected as
 * system broadcasts. The send path is checked end to end against a real loopback ServerSocket that
 * reads the name, length and bytes. The helpers must run in order: startSender builds the sender
 * and announces one peer, tapPeer asks to connect to it, and connected reports a formed group
 * owned by this machine. Results that show up later are waited for with awaitState, which keeps
 * idling the main looper between short sleeps.
 */
package com.brarefen.basics.ui.transfer;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.brarefen.basics.MediaFiles;
import com.brarefen.basics.databinding.ActivityReceiveBinding;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.io.DataInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TransferTest.SystemP2p.class)
public class TransferTest {
    /** The system's Wi-Fi Direct service: discovery is recorded; peers and connections come as broadcasts. */
    @Implements(WifiP2pManager.class)
    public static class SystemP2p extends ShadowWifiP2pManager {
        /**
         * Static so the test can read it after Robolectric creates the shadow; startSender clears
         * it before each sender is built.
         */
        static boolean discovering;

        /**
         * Overrides discovery so the listener is never called and no peers appear until a
         * broadcast brings them.
         */
        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            discovering = true;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pictureIsPickedAndSentToThePeer() throws Exception {
        byte[] bytes = new byte[20000];
        // Seed 9 fixes the content, so the byte-for-byte comparison repeats from run to run.
        new Random(9).nextBytes(bytes);
        String picture = MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", bytes);
        // A video is also in the store, and the picture tile's list must not include it.
        MediaFiles.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4", new byte[]{1});
        TransferFileSelectActivity select = Robolectric.buildActivity(TransferFileSelectActivity.class).setup().get();
        // The list pick returns must hold only the picture; the same path is delivered as the
        // choice.
        assertEquals(Arrays.asList(picture), MediaFiles.pick(select, clickTile(select, R.id.ll_picture), picture));
        Intent send = shadowOf(select).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), send.getComponent().getClassName());

        // The server listens on loopback at the sender's port before the sender starts, because
        // connected() points the group owner at loopback; a backlog of 1 covers the single
        // expected connection.
        try (ServerSocket server = new ServerSocket(SendActivity.PORT, 1, InetAddress.getLoopbackAddress())) {
            SendActivity sender = startSender(send);
            tapPeer(sender);
            connected();
            // accept waits at most 10 seconds, so a sender that never connects fails the test
            // instead of hanging it.
            server.setSoTimeout(10000);
            try (Socket socket = server.accept(); DataInputStream in = new DataInputStream(socket.getInputStream())) {
                assertEquals(new File(picture).getName(), in.readUTF());
                // Wire format: a UTF name, a long length, then that many raw bytes; here the
                // length read is 20000.
                byte[] got = new byte[(int) in.readLong()];
                in.readFully(got);
                assertArrayEquals(bytes, got);
                // Nothing may follow the file, so the next read must hit end of stream.
                assertEquals(-1, in.read());
            }
            assertEquals("发送成功 " + new File(picture).getName(), awaitState(sender, "发送成功"));
        }
    }

    @Test
    public void videoAlbumListsOnlyVideosAndACancelSendsNothing() throws Exception {
        MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.png", new byte[]{1});
        String video = MediaFiles.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "b.mp4", new byte[]{2});
        TransferFileSelectActivity select = Robolectric.buildActivity(TransferFileSelectActivity.class).setup().get();
        // With no paths the pick is a cancel; the returned list must still hold only the video and
        // not the png.
        assertEquals(Arrays.asList(video), MediaFiles.pick(select, clickTile(select, R.id.ll_video)));
        // A cancel starts no send screen.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /**
     * Connection info not asked for by a tap, or after a failed connect, sends nothing (sending
     * would show at once); a missing receiver is reported.
     */
    @Test
    public void sendGoesOnlyAfterAConnectAndReportsAMissingReceiver() throws Exception {
        String path = MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "c.jpg", new byte[]{3});
        // The sender is started directly, with the file path under the path extra.
        SendActivity sender = startSender(new Intent(app, SendActivity.class).putExtra("path", path));
        TextView state = sender.findViewById(R.id.tv_state);
        // Connection info that arrives before any tap is ignored, so the state still shows the
        // search text.
        connected();
        assertEquals("正在查找附近设备", state.getText().toString());
        // The next connect fails with BUSY, so the state shows the failure text followed by BUSY's
        // value, 2.
        shadowOf((WifiP2pManager) app.getSystemService(WifiP2pManager.class)).setNextActionFailure(WifiP2pManager.BUSY);
        tapPeer(sender);
        connected();
        assertEquals("连接失败 " + WifiP2pManager.BUSY, state.getText().toString());
        // The second tap connects, but no server listens in this test, so the send must end in the
        // failure state.
        tapPeer(sender);
        connected();
        assertTrue(awaitState(sender, "发送失败").startsWith("发送失败"));
    }

    @Test
    public void receiveBindingInflatesItsViewsAndRoutesClicks() {
        // A context themed with AppTheme is used to inflate the layout.
        ActivityReceiveBinding binding = ActivityReceiveBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)));
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.imageView9), binding.imageView9);
        assertSame(root.findViewById(R.id.status_bar_view), binding.statusBarView);
        assertSame(root.findViewById(R.id.textView12), binding.textView12);
        assertSame(root.findViewById(R.id.textView13), binding.textView13);
        assertSame(root.findViewById(R.id.tv_log), binding.tvLog);
        List<View> clicked = new ArrayList<>();
        binding.setOnClickListener(clicked::add);
        // Pending bindings are run so the listener variable reaches the buttons before they are
        // clicked.
        binding.executePendingBindings();
        binding.btnCreateGroup.performClick();
        binding.btnRemoveGroup.performClick();
        binding.ivBack.performClick();
        // Each click hands its own view to the listener, in click order.
        assertEquals(Arrays.asList(root.findViewById(R.id.btn_create_group), root.findViewById(R.id.btn_remove_group), root.findViewById(R.id.iv_back)), clicked);
    }

    /** Taps a tile; returns the album intent it opened. */
    private Intent clickTile(TransferFileSelectActivity select, int tile) {
        // Storage is granted before the tap, so the tile opens the album directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select.findViewById(tile).performClick();
        idle();
        ShadowActivity.IntentForResult album = shadowOf(select).getNextStartedActivityForResult();
        // The album is opened with request code 0, and the same intent also lands in the plain
        // started queue.
        assertEquals(0, album.requestCode);
        assertSame(album.intent, shadowOf(select).getNextStartedActivity());
        return album.intent;
    }

    private SendActivity startSender(Intent send) {
        // discovering is static and survives earlier tests, so it is cleared first; the assert
        // below then proves this sender began discovery during setup.
        SystemP2p.discovering = false;
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        SendActivity sender = Robolectric.buildActivity(SendActivity.class, send).setup().get();
        assertTrue(SystemP2p.discovering);
        WifiP2pDevice peer = new WifiP2pDevice();
        peer.deviceName = "host";
        peer.deviceAddress = "02:00:00:00:00:01";
        // One peer named host is announced; that name is what tapPeer expects as the list's first
        // item.
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_P2P_DEVICE_LIST, new WifiP2pDeviceList(new ArrayList<>(Arrays.asList(peer)))));
        idle();
        return sender;
    }

    private static void tapPeer(SendActivity sender) {
        ListView peers = sender.findViewById(R.id.lv_peers);
        assertEquals("host", peers.getItemAtPosition(0));
        // Clicks row 0 with no view and id 0, which is enough to reach the list's item listener.
        peers.performItemClick(null, 0, 0);
        idle();
    }

    /** The system reports a group whose owner is this machine, where the run's socket server listens. */
    private void connected() {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        // Using loopback as the owner address makes the sender connect to the local ServerSocket,
        // if one is open.
        info.groupOwnerAddress = InetAddress.getLoopbackAddress();
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info));
        idle();
    }

    private static String awaitState(SendActivity sender, String prefix) throws InterruptedException {
        TextView state = sender.findViewById(R.id.tv_state);
        // Polls up to 100 times at 50 ms, about five seconds, idling each round so posted updates
        // reach the view; the last text is returned even without a match, leaving the caller's
        // assert to fail.
        for (int i = 0; i < 100 && !state.getText().toString().startsWith(prefix); i++) {
            Thread.sleep(50);
            idle();
        }
        return state.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
