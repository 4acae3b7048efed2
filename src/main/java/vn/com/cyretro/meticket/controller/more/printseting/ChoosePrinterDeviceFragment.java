/*
 * Lets the user pick a receipt printer, either by Bluetooth discovery, by two parallel LAN scans,
 * or by typing an IP address, then test-connects to it and saves it as the app's printer. initView
 * compiles the IP pattern, registers mReceiver for Bluetooth broadcasts, binds mAdapter to
 * mDeviceList and starts the first scan through checkPermissionAndStart, which is re-entered from
 * permission, settings and Bluetooth-state callbacks. Every scan path fills mDeviceList after a
 * duplicate-address check, and setViewLoading switches between the list and an empty-state panel.
 * The flags isScanningPrinter and isConnecting are shared by all paths and stop overlapping scans
 * and connections. A successful connection posts EventChangeSettingPrinter and swaps in
 * PrinterDeviceSettingFragment.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.printbluetooths.AdapterPrinter;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.controller.printbluetooths.PrinterBusiness;
import vn.com.cyretro.meticket.controller.qrcode.DialogRequestPermission;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.MISAAutoCompleteTextView;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventChangeSettingPrinter;
import vn.com.cyretro.printerlib.PrinterFinder;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IScanTaskCallback;
import vn.com.cyretro.printerlib.star.EStarConnectType;
import vn.com.cyretro.printerlib.star.ScanStarPrinterTask;
import vn.com.cyretro.printerlib.star.StarPrinterInfo;

/**
 * ChoosePrinterDeviceFragment
 * Chọn và kết nối đến máy in
 */
