/*
 * Holds two fixed sets of barcode formats, twelve one-D and five two-D, which BarcodeAnalyzer
 * merges into its reader's POSSIBLE_FORMATS hint; both sets are built once when the class loads.
 */
package app.common;

import java.util.EnumSet;

import yc.BarcodeFormat;

public final class BarcodeFormats {

    public static final EnumSet<BarcodeFormat> oneDFormats;

    public static final EnumSet<BarcodeFormat> twoDFormats;

    static {
        EnumSet<BarcodeFormat> of = EnumSet.of(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION);
        oneDFormats = of;
        EnumSet<BarcodeFormat> of2 = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.MAXICODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);
        twoDFormats = of2;
    }
}
