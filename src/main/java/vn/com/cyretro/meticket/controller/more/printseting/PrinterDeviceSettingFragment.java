/*
 * Shows and edits the saved printer settings: the device name and connection type, the K58 or K80
 * paper size, and a bottom-line count from 0 to 10. Every edit is written straight into the
 * app-wide print setting. When a printer is saved, checkPermissionAndStart runs from initView,
 * from a tap on the device row, from a CheckBluetoothDeviceEvent, and again after the permission
 * and settings callbacks. Each run checks location permission and, on Android Q and later, whether
 * GPS is on, before calling testConnection. testConnection connects through the shared
 * printerBusiness, shows the result in the status view, and enables the print-demo row through the
 * isConnected flag.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.detailticket.TestPrintTicketActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.controller.qrcode.DialogRequestPermission;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.CheckBluetoothDeviceEvent;
import vn.com.cyretro.meticket.event.EventChangeSettingPrinter;
import vn.com.cyretro.printerlib.enums.EPrinterType;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;

public class PrinterDeviceSettingFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.tvPrintDemo)
    AppCompatTextView tvPrintDemo;
    @BindView(R.id.ivLoading)
    AppCompatImageView ivLoading;
    @BindView(R.id.tvDeviceName)
    AppCompatTextView tvDeviceName;
    @BindView(R.id.tvDeviceType)
    AppCompatTextView tvDeviceType;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.rbK58)
    RadioButton rbK58;
    @BindView(R.id.rbK80)
    RadioButton rbK80;
    @BindView(R.id.lnPrintDemo)
    View lnPrintDemo;
    @BindView(R.id.lnAddPrint)
    View lnAddPrint;
    @BindView(R.id.lnDevice)
    View lnDevice;
    @BindView(R.id.lnSettingTemplate)
    LinearLayout lnSettingTemplate;
    @BindView(R.id.tvSettingTemplateTitle)
    TextView tvSettingTemplateTitle;
    @BindView(R.id.ivDecrease)
    AppCompatImageView ivDecrease;
    @BindView(R.id.ivIncrease)
    AppCompatImageView ivIncrease;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;

    /**
     * Below Android M it returns true, because runtime permissions do not exist there. Otherwise
     * both fine and coarse location must be granted. Any exception goes to handleException and the
     * method then falls through to true.
     */
    private boolean checkLocationPermission(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                        getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    /**
     * These distinct request codes let onActivityResult and onRequestPermissionsResult tell their
     * callers apart. REQUEST_ENABLE_BT is accepted in onActivityResult alongside
     * REQUEST_CODE_LOCATION.
     */
    private final int REQUEST_CODE_LOCATION = 1221;
    private final int REQUEST_CODE_ASK_PERMISSION = 1222;
    private final int REQUEST_ENABLE_BT = 1223;
    /**
     * Gates the print-demo row. It starts from newInstance, becomes true on a successful
     * connection or an EventChangeSettingPrinter, and goes back to false on a
     * CheckBluetoothDeviceEvent. PrinterDeviceSetupActivity creates this fragment with the plain
     * constructor, so the flag starts false there.
     */
    private boolean isConnected = false;
    /**
     * True from onStartConnecting until the attempt is cancelled, succeeds or fails;
     * testConnection returns early while it is set.
     */
    private boolean isConnectInProgress = false;

    /**
     * Sets isConnected directly on the new instance rather than through arguments.
     */
    public static PrinterDeviceSettingFragment newInstance(boolean isConnected) {
        PrinterDeviceSettingFragment frgPrinterDeviceSetting = new PrinterDeviceSettingFragment();
        frgPrinterDeviceSetting.isConnected = isConnected;
        return frgPrinterDeviceSetting;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_bluetooth_device_setting;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void initView(View v) {
        // K58 is checked only when the saved type equals EPrinterType.K58.codeInt; any other saved
        // value leaves K80 checked.
        rbK58.setChecked(MEInvoiceApplication.getInstance().getPrintSetting().getPrinterType() == EPrinterType.K58.codeInt);
        rbK80.setChecked(!rbK58.isChecked());

        setViewPrintDemo(isConnected);
        // The connection check and the device labels depend on a saved printer; without one the
        // labels keep their layout text.
        if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() != null) {
            checkPermissionAndStart();
            tvDeviceName.setText(MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getPrinterName());
            tvDeviceType.setText(ConnectType.getConnectType(getContext(), MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType()));
        }
        // Shows the saved bottom-line count and sets both stepper icons to match it.
        if (MEInvoiceApplication.getInstance().getPrintSetting() != null) {
            int quantity = MEInvoiceApplication.getInstance().getPrintSetting().getBottomLine();
            tvQuantity.setText(String.valueOf(quantity));
            setIconDecrease(quantity);
        }

        // Reads the count from the setting rather than the label, then lowers it but never below
        // 0. For example, 3 becomes 2 and is saved, while 0 stays 0 and keeps the disabled
        // decrease icon.
        ivDecrease.setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);
                int quantity = MEInvoiceApplication.getInstance().getPrintSetting().getBottomLine();
                if (quantity > 0) {
                    quantity--;
                }
                tvQuantity.setText(String.valueOf(quantity));
                setIconDecrease(quantity);
                MEInvoiceApplication.getInstance().getPrintSetting().setBottomLine(quantity);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

        // Raises the count but never above 10, so 10 stays 10. setIconDecrease also swaps the
        // increase icon, which greys out at 10.
        ivIncrease.setOnClickListener(view -> {
            MISACommon.disableView(view);
            try {
                MISACommon.disableView(view);
                int quantity = MEInvoiceApplication.getInstance().getPrintSetting().getBottomLine();
                if (quantity < 10) {
                    quantity++;
                }
                tvQuantity.setText(String.valueOf(quantity));
                setIconDecrease(quantity);
                MEInvoiceApplication.getInstance().getPrintSetting().setBottomLine(quantity);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

        ivBack.setOnClickListener(view -> {
            MISACommon.disableView(view);
            getActivity().onBackPressed();
        });
        // Tapping the device row reruns the whole permission and GPS check before connecting
        // again.
        lnDevice.setOnClickListener(view -> {
            MISACommon.disableView(view);
            checkPermissionAndStart();
        });
        // Ignores the tap unless a connection has succeeded; setViewPrintDemo also disables the
        // row in that state.
        lnPrintDemo.setOnClickListener(view -> {
            MISACommon.disableView(view);
            if (!isConnected) {
                return;
            }
            TestPrintTicketActivity.startNewActivity(getActivity());
        });
        // Casts the host to PrinterDeviceSetupActivity, so this fragment only works inside that
        // activity. The chooser is added on top and put in the back stack, so back returns to this
        // screen.
        lnAddPrint.setOnClickListener(view -> {
            MISACommon.disableView(view);
            ((PrinterDeviceSetupActivity) getActivity()).addFragment(new ChoosePrinterDeviceFragment(), true);
        });
        // These listeners are attached after the initial setChecked calls, so restoring the saved
        // type does not write it back. Only the button that becomes checked stores its type.
        rbK58.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                MEInvoiceApplication.getInstance().getPrintSetting().setPrinterType(EPrinterType.K58.codeInt);
            }
        });

        rbK80.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                MEInvoiceApplication.getInstance().getPrintSetting().setPrinterType(EPrinterType.K80.codeInt);
            }
        });
        // The guard stops a repeat initView from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Left empty; leaving the screen goes through ivBack, which calls the activity's
     * onBackPressed.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Returning from the location settings screen reruns the check. If GPS is now on it goes on to
     * testConnection; if GPS is still off the dialog appears again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION
                || requestCode == REQUEST_ENABLE_BT) {
            try {
                checkPermissionAndStart();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Closes the shared printer connection first, then unregisters from EventBus. Any exception
     * goes to handleException before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        try {
            MEInvoiceApplication.printerBusiness.disconnect();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        super.onDestroy();
    }

    /**
     * Treats the event as a request to recheck: it marks the printer as not connected, greys the
     * demo row and runs the checks again.
     */
    @SuppressLint("MissingPermission")
    @Subscribe
    public void onEvent(CheckBluetoothDeviceEvent event) {
        isConnected = false;
        setViewPrintDemo(isConnected);
        checkPermissionAndStart();
    }

    /**
     * xin quyen vi tri
     */
    public void checkPermissionAndStart() {
        // Below M it goes straight to testConnection. From M on, missing permission triggers a
        // request whose result comes back in onRequestPermissionsResult. With permission granted,
        // Q and later also require the GPS provider to be on; M through P connect directly.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkLocationPermission()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                        boolean gps_enabled = false;
                        try {
                            // If isProviderEnabled throws, gps_enabled stays false and the dialog
                            // is shown.
                            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (!gps_enabled) {
                            // Back in the dialog leaves the screen. Open settings launches the
                            // location settings screen with REQUEST_CODE_LOCATION, so
                            // onActivityResult resumes the check.
                            new DialogRequestPermission()
                                    .setTextContent(getString(R.string.request_location_bluetooth))
                                    .setListener(new DialogRequestPermission.IActionListener() {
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
                            testConnection();
                        }
                    } else {
                        testConnection();
                    }
                } else {
                    // Both location permissions are requested in one call under
                    // REQUEST_CODE_ASK_PERMISSION.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSION);
                }
            } else {
                testConnection();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSION) {
            try {
                // Continues the checks only once permission is held; a denial is not requested
                // again here.
                if (checkLocationPermission()) {
                    checkPermissionAndStart();
                }
                // The warning looks only at the first result entry, which is the fine-location
                // permission in the order it was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    CustomToast.showToast(getContext(), getString(R.string.request_permission), ToastType.WARNING);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void testConnection() {
        // When already connected it only shows the connected status and does not reconnect.
        if (isConnected) {
            showHideLoading(false, true);
        } else {
            if (isConnectInProgress) return;
            // The callbacks drive the spinner, the status text and both flags.
            MEInvoiceApplication.printerBusiness.connect(new IConnectCallback() {
                @Override
                public void onStartConnecting(String s) {
                    showHideLoading(true, true);
                    isConnectInProgress = true;
                }

                @Override
                public void onConnectionCancelled(String s) {
                    showHideLoading(false, false);
                    isConnectInProgress = false;
                }

                @Override
                public void onConnectionSuccess(String s) {
                    showHideLoading(false, true);
                    isConnectInProgress = false;
                    // isConnected stays true after the disconnect below, so later testConnection
                    // calls only show the status instead of connecting.
                    isConnected = true;
                    setViewPrintDemo(isConnected);
                    //sau khi check b thi ngat ket noi de khoi bi run background
                    MEInvoiceApplication.printerBusiness.disconnect();
                }

                @Override
                public void onConnectionFailed(String s, String s1) {
                    // A failure shows the disconnected status but leaves the demo row as it was.
                    showHideLoading(false, false);
                    isConnectInProgress = false;
                }
            });
        }
    }

    /**
     * The parameter shadows the field. The enabled state uses the click selector and black text;
     * the disabled state uses a flat background and grey text.
     */
    private void setViewPrintDemo(boolean isConnected) {
        try {
            if (isConnected) {
                lnPrintDemo.setEnabled(true);
                lnPrintDemo.setBackgroundResource(R.drawable.selector_item_click);
                tvPrintDemo.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
            } else {
                lnPrintDemo.setEnabled(false);
                lnPrintDemo.setBackgroundResource(R.color.colorBackgroundTicket50);
                tvPrintDemo.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * With isShowLoading true the spinner replaces the status and the second flag is ignored. With
     * it false the status shows "connected" in blue or "disconnected" in red.
     */
    private void showHideLoading(boolean isShowLoading, boolean isConnected) {
        try {
            if (!isShowLoading) {
                ivLoading.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (isConnected) {
                    tvStatus.setText(R.string.connected);
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.blue));
                } else {
                    tvStatus.setText(R.string.disconnected);
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.red));
                }
            } else {
                tvStatus.setVisibility(View.GONE);
                ivLoading.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Marks the printer as connected without testing it and refreshes the name and type from the
     * saved setting. Any exception here is only printed.
     */
    @Subscribe
    public void onEvent(EventChangeSettingPrinter eventChangeSettingPrinter) {
        try {
            isConnected = true;
            setViewPrintDemo(isConnected);
            showHideLoading(false, true);
            tvDeviceName.setText(MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getPrinterName());
            tvDeviceType.setText(ConnectType.getConnectType(getContext(), MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both icons are updated together: 0 or less disables decrease, 10 or more disables increase.
     * For example, 5 leaves both enabled and 10 disables only increase.
     */
    private void setIconDecrease(int quantity) {
        try {
            if (quantity <= 0) {
                ivDecrease.setImageResource(R.drawable.ic_giam_so_luong_disable_tk);
            } else {
                ivDecrease.setImageResource(R.drawable.ic_decrease_selector_tk);
            }

            if (quantity >= 10) {
                ivIncrease.setImageResource(R.drawable.ic_increase_selector_disable_tk);
            } else {
                ivIncrease.setImageResource(R.drawable.ic_increase_selector_tk);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
