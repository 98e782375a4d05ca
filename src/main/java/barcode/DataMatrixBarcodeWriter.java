/*
 * Turns text into a Data Matrix (ECC 200) symbol with the ZXing encoder classes and returns it as
 * a BitMatrix. encode checks its arguments and hints, converts the text to codewords, picks a
 * symbol size, appends error-correction codewords and lets DefaultPlacement lay those bits into
 * the bare data area. buildMatrix then wraps each data region in its solid and alternating edges.
 * scaleMatrix enlarges the result by a whole-number factor and centres it in the requested size.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixBarcodeWriter implements Writer {

  /**
   * Uses the largest integer factor that fits both axes and splits the leftover space evenly as
   * padding. For example, a 12x12 symbol asked for at 100x50 gets multiple min(8, 4) = 4, left
   * padding (100 - 48) / 2 = 26 and top padding (50 - 48) / 2 = 1.
   */
  private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
    int topPadding = (outputHeight - matrixHeight * multiple) / 2;
    BitMatrix output;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  /**
   * The data area is split into regions of matrixWidth by matrixHeight modules, and each region
   * gets extra edge rows and columns. So matrixX and matrixY count output modules separately from
   * the data coordinates x and y. A single 10x10 data region, for example, becomes a 12x12 symbol.
   */
  private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // The top edge row is inserted before the first data row of each region row and spans the
      // whole symbol width.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == symbolInfo.matrixWidth - 1) {
          // The right edge alternates with the parity of the data row y, not of the output row
          // matrixY.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == symbolInfo.matrixHeight - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
    // Zero width and height pass this check and give a native-size symbol, as scaleMatrix shows.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException(
          "Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // With no hints there is no shape constraint and no size limits.
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;

    // Check options
    if (hints != null) {
      // Hint values are cast directly, so a value of the wrong type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }

      minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (minSize == null) {
        minSize = null;
      }

      maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (maxSize == null) {
        maxSize = null;
      }
    }

    // 1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // Chooses a symbol that holds the encoded codewords within the shape and size limits. Passing
    // true makes the lookup throw IllegalArgumentException when no symbol fits.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    // 2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    // 3. step: Module placement in Matrix
    DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // place() must run before buildMatrix reads bits through getBit.
    placement.place();

    // 4. step: low-level encoding
    return buildMatrix(placement, symbolInfo, width, height);
  }

}
