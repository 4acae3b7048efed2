/*
 * Shows the print settings screen: a switch for the built-in Sunmi printer, shown only on Sunmi
 * devices, and a row for the saved external printer with its connection status. initView wires the
 * clicks, sets the switch from the saved connect type and calls setViewByTypePrinter. That method
 * picks the layout and, for a saved non-Sunmi printer, calls checkPermissionAndStart.
 * checkPermissionAndStart checks location permission, GPS or network as the connect type needs,
 * then calls testConnection, whose callbacks drive showHideLoading and the isConnected and
 * isConnectInProgress flags. Permission and settings results re-enter checkPermissionAndStart, and
 * an EventChangeSettingPrinter event clears isConnected and rebuilds the view.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.controller.qrcode.DialogRequestPermission;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.event.EventChangeSettingPrinter;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

public class PrintSettingFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @BindView(R.id.lnPrintSunmi)
    LinearLayout lnPrintSunmi;

    @BindView(R.id.lnChoosePrint)
    View lnChoosePrint;


    @BindView(R.id.swPrintSunmi)
    SwitchCompat swPrintSunmi;

    @BindView(R.id.vBlur)
    View vBlur;

    @BindView(R.id.lnDevice)
    View lnDevice;

    @BindView(R.id.tvDeviceName)
    AppCompatTextView tvDeviceName;

    @BindView(R.id.tvDeviceType)
    AppCompatTextView tvDeviceType;

    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;

    @BindView(R.id.ivLoading)
    AppCompatImageView ivLoading;

    @BindView(R.id.imgAddPrinter)
    AppCompatImageView imgAddPrinter;

    @BindView(R.id.tvAddPrinter)
    TextView tvAddPrinter;

    /**
     * REQUEST_ENABLE_BT has no result handler in this class.
     */
    private final int REQUEST_CODE_LOCATION = 1221;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult matches it
     * before retrying.
     */
    private final int REQUEST_CODE_ASK_PERMISSION = 1222;
    private final int REQUEST_ENABLE_BT = 1223;
    /**
     * Set once a test connection succeeds; onEvent resets it to false so that a changed printer is
     * probed again.
     */
    private boolean isConnected = false;
    /**
     * Stops a second connect from starting while one is running; onStartConnecting sets it and the
     * success, failure and cancel callbacks each clear it.
     */
    private boolean isConnectInProgress = false;

    /**
     * Returns true below Android 6.0, or when neither fine nor coarse location is denied; && binds
     * tighter than ||, so on 6.0 and above both must pass. If the check throws, for example with
     * no attached activity, the exception is logged and true is returned.
     */
    private boolean checkLocationPermission() {
        try {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)
                    && (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED
            );
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return true;
    }

    private void setViewByTypePrinter() {
        try {
            // The Sunmi layout applies only when the switch is on and its row is visible, so only
            // on a Sunmi device; the blur view then covers the external printer chooser, which is
            // also disabled.
            if (swPrintSunmi.isChecked() && lnPrintSunmi.getVisibility() == View.VISIBLE) {
                vBlur.setVisibility(View.VISIBLE);
                lnChoosePrint.setEnabled(false);
                lnDevice.setVisibility(View.GONE);
                imgAddPrinter.setImageDrawable(getResources().getDrawable(R.drawable.ic_print_device));
                tvAddPrinter.setText(getString(R.string.add_print));
            } else {
                lnChoosePrint.setEnabled(true);
                vBlur.setVisibility(View.INVISIBLE);

                // The device row appears only for a saved printer whose type is not Sunmi, and
                // showing it also starts the checks and connection test, so each refresh may start
                // a probe.
                if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() != null && MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType() != ConnectType.SUNMI.codeInt) {
                    lnDevice.setVisibility(View.VISIBLE);
                    checkPermissionAndStart();

                    tvDeviceName.setText(MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getPrinterName());
                    tvDeviceType.setText(ConnectType.getConnectType(getContext(), MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType()));
                    imgAddPrinter.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
                    tvAddPrinter.setText(getString(R.string.add_another_print));
                } else {
                    // With no saved external printer, or a Sunmi one, the device row is hidden and
                    // the first-printer add text is shown.
                    lnDevice.setVisibility(View.GONE);
                    imgAddPrinter.setImageDrawable(getResources().getDrawable(R.drawable.ic_print_device));
                    tvAddPrinter.setText(getString(R.string.add_print));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Offers to open the system settings when there is no network; the negative button does
     * nothing.
     */
    private void showDialogEnableNetwork(final Activity activity, FragmentManager manager) {
        DialogYesNoV2 dialogYesNoV2 = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(getString(R.string.print_common_message_confrim_setting_wifi)),
                new DialogYesNoV2.DialogListener() {
                    @Override
                    public void clickPositive() {
                        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }

                    @Override
                    public void clickNegative() {
                    }
                });
        dialogYesNoV2.setDismissOnlyClickClose(true);
        dialogYesNoV2.show(manager);
    }

    /**
     * When isShow is true, the spinner replaces the status text and isConnect is ignored; when
     * false, the spinner is hidden and the status shows Connected in blue or Disconnected in red.
     */
    private void showHideLoading(boolean isShow, boolean isConnect) {
        try {
            if (!isShow) {
                ivLoading.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (isConnect) {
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
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A reachability probe, not a lasting connection. Once isConnected is true, later calls show
     * "connected" without probing again until the printer setting changes.
     */
    private void testConnection() {
        try {
            if (isConnected) {
                showHideLoading(false, true);
            } else {
                // While a probe is running, a further call does nothing, so the spinner stays
                // until a callback arrives.
                if (!isConnectInProgress)
                    MEInvoiceApplication.printerBusiness.connect(new IConnectCallback() {
                        @Override
                        public void onStartConnecting(String printerName) {
                            try {
                                showHideLoading(true, true);
                                isConnectInProgress = true;
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onConnectionSuccess(String printerName) {
                            try {
                                showHideLoading(false, true);
                                isConnectInProgress = false;
                                isConnected = true;
                                // Disconnects at once, so this screen does not hold the printer
                                // after the test succeeds.
                                MEInvoiceApplication.printerBusiness.disconnect();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onConnectionFailed(String error, String printerName) {
                            try {
                                // Failure and cancel both show Disconnected and leave isConnected
                                // false, so the next tap on the device row tries again.
                                showHideLoading(false, false);
                                isConnectInProgress = false;
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onConnectionCancelled(String printerName) {
                            try {
                                showHideLoading(false, false);
                                isConnectInProgress = false;
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Runs the checks that the saved printer's connect type needs before testConnection. Bluetooth
     * on 6.0+ needs location permission, and on 10+ also the GPS provider enabled; any other type
     * needs a network. Example: a Bluetooth printer on Android 10 with permission granted but GPS
     * off shows the location dialog, and returning from the location settings lands in
     * onActivityResult, which calls this method again.
     */
    public void checkPermissionAndStart() {
        try {
            if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType() == ConnectType.BLUETOOTH.codeInt) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkLocationPermission()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);


                            boolean enabled = false;
                            try {
                                // If isProviderEnabled throws, GPS counts as disabled and the user
                                // is shown the dialog.
                                enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!enabled) {
                                new DialogRequestPermission()
                                        .setTextContent(getString(R.string.request_location_bluetooth))
                                        .setListener(new DialogRequestPermission.IActionListener() {
                                            @Override
                                            public void onOpenSetting() {
                                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION);
                                            }

                                            @Override
                                            public void onBack() {
                                                // Declining the location dialog leaves this screen.
                                                getActivity().onBackPressed();
                                            }
                                        }).show(getChildFragmentManager());
                            } else
                                testConnection();
                        } else {
                            testConnection();
                        }
                    } else {
                        // The answer arrives in onRequestPermissionsResult, which retries only if
                        // both permissions are now granted.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_PERMISSION);
                    }
                } else {
                    testConnection();
                }
            } else {
                // Connect types other than Bluetooth need only connectivity.
                if (MISACommon.checkNetwork(getContext()))
                    testConnection();
                else
                    showDialogEnableNetwork(getActivity(), getChildFragmentManager());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initView(View view) {
        ivBack.setOnClickListener(view1 -> getActivity().onBackPressed());


        // Opens printer setup with KEY_IS_FORCE_ADD set, while a tap on a connected device row
        // opens it without this extra.
        lnChoosePrint.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), PrinterDeviceSetupActivity.class);
            intent.putExtra("KEY_IS_FORCE_ADD", true);
            startActivity(intent);
        });

        swPrintSunmi.setChecked(MEInvoiceApplication.getInstance().getPrintSetting().getConnectType() == ConnectType.SUNMI.codeInt);
        // The switch ignores direct taps; a tap on the whole row toggles it, refreshes the layout
        // and then saves the choice through setPrinterSunmiOrBluetooth.
        swPrintSunmi.setClickable(false);
        lnPrintSunmi.setOnClickListener(view1 -> {
            swPrintSunmi.setChecked(!swPrintSunmi.isChecked());
            setViewByTypePrinter();
            MEInvoiceApplication.getInstance().setPrinterSunmiOrBluetooth(swPrintSunmi.isChecked());
        });

        // setViewByTypePrinter reads this row's visibility, so it must be set before the call
        // below.
        if (SunMiPrintDriver.isSunMiDevice(MEInvoiceApplication.getInstance()))
            lnPrintSunmi.setVisibility(View.VISIBLE);

        setViewByTypePrinter();

        lnDevice.setOnClickListener(view1 -> {
            try {
                MISACommon.disableView(view1);
                if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinter() != null && MEInvoiceApplication.getInstance().getPrintSetting().getPrinter().getConnectType() != ConnectType.SUNMI.codeInt) {
                    // A connected printer opens setup for editing; otherwise the tap runs the
                    // checks and the connection test again.
                    if (isConnected) {
                        Intent intent = new Intent(getActivity(), PrinterDeviceSetupActivity.class);
                        startActivity(intent);
                    } else
                        checkPermissionAndStart();
                } else
                    checkPermissionAndStart();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });

        // The isRegistered check stops EventBus from registering this fragment twice if initView
        // runs again; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_setting_print;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Closes any printer link still open, such as a test that has not finished, and stops
        // event delivery before the base teardown.
        MEInvoiceApplication.printerBusiness.disconnect();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSION && checkLocationPermission())
            checkPermissionAndStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the location settings screen runs the checks again, whatever resultCode
        // is.
        if (requestCode == REQUEST_CODE_LOCATION)
            checkPermissionAndStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChangeSettingPrinter kind) {
        try {
            // Resetting isConnected makes the refresh probe the newly chosen printer instead of
            // reusing the old result.
            isConnected = false;
            setViewByTypePrinter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
