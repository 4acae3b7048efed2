/*
 * Turns Android bitmaps into a byte stream of TSPL text commands for a label printer. Each image
 * is packed to one bit per pixel and sent as one or more BITMAP commands. A PRINT 1,1 then
 * follows, so every bitmap prints as its own label.
 */
package vn.com.cyretro.printerlib.printdata;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

class TSPLConverter {

    private static final int[] bits = new int[] { 128, 64, 32, 16, 8, 4, 2, 1 };

    private static byte[] convert(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Bytes per row, rounded up: a width of 100 gives 99/8+1 = 13.
        int j = (width - 1) / 8 + 1;
        byte[] bmpData = new byte[j * height];
        int index = 0;
        for (int k = 0; k < height; k++) {
            for (int j1 = 0; j1 < width; j1++) {
                index = width * k + j1;
                // Only the low eight bits of the ARGB pixel, the blue channel, decide the bit; a
                // value of 128 or more sets it, most significant bit first.
                int grayLevel = pixels[index] & 0xFF;
                if (grayLevel >= 128) {
                    index = (j)*k + j1/8;
                    int rIndex=j1%8;
                    int value = bits[rIndex];
                    bmpData[index] += value;
                }
            }

        }

        return bmpData;
    }
    public static byte[] convertToPrintData(Iterable<Bitmap> bitmaps){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try{
            // A line feed ends each command.
            byte[] enterKey = {(byte) 0x0A};
            for(Bitmap bitmap: bitmaps){
                int j=(bitmap.getWidth()-1)/8+1;
                int bHeight = bitmap.getHeight();
                // Images taller than 24 rows go out as 24-row bands while at least 48 rows remain,
                // and the rest, 24 to 47 rows, go out as one final band; a height of 100 gives
                // bands at 0, 24 and 48, then 28 rows at 72.
                if(bitmap.getHeight()>24){
                    byte[] byteCovert = convert(bitmap);
                    int lastOffset = 0;
                    while(lastOffset<bHeight){
                        int unconvertLeftHeight = bHeight-lastOffset;
                        if(unconvertLeftHeight>=48){
                            outputStream.write(String.format("BITMAP %s,%s,%s,%s,0,", 0,lastOffset,j,24).getBytes("US-ASCII"));
                            outputStream.write(Arrays.copyOfRange(byteCovert,j*lastOffset,j*(lastOffset+24)-1));
                            outputStream.write(new byte[] {(byte) 0xFF});
                            outputStream.write(enterKey);
                            lastOffset+=24;
                        }
                        else{
                            outputStream.write(String.format("BITMAP %s,%s,%s,%s,0,", 0,lastOffset,j,unconvertLeftHeight).getBytes("US-ASCII"));
                            outputStream.write(Arrays.copyOfRange(byteCovert,j*lastOffset,byteCovert.length));
                            outputStream.write(enterKey);
                            lastOffset+=unconvertLeftHeight;
                        }

                    }

                }else{
                    outputStream.write(String.format("BITMAP %s,%s,%s,%s,0,", 0,0,j,bitmap.getHeight()).getBytes("US-ASCII"));
                    outputStream.write(convert(bitmap));
                    outputStream.write(enterKey);
                }
                String printStr = "PRINT 1,1";
                outputStream.write(printStr.getBytes("US-ASCII"));
                outputStream.write(enterKey);
            }
        }catch (Exception ex){
            // Any failure is only logged, and the bytes written up to that point are still
            // returned.
            ex.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    public TSPLConverter() {}
}