public class ChoosePrinterDeviceFragment extends BaseFragment implements IScanTaskCallback<List<StarPrinterInfo>> {
    /**
     * Shows the entries of mDeviceList through mAdapter; hidden by setViewLoading while the list
     * is empty.
     */
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.ivLoading)
    AppCompatImageView ivLoading;
    @BindView(R.id.ivNoDevice)
    AppCompatImageView ivNoDevice;
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.tvMessage)
    AppCompatTextView tvMessage;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvScanAgain)
    AppCompatTextView tvScanAgain;
    /**
     * Empty-state panel (spinner or no-device icon, message, scan-again link) shown in place of
     * the list when mDeviceList has no entries.
     */
    @BindView(R.id.rlMessage)
    View rlMessage;
    /**
     * Wi-Fi mode; checkPermissionAndStart treats any state where rbBluetooth is unchecked as Wi-Fi
     * mode.
     */
    @BindView(R.id.rbWifi)
    RadioButton rbWifi;
    @BindView(R.id.rbBluetooth)
    RadioButton rbBluetooth;
    /**
     * Small progress indicator shown while results keep arriving, hidden when Bluetooth discovery
     * finishes or a connection attempt starts.
     */
    @BindView(R.id.ivLoadingInProgress)
    AppCompatImageView ivLoadingInProgress;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.imgConnect)
    ImageView imgConnect;

    @BindView(R.id.tvConnect)
    TextView tvConnect;
    /**
     * Free-text printer IP for direct connection; its drop-down suggests cached addresses.
     */
    @BindView(R.id.edtIP)
    MISAAutoCompleteTextView edtIP;
    @BindView(R.id.lnIP)
    LinearLayout lnIP;
    /**
     * Compiled from IP_ADDRESS_PATTERN in initView; validateIP depends on initView having run
     * first.
     */
    private 
    Pattern pattern;
    /**
     * Overwritten on every validateIP call; it only carries the latest match.
     */
    private Matcher matcher;
    // boolean check các trạng thái
    private boolean isConnecting = false;
    /**
     * isScanningPrinter stops a second scan from starting while one runs and picks the spinner in
     * setViewLoading; hasOldDevice is set in initView to whether a printer is already saved.
     */
    boolean isScanningPrinter = false, hasOldDevice = false;
    /**
     * Single result list for both modes; it is cleared when a scan starts, and entries are only
     * appended after a duplicate-address check.
     */
    private ArrayList<Printer> mDeviceList = new ArrayList<>();
    private AdapterPrinter mAdapter;
    /**
     * Tap handler passed to AdapterPrinter; it is built in the constructor and starts a test
     * connection to the tapped printer.
     */
    private AdapterPrinter.OnChooseDevice onChooseDevice;
    // Các request code
    private final int REQUEST_CODE_LOCATION = 1221, REQUEST_CODE_ASK_PERMISSION = 1222, REQUEST_ENABLE_BT = 1223;
    // Adapter bluetooth
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * LAN scan for Star printers; it reports back to onScanDone because this fragment is the
     * IScanTaskCallback.
     */
    private ScanStarPrinterTask<ChoosePrinterDeviceFragment> mScanStarPrinterTask;
    private ListViewSuggestIpPrinterAdapter mSuggestIpPrinterAdapter;

    /**
     * Last IP that connected successfully; onConnectWifiPrinter ignores another request for this
     * same address.
     */
    private String mIP = "";
    private static final String IP_ADDRESS_PATTERN = "(SL:)?(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?" +
            "|2[0-4]\\d|25[0-5])";

    /**
     * The lambda only touches views and mAdapter when a row is tapped, which happens after
     * initView has bound them.
     */
    public ChoosePrinterDeviceFragment() {
        /**
         * Lắng nghe Adapter kết nối bluetooth
         * Khi người dùng chọn một máy in sẽ kết nối tới máy in đó
         */
        onChooseDevice = printer -> {
            /**
             * Nếu không thể kết nối bluetooth
             * Hoặc đang kết nối
             */
            if (!checkBluetoothEnable() || isConnecting) {
                // A refused tap redraws that row from adapter data so its on-screen state goes
                // back to how it was; checkBluetoothEnable may also have launched the system
                // enable request here.
                int positionChange = mDeviceList.indexOf(printer);
                if (positionChange > -1) {
                    mAdapter.notifyItemChanged(positionChange);
                }
            } else {
                // Hides the progress indicator before connecting; isConnecting becomes true only
                // when onStartConnecting arrives.
                ivLoadingInProgress.setVisibility(View.INVISIBLE);
                // A new PrinterBusiness is created for each tap, so each connection attempt has
                // its own instance.
                PrinterBusiness printerBusiness = new PrinterBusiness(getContext(), printer);
                /**
                 * Kết nối tới máy in đã chọn
                 */
                printerBusiness.connect(new IConnectCallback() {
                    @Override
                    public void onConnectionCancelled(String message) {
                        // Clearing isConnecting lets the next tap start a fresh attempt.
                        isConnecting = false;
                        CustomToast.showToast(getActivity(), getString(R.string.connect_printer_fail), ToastType.ERROR);
                    }

                    @Override
                    public void onConnectionSuccess(String message) {
                        try {
                            // The connection only proves the printer is reachable, so it is
                            // dropped at once. The printer is saved only when none is stored or
                            // its address differs (ignoring case), so choosing the saved printer
                            // again leaves the stored setting as it is.
                            printerBusiness.disconnect();
                            if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() == null ||
                                    !printer.getPrinterAddress().equalsIgnoreCase(MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getPrinterAddress())) {
                                MEInvoiceApplication.getInstance().setPrinter(printer);
                            }
                            // Navigates away; isConnecting is reset afterwards, and if setupDone's
                            // replacement fails the exception is handled inside setupDone, so this
                            // line still runs.
                            setupDone();
                            isConnecting = false;
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onConnectionFailed(String message, String errorMessage) {
                        try {
                            CustomToast.showToast(getActivity(), getString(R.string.connect_printer_fail), ToastType.ERROR);
                            isConnecting = false;
                            // The row is looked up again by equality because the list may have
                            // changed since the tap; -1 means it is no longer present.
                            int positionChange = mDeviceList.indexOf(printer);
                            if (positionChange > -1) {
                                mAdapter.notifyItemChanged(positionChange);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onStartConnecting(String message) {
                        // Blocks further taps and direct IP connections until one of the other
                        // three callbacks clears the flag.
                        isConnecting = true;
                    }
                });
            }
        };
    }

    /**
     * Kiểm tra bluetooth enable
     * Nếu không cho phép bluetooth yêu cầu người dùng bật
     */
    private boolean checkBluetoothEnable() {
        // Returns true only when an adapter exists and is on. When it is off, the system enable
        // request is launched with REQUEST_ENABLE_BT and the answer comes back in
        // onActivityResult. A null adapter (device without Bluetooth) returns false without any
        // prompt.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Kiểm tra có cấp quyền truy cập bluetooth
     */
    private boolean checkBluetoothPermission() {
        // kiểm tra phiên bản, từ bản 12 trở lên
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Nếu ko có quyền 
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_DENIED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_DENIED) {
                // Yêu cầu và cấp quyền 
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_CODE_ASK_PERMISSION);
                // On Android 12 and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be
                // granted; otherwise both are requested and false is returned, and the answer
                // reruns checkPermissionAndStart through onRequestPermissionsResult. On older
                // versions this always returns true. Each call while denied asks again.
                return false;
            }
        }
        return true;
    }

    /**
     * Brodcast nhận các status gửi qua bluetooth
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Runs on the main thread for every action registered in initView and dispatches on the
        // action string; unmatched actions fall through without effect.
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                // Bluetooth được bật thì bắt đầu tìm kiếm
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // Only a switch to the on state restarts the flow, which covers the user
                    // enabling Bluetooth from outside the enable request; a switch to off is
                    // ignored.
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        checkPermissionAndStart();
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    // The flag is cleared before setViewLoading, so an empty list now shows the
                    // no-device icon and the scan-again link instead of the spinner.
                    updateViewStatusScanDone();
                    isScanningPrinter = false;
                    setViewLoading(isScanningPrinter);
                    ivLoadingInProgress.setVisibility(View.INVISIBLE);
                    tvScanAgain.setVisibility(View.VISIBLE);
                } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    // Tìm thấy và discovery lên
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Each discovered device arrives here separately, so results build up over the
                    // whole discovery window.
                    Log.d("MTAG", "onReceive: BluetoothDevice " + device.getAddress());
                    // Keeps a device only when permission is held, its class passes
                    // checkDeviceIsPrinter and its name is not blank; a null name or one of only
                    // spaces, such as "  ", is dropped.
                    if (checkBluetoothPermission() && checkDeviceIsPrinter(device) && !TextUtils.isEmpty(device.getName()) && !TextUtils.isEmpty(device.getName().trim())) {
                        boolean isExist = false;
                        // Duyệt qua mảng để check có tồn tại hay không
                        for (int i = 0; i < mDeviceList.size(); i++) {
                            // Compares MAC addresses ignoring case, so a device reported again
                            // during the same discovery is not added twice.
                            if (device.getAddress().equalsIgnoreCase(mDeviceList.get(i).getPrinterAddress())) {
                                isExist = true;
                                break;
                            }
                        }
                        // Add vào mảng và setadapter
                        if (!isExist) {
                            // The Bluetooth name is used for display and the MAC address as the
                            // connection address.
                            mDeviceList.add(new Printer(device.getName(), device.getAddress(), ConnectType.BLUETOOTH.codeInt));
                            // setViewLoading(true) runs after the add, so the list branch is taken
                            // and the empty-state panel disappears as soon as the first printer is
                            // found.
                            getActivity().runOnUiThread(() -> {
                                try {
                                    setViewLoading(true);
                                    mAdapter.notifyItemInserted(mAdapter.getItemCount());
                                    ivLoadingInProgress.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    MISACommon.handleException(e);
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Hàm check trạng thái để hiển thị view
     */
    private void setViewLoading(boolean isScanningPrinter) {
        // The parameter shadows the field of the same name and only matters while the list is
        // empty. Empty while scanning shows the spinner and "scanning"; empty otherwise shows the
        // no-device icon, "no device" and scan-again. A non-empty list shows the list and titles
        // whatever the argument.
        if (mDeviceList.isEmpty()) {
            rlMessage.setVisibility(View.VISIBLE);
            rvData.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            if (isScanningPrinter) {
                ivLoading.setVisibility(View.VISIBLE);
                ivNoDevice.setVisibility(View.INVISIBLE);
                tvScanAgain.setVisibility(View.INVISIBLE);
                tvMessage.setText(R.string.scanning);
            } else {
                ivLoading.setVisibility(View.INVISIBLE);
                ivNoDevice.setVisibility(View.VISIBLE);
                tvScanAgain.setVisibility(View.VISIBLE);
                tvMessage.setText(R.string.scanning_no_device);
            }
        } else {
            rlMessage.setVisibility(View.INVISIBLE);
            rvData.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitleToolbar.setText(R.string.setting_bluetooth_choose_device);
        }
    }

    /**
     * Kết thúc kết nối máy in
     */
    private void setupDone() {
        try {
            // The event lets subscribers reload printer settings before the screen changes. The
            // cast needs the host to be PrinterDeviceSetupActivity; with any other host the
            // ClassCastException goes to handleException and the screen stays put.
            EventBus.getDefault().post(new EventChangeSettingPrinter());
            ((PrinterDeviceSetupActivity) getActivity()).replaceFragment(PrinterDeviceSettingFragment.newInstance(true), false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị dialog cảnh báo để người dùng bật wifi
     */
    private void showDialogEnableNetwork(Activity activity, FragmentManager manager) {
        // Declining does nothing; accepting opens the general system Settings screen through the
        // passed activity.
        DialogYesNoV2 dialogYesNo = DialogYesNoV2.newInstance(
                new MessageForWarningDialogEntity(getString(R.string.print_common_message_confrim_setting_wifi)),
                new DialogYesNoV2.DialogListener() {
                    @Override
                    public void clickNegative() {
                    }

                    @Override
                    public void clickPositive() {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivity(intent);
                    }
                });
        dialogYesNo.setDismissOnlyClickClose(true);
        dialogYesNo.show(manager);
    }

    /**
     * Bắt đầu scan máy in qua cổng bluetooth
     */
    private void startScanPrinter() {
        try {
            // Does nothing without an adapter or while a scan is already marked as running.
            if(mBluetoothAdapter != null && !isScanningPrinter){
                // Either check may prompt the user and return false; the flag then stays false, so
                // the retry triggered by the prompt's answer can start the scan.
                if(checkBluetoothEnable() && checkBluetoothPermission()){
                    isScanningPrinter = true;
                    // Clearing here drops results from the other mode or from an earlier scan
                    // before discovery starts.
                    mDeviceList.clear();
                    mAdapter.notifyDataSetChanged();
                    setViewLoading(isScanningPrinter);
                    if (checkBluetoothPermission()) {
                        // Results arrive as ACTION_FOUND broadcasts to mReceiver, and
                        // ACTION_DISCOVERY_FINISHED ends the scan there.
                        mBluetoothAdapter.startDiscovery();
                    }
                    tvTitleToolbar.setText(R.string.setting_bluetooth_device);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /* START CODE KẾT NỐI VỚI MÁY IN THEO IP*/

    /**
     * Bắt đầu tìm máy in qua wifi local
     */
    private void startScanWifiPrinter() {
        // Starts two independent LAN searches, the Star task and PrinterFinder, which both append
        // to the same cleared list.
        try {
            mDeviceList.clear();
            mAdapter.notifyDataSetChanged();
            setViewLoading(true);

            // Scan task các máy in lan
            if (mScanStarPrinterTask == null || !mScanStarPrinterTask.isRunning()) {
                if (mScanStarPrinterTask != null) {
                    mScanStarPrinterTask.cancel(true);
                }

                mScanStarPrinterTask = new ScanStarPrinterTask<>(this, EStarConnectType.LAN);
                mScanStarPrinterTask.execute(getActivity());
            }

            // PrinterFinder is started only when no scan is flagged; stopSearchingDevice resets
            // the flag when the mode changes so this branch can run again.
            if (!isScanningPrinter) {
                isScanningPrinter = true;
                // Scan các máy in hỗ trợ
                PrinterFinder.getInstance().start(getActivity(), new PrinterFinder.IPrinterFinderListener() {
                    @Override
                    public void onCompleted(PrinterFinder finder, List<PrinterFinder.Printer> printers) {
                        try {
                            // The printers argument is not read, because each one was already
                            // added through onFoundPrinter; only the flag and empty-state view are
                            // updated.
                            updateViewStatusScanDone();
                            isScanningPrinter = false;
                            setViewLoading(isScanningPrinter);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onFoundPrinter(PrinterFinder finder, PrinterFinder.Printer printer) {
                        try {
                            // The list change and adapter notification are done on the main
                            // thread, where mAdapter reads mDeviceList.
                            getActivity().runOnUiThread(new Runnable() {
                                private void showLoadingAndInsertFoundItem() {
                                    try {
                                        setViewLoading(true);
                                        mAdapter.notifyItemInserted(mAdapter.getItemCount());
                                        ivLoadingInProgress.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void run() {
                                    try {
                                        // Duplicates are rejected by exact IP string; the IP is
                                        // used both as display name and address because this path
                                        // only provides the address.
                                        if (!isDeviceExist(printer.ipAddress)) {
                                            mDeviceList.add(new Printer(printer.ipAddress, printer.ipAddress, ConnectType.WIFI.codeInt));
                                            // Already on the main thread here, so runOnUiThread
                                            // runs the block immediately instead of queueing it.
                                            getActivity().runOnUiThread(() -> {
                                                showLoadingAndInsertFoundItem();
                                            });
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cập nhật trạng tháng scan device xong
     */
    private void updateViewStatusScanDone() {
    }

    /**
     * Dừng bluetooth hiện tại. Update sate các adapter để ẩn hiện view
     */
    private void stopSearchingDevice() {
        // Called when the mode changes. It shows the idle empty state, cancels Bluetooth discovery
        // only when permitted and active, cancels the Star task, and clears the flag so the
        // following checkPermissionAndStart can start a new scan.
        try {
            setViewLoading(false);
            // checkBluetoothPermission may show the permission prompt on Android 12 and above even
            // though only a cancel is intended.
            if (mBluetoothAdapter != null && checkBluetoothPermission() && mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }

            if (mScanStarPrinterTask != null) {
                mScanStarPrinterTask.cancel(true);
            }

            isScanningPrinter = false;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Exact, case-sensitive and null-safe match through TextUtils.equals, unlike the
     * case-insensitive comparison used for Bluetooth MAC addresses; null entries are skipped.
     */
    private boolean isDeviceExist(String ipAddress) {
        if (mDeviceList != null && mDeviceList.size() > 0) {
            for (int i = 0; i < mDeviceList.size(); i++) {
                if (mDeviceList.get(i) != null && TextUtils.equals(mDeviceList.get(i).getPrinterAddress(), ipAddress)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onConnectWifiPrinter(String ip) {
        try {
            if (validateIpAndPort(ip) && !TextUtils.equals(ip, mIP) && !isConnecting) {
                ivLoadingInProgress.setVisibility(View.INVISIBLE);
                Printer wifiPrinter = new Printer(ip, ip, ConnectType.WIFI.codeInt);
                PrinterBusiness printerBusiness = new PrinterBusiness(getActivity(), wifiPrinter);
                /**
                 * Kết nối tới máy in theo IP
                 */
                printerBusiness.connect(new IConnectCallback() {
                    @Override
                    public void onConnectionCancelled(String message) {
                        isConnecting = false;
                        CustomToast.showToast(getActivity(), getString(R.string.connect_printer_fail), ToastType.ERROR);
                    }

                    @Override
                    public void onConnectionSuccess(String message) {
                        try {
                            // mIP is only set on success, so a failed address can be retried
                            // straight away.
                            mIP = ip;
                            if (imgConnect != null) {
                                imgConnect.setImageResource(R.drawable.ic_tick_connect);
                            }
                            printerBusiness.disconnect();
                            if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() == null ||
                                    !wifiPrinter.getPrinterAddress().equalsIgnoreCase(MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getPrinterAddress())) {
                                MEInvoiceApplication.getInstance().setPrinter(wifiPrinter);
                            }

                            isConnecting = false;
                            // The callback's message goes into the IP cache that
                            // initAdapterSuggestIpPrinter later reads back through
                            // getListIpAddressPrinter for the drop-down.
                            MISACommon.cacheListIpAddressPrinter(message);
                            setupDone();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onConnectionFailed(String message, String errorMessage) {
                        try {
                            // Failure swaps the status icon, redraws the list and releases the
                            // connection, so the same IP can be tried again.
                            CustomToast.showToast(getContext(), getString(R.string.print_common_message_error), ToastType.WARNING);
                            if (imgConnect != null) {
                                imgConnect.setImageResource(R.drawable.ic_tick_disconnect);
                            }
                            isConnecting = false;
                            mAdapter.notifyDataSetChanged();
                            printerBusiness.disconnect();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onStartConnecting(String message) {
                        isConnecting = true;
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    private boolean validateIP(final String ip) {
        try {
            matcher = pattern.matcher(ip);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return matcher.matches();
    }
    /* END CODE KẾT NỐI VỚI MÁY IN THEO IP*/
    /**
     * Init layout
     */

    @Override
    public int getLayout() {
        return R.layout.fragment_choose_bluetooth_device;
    }

    @Override
    public String getTAG() {
        return null;
    }

    /**
     * hàm check bluetooth có là máy in không 
     */
    public boolean checkDeviceIsPrinter(BluetoothDevice deviceStatus) {
        // Accepts the major classes IMAGING (only while the Bluetooth permission check passes),
        // UNCATEGORIZED and MISC; phones, audio and other classes return false.
        return ((checkBluetoothPermission() && (deviceStatus.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING))
                || (deviceStatus.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.UNCATEGORIZED))
                || (deviceStatus.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.MISC);
    }

    /**
     * Kiểm tra dạng kết nối (biuetooth / lan / LOCATION quyền trên ứng dụng ) để tìm kiếm máy in
     */
    public void checkPermissionAndStart() {
        // Central entry point, re-run after permission answers, settings screens, Bluetooth
        // turning on, mode changes and scan-again taps, so every branch must be safe to repeat.
        try {
            // Wi-Fi mode needs a network; without one only the settings dialog is shown and no
            // scan starts.
            if (!rbBluetooth.isChecked()) {
                if (MISACommon.checkNetwork(getContext())) {
                    startScanWifiPrinter();
                } else {
                    showDialogEnableNetwork(getActivity(), getChildFragmentManager());
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6 and above a Bluetooth scan needs both location permissions, and on
                // Android 10 and above the GPS provider must also be on.
                if (checkLocationPermission()) {
                    // Nếu version >= Q, kiểm tra provider đã được enable chưa
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                        boolean gps_enabled = false;
                        // getting GPS status
                        try {
                            // An exception from the provider check leaves gps_enabled false, so
                            // the location dialog is shown.
                            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (!gps_enabled) {
                            // Going back leaves the screen; opening settings returns through
                            // REQUEST_CODE_LOCATION to onActivityResult, which runs this method
                            // again.
                            new DialogRequestPermission().setTextContent(getString(R.string.request_location_bluetooth)).setListener(new DialogRequestPermission.IActionListener() {
                                @Override
                                public void onBack() {
                                    getActivity().onBackPressed();
                                }

                                @Override
                                public void onOpenSetting() {
                                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION);
                                }
                            }).show(getChildFragmentManager());
                        } else {
                            // Khi gps đã enable thì tiến hành scan device
                            startScanPrinter();
                        }
                    } else {
                        startScanPrinter();
                    }
                } else {
                    // Both location permissions share REQUEST_CODE_ASK_PERMISSION with the
                    // Bluetooth request, so the answer reruns this method.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSION);
                }
            } else {
                // Below Android 6 there are no runtime permissions to check.
                startScanPrinter();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Kiểm tra đã có quyền truy cập GPS
     */
    private boolean checkLocationPermission() {
        // True only when fine and coarse location are both granted; below Android 6, or if the
        // check throws, it returns true.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return !(getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                        || getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Khỏi tạo adapter suggest
     */
    public void initAdapterSuggestIpPrinter() {
        // Rebuilt every time the drop-down opens, so addresses cached by recent successful
        // connections appear; a threshold of 1 shows suggestions after one typed character.
        try {
            List<String> objectList = MISACommon.getListIpAddressPrinter();
            mSuggestIpPrinterAdapter = new ListViewSuggestIpPrinterAdapter(getActivity(), objectList);
            edtIP.setThreshold(1);
            edtIP.setAdapter(mSuggestIpPrinterAdapter);
            mSuggestIpPrinterAdapter.setOnItemClick(new ListViewSuggestIpPrinterAdapter.IItemClick() {
                @Override
                public void onItemClick(String object, int position) {
                    try {
                        // Picking a suggestion fills the field, moves the cursor to the end and
                        // closes the list so the user can tap connect.
                        ContextCommon.hideKeyBoard(getContext());
                        edtIP.setText(object);
                        edtIP.requestFocus();
                        edtIP.setSelection(edtIP.getText().length());
                        edtIP.dismissDropDown();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            mSuggestIpPrinterAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm check dữ liệu ip có đúng không
     */
    private boolean validateIpAndPort(String ip) {
        // Runs three checks in order and stops at the first failure, each with its own message: ""
        // gives the empty toast, "192.168.1" the invalid toast, and a valid address without a
        // network the settings dialog. An exception inside falls through to true.
        try {
            if (TextUtils.isEmpty(ip)) {
                CustomToast.showToast(getContext(), getString(R.string.printer_lan_msg_ip_empty), ToastType.WARNING);
                // Focus goes to the inner view etAutoCompleteSearch of the custom field.
                edtIP.findViewById(R.id.etAutoCompleteSearch).requestFocus();
                return false;
            }
            if (!validateIP(ip)) {
                CustomToast.showToast(getContext(), getString(R.string.printer_lan_msg_ip_invalid), ToastType.WARNING);
                edtIP.findViewById(R.id.etAutoCompleteSearch).requestFocus();
                return false;
            }
            if (!MISACommon.checkNetwork(getContext())) {
                DialogYesNoV2.newInstance(
                        new MessageForWarningDialogEntity(getString(R.string.print_common_message_confrim_setting_wifi)),
                        new DialogYesNoV2.DialogListener() {
                            @Override
                            public void clickNegative() {
                            }

                            @Override
                            public void clickPositive() {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        })
                        .show(getChildFragmentManager());
                return false;
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return true;
    }

    @Override
    public void initView(View view) {
        // Order matters: the pattern must exist before any validation, and the receiver must be
        // registered before the first Bluetooth scan so its broadcasts arrive; onDestroy
        // unregisters it.
        try {
            edtIP.clearFocus();
            pattern = Pattern.compile(IP_ADDRESS_PATTERN);
            // Khởi tạo bluetoothadapter
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Đăng ký các intent action muốn nhận thông tin
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            getActivity().registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        /// Kiểm tra đã có máy in từng bắt hay không

        hasOldDevice = MEInvoiceApplication.getInstance().getPrintSetting()
                .getPrinter() != null;
        // The adapter is given mDeviceList and onChooseDevice; the scan paths change mDeviceList
        // and then notify mAdapter.
        mAdapter = new AdapterPrinter(getContext(), mDeviceList, onChooseDevice);
        rvData.setAdapter(mAdapter);
        rvData.addItemDecoration(new DeviceItemDecoration(getResources().getDimensionPixelSize(R.dimen.size_1dp)));

        ivBack.setOnClickListener(v -> getActivity().onBackPressed());

        tvScanAgain.setOnClickListener(v -> {
            checkPermissionAndStart();
        });
        tvConnect.setOnClickListener(view1 -> {
            // The typed text goes straight to onConnectWifiPrinter, which does all validation.
            onConnectWifiPrinter(edtIP.getText());
        });
        edtIP.setHint(getString(R.string.printer_lan_hint_ip));
        edtIP.setOnClickListener(new MISAAutoCompleteTextView.IOnClickListener() {
            @Override
            public void onClickDropdown() {
                // The suggestion adapter is built first and the drop-down is shown 200 ms later
                // from a Handler on the current thread's looper.
                try {
                    initAdapterSuggestIpPrinter();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                edtIP.showDropDown();
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    }, 200);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtIP.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Phone input class brings up a keyboard with digits and symbols for typing dotted
        // addresses.
        edtIP.setInputType(InputType.TYPE_CLASS_PHONE);
        // The starting mode comes from the saved connect type; any value other than Wi-Fi selects
        // Bluetooth.
        rbWifi.setChecked(MEInvoiceApplication.getInstance().getPrintSetting().getConnectType() == ConnectType.WIFI.codeInt);
        if (rbWifi.isChecked()) {
            lnIP.setVisibility(View.VISIBLE);
        } else {
            lnIP.setVisibility(View.GONE);
        }
        rbBluetooth.setChecked(!rbWifi.isChecked());
        // Only acts when becoming checked; unchecking the other button fires its listener with
        // false, which does nothing. It stops the current scan, saves the new connect type and
        // starts scanning in that mode.
        rbWifi.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                stopSearchingDevice();
                rbBluetooth.setChecked(false);
                lnIP.setVisibility(View.VISIBLE);
                MEInvoiceApplication.getInstance().getPrintSetting().setConnectType(ConnectType.WIFI.codeInt);
                checkPermissionAndStart();
            }
        });
        rbBluetooth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                stopSearchingDevice();
                rbWifi.setChecked(false);
                lnIP.setVisibility(View.GONE);
                MEInvoiceApplication.getInstance().getPrintSetting().setConnectType(ConnectType.BLUETOOTH.codeInt);
                checkPermissionAndStart();
            }
        });
        // First scan for the saved mode, started once all views and listeners are ready.
        checkPermissionAndStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Declining the Bluetooth enable request closes this screen. Accepting it, or returning
        // from the location settings screen, retries the whole flow.
        if (requestCode == REQUEST_CODE_LOCATION || requestCode == REQUEST_ENABLE_BT) {
            try {
                if (resultCode == Activity.RESULT_OK || requestCode == REQUEST_CODE_LOCATION) {
                    checkPermissionAndStart();
                } else {
                    getActivity().onBackPressed();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Khi activity hủy giải phóng bluetooth
     */
    @Override
    public void onDestroy() {
        try {
            // Pairs with the registerReceiver in initView; if registration had failed,
            // unregisterReceiver throws IllegalArgumentException, which is caught here.
            getActivity().unregisterReceiver(mReceiver);
            if (mScanStarPrinterTask != null) {
                mScanStarPrinterTask.cancel(true);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onDestroy();
    }

    /**
     * Dừng scan khi dừng activity
     */
    @Override
    public void onPause() {
        try {
            // A plain permission check, with no request, so pausing never shows a permission
            // prompt.
            if (mBluetoothAdapter != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED && mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.cancelDiscovery();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onPause();
    }

    /**
     * Kiểm tra cấp quyền khi truy cập
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Bluetooth and location requests share this code, so any answer reruns the flow; only the
        // first result decides whether the permission warning toast is shown.
        if (requestCode == REQUEST_CODE_ASK_PERMISSION) {
            try {
                checkPermissionAndStart();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    CustomToast.showToast(getContext(), getString(R.string.request_permission), ToastType.WARNING);

                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    public void onScanDone(List<StarPrinterInfo> result) {
        try {
            // Star results are merged with whatever PrinterFinder has already added, skipping port
            // names already present; the model name is shown and the port name is kept as the
            // address.
            for (StarPrinterInfo printerInfo : result) {
                if (!isDeviceExist(printerInfo.getPortName())) {
                    mDeviceList.add(new Printer(printerInfo.getModelName(), printerInfo.getPortName(), ConnectType.WIFI.codeInt));
                }
            }
            mAdapter.notifyDataSetChanged();
            updateViewStatusScanDone();
            isScanningPrinter = false;
            setViewLoading(isScanningPrinter);
            updateViewStatusScanDone();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
