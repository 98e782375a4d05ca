/*
 * Converts between package types, store offer identifiers and a pipe-separated text form of
 * Transaction. serialize writes requestId|identifier|orderId, with a null id written as an empty
 * field, and parseTransaction reads that layout back, turning empty or missing fields into null.
 */
package app.purchase2;

import com.badlogic.gdx.pay.Transaction;

import app.proto.PaymentProto;
import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.proto.PaymentProto.PaymentRequest.PaymentType;

import java.util.Locale;

public class TransactionIds {

  public static Transaction parseTransaction(String serialized) {
    // String.split drops trailing empty strings, so "r1|coins_150|" gives two parts, and getPart
    // returns null for the missing third one.
    final String[] parts = serialized.split("\\|");

    String requestId = getPart(parts, 0);
    String packageName = getPart(parts, 1);
    String orderId = getPart(parts, 2);

    Transaction transaction = new Transaction();
    transaction.setRequestId(requestId);
    transaction.setIdentifier(packageName);
    transaction.setOrderId(orderId);

    return transaction;
  }

  public static PackageType getPackageType(Transaction transaction) {
    // Only the first "apple_" is removed. An identifier that names no PackageType makes valueOf
    // throw IllegalArgumentException.
    return PackageType.valueOf(
        transaction.getIdentifier().replaceFirst("apple_", "").toUpperCase(Locale.ROOT));
    // convert "apple_coins_1500" to "COINS_1500"
  }

  public static String toIdentifier(
      PaymentType store,
      PaymentProto.PaymentRequest.PackageType request) {
    // convert COINS_1500 to "apple_coins_1500"
    StringBuilder builder = new StringBuilder();
    // Only APPLE gets a prefix; GOOGLE_PLAY and unknown stores use the bare lower-cased name, such
    // as "coins_1500".
    if (store == PaymentType.APPLE) {
      builder.append("apple_");
    }
    builder.append(request.name().toLowerCase(Locale.ROOT));
    return builder.toString();
  }

  private static String getPart(String[] parts, int i) {
    // Treats both an index past the end and an empty field as absent.
    return i >= parts.length ? null : (parts[i].isEmpty() ? null : parts[i]);
  }

  public static byte[] getPayloadBytes(Transaction transaction) {
    // The request id is preferred and the order id is the fallback; the bytes use the platform
    // default charset.
    String payload = transaction.getRequestId() == null ? transaction.getOrderId() :
        transaction.getRequestId();
    return payload.getBytes();
  }

  public static String serialize(Transaction transaction) {
    String requestId = transaction.getRequestId() == null ? "" : transaction.getRequestId();
    String orderId = transaction.getOrderId() == null ? "" : transaction.getOrderId();
    return requestId + "|" + transaction.getIdentifier() + "|" + orderId;
  }
}
