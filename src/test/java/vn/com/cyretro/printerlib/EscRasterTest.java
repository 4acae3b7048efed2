/*
 * Builds the ESC/POS byte stream for one bitmap with ESCPrintData and walks it with the offset p:
 * header, one GS v 0 raster command per band of up to 24 rows, then feed and cut.
 */
package vn.com.cyretro.printerlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import vn.com.cyretro.printerlib.printdata.ESCPrintData;

/**
 * The ESC/POS raster that every driver sends for a ticket image (ESCPrintData).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EscRasterTest {

    @Test
    public void imageIsSentAsRasterBandsOf24RowsThenFeedAndCut() {
        // 10 dots wide (2 bytes per row, the last 6 bits padding), 30 rows: bands of 24 and 6.
        Bitmap bitmap = Bitmap.createBitmap(10, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(9, 0, Color.BLACK);
        bitmap.setPixel(8, 25, Color.BLACK);

        byte[] data = new ESCPrintData(Collections.singletonList(bitmap), 1, 2).printData();

        int p = 0;
        // Three zero bytes, then ESC @ (initialise) and ESC a 1 (centre).
        assertArrayEquals(new byte[]{0, 0, 0, 0x1b, 0x40, 0x1b, 0x61, 0x01}, Arrays.copyOfRange(data, p, p += 8));
        // GS v 0 in normal mode, 2 bytes per row (10 dots rounded up to 16 bits), 24 rows; both
        // counts are low byte first.
        assertArrayEquals(new byte[]{0x1d, 0x76, 0x30, 0, 2, 0, 24, 0}, Arrays.copyOfRange(data, p, p += 8));
        // Row 0: dot 0 is the high bit of byte 0 (0x80) and dot 9 is bit 6 of byte 1 (0x40); a set
        // bit prints black.
        assertArrayEquals(new byte[]{(byte) 0x80, 0x40}, Arrays.copyOfRange(data, p, p + 2));
        // Skips the 48 data bytes of the first band.
        p += 24 * 2;
        // The last band holds the remaining 30 - 24 = 6 rows.
        assertArrayEquals(new byte[]{0x1d, 0x76, 0x30, 0, 2, 0, 6, 0}, Arrays.copyOfRange(data, p, p += 8));
        // row 25 is the second row of the last band
        assertArrayEquals(new byte[]{0, 0, 0, (byte) 0x80}, Arrays.copyOfRange(data, p, p + 4));
        p += 6 * 2;
        // Two LF CR pairs feed paper, then ESC i cuts, and nothing follows.
        assertArrayEquals(new byte[]{10, 13, 10, 13, 0x1b, 0x69}, Arrays.copyOfRange(data, p, data.length));
        assertEquals(p + 6, data.length);
    }
}
