/*
 * Holds one printer's port name, MAC address, model name and USB serial. The PortInfo constructor
 * rewrites SDK port names into the SB:, SL: or SU: addresses that StarPrintDriver.connect accepts,
 * so search results can be passed straight to connect.
 */
package vn.com.cyretro.printerlib.star;

import com.starmicronics.stario.PortInfo;

public class StarPrinterInfo {

    private String PortName;
    private String MacAddress;
    private String ModelName;
    private String USBSerialNumber;

    public StarPrinterInfo(String portName, String macAddress, String modelName, String USBSerialNumber) {
        PortName = portName;
        MacAddress = macAddress;
        ModelName = modelName;
        this.USBSerialNumber = USBSerialNumber;
    }

    public StarPrinterInfo(PortInfo portInfo) {
        PortName = portInfo.getPortName();
        MacAddress = portInfo.getMacAddress();
        ModelName = portInfo.getModelName();
        USBSerialNumber = portInfo.getUSBSerialNumber();

        if (portInfo.getPortName().startsWith("BT:")) {
            ModelName = portInfo.getPortName().substring(3);
            PortName = "SB:"+ portInfo.getMacAddress();
        } else if (portInfo.getPortName().startsWith("TCP:")) {
            PortName = "SL:" + portInfo.getPortName().substring(4);
        } else if (portInfo.getPortName().startsWith("USB:")) {
            PortName = "SU:" + portInfo.getPortName().substring(4);
        }
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public String getModelName() {
        return ModelName;
    }

    public String getPortName() {
        return PortName;
    }

    public String getUSBSerialNumber() {
        return USBSerialNumber;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public void setPortName(String portName) {
        PortName = portName;
    }

    public void setUSBSerialNumber(String USBSerialNumber) {
        this.USBSerialNumber = USBSerialNumber;
    }
}
