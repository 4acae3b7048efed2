package vn.com.cyretro.printerlib.star;

import com.starmicronics.starioextension.StarIoExt;

/**
 * Star printer families, found by the start of the model name the printer reports. Each family
 * has its command emulation and the port settings the Star SDK opens it with.
 */
public class StarPrinterModel {
    private static final String[][] MODEL_PREFIXES = {
            {"TSP100", "TSP143"},
            {"TSP650", "TSP654", "TSP700", "TSP743", "TSP800", "TSP847", "FVP10"},
            {"mC-Print2", "mC-Print3", "MCP2", "MCP3", "mPOP", "POP10"},
            {"SM-L200", "SM-L300"},
            {"SM-S2", "SM-T3", "SM-T4"},
            {"BSC10"},
            {"SP700", "SP742"},
    };
    private static final StarIoExt.Emulation[] EMULATIONS = {
            StarIoExt.Emulation.StarGraphic,
            StarIoExt.Emulation.StarLine,
            StarIoExt.Emulation.StarPRNT,
            StarIoExt.Emulation.StarPRNT,
            StarIoExt.Emulation.EscPosMobile,
            StarIoExt.Emulation.EscPos,
            StarIoExt.Emulation.StarDotImpact,
    };
    private static final String[] PORT_SETTINGS = {"", "", "", "Portable", "mini", "escpos", ""};

    /**
     * Index of the model's family, or -1 when the name is unknown.
     */
    public static int getModel(String modelName) {
        if (modelName != null) {
            for (int i = 0; i < MODEL_PREFIXES.length; i++) {
                for (String prefix : MODEL_PREFIXES[i]) {
                    if (modelName.startsWith(prefix)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * An unknown model is driven as a StarPRNT printer.
     */
    public static StarIoExt.Emulation getEmulation(String modelName) {
        int model = getModel(modelName);
        return model == -1 ? StarIoExt.Emulation.StarPRNT : EMULATIONS[model];
    }

    public static String getPortSettings(String modelName) {
        int model = getModel(modelName);
        return model == -1 ? "" : PORT_SETTINGS[model];
    }
}
