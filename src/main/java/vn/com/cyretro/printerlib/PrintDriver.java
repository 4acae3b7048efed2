/*
 * Base class the printer drivers extend: each public operation here is a stub that does nothing or
 * returns false or null, so a driver that does not override one reports failure through the return
 * value and, in the callback forms, never calls the callback. BT_Write, CR and endPage append to
 * one buffer that subclasses read when they send a page, and the two convert methods turn images
 * into ESC/POS or TSPL job bytes.
 */
package vn.com.cyretro.printerlib;

import android.graphics.Bitmap;

import androidx.core.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import vn.com.cyretro.printerlib.common.MISAPrinterException;
import vn.com.cyretro.printerlib.interfaces.IConnectCallback;
import vn.com.cyretro.printerlib.interfaces.IPrintCallback;
import vn.com.cyretro.printerlib.printdata.ESCPrintCommand;
import vn.com.cyretro.printerlib.printdata.ESCPrintData;
import vn.com.cyretro.printerlib.printdata.TSPLPrintData;

/**
 * Base of every printer driver. A driver overrides the operations its link supports; the others
 * do nothing and report failure. Text written with BT_Write/CR/endPage collects in
 * mByteArrayOutputStream.
 */
public abstract class PrintDriver {
    protected boolean mIsConnecting;
    /**
     * Shared by all text writes of one driver instance; bytes stay in append order, so a page is
     * the text written before endPage followed by its cut.
     */
    protected ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();

    public void cancel() throws MISAPrinterException {
    }

    public void connect(String address, int port, IConnectCallback callback) {
    }

    public boolean connectToPrinter(String address, int port) {
        return false;
    }

    public void print(byte[] bytes, int copies, IPrintCallback callback) {
    }

    public boolean printData(byte[] bytes, int copies) {
        return false;
    }

    public void printData(byte[] bytes, int copies, IPrintCallback callback) {
    }

    public void printDatas(List<Pair<byte[], Integer>> printDataList, IPrintCallback callback) {
    }

    public boolean printBitmap(Bitmap bitmap, int copies) {
        return false;
    }

    public void printBitmap(Bitmap bitmap, int copies, IPrintCallback callback) {
    }

    public void printBitmaps(List<Pair<Bitmap, Integer>> bitmapList, int bottomLine, IPrintCallback callback) {
    }

    public boolean printLabel(int labelWidth, int labelHeight, int gap, int leftOffset, int topOffset, List<Pair<Bitmap, Integer>> bitmapList) {
        return false;
    }

    public String getError() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void BT_Write(String text) {
        // UTF-8 means a character outside ASCII takes two to four bytes; the three-argument write
        // is used because, unlike write(byte[]), it declares no IOException.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        mByteArrayOutputStream.write(bytes, 0, bytes.length);
    }

    public void CR() {
        mByteArrayOutputStream.write(ESCPrintCommand.lineFeed);
    }

    /**
     * Closes the collected page with a partial cut.
     */
    protected void endPage() throws IOException {
        // endPage declares IOException because write(byte[]) is inherited from OutputStream, which
        // declares it.
        mByteArrayOutputStream.write(ESCPrintCommand.INSTANCE.getPartialCut());
    }

    /**
     * One image as an ESC/POS raster job with no extra feed lines.
     */
    protected byte[] convertBitmap2ByteArray(Bitmap bitmap) {
        return new ESCPrintData(Collections.singletonList(bitmap), 1, 0).printData();
    }

    /**
     * The images as one TSPL label job.
     */
    protected byte[] convertBitmap2ByteArrayForTSPL(List<Bitmap> bitmaps, int labelWidth, int labelHeight, int gap, int leftOffset, int topOffset) {
        return new TSPLPrintData(bitmaps, labelWidth, labelHeight, gap, leftOffset, topOffset, 1).printData();
    }
}
