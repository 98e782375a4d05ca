package app.purchase2;

/**
 * Error listener. Marker is an empty tag type that carries no data.
 */
public interface PackageInfo {

  void onError(Marker info);

  /** Looks up the package's payment detail and hands it to the callback. */
  void resolve(ResolveCallback callback);

  interface ResolveCallback {
    void onResolve(app.proto.PaymentProto.Detail detail);
  }

  interface Marker {

  }
}
