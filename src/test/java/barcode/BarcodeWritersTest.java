/*
 * Checks that the package's DataMatrix and PDF417 writers give the same BitMatrix as ZXing's own
 * writers for the same input, and that they reject empty contents or a format other than their own
 * with IllegalArgumentException.
 */
package barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class BarcodeWritersTest {

  @Test
  public void dataMatrixMatchesTheReferenceEncoder() {
    // BitMatrix equality compares size and every bit, so both writers must agree on symbol choice,
    // scaling to 60x40 and placement.
    assertEquals(new DataMatrixWriter().encode("PAY-1234567", BarcodeFormat.DATA_MATRIX, 60, 40),
        new DataMatrixBarcodeWriter().encode("PAY-1234567", BarcodeFormat.DATA_MATRIX, 60, 40));
  }

  @Test(expected = IllegalArgumentException.class)
  public void dataMatrixRejectsEmptyContents() {
    new DataMatrixBarcodeWriter().encode("", BarcodeFormat.DATA_MATRIX, 10, 10);
  }

  @Test(expected = IllegalArgumentException.class)
  public void dataMatrixRejectsOtherFormats() {
    new DataMatrixBarcodeWriter().encode("x", BarcodeFormat.QR_CODE, 10, 10);
  }

  @Test
  public void pdf417MatchesTheReferenceEncoderWithAndWithoutHints() throws WriterException {
    // ZXing's PDF417 writer reads MARGIN through its string form, so "2" is a valid margin.
    Map<EncodeHintType, ?> hints = Collections.singletonMap(EncodeHintType.MARGIN, "2");
    assertEquals(new PDF417Writer().encode("0123456789 order", BarcodeFormat.PDF_417, 300, 120),
        new barcode.pdf417.PDF417Writer().encode("0123456789 order", BarcodeFormat.PDF_417, 300, 120));
    assertEquals(new PDF417Writer().encode("tall", BarcodeFormat.PDF_417, 50, 400, hints),
        new barcode.pdf417.PDF417Writer().encode("tall", BarcodeFormat.PDF_417, 50, 400, hints));
  }

  @Test(expected = IllegalArgumentException.class)
  public void pdf417RejectsOtherFormats() throws WriterException {
    new barcode.pdf417.PDF417Writer().encode("x", BarcodeFormat.DATA_MATRIX, 10, 10);
  }
}
