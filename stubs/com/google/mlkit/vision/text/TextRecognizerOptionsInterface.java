package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's recognizer options type.
 */
public interface TextRecognizerOptionsInterface {
}
