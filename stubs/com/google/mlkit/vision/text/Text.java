package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's recognised text (the on-device text model can't run here): blocks of
 * lines, each line with its text and the confidence it was read with.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    /** Text read as one block per group of lines: lines of a group are separated by "\n", groups by "\n\n". */
    public static Text of(String text, float confidence) {
        List<TextBlock> blocks = new ArrayList<>();
        for (String group : text.split("\n\n")) {
            List<Line> lines = new ArrayList<>();
            for (String line : group.split("\n")) {
                lines.add(new Line(line, confidence));
            }
            blocks.add(new TextBlock(lines));
        }
        return new Text(blocks);
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final float confidence;

        public Line(String text, float confidence) {
            this.text = text;
            this.confidence = confidence;
        }

        public String getText() {
            return text;
        }

        public float getConfidence() {
            return confidence;
        }
    }
}
