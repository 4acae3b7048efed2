package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's text recognition (its on-device model can't run here). There is no
 * recognition: every image is read as the text in front of the camera, set with
 * {@link #setTextInFrontOfCamera}; nothing (no blocks) until then.
 */
public class TextRecognition {
    private static volatile Text inFrontOfCamera = new Text(new java.util.ArrayList<>());

    public static void setTextInFrontOfCamera(Text text) {
        inFrontOfCamera = text;
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(inFrontOfCamera);
            }

            @Override
            public void close() {
            }
        };
    }
}
