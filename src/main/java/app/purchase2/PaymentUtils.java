/*
 * Static helpers for the purchase code: coin counts per package, price text, store-name parsing,
 * checkout URLs and classification of payment requests. PaymentHandler relies on parseStoreType to
 * choose the prefix of its offer identifiers.
 */
package app.purchase2;

import com.badlogic.gdx.utils.Array;

import app.proto.PaymentProto.PaymentRequest;
import app.proto.PaymentProto.PaymentRequest.PackageType;
import app.proto.PaymentProto.PaymentRequest.PaymentMethod;
import app.proto.PaymentProto.PaymentRequest.PaymentType;
import app.proto.PaymentProto.Price.Currency2;

import app.game.Language;
import app.game.NumberFormatter;

public class PaymentUtils {

  /**
   * Only the five coin packages have counts. Any other package type, UNKNOWN_PACKAGE_TYPE
   * included, falls out of the switch and throws IllegalStateException.
   */
  public static int getCoinAmount(PackageType packageType) {
    switch (packageType) {
      case COINS_150:
        return 150;
      case COINS_500:
        return 500;
      case COINS_1500:
        return 1500;
      case COINS_3000:
        return 3000;
      case COINS_10000:
        return 10000;
    }
    throw new IllegalStateException("Package type not supported: " + packageType);
  }

  /**
   * Returns a new array holding the same types in the same order. The language argument is never
   * read, so it has no effect on the result.
   */
  public static Array<PaymentType> copyOffers(Array<PaymentType> paymentServices, Language language) {
    Array<PaymentType> newStores = new Array<>();

    for (PaymentType service : paymentServices) {
      newStores.add(service);
    }

    return newStores;
  }

  /**
   * Two decimal places with a marker for EURO or BRAZILIAN_REAL; every other currency gets the
   * dollar pattern.
   */
  public static String formatPrice(double priceValue, Currency2 currency) {
    switch (currency) {
      case EURO: {
        return NumberFormatter.formatText("%.2f EUR", priceValue);
      }
      case BRAZILIAN_REAL: {
        return NumberFormatter.formatText("R$%.2f", priceValue);
      }
      default: {
        return NumberFormatter.formatText("$%.2f", priceValue);
      }
    }
  }

  /**
   * Matching is exact and case-sensitive, so a name such as "googleplay" yields
   * UNKNOWN_PAYMENT_TYPE.
   */
  public static PaymentType parseStoreType(String storeName) {
    if (storeName.equals("GooglePlay")) {
      return PaymentType.GOOGLE_PLAY;
    } else if (storeName.equals("AppleiOS")) {
      return PaymentType.APPLE;
    }
    return PaymentType.UNKNOWN_PAYMENT_TYPE;
  }

  /**
   * The id of whichever payment case is set is appended to that service's base URL. Any other
   * case, an unset one included, throws IllegalStateException.
   */
  public static String getCheckoutUrl(PaymentMethod paymentService) {
    StringBuilder builder = new StringBuilder();
    switch (paymentService.getPaymentCase()) {
      case PICPAY_ID: {
        builder.append("https://app.picpay.com/checkout/");
        builder.append(paymentService.getPicpayId());
        break;
      }
      case STEAM_ID: {
        builder.append("https://store.steampowered.com/checkout/approvetxn/");
        builder.append(paymentService.getSteamId());
        builder.append("/?returnurl=https://www.shop.example/paid");
        break;
      }
      default:
        throw new IllegalStateException("Unsupported external ID: " + paymentService);
    }
    return builder.toString();
  }

  /**
   * True only for a known payment type other than GOOGLE_PLAY or APPLE.
   */
  public static boolean isPurchasable(PaymentRequest request) {
    return !isStoreBased(request) && (request.getPaymentType()
        != PaymentType.UNKNOWN_PAYMENT_TYPE);
  }

  public static boolean isStoreBased(PaymentRequest request) {
    return request.getPaymentType() == PaymentType.GOOGLE_PLAY
        || request.getPaymentType() == PaymentType.APPLE;
  }

  public static boolean isNotPortuguese(Language language) {
    return language != Language.PORTUGUESE;
  }
}
