/*
 * ZXing Writer that turns text into a PDF417 barcode as a BitMatrix. encode checks the format and
 * reads the hints for compaction, dimensions, margin, error correction level and charset, then
 * passes them to encodeLowLevel. encodeLowLevel builds the symbol, rotates it when the orientation
 * of the requested box differs from the symbol's, picks the largest whole scale that fits, and
 * copies the result into a BitMatrix with a margin. Without hints the margin is 30 and the error
 * correction level is 2.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 *
 */
public final class PDF417Writer implements Writer {

	/**
	 * Copies the rows of 0/1 bytes into a cleared matrix, offset by the margin on every side. Rows
	 * are written bottom-up: with 10 rows and margin 2 the output height is 14, input row 0 lands
	 * at y 11 and row 9 at y 2.
	 */
	private static BitMatrix toBitMatrix(byte[][] input, int margin) {
		int inputWidth = input[0].length;
		int inputHeight = input.length;

		int outputWidth = inputWidth + 2 * margin;
		int outputHeight = inputHeight + 2 * margin;

		BitMatrix output = new BitMatrix(outputWidth, outputHeight);
		output.clear();

		for (int inputY = 0, outputY = output.getHeight() - margin - 1; inputY < inputHeight; ++inputY, --outputY) {
			// Write the contents of this row of the PDF417 code's matrix:
			byte[] inputRow = input[inputY];
			for (int inputX = 0; inputX < inputWidth; ++inputX) {
				// We're flipping the vertical axis here.
				if (inputRow[inputX] == 1) {
					output.set(inputX + margin, outputY);
				}
			}
		}

		return output;
	}

	private static BitMatrix encodeLowLevel(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
		encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

		// A first pass at scale 1 across and 4 down, used only to learn the symbol's shape.
		byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);

		boolean rotated = false;

		// Rotate when the target is portrait but the symbol is landscape, or the other way round.
		// For example, width 100 and height 300 with a symbol 200 wide and 40 high gives true !=
		// false, so the symbol is rotated.
		if ((height > width) != (scaledMatrix[0].length < scaledMatrix.length)) {
			scaledMatrix = rotate(scaledMatrix);
			rotated = true;
		}

		int scaleX = width / scaledMatrix[0].length;
		int scaleY = height / scaledMatrix.length;

		// Largest whole factor that fits both dimensions. Integer division can give 0, and then
		// the unscaled first-pass matrix is kept.
		int scale = Math.min(scaleX, scaleY);

		if (scale > 1) {
			// Rebuilt from the encoder at the chosen scale, keeping the 1:4 aspect (scale 3 gives
			// 3 and 12), then rotated again if the first pass was rotated.
			scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
			if (rotated)
				scaledMatrix = rotate(scaledMatrix);
		}

		return toBitMatrix(scaledMatrix, margin);
	}

	/**
	 * Rotates 90 degrees clockwise: the cell at row y, column x moves to row x, column height - 1
	 * - y.
	 */
	private static byte[][] rotate(byte[][] input) {
		byte[][] output = new byte[input[0].length][input.length];

		for (int y = 0; y < input.length; ++y) {
			for (int x = 0; x < input[0].length; ++x) {
				output[x][input.length - y - 1] = input[y][x];
			}
		}

		return output;
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
		if (format != BarcodeFormat.PDF_417)
			throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(format)));
		PDF417 encoder = new PDF417();

		int margin = 30;
		int errorCorrectionLevel = 2;

		// Hint values are read through toString, so both typed values and strings work. The
		// dimensions hint is the exception and must be a Dimensions instance.
		if (hints != null) {
			if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
				encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
			}

			if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
				encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
			}

			if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
				Dimensions dimensions = (Dimensions)hints.get(EncodeHintType.PDF417_DIMENSIONS);
				encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
			}

			if (hints.containsKey(EncodeHintType.MARGIN)) {
				margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
			}

			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
			}

			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
			}
		}

		return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
	}
}
